/*
 * Stand-in for ShadowLayout (com.lihang.ShadowLayout), a layout that draws a shadow round its child;
 * not on Maven Central. The layouts use it as a container only: here a FrameLayout without the
 * shadow.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
