package adapter

/** The app's name for BRVAH's BaseQuickAdapter. */
typealias AccessorTag<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
