/*
 * Attribute arrays for obtainStyledAttributes, each paired with index constants that give a
 * position in its array.
 */
package com.thread.oc;

public final class R$styleable {
    public static final int AdIconView_aiv_border = 0;
    public static final int AdIconView_aiv_oval = 1;
    /**
     * The entries equal R$attr.aiv_border and aiv_oval, at positions 0 and 1 to match the index
     * constants.
     */
    public static final int[] AdIconView = new int[]{2130968633, 2130968634};
    public static final int CustomMenuView_div_icon = 0;
    public static final int CustomMenuView_div_icon_show = 1;
    public static final int CustomMenuView_div_name = 2;
    public static final int CustomMenuView_div_style = 3;
    /**
     * The order matches indexes 0 to 3: div_icon, div_icon_show, div_name, div_style.
     */
    public static final int[] CustomMenuView = new int[]{2130969000, 2130969001, 2130969002, 2130969003};
    private R$styleable() {

    }
}
