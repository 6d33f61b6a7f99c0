package com.prirara.permission;

public final class R$style {
    /**
     * Set in the static block, so not a compile-time constant.
     */
    public static final int PermissionDialog;
    public static final int Toolbar_TitleText = 2131952481;

    static {
        PermissionDialog = 2131951978;
    }

    private R$style() {}
}
