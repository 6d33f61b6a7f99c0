/*
 * Integer identifiers for the scaffold custom view attributes, held as compile-time constants.
 * R$styleable repeats these same values in its attribute arrays, so the two classes must change
 * together.
 */
package top.lormeren;

public final class R$attr {
      /**
       * Heads the SmoothSwitch array in R$styleable, at index 0.
       */
      public static final int scaffold_borderColor = 0x7f0405c6;
      public static final int scaffold_borderWidth = 0x7f0405c7;
      /**
       * First entry of the ExpandTextView array in R$styleable, at index 0.
       */
      public static final int scaffold_closeText = 0x7f0405c8;
      public static final int scaffold_expandText = 0x7f0405cb;
      public static final int scaffold_expandTextColor = 0x7f0405cc;
      public static final int scaffold_leftTrackText = 0x7f0405cf;
      public static final int scaffold_rightTrackText = 0x7f0405d1;
      public static final int scaffold_size = 0x7f0405d2;
      public static final int scaffold_text = 0x7f0405d3;
      public static final int scaffold_textColor = 0x7f0405d4;
      public static final int scaffold_textSize = 0x7f0405d5;
      public static final int scaffold_thumbColor = 0x7f0405d6;
      public static final int scaffold_trackColor = 0x7f0405d7;
      public static final int scaffold_trackTextColor = 0x7f0405d8;

      private R$attr() {} // Uninstantiable.

}
