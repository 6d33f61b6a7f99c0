/*
 * Pairs a display name with a route-preference value, and maps that value to a menu icon resource
 * in its pressed or normal form depending on selection.
 */
package com.welmero.tmap.entity;

import com.welmero.tmap.R;

public class RouteSortModel {
    public String mItemName;
    public int mPreferValue;

    public RouteSortModel(String mItemName, int mPreferValue) {
        this.mItemName = mItemName;
        this.mPreferValue = mPreferValue;
    }

    /**
     * Values 9, 17, 19, 20 and 21 each get their own icon pair, and any other value falls back to
     * the recommend icons. For example, 5 with selected false yields menu_recommand_normal, and 9
     * with selected true yields menu_avoidtraffic_pressed.
     */
    public int getPreferIconId(boolean selected) {
        int preferValue = this.mPreferValue;
        if (preferValue != 9) {
            if (preferValue != 17) {
                switch (preferValue) {
                    case 19:
                        return selected ? R.mipmap.menu_highway_pressed : R.mipmap.menu_highway_normal;
                    case 20:
                        return selected ? R.mipmap.menu_nofee_pressed : R.mipmap.menu_nofee_normal;
                    case 21:
                        return selected ? R.mipmap.menu_fastest_pressed : R.mipmap.menu_fastest_normal;
                    default:
                        return selected ? R.mipmap.menu_recommand_pressed : R.mipmap.menu_recommand_normal;
                }
            }
            return selected ? R.mipmap.menu_avoidwarn_pressed : R.mipmap.menu_avoidwarn_normal;
        }
        return selected ? R.mipmap.menu_avoidtraffic_pressed : R.mipmap.menu_avoidtraffic_normal;
    }
}
