/*
 * Abstract callback for item clicks and long clicks, given the view, position, sub-position, item
 * and view type.
 */
package top.lormeren.base.view.adapter.listadapter;

import android.view.View;

public abstract class ItemClickHandler {

    public abstract void onItemClick(View view, int position, int subPosition, Object item, int viewType);

    public abstract boolean onItemLongClick(View view, int position, int subPosition, Object item, int viewType);

}
