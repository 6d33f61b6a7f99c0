/*
 * A FrameLayout that implements IMap by delegating calls to currentMap, one of two map backends,
 * and by swapping its child view when the engine changes. Every constructor builds one AmapMapView
 * that is kept for the view's lifetime, while each switch to BAIDU creates a new BaiduMapAdapter
 * that is destroyed when left. initAttributes only records the requested engine; nothing is shown
 * until switchEngine runs. Until then currentMap is null, so most delegating methods must not be
 * called first. A new map view takes its center from setLocation, which therefore has to come
 * before switchEngine.
 */
package com.galdetia.mapsdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.AMapException;
import com.jalvinor.map.IDistrictSearch;
import com.jalvinor.map.IGeoCoder;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.IMap;
import com.jalvinor.map.IMapClickListener;
import com.jalvinor.map.IMapStatusChangeListener;
import com.jalvinor.map.IOfflineMapService;
import com.jalvinor.map.IOnMapLoadedCallback;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.IRoutePlanManager;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.ISuggestionSearch;
import com.jalvinor.map.Location;
import com.jalvinor.map.ShowInfoWindowData;

import java.util.List;

import app.route.AmapMapView;
import app.baidu.BaiduMapAdapter;

public class MapView extends FrameLayout implements IMap {
    /**
     * Reused across switches, so its view and state survive a round trip through BAIDU.
     */
    public IMap amapMap;

    /**
     * Null until the first switchEngine; most delegating methods dereference it without a check.
     */
    public IMap currentMap;
    /**
     * Kept so that a BaiduMapAdapter created later by switchEngine can receive a listener
     * registered earlier.
     */
    private IMapClickListener mapClickListener;
    /**
     * Set by initAttributes or switchEngine; switchEngine compares against it to skip a repeated
     * switch.
     */
    public Engine engine;
    public Context context;
    /**
     * Created on the first switch to AMAP and added again on later switches.
     */
    public View amapView;
    /**
     * Replaced by a new view on every switch to BAIDU.
     */
    public View baiduView;
    /**
     * Center used by createMapView or movePoi on the next switchEngine only.
     */
    public Location location;

    @Override
    public IOverlay addOverlay(Location latLng, int bitmaoId) {
        return currentMap.addOverlay(latLng, bitmaoId);
    }

    @Override
    public IOverlay addOverlay(Location latLng, Bitmap bmp) {
        return currentMap.addOverlay(latLng, bmp);
    }

    @Override
    public IOverlay addOverlay(Location latLng, View bmp) {
        return currentMap.addOverlay(latLng, bmp);
    }

    @Override
    public void addView(int x, int y, int z, Location latLng, View view) {
        currentMap.addView(x, y, z, latLng, view);
    }

    @Override
    public double getDistance(Location latLng1, Location latLng2) {
        return currentMap.getDistance(latLng1, latLng2);
    }

    @Override
    public void setOnMapClickListener(IMapClickListener listener) {
        // Always registers on amapMap, so it can be called before any engine is selected. The
        // listener is also kept for the Baidu map and set on the current map.
        mapClickListener = listener;
        amapMap.setOnMapClickListener(listener);
        if (currentMap != null && currentMap != amapMap) {
            currentMap.setOnMapClickListener(listener);
        }
    }

    public MapView(@NonNull Context context) {
        super(context);
        amapMap = new AmapMapView(context, 0, 0);
        initAttributes(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        amapMap = new AmapMapView(context, 0, 0);
        initAttributes(context, attrs);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        amapMap = new AmapMapView(context, 0, 0);
        initAttributes(context, attrs);
    }

    /**
     * Stores the context that switchEngine later uses to build views, then reads the engine
     * attribute from the layout. Without attrs the engine stays null. Because currentMap is still
     * null, the first switchEngine call goes ahead even when it asks for the engine recorded here.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapView);
        int type = typedArray.getInt(R.styleable.MapView_engine, -1);
        typedArray.recycle();

        // An absent attribute (-1) and value 1 both select AMAP, 0 selects BAIDU, and any other
        // value leaves engine unchanged.
        if (type == -1) {
            engine = Engine.AMAP;
        } else if (type == 0) {
            engine = Engine.BAIDU;
        } else if (type == 1) {
            engine = Engine.AMAP;
        }
    }

    public enum Engine {
        BAIDU,
        AMAP,
        NAVI_BAIDU
    }

    /**
     * Replaces the shown map with the chosen backend, carries the zoom over and moves the
     * lifecycle from the old backend to the new one. Only AMAP and BAIDU build a view; NAVI_BAIDU
     * records the engine but leaves currentMap and the children as they were.
     */
    public void switchEngine(Engine engine) {

        if (this.engine == engine && currentMap != null) {
            return;
        }

        this.engine = engine;
        // Held so the old backend can be paused or destroyed once the new one is in place.
        IMap previousMap = currentMap;

        if (engine == Engine.AMAP) {
            removeAllViews();
            if(currentMap!=null){
                // Copies the zoom before currentMap is reassigned; for example, leaving BAIDU at
                // zoom 15 makes amapMap start at 15.
                amapMap.setZoom(currentMap.getZoom());
            }
            currentMap = amapMap;
            // The AMap view is built only once. getZoom() here already reads amapMap, because
            // currentMap was just set to it. Later switches reuse the view and only move it to the
            // stored location.
            if(amapView==null){
                new StringBuilder().append("gaodemap baidumap == null locationZoom : ").append(this.location).append(" Zoom : ").append(getZoom());
                amapView = amapMap.createMapView(context, this.location, getZoom());
            }else {
                new StringBuilder().append("gaodemap baiduma有 == null location : ").append(this.location);
                amapMap.movePoi(this.location,false);
            }
            addView(amapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (engine == Engine.BAIDU) {

            removeAllViews();

            // A fresh adapter every time. Its zoom comes from the previous map when there is one,
            // otherwise from the adapter's own default.
            BaiduMapAdapter baiduMapAdapter = new BaiduMapAdapter(context);
            float zoom = previousMap != null ? previousMap.getZoom() : baiduMapAdapter.getZoom();
            currentMap = baiduMapAdapter;
            baiduView = baiduMapAdapter.createMapView(context, this.location, zoom);
            // Needed because setOnMapClickListener reached only amapMap or an older adapter, never
            // this new one.
            if (mapClickListener != null) {
                baiduMapAdapter.setOnMapClickListener(mapClickListener);
            }
            addView(baiduView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // The old backend is paused only when it differs from the new one. switchEngine never
        // destroys amapMap, since it is reused, while an old BaiduMapAdapter is destroyed because
        // each switch to BAIDU builds a new one.
        if (previousMap != null && previousMap != currentMap) {
            previousMap.onPause();
            if (previousMap != amapMap) {
                previousMap.onDestroy();
            }
        }

        // With NAVI_BAIDU this resumes the map that was already current, and nothing was paused.
        currentMap.onResume();
    }

    public IMap getMap() {
        return currentMap;
    }

    @Override
    public IGeoCoder getGeoCoder() throws AMapException {
        return currentMap.getGeoCoder();
    }


    @Override
    public IDistrictSearch getDistrictSearch() throws AMapException {
        return currentMap.getDistrictSearch();

    }

    @Override
    public ISuggestionSearch getSuggestionSearch() {
        return currentMap.getSuggestionSearch();

    }



    @Override
    public IRoutePlanSearch getRoutePlanSearch() {
        return currentMap.getRoutePlanSearch();

    }

    @Override
    public IRoutePlanManager getRoutePlanManager() {
        return currentMap.getRoutePlanManager();

    }

    /**
     * Delegates to the current backend; unlike switchEngine, it does not add the returned view to
     * this layout.
     */
    @Override
    public View createMapView(Context context, Location latLng, float zoom) {
        return currentMap.createMapView(context,latLng,zoom);
    }

    /**
     * Only stores the value; it takes effect on the next switchEngine, not on the map already
     * shown.
     */
    public void setLocation(Location latlng) {
        this.location = latlng;
    }

    @Override
    public void setShowLocation(boolean show) {
        currentMap.setShowLocation(show);
    }

    @Override
    public void movePoi(Location location, Boolean isAnimat) {
        currentMap.movePoi(location,isAnimat);
    }

    @Override
    public void setGesturesEnabled(boolean enabled) {
        currentMap.setGesturesEnabled(enabled);
    }

    @Override
    public void setMapType(int type) {
        currentMap.setMapType(type);
    }

    @Override
    public View createMapView(Context context, IOnMapLoadedCallback callback, Location latlng, float zoom) {
        return currentMap.createMapView(context, callback, latlng, zoom);
    }

    @Override
    public ILocationService getLocationService() {
        // Unlike the other getters, this returns null before the first switch instead of
        // dereferencing currentMap.
        if (currentMap != null){
            return currentMap.getLocationService();

        }
        return null;
    }

    @Override
    public void setMyLocationEnabled(boolean myLocationEnable) {
        currentMap.setMyLocationEnabled(myLocationEnable);

    }

    @Override
    public void setTrafficEnabled(boolean jamEnabled) {
        currentMap.setTrafficEnabled(jamEnabled);
    }

    @Override
    public void setRoutePlanSearch(IRoutePlanSearch.IRouteLineStyle routePlaneStyle) {
        currentMap.setRoutePlanSearch(routePlaneStyle);
    }

    @Override
    public void drawTask(List<Location> locations, IRoutePlanSearch.IRouteLineStyle lineStyle) {
        currentMap.drawTask(locations, lineStyle);
    }

    @Override
    public IOverlay drawRoute(List<Location> locations, IRoutePlanSearch.IRouteLineStyle lineStyle) {
        return currentMap.drawRoute(locations, lineStyle);
    }



    /**
     * Lifecycle calls reach only the active backend; an AMap view kept while BAIDU is shown stays
     * paused until switched back.
     */
    @Override
    public void onPause() {
        currentMap.onPause();
    }

    @Override
    public void onResume() {
        currentMap.onResume();
    }


    @Override
    public void onDestroy() {
        currentMap.onDestroy();
    }

    @Override
    public void initMapSdk() {
        currentMap.initMapSdk();
    }

    @Override
    public float getZoom() {
        return currentMap.getZoom();
    }

    @Override
    public void setLocationData(Location latlng) {
        currentMap.setLocationData(latlng);
    }

    @Override
    public void setLocationData(Location latlng, float zoom) {
        currentMap.setLocationData(latlng,zoom);

    }

    @Override
    public void setLocationDataAndMapStatus(Location point, float zoom) {
        currentMap.setLocationDataAndMapStatus(point,zoom);

    }

    @Override
    public void setMapCustomEnable(boolean enable) {
        currentMap.setMapCustomEnable(enable);

    }

    @Override
    public void setCustomMapStylePath(String filePath) {
        currentMap.setCustomMapStylePath(filePath);

    }

    @Override
    public void clearPoint() {
        currentMap.clearPoint();

    }

    @Override
    public void drawNearPoint(List<ShowInfoWindowData> points) {
        currentMap.drawNearPoint(points);
    }

    @Override
    public void clearNearPoint(List<Location>point) {
        currentMap.clearNearPoint(point);

    }

    @Override
    public Location getFromScreenLocation(Point point) {
        return currentMap.getFromScreenLocation(point);
    }

    @Override
    public IOfflineMapService getOfflineMapService() {
        return currentMap.getOfflineMapService();
    }

    @Override
    public void clearAllData() {
        currentMap.clearAllData();
    }

    @Override
    public void showInfoWindow(List<com.jalvinor.map.ShowInfoWindowData> data) {
        currentMap.showInfoWindow(data);
    }

    @Override
    public void hideAllInfoWidow() {
        currentMap.hideAllInfoWidow();
    }

    @Override
    public void showInfoWindow(ShowInfoWindowData showInfoWindowData) {
        currentMap.showInfoWindow(showInfoWindowData);
    }

    @Override
    public void animateMapStatus(List<Location> latLngs, int padding_left, int padding_top, int padding_right, int padding_bottom, int padding_focus) {
        currentMap.animateMapStatus(latLngs, padding_left, padding_top, padding_right, padding_bottom, padding_focus);
    }

    @Override
    public void animateMapStatus(List<Location> latLngs, int duration, int width, int height) {
        currentMap.animateMapStatus(latLngs, duration, width, height);
    }

    @Override
    public Point toScreenLocation(Location locationtLatLng){
       return currentMap.toScreenLocation(locationtLatLng);
    }

    @Override
    public void setZoom(float zoom){
        currentMap.setZoom(zoom);
    }

    /**
     * Unlike the click listener, this is set only on the current backend and is not carried over
     * to a map created by a later switch.
     */
    @Override
    public void setOnMapStatusChangeListener(IMapStatusChangeListener changeListener) {
        currentMap.setOnMapStatusChangeListener(changeListener);
    }

    /**
     * May be set by initAttributes before any map exists, and then differs from what getMap()
     * returns.
     */
    public Engine getEngine() {
        return engine;
    }
}
