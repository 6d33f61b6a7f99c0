package l;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The list adapter the app's adapters extend under this short name: BRVAH's BaseQuickAdapter with
 * one layout per row, where {@code i} binds a row and {@code n} gives the context.
 */
public abstract class d_2<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public d_2(int layoutResId) {
        super(layoutResId);
    }

    /** Binds one row. */
    protected abstract void i(BaseViewHolder holder, T item);

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        i(holder, item);
    }

    /** The context of the list the adapter is attached to. */
    public Context n() {
        return getContext();
    }
}
