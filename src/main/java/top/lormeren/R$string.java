/*
 * Holds two string resource identifiers as compile-time constants.
 */
package top.lormeren;

public final class R$string {
      public static final int scaffold_click_to_retry = 0x7f1202b0;
      public static final int scaffold_loading = 0x7f1202ba;

      private R$string() {} // Uninstantiable.

}
