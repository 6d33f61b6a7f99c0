/*
 * String resource identifiers kept as int constants in a class that cannot be instantiated.
 */
package com.thread.oc;

public final class R$string {
    public static final int app_review_time = 2131886151;
    public static final int btn_immediately_fetch = 2131886181;
    public static final int w_unknow = 2131886984;
    private R$string() {

    }
}
