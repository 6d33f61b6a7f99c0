/*
 * Groups attribute identifiers by custom view. Each array lists values from R$attr in ascending
 * order. Each int constant is the position of one attribute within its view's array, so reading a
 * styled attribute array at that index yields that attribute.
 */
package top.lormeren;

public final class R$styleable {
      public static final int[] scaffold_ExpandTextView = { 0x7f0405c8, 0x7f0405cb, 0x7f0405cc};
      public static final int[] scaffold_ProgressBarWithText = { 0x7f0405d3, 0x7f0405d4, 0x7f0405d5};
      /**
       * Eight entries, so its indexes run from 0 to 7. For example, 0x7f0405cf is
       * scaffold_leftTrackText in R$attr and sits at index 2, matching
       * scaffold_SmoothSwitch_scaffold_leftTrackText. Inserting an attribute shifts every later
       * index.
       */
      public static final int[] scaffold_SmoothSwitch = { 0x7f0405c6, 0x7f0405c7, 0x7f0405cf, 0x7f0405d1, 0x7f0405d2, 0x7f0405d6, 0x7f0405d7, 0x7f0405d8};
      public static final int scaffold_ExpandTextView_scaffold_closeText = 0;
      public static final int scaffold_ExpandTextView_scaffold_expandText = 1;
      public static final int scaffold_ExpandTextView_scaffold_expandTextColor = 2;
      public static final int scaffold_ProgressBarWithText_scaffold_text = 0;
      public static final int scaffold_ProgressBarWithText_scaffold_textColor = 1;
      public static final int scaffold_ProgressBarWithText_scaffold_textSize = 2;
      public static final int scaffold_SmoothSwitch_scaffold_borderColor = 0;
      public static final int scaffold_SmoothSwitch_scaffold_borderWidth = 1;
      public static final int scaffold_SmoothSwitch_scaffold_leftTrackText = 2;
      public static final int scaffold_SmoothSwitch_scaffold_rightTrackText = 3;
      public static final int scaffold_SmoothSwitch_scaffold_size = 4;
      public static final int scaffold_SmoothSwitch_scaffold_thumbColor = 5;
      public static final int scaffold_SmoothSwitch_scaffold_trackColor = 6;
      public static final int scaffold_SmoothSwitch_scaffold_trackTextColor = 7;

      private R$styleable() {} // Uninstantiable.

}
