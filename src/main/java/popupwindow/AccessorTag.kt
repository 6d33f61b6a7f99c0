package popupwindow

import android.content.Context
import android.widget.AdapterView
import android.widget.ListAdapter

/**
 * Builds list popups: a list of the adapter's rows in a popup of the given size; a tap on a row
 * goes to the click listener.
 */
object AccessorTag {
    fun createListPopup(
        context: Context,
        width: Int,
        height: Int,
        adapter: ListAdapter,
        onItemClick: AdapterView.OnItemClickListener
    ): BuilderSyntheticArg {
        return BuilderSyntheticArg(context, width, height, adapter, onItemClick)
    }
}
