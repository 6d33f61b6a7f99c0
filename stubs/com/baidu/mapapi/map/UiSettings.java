package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's UiSettings. The stand-in map view scrolls by touch and has no
 * zoom, rotate or overlook gesture, so only the scroll switch is read; the others are kept.
 */
public class UiSettings {
    boolean rotateGesturesEnabled = true;
    boolean overlookingGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
