/*
 * Int ids for two style resources, in a non-instantiable final class.
 */
package com.sun.uikit;

public final class R$style {
    public static final int RoundCornerButton = 2131952052;
    public static final int TDialog = 2131952137;

    private R$style() {
    }
}
