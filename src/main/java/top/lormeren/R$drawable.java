/*
 * Holds the scaffold drawable resource identifiers as compile-time constants, so code can refer to
 * them without creating an instance.
 */
package top.lormeren;

public final class R$drawable {
      public static final int scaffold_ic_loading = 0x7f080228;
      public static final int scaffold_large_switch = 0x7f080229;
      public static final int scaffold_pb_loading = 0x7f08022a;
      public static final int scaffold_small_switch = 0x7f08022b;

      private R$drawable() {} // Uninstantiable.

}
