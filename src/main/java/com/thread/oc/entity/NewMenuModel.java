/*
 * One menu group: weight, group_name, group_title and a list of MenuItemModel items. It also
 * carries a local_item_type code and an isNeedHideSpace flag. CustomMenuView.setMenuData renders
 * only the first element of items. toString emits JSON-like text and embeds the items list through
 * the list's own toString.
 */
package com.thread.oc.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewMenuModel implements Serializable {

    private static final long serialVersionUID = 745510921604048403L;
    /**
     * The TYPE_* codes are not contiguous: 0 to 3, then 10 to 12.
     */
    public static final int TYPE_MENU = 0;
    public static final int TYPE_SPACE = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_BIG_SPACE = 3;
    public static final int TYPE_FCUNTION_MENU = 10;
    public static final int TYPE_PLAY_MENU = 11;
    public static final int TYPE_DISCOVER_THIRD_MENU = 12;

    /**
     * False for a new instance; changed only through setNeedHideSpace.
     */
    private boolean isNeedHideSpace;
    public int weight;
    public String group_name;
    public String group_title;
    public ArrayList<MenuItemModel> items;
    /**
     * TYPE_MENU (0) unless the int constructor supplies another code.
     */
    public int local_item_type = TYPE_MENU;

    public boolean isNeedHideSpace() {
        return isNeedHideSpace;
    }

    public void setNeedHideSpace(boolean needHideSpace) {
        isNeedHideSpace = needHideSpace;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"isNeedHideSpace\":").append(isNeedHideSpace)
                .append(",\"weight\":").append(weight)
                .append(",\"group_name\":\"").append(group_name).append('\"')
                .append(",\"group_title\":\"").append(group_title).append('\"')
                .append(",\"items\":").append(items)
                .append(",\"local_item_type\":").append(local_item_type)
                .append("}");
        return sb.toString();
    }

    public NewMenuModel() {
    }

    /**
     * Sets only the type code and leaves items, names and weight at their defaults, so items is
     * null.
     */
    public NewMenuModel(int local_item_type) {
        this.local_item_type = local_item_type;
    }
}
