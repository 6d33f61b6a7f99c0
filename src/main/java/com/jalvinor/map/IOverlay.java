package com.jalvinor.map;

import android.content.Context;

/**
 * One thing drawn on the map (a marker or a line) that its creator can move, turn or remove.
 */
public interface IOverlay {
    Location getLocation();

    void setPosition(Location location);

    void setToTop();

    void setRotate(float angle);

    void remove();

    void zoomToSpan(Context context);
}
