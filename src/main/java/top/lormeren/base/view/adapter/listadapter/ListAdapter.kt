package top.lormeren.base.view.adapter.listadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.holder.ItemViewHolder

/**
 * A RecyclerView adapter over a list of items. The list given is kept (a read-only one is copied),
 * so a caller that changes it and calls notifyDataSetChanged sees the change. Subclasses give a
 * layout per view type and bind each row in setData.
 */
abstract class ListAdapter<T>(list: List<T?>) : RecyclerView.Adapter<ItemViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    val mItems: MutableList<T?> = if (list is MutableList<*>) list as MutableList<T?> else list.toMutableList()

    val baseList: MutableList<T?>
        get() = mItems

    private val clickBuilder = ItemClickBuilder(this)

    abstract fun getLayoutRes(viewType: Int): Int

    open fun setData(holder: ItemViewHolder, data: T?, viewType: Int, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(viewType), parent, false)
        return ItemViewHolder(view).apply { setOnViewClickListener(clickBuilder) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        setData(holder, getItem(position), getItemViewType(position), position)
    }

    override fun getItemCount(): Int = mItems.size

    fun getItem(position: Int): T? = mItems.getOrNull(position)

    /** Sets what a tap on a row (or on a view found with findClickableView) does. */
    fun setOnItemClickListener(init: ItemClickBuilder<T>.() -> Unit) {
        clickBuilder.init()
    }

    /** Replaces the items with [list]. */
    fun resetData(list: List<T?>) {
        val items = ArrayList(list)
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(item: T?) {
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    fun addList(list: List<T?>) {
        mItems.addAll(list)
        notifyDataSetChanged()
    }

    fun removeData(item: T?) {
        val index = mItems.indexOf(item)
        if (index >= 0) {
            mItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeAll() {
        mItems.clear()
        notifyDataSetChanged()
    }
}
