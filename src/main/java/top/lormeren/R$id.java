/*
 * Integer view identifiers held as compile-time constants; the class has no state and cannot be
 * instantiated.
 */
package top.lormeren;

public final class R$id {
      public static final int large = 0x7f090273;
      public static final int loading = 0x7f0902f3;
      public static final int loading_failure = 0x7f0902f4;
      public static final int loading_tv = 0x7f0902f7;
      public static final int small = 0x7f090477;

      private R$id() {} // Uninstantiable.

}
