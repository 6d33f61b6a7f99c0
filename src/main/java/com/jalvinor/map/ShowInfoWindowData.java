package com.jalvinor.map;

import android.view.View;

/**
 * A view shown on the map at a location, shifted down by height screen pixels.
 */
public class ShowInfoWindowData {
    private final View view;
    private final Location location;
    private final int height;

    public ShowInfoWindowData(View view, Location location, int height) {
        this.view = view;
        this.location = location;
        this.height = height;
    }

    public View getView() {
        return view;
    }

    public Location getLocation() {
        return location;
    }

    public int getHeight() {
        return height;
    }
}
