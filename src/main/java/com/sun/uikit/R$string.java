/*
 * Int ids for four string resources; the text itself is held in resources, not here.
 */
package com.sun.uikit;

public final class R$string {
    public static final int app_name = 2131886150;
    public static final int clean_cache = 2131886199;
    public static final int rating_tips = 2131886748;
    public static final int rating_title = 2131886749;

    private R$string() {
    }
}
