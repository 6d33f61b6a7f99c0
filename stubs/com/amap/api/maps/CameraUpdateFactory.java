package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdateFactory (closed SDK).
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate changeTilt(final float tilt) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, Math.max(0, Math.min(60, tilt)), c.bearing));
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(position.target, Projection.clampZoom(position.zoom), position.tilt, position.bearing));
    }

    /** Fits the bounds into a width x height area with padding on every side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, width - 2 * padding, height - 2 * padding));
    }

    /** Fits the bounds into the map view less the paddings. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, w - left - right, h - top - bottom));
    }

    private static CameraPosition fit(CameraPosition current, LatLngBounds bounds, int width, int height) {
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            zoom = Projection.zoomToFit(bounds, width, height);
        }
        return new CameraPosition(center, zoom, current.tilt, current.bearing);
    }
}
