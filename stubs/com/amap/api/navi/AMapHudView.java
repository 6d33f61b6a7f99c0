package com.amap.api.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AMap's head-up display view (closed SDK): a plain view that tells its listener
 * when it is tapped to leave the head-up display.
 */
public class AMapHudView extends View {
    private AMapHudViewListener listener;

    public AMapHudView(Context context) {
        super(context);
        init();
    }

    public AMapHudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onHudViewCancel();
            }
        });
    }

    public void setHudViewListener(AMapHudViewListener listener) {
        this.listener = listener;
    }
}
