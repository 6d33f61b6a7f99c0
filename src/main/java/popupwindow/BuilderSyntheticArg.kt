package popupwindow

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.PopupWindow

/**
 * A list popup (made by AccessorTag.createListPopup), set up in a chain and shown below an anchor
 * view: gravity and offsets place it against the anchor, the background is drawn behind the list.
 */
class BuilderSyntheticArg(
    context: Context,
    width: Int,
    height: Int,
    adapter: ListAdapter,
    onItemClick: AdapterView.OnItemClickListener
) {
    private val listView = ListView(context)
    private val window = PopupWindow(listView, width, height)
    private var gravity = Gravity.NO_GRAVITY
    private var offsetX = 0
    private var offsetY = 0

    init {
        listView.adapter = adapter
        listView.onItemClickListener = onItemClick
        window.isOutsideTouchable = true
    }

    fun setGravity(gravity: Int): BuilderSyntheticArg {
        this.gravity = gravity
        return this
    }

    fun setOffsetX(offsetX: Int): BuilderSyntheticArg {
        this.offsetX = offsetX
        return this
    }

    fun setOffsetY(offsetY: Int): BuilderSyntheticArg {
        this.offsetY = offsetY
        return this
    }

    fun setFocusable(focusable: Boolean): BuilderSyntheticArg {
        window.isFocusable = focusable
        return this
    }

    fun setBackground(background: Drawable?): BuilderSyntheticArg {
        window.setBackgroundDrawable(background)
        return this
    }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener): BuilderSyntheticArg {
        window.setOnDismissListener(listener)
        return this
    }

    fun showAsDropDown(anchor: View): BuilderSyntheticArg {
        window.showAsDropDown(anchor, offsetX, offsetY, gravity)
        return this
    }

    fun dismiss() {
        window.dismiss()
    }
}
