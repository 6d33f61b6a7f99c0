/*
 * Holds one layout int constant; the private constructor prevents instantiation.
 */
package top.lormeren.web;

public final class R$layout {
    private R$layout() {
    }

    public static final int scaffold_web_error_page=0x7f0c0144;
}
