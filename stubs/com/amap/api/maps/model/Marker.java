package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker (closed SDK): a marker kept by the map it was added to.
 */
public final class Marker {
    /** The map's side of a marker or line: redraw and removal. */
    public interface Owner {
        void changed();

        void removed(Object overlay);

        int nextZ();
    }

    private final Owner owner;
    private final MarkerOptions options;
    private LatLng position;
    private Object object;
    private float rotateAngle;
    private int z;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
        this.position = options.position;
        this.z = owner.nextZ();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.changed();
    }

    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
        owner.changed();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setToTop() {
        z = owner.nextZ();
        owner.changed();
    }

    public int getZ() {
        return z;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public boolean isVisible() {
        return options.visible && !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.removed(this);
        }
    }
}
