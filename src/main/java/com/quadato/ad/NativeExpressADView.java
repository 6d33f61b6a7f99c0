package com.quadato.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot of the map home (MapHomeBinding.adView) that a native express ad is shown in. It holds the
 * ad's view once one is loaded; with no ad it stays empty.
 */
public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public NativeExpressADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
