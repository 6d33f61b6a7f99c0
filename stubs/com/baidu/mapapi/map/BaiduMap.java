package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap: the map behind a MapView. It keeps the map status
 * (centre, zoom, rotation, overlook), the map type, overlays, info windows and the device position
 * shown, and projects between BD-09 points and view pixels (Web Mercator at the current zoom, the
 * centre drawn at the middle of the view). Status changes are reported to the status listener as
 * start, change and finish; taps go to the marker listeners (a marker under the finger) or the map
 * click listener, and long presses to the long-click listener.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    final MapView view;
    int mapType = MAP_TYPE_NORMAL;
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12f;
    float rotate;
    float overlook;
    boolean trafficEnabled;
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    final List<Overlay> overlays = new ArrayList<>();
    final List<InfoWindow> infoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);

    OnMapLoadedCallback mapLoadedCallback;
    OnMapStatusChangeListener statusChangeListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    // ---------------------------------------------------------------- status

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** There is no animation: the map takes the new status at once, whatever the duration. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update);
    }

    void apply(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        LatLng newTarget = target;
        float newZoom = zoom, newRotate = rotate, newOverlook = overlook;
        if (update.status != null) {
            MapStatus s = update.status;
            if (s.target != null) newTarget = s.target;
            if (!Float.isNaN(s.zoom)) newZoom = s.zoom;
            if (!Float.isNaN(s.rotate)) newRotate = s.rotate;
            if (!Float.isNaN(s.overlook)) newOverlook = s.overlook;
        } else if (update.bounds != null && update.bounds.northeast != null) {
            LatLngBounds b = update.bounds;
            double northY = Projection.mercatorY(b.northeast.latitude);
            double southY = Projection.mercatorY(b.southwest.latitude);
            double eastX = Projection.mercatorX(b.northeast.longitude);
            double westX = Projection.mercatorX(b.southwest.longitude);
            int areaWidth, areaHeight;
            double offsetX = 0, offsetY = 0;
            if (update.fitWidth > 0 || update.fitHeight > 0) {
                areaWidth = update.fitWidth;
                areaHeight = update.fitHeight;
            } else {
                areaWidth = view.getWidth() - update.padLeft - update.padRight;
                areaHeight = view.getHeight() - update.padTop - update.padBottom;
                // The box is centred in the padded area, which is off the view's centre by half the
                // difference of the opposite paddings.
                offsetX = (update.padLeft - update.padRight) / 2.0;
                offsetY = (update.padTop - update.padBottom) / 2.0;
            }
            double spanX = Math.max(eastX - westX, 1e-9);
            double spanY = Math.max(southY - northY, 1e-9);
            if (areaWidth > 0 && areaHeight > 0) {
                double scale = Math.min(areaWidth / spanX, areaHeight / spanY);
                newZoom = (float) clamp(Math.log(scale / 256.0) / Math.log(2), MIN_ZOOM, MAX_ZOOM);
            }
            double worldSize = 256.0 * Math.pow(2, newZoom);
            double centerX = (eastX + westX) / 2 - offsetX / worldSize;
            double centerY = (northY + southY) / 2 - offsetY / worldSize;
            newTarget = new LatLng(Projection.latitude(centerY), Projection.longitude(centerX));
        } else {
            return;
        }
        newZoom = (float) clamp(newZoom, MIN_ZOOM, MAX_ZOOM);
        changeStatus(newTarget, newZoom, newRotate, newOverlook);
    }

    void changeStatus(LatLng newTarget, float newZoom, float newRotate, float newOverlook) {
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(status());
        }
        target = newTarget;
        zoom = newZoom;
        rotate = newRotate;
        overlook = newOverlook;
        view.requestLayout();
        redraw();
        if (listener != null) {
            MapStatus status = status();
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    MapStatus status() {
        return new MapStatus(rotate, target, overlook, zoom, new Point(view.getWidth() / 2, view.getHeight() / 2));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    // ---------------------------------------------------------------- my location

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        redraw();
    }

    // ---------------------------------------------------------------- overlays

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        // Kept in drawing order: by z-index, and in adding order within one z-index.
        int index = overlays.size();
        while (index > 0 && overlays.get(index - 1).zIndex > overlay.zIndex) {
            index--;
        }
        overlays.add(index, overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void moveToTop(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlays.add(overlay);
            redraw();
        }
    }

    /** Removes every overlay and info window. */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        redraw();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        addInfoWindow(infoWindow);
    }

    public void showInfoWindows(List<InfoWindow> windows) {
        hideInfoWindow();
        for (InfoWindow window : windows) {
            addInfoWindow(window);
        }
    }

    private void addInfoWindow(InfoWindow window) {
        infoWindows.add(window);
        if (window.view.getParent() != null) {
            ((android.view.ViewGroup) window.view.getParent()).removeView(window.view);
        }
        view.addView(window.view, new MapViewLayoutParams.Builder()
                .position(window.position).yOffset(window.yOffset).build());
    }

    public void hideInfoWindow() {
        for (InfoWindow window : infoWindows) {
            view.removeView(window.view);
        }
        infoWindows.clear();
    }

    void redraw() {
        view.invalidate();
    }

    // ---------------------------------------------------------------- listeners

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (view.loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Adds a marker click listener; every one added is asked, in order, until one consumes the tap. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    void onTap(float x, float y) {
        Marker marker = view.markerAt(x, y);
        if (marker != null) {
            for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                if (listener.onMarkerClick(marker)) {
                    break;
                }
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    void onLongPress(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        default boolean onMarkerClick(Marker marker) {
            return false;
        }
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnPolylineClickListener {
        default boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }
}
