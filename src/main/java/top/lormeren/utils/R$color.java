/*
 * Holds int constants named after colors; the private constructor blocks instantiation, so the
 * values are only read statically.
 */
package top.lormeren.utils;

public final class R$color {
    private R$color() {
    }

    /**
     * Values rise in the same alphabetical order as the names, from black up to yellow.
     */
    public static final int black=0x7f060026;
    public static final int blue=0x7f06002e;
    public static final int brown=0x7f060037;
    /**
     * gray1 to gray6 take consecutive values in declaration order. black, blue, gray1 and white
     * equal the same-named constants in top.lormeren.web.R$color.
     */
    public static final int gray1=0x7f060099;
    public static final int gray2=0x7f06009a;
    public static final int gray3=0x7f06009b;
    public static final int gray4=0x7f06009c;
    public static final int gray5=0x7f06009d;
    public static final int gray6=0x7f06009e;
    public static final int green=0x7f0600a1;
    public static final int indigo=0x7f0600a7;
    /**
     * Values are not contiguous here, since orange lies far above indigo; outside the gray1 to
     * gray6 run, no constant can be computed from another.
     */
    public static final int orange=0x7f060352;
    public static final int pink=0x7f060372;
    public static final int purple=0x7f06037f;
    public static final int red=0x7f0603b0;
    public static final int teal=0x7f0603bd;
    public static final int transparent=0x7f0603c5;
    public static final int white=0x7f0603dc;
    public static final int yellow=0x7f0603df;
}
