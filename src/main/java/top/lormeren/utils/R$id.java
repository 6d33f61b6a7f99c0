/*
 * Holds two id int constants; the private constructor prevents instantiation.
 */
package top.lormeren.utils;

public final class R$id {
    private R$id() {
    }

    public static final int scaffold_fake_status_bar_view=0x7f090438;
    public static final int scaffold_navigation_bar_view=0x7f09043b;
}
