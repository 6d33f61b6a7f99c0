/*
 * Holds one XML resource identifier as a compile-time constant.
 */
package top.lormeren;

public final class R$xml {
      public static final int scaffold_network_security_config = 0x7f160007;

      private R$xml() {} // Uninstantiable.

}
