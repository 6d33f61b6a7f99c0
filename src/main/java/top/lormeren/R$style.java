/*
 * Holds two style resource identifiers as compile-time constants.
 */
package top.lormeren;

public final class R$style {
      public static final int scaffold_LargeText = 0x7f1304e4;
      public static final int scaffold_SmallText = 0x7f1304e5;

      private R$style() {} // Uninstantiable.

}
