package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's Polyline (closed SDK): a line kept by the map it was added to.
 */
public final class Polyline {
    private final Marker.Owner owner;
    private final List<LatLng> points;
    private int color;
    private final float width;
    private final boolean dottedLine;
    private final boolean visible;
    private BitmapDescriptor customTexture;
    private float transparency = 1f;
    private int z;
    private boolean removed;

    public Polyline(Marker.Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.dottedLine = options.dottedLine;
        this.visible = options.visible;
        this.customTexture = options.customTexture;
        this.z = owner.nextZ();
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.removed(this);
        }
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        owner.changed();
    }

    public void setColor(int color) {
        this.color = color;
        owner.changed();
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        owner.changed();
    }

    public void setZIndex(int z) {
        this.z = z;
        owner.changed();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public boolean isVisible() {
        return visible && !removed;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public float getTransparency() {
        return transparency;
    }

    public int getZ() {
        return z;
    }

    public boolean isRemoved() {
        return removed;
    }
}
