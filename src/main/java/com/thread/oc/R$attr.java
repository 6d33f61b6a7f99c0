/*
 * Integer identifiers for the custom view attributes read by AdIconView and CustomMenuView; the
 * private constructor prevents instances.
 */
package com.thread.oc;

public final class R$attr {
    public static final int aiv_border = 2130968633;
    public static final int aiv_oval = 2130968634;
    public static final int div_icon = 2130969000;
    public static final int div_icon_show = 2130969001;
    public static final int div_name = 2130969002;
    public static final int div_style = 2130969003;
    private R$attr() {

    }
}
