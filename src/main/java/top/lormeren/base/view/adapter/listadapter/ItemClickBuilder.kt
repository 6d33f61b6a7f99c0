package top.lormeren.base.view.adapter.listadapter

import android.view.View

/**
 * Click handler of a row holder, set up with a small DSL:
 * `onRowClick { view, position, subPosition, item, viewType -> }` (also named onItemClick / itemClick), or
 * `onItemTap { view, item, position -> }`, which is not called for a row without an item.
 * The item and view type come from [adapter]; without one they are null and 0.
 * `onItemLongPress { view, item, position -> }` handles a long press on a row with an item.
 * Long presses are reported as consumed.
 */
class ItemClickBuilder<T>(private val adapter: ListAdapter<T>? = null) : SimpleItemClickHandler() {

    private var click: ((View, Int, Int, T?, Int) -> Unit)? = null
    private var longClick: ((View, T, Int) -> Unit)? = null

    fun onRowClick(block: (View, Int, Int, T?, Int) -> Unit) {
        click = block
    }

    fun onItemClick(block: (View, Int, Int, T?, Int) -> Unit) = onRowClick(block)

    fun itemClick(block: (View, Int, Int, T?, Int) -> Unit) = onRowClick(block)

    fun onItemTap(block: (View, T, Int) -> Unit) {
        click = { view, position, _, item, _ ->
            if (item != null) block(view, item, position)
        }
    }

    fun onItemLongPress(block: (View, T, Int) -> Unit) {
        longClick = block
    }

    override fun onItemClick(view: View, position: Int, subPosition: Int) {
        val adapter = adapter
        val inRange = adapter != null && position in 0 until adapter.itemCount
        val item = if (inRange) adapter!!.getItem(position) else null
        val viewType = if (inRange) adapter!!.getItemViewType(position) else 0
        click?.invoke(view, position, subPosition, item, viewType)
    }

    override fun onItemLongClick(view: View, position: Int, subPosition: Int): Boolean {
        val adapter = adapter
        val item = if (adapter != null && position in 0 until adapter.itemCount) adapter.getItem(position) else null
        if (item != null) {
            longClick?.invoke(view, item, position)
        }
        return true
    }
}
