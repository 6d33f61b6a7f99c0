/*
 * Holds one style int constant; the private constructor prevents instantiation.
 */
package top.lormeren.web;

public final class R$style {
    private R$style() {
    }

    public static final int scaffold_actionActivity=0x7f1304e6;
}
