/*
 * Holds one xml int constant; the private constructor prevents instantiation.
 */
package top.lormeren.utils;

public final class R$xml {
    private R$xml() {
    }

    public static final int scaffold_filepaths=0x7f160006;
}
