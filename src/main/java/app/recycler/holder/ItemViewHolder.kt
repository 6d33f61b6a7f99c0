/*
 * Holds one RecyclerView row: it caches child views by id and routes clicks on the row, and on
 * chosen children, to one shared SimpleItemClickHandler. The init block wires the row's click and
 * long click, and findClickableView does the same for a child. A handler is set directly or built
 * through configure. Until a handler is set, clicks do nothing and long clicks report consumed.
 * Each callback gets the view plus its absolute and binding adapter positions.
 */
package app.recycler.holder

import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import top.lormeren.base.view.adapter.listadapter.ItemClickBuilder
import top.lormeren.base.view.adapter.listadapter.SimpleItemClickHandler

open class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    //用于存储视图
    private val views = SparseArray<View>()
    private var listener: SimpleItemClickHandler? = null

    init {
        itemView.setOnClickListener {
            onItemClick(it)
        }
        itemView.setOnLongClickListener {
            onItemLongClick(it)
        }
    }

    /**
     * 根据视图索引获取视图。如果views中没有这个视图，就添加一个
     */
    fun <V : View> getView(id: Int): V {
        // The first call for an id searches the row and caches the result; a null result is stored
        // too, so that id is searched again next time.
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as V
    }

    open fun bindData(data: Any?, position: Int) {}

    fun <V : View> findClickableView(id: Int): V {
        return getView<V>(id).apply {
            // Checkable children are returned without these listeners attached.
            if (this !is Checkable) {
                setOnClickListener {
                    onChildClick(it)
                }
                setOnLongClickListener {
                    onChildLongClick(it)
                }
            }
        }
    }

    fun configure(init: ItemClickBuilder<Any?>.() -> Unit) {
        setOnViewClickListener(ItemClickBuilder<Any?>().apply(init))
    }

    fun setOnViewClickListener(handler: SimpleItemClickHandler) {
        listener = handler
    }

    private fun onItemClick(v: View) {
        listener?.onItemClick(v, absoluteAdapterPosition, bindingAdapterPosition)
    }

    private fun onItemLongClick(v: View): Boolean {
        // With no handler set, this still returns true, so the long click counts as consumed.
        return listener?.onItemLongClick(v, absoluteAdapterPosition, bindingAdapterPosition)?: true
    }

    private fun onChildClick(view: View) {
        listener?.onItemClick(view, absoluteAdapterPosition, bindingAdapterPosition)
    }

    private fun onChildLongClick(view: View): Boolean {
        return listener?.onItemLongClick(view, absoluteAdapterPosition, bindingAdapterPosition)?: true
    }
}
