/*
 * Holds one layout resource identifier as a compile-time constant.
 */
package top.lormeren;

public final class R$layout {
      public static final int scaffold_network_state = 0x7f0c0143;

      private R$layout() {} // Uninstantiable.

}
