/*
 * Int ids naming three layout resources; a private constructor blocks instantiation.
 */
package com.sun.uikit;

public final class R$layout {
    public static final int dialog_clean = 2131492977;
    public static final int uikit_layout_common_confirm_dialog = 2131493202;
    public static final int uikit_layout_dialog_str_content = 2131493203;

    private R$layout() {
    }
}
