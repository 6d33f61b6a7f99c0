package com.jalvinor.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.amap.api.services.core.AMapException;

import java.util.List;

/**
 * One map engine behind the app: creates the map view, draws markers, info windows and lines,
 * moves the camera and hands out the engine's services. Zoom values are in the callers' scale.
 */
public interface IMap {
    void initMapSdk();

    View createMapView(Context context, Location location, float zoom);

    View createMapView(Context context, IOnMapLoadedCallback callback, Location location, float zoom);

    IOverlay addOverlay(Location location, int drawableResId);

    IOverlay addOverlay(Location location, Bitmap bitmap);

    IOverlay addOverlay(Location location, View view);

    void addView(int height, int width, int yOffset, Location location, View view);

    /** Straight-line distance in metres. */
    double getDistance(Location location1, Location location2);

    void setOnMapClickListener(IMapClickListener listener);

    void setOnMapStatusChangeListener(IMapStatusChangeListener listener);

    IGeoCoder getGeoCoder() throws AMapException;

    IDistrictSearch getDistrictSearch() throws AMapException;

    ISuggestionSearch getSuggestionSearch();

    IRoutePlanSearch getRoutePlanSearch();

    IRoutePlanManager getRoutePlanManager();

    ILocationService getLocationService();

    IOfflineMapService getOfflineMapService();

    void setShowLocation(boolean show);

    void movePoi(Location location, Boolean animate);

    void setGesturesEnabled(boolean enabled);

    /** 1 normal, 2 satellite. */
    void setMapType(int type);

    void setMyLocationEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setRoutePlanSearch(IRoutePlanSearch.IRouteLineStyle lineStyle);

    void drawTask(List<Location> locations, IRoutePlanSearch.IRouteLineStyle lineStyle);

    IOverlay drawRoute(List<Location> locations, IRoutePlanSearch.IRouteLineStyle lineStyle);

    void onPause();

    void onResume();

    void onDestroy();

    void clearAllData();

    float getZoom();

    void setZoom(float zoom);

    void setLocationData(Location location);

    void setLocationData(Location location, float zoom);

    void setLocationDataAndMapStatus(Location location, float zoom);

    void setMapCustomEnable(boolean enable);

    void setCustomMapStylePath(String path);

    void clearPoint();

    void drawNearPoint(List<ShowInfoWindowData> points);

    void clearNearPoint(List<Location> points);

    Location getFromScreenLocation(Point point);

    Point toScreenLocation(Location location);

    void showInfoWindow(ShowInfoWindowData data);

    void showInfoWindow(List<ShowInfoWindowData> data);

    void hideAllInfoWidow();

    void animateMapStatus(List<Location> locations, int duration, int width, int height);

    void animateMapStatus(List<Location> locations, int duration, int left, int top, int right, int bottom);
}
