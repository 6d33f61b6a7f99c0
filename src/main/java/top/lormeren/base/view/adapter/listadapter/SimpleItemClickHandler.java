/*
 * Abstract click and long-click callback that gets only the view, position and sub-position.
 */
package top.lormeren.base.view.adapter.listadapter;

import android.view.View;

public abstract class SimpleItemClickHandler {

    public abstract void onItemClick(View view, int position, int subPosition);

    public abstract boolean onItemLongClick(View view, int position, int subPosition);
}
