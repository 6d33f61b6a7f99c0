package com.amap.api.maps;

import android.graphics.Point;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.local.LocalData;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (closed SDK): keeps the camera, markers and lines of one map
 * view, runs camera updates (at once, without animation), reports camera changes, taps and touches
 * to the listeners, and shows the device position from the location client when asked.
 */
public class AMap implements Marker.Owner {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private CameraPosition camera;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnPOIClickListener poiClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient myLocationClient;
    private LatLng myLocation;
    private boolean centredOnMyLocation;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private CustomMapStyleOptions customMapStyle;
    private boolean buildingsShown = true;
    private int mapTextZIndex;
    private int zCounter;
    private boolean loaded;

    AMap(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera != null ? camera : new CameraPosition.Builder().build();
    }

    // ---- state ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void showBuildings(boolean show) {
        buildingsShown = show;
    }

    public void setMapTextZIndex(int z) {
        mapTextZIndex = z;
    }

    // ---- camera ----

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        apply(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void apply(CameraUpdate update) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        cameraChanged(true);
    }

    /** Tells the camera listeners; a finished change also tells them it has ended. */
    void cameraChanged(boolean finished) {
        view.invalidate();
        List<OnCameraChangeListener> all = new ArrayList<>(cameraListeners);
        if (cameraListener != null) {
            all.add(cameraListener);
        }
        for (OnCameraChangeListener l : all) {
            l.onCameraChange(camera);
        }
        if (finished) {
            for (OnCameraChangeListener l : all) {
                l.onCameraChangeFinish(camera);
            }
        }
    }

    /** Moves the camera by a screen offset (a drag). */
    void panBy(float dx, float dy) {
        Projection projection = getProjection();
        Point centre = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(new Point(Math.round(centre.x + dx), Math.round(centre.y + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        cameraChanged(false);
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    @Override
    public void changed() {
        view.invalidate();
    }

    @Override
    public void removed(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        view.invalidate();
    }

    @Override
    public int nextZ() {
        return ++zCounter;
    }

    // ---- my location ----

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationClient != null) {
            restartMyLocation();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            restartMyLocation();
        } else {
            stopMyLocation();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The device position last shown, or null. */
    public LatLng getMyLocation() {
        return myLocation;
    }

    private void restartMyLocation() {
        stopMyLocation();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        option.setNeedAddress(false);
        myLocationClient = new AMapLocationClient(view.getContext());
        myLocationClient.setLocationOption(option);
        myLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != 0) {
                    return;
                }
                myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE && !centredOnMyLocation) {
                    centredOnMyLocation = true;
                    moveCamera(CameraUpdateFactory.newLatLng(myLocation));
                } else {
                    view.invalidate();
                }
            }
        });
        myLocationClient.startLocation();
    }

    private void stopMyLocation() {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    void destroy() {
        stopMyLocation();
        myLocationEnabled = false;
    }

    // ---- listeners ----

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null && !cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            LocalData.post(listener::onMapLoaded);
        }
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        poiClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    // ---- events from the view ----

    void loaded() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void touched(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /** A tap: a marker under it, else a named place near it, else the map itself. */
    void tapped(float x, float y) {
        Marker hit = view.markerAt(x, y);
        if (hit != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(hit);
            }
            return;
        }
        LatLng point = getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y)));
        if (poiClickListener != null) {
            LocalData.Place place = LocalData.get().nearest(point.latitude, point.longitude);
            if (place != null) {
                Point at = getProjection().toScreenLocation(new LatLng(place.lat, place.lng));
                if (Math.hypot(at.x - x, at.y - y) <= 24 * view.getResources().getDisplayMetrics().density) {
                    poiClickListener.onPOIClick(new Poi(place.name, new LatLng(place.lat, place.lng), place.id));
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void longPressed(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }
}
