package top.lormeren.web;

/**
 * Each value equals the same-named constant in top.lormeren.utils.R$color.
 */
public final class R$color {
    private R$color() {
    }

    public static final int black=0x7f060026;
    public static final int blue=0x7f06002e;
    public static final int gray1=0x7f060099;
    public static final int white=0x7f0603dc;
}
