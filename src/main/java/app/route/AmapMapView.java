/*
 * Wraps an AMap TextureMapView behind the IMap interface, building AMap LatLngs from each
 * Location's GaoDe latitude and longitude fields. createMapView must run first: it builds the view
 * and the AMap instance and registers the marker, POI, click, touch and camera listeners; many
 * other methods do nothing while aMap is null. Plain markers, info-window markers, near-point
 * markers, polylines and floating child views are kept in separate lists, so camera callbacks can
 * reposition them and onDestroy can tear them down. Zoom crosses the interface shifted by
 * zoomOffset, and the search, geocoding, route and offline helpers are created lazily, once per
 * instance.
 */
package app.route;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own camera-change and touch listener, so onCameraChange, onCameraChangeFinish and
 * onTouch below receive AMap events once createMapView has registered this object.
 */
public class AmapMapView implements IMap, AMap.OnCameraChangeListener, AMap.OnMapTouchListener {


    public TextureMapView mapView;
    public AMap aMap;
    /**
     * Difference between the zoom scale callers use and the level handed to AMap. Callers' values
     * are reduced by it on the way in and increased by it on the way out; for example, 17.8 from a
     * caller becomes 16.5 on the map.
     */
    public final float zoomOffset = 1.3f;

    /**
     * Pixel margin used when fitting bounds in animateMapStatus and zoomToPoints, and passed to
     * the route search helper.
     */
    public int padding;
    /** 地图页面缩放级别 **/
    public float zoom = 16.5f;

    /** 气泡集合 **/
    public List<Marker> infoWindowMarkers = new ArrayList<Marker>();
    /** 实景地图打点集合 **/
    public List<Marker> nearPointMarkers;

    /** 地图地址打点集合 **/
    public List<Marker> markers;

    /** 路线数据 **/
    public List<Polyline> polylines = new ArrayList<Polyline>();

    /**
     * Used to decode icon resources, open asset style files and construct the lazily created
     * helper services.
     */
    public Context context;
    public IOnMapLoadedCallback mapLoadedCallback;
    public IMapClickListener mapClickListener;
    /**
     * Stays null until the first setOnMapStatusChangeListener call, so every notification loop
     * checks for null first.
     */
    public List<IMapStatusChangeListener> mapStatusListeners;
    /**
     * Created on the first conversion and then reused for later ones.
     */
    public CoordinateConverter coordinateConverter;

    public OfflineMapService offlineMapService;

    public AMapRoutePlanner routePlanManager;
    /**
     * 自定义view集合
     */
    public List<View> views = new ArrayList<View>();
    public AMapGeoCoder geoCoder;

    public AmapDistrictSearch districtSearch;

    public AmapRouteSearch routePlanSearch;

    /**
     * Static, so every instance shares one style path; it is read only in createMapView, so it
     * must be set before the map is created to take effect.
     */
    public static String customMapStylePath;

    /**
     * A value of 0 leaves AMap's default location icon in place; any other value is decoded as a
     * drawable resource.
     */
    public int locationIconRes;

    public AmapSuggestionSearch suggestionSearch;


    /**
     * Only stores configuration and creates the marker lists. The map itself does not exist until
     * createMapView runs.
     */
    public AmapMapView(final Context context, int padding, int locationIconRes) {
        this.context = context;
        this.padding = padding;
        this.locationIconRes = locationIconRes;
        nearPointMarkers = new ArrayList<Marker>();
        markers = new ArrayList<Marker>();
    }


    @Override
    public void initMapSdk() {

    }


    @Override
    public View createMapView(Context context, IOnMapLoadedCallback mapLoadedCallback, Location geoPoint, float zoom) {
        this.mapLoadedCallback = mapLoadedCallback;
        return createMapView(context, geoPoint, zoom);
    }


    @Override
    public View createMapView(Context context, Location geoPoint, float zoom) {
        // Fills the GaoDe fields of geoPoint in place from its own latitude and longitude, which
        // are treated as Baidu coordinates; the camera target below is built from those GaoDe
        // fields.
        convertToGaoDe(geoPoint);

        // Drops listeners, overlay views and plain markers that belonged to a previously created
        // map, so the new map starts empty.
        if (mapStatusListeners != null) {
            mapStatusListeners.clear();
        }
        views.clear();
        // Stored in AMap scale. For example, zoom 18 is stored as 16.7 and applied by the zoomTo
        // call at the end of this method.
        this.zoom = zoom - zoomOffset;
        markers.clear();
        CameraPosition cameraPosition;
        CameraPosition.Builder position = new CameraPosition.Builder();
        // Without a point, the builder's default target is used, and only the zoom is set later.
        if (geoPoint != null) {
            cameraPosition = position.target(
                    new LatLng(geoPoint.getGaoDeLatitude(), geoPoint.getGaoDeLongitude())).build();
        } else {
            cameraPosition = position.build();
        }
        AMapOptions aMapOptions = new AMapOptions();
        aMapOptions.tiltGesturesEnabled(false);
        aMapOptions.rotateGesturesEnabled(false);
        aMapOptions.camera(cameraPosition);
        mapView = new TextureMapView(context, aMapOptions);
        aMap = mapView.getMap();
        //显示定位点
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // Location refresh interval in milliseconds.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        // Both the accuracy circle's border and its fill are fully transparent, so only the
        // location icon is drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        if (locationIconRes != 0) {
            // 设置小蓝点的图标
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), locationIconRes)));
        }
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false

        // Markers from addOverlay carry their Location as the marker object, and that Location is
        // handed to the click listener. Returning true marks the click as handled by this code.
        aMap.setOnMarkerClickListener(
                new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        if (mapClickListener != null) {
                            Location geoPt = (Location) marker.getObject();
                            mapClickListener.onMapMarkerClick(geoPt);
                        }
                        return true;
                    }
                }
        );
        //高德地图加载完成
        if (mapLoadedCallback != null) {
            // Registered only when a callback exists; a callback supplied after this point is not
            // hooked up to this map.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    mapLoadedCallback.onLoad();
                }
            });
        }

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
            }
        });
        //poi标注点击
        aMap.setOnPOIClickListener(new AMap.OnPOIClickListener() {
            @Override
            public void onPOIClick(Poi poi) {
                // The Location is built from the POI alone: only the name, POI id and GaoDe
                // coordinates are filled. The (0, 0) constructor values are left for the other
                // coordinate fields.
                Location location = new Location(0, 0);
                location.setAddrStr(poi.getName());
                location.setUid(poi.getPoiId());
                location.setGaoDeLongitude(poi.getCoordinate().longitude);
                location.setGaoDeLatitude(poi.getCoordinate().latitude);
                if (mapClickListener != null) {
                    mapClickListener.onMapPoiClick(location);
                }
            }
        });
        //地图单击
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mapClickListener != null) {
                    // Only GaoDe fields are set, because the tapped LatLng is already in AMap's
                    // coordinate system.
                    Location location = new Location(0, 0);
                    location.setGaoDeLongitude(latLng.longitude);
                    location.setGaoDeLatitude(latLng.latitude);
                    mapClickListener.onMapClick(location);
                }
            }
        });
        //地图长按
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                if (mapClickListener != null) {
                    Location location = new Location(0, 0);
                    location.setGaoDeLongitude(latLng.longitude);
                    location.setGaoDeLatitude(latLng.latitude);
                    mapClickListener.onMapLongClick(location);
                }
            }
        });
        // An empty or null path skips custom styling altogether.
        if (!TextUtils.isEmpty(customMapStylePath)) {
            aMap.setCustomMapStyle(buildCustomMapStyle());
        }
        // A route search created for an earlier map is pointed at the new AMap instance here.
        if (routePlanSearch != null) {
            routePlanSearch.setMap(aMap);
        }
        aMap.addOnCameraChangeListener(this);
        // setOnMapTouchListener keeps a single listener, so this registration replaces the empty
        // one set above, and drag moves reach onTouch in this class.
        aMap.setOnMapTouchListener(this);
        // TextureMapView needs onCreate before it renders; onResume, onPause and onDestroy below
        // forward the rest of the lifecycle.
        mapView.onCreate(new Bundle());
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        aMap.showBuildings(false);
        // Applies the offset-adjusted zoom after setup, keeping the target that was already set
        // through AMapOptions.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(this.zoom));

        return mapView;
    }

    @Override
    public void clearNearPoint(List geos) {
        for (Marker m : nearPointMarkers) {
            m.remove();
        }
        nearPointMarkers.clear();
    }

    @Override
    public void clearAllData() {
        // Full teardown; afterwards the map must be recreated with createMapView before it can be
        // used again.
        onDestroy();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Fires on every move event, so a single drag calls onMapStatusChangeStart many times.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (mapStatusListeners != null) {
                for (IMapStatusChangeListener listener : mapStatusListeners) {
                    listener.onMapStatusChangeStart();
                }
            }
        }
    }



    @Override
    public void setMapCustomEnable(boolean enable) {

    }


    @Override
    public void setLocationData(Location geoPoint
    ) {
        if (aMap != null && geoPoint != null) {
            CameraUpdate cameraUpdate = null;
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(geoPoint.getGaoDeLatitude(), geoPoint.getGaoDeLongitude()), zoom);
            aMap.moveCamera(cameraUpdate);
            refreshViewPositions();
        }
    }

    @Override
    public void setLocationData(Location geoPoint, float zoom) {
        if (aMap != null && geoPoint != null) {
            CameraUpdate cameraUpdate = null;
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(geoPoint.getGaoDeLatitude(), geoPoint.getGaoDeLongitude()), zoom - zoomOffset);
            aMap.moveCamera(cameraUpdate);
            refreshViewPositions();
        }
    }

    @Override
    public void setLocationDataAndMapStatus(Location geoPoint, float zoom) {
        if (aMap != null && geoPoint != null) {
            CameraUpdate cameraUpdate = null;
            cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(geoPoint.getGaoDeLatitude(), geoPoint.getGaoDeLongitude()), zoom - zoomOffset, 0, geoPoint.getDirection())
            );
            aMap.moveCamera(cameraUpdate);
            refreshViewPositions();
        }
    }

    @Override
    public void setTrafficEnabled(boolean trafficEnabled) {
        if (aMap != null) {
            aMap.setTrafficEnabled(trafficEnabled);
        }
    }

    @Override
    public void setGesturesEnabled(boolean gesturesEnabled) {
        if (aMap != null) {
            aMap.getUiSettings().setZoomGesturesEnabled(gesturesEnabled);
            aMap.getUiSettings().setScrollGesturesEnabled(gesturesEnabled);
            aMap.getUiSettings().setScaleControlsEnabled(gesturesEnabled);
            aMap.getUiSettings().setRotateGesturesEnabled(gesturesEnabled);
        }
    }

    @Override
    public Location getFromScreenLocation(android.graphics.Point point) {
        if (aMap != null && aMap.getProjection() != null) {
            LatLng latLng = aMap.getProjection().fromScreenLocation(point);
            Location geoPoint = new Location(0, 0);
            geoPoint.setGaoDeLongitude(latLng.longitude);
            geoPoint.setGaoDeLatitude(latLng.latitude);
            return geoPoint;
        }
        return null;
    }

    @Override
    public void setMapType(int mapType) {
        if (aMap != null) {
            if (mapType == 1) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (mapType == 2) {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
        }
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        if (aMap != null) {
            aMap.setMyLocationEnabled(enable);
        }
    }

    @Override
    public IOverlay addOverlay(Location locationData, View view) {
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
            markerOption.icon(BitmapDescriptorFactory.fromView(view));
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(locationData);
            marker.setRotateAngle(locationData.getDirection());
            markers.add(marker);
            return new MarkerOverlay(marker);
        }
        return null;
    }


    @Override
    public IOverlay addOverlay(Location locationData, int drawableResId) {
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);

            markerOption.position(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(locationData);
            marker.setRotateAngle(locationData.getDirection());
            markers.add(marker);
            return new MarkerOverlay(marker);
        }
        return null;
    }


    /**
     * The bitmap is compressed to PNG at full quality and decoded again, so the marker icon comes
     * from a newly decoded Bitmap rather than the instance passed in.
     */
    @Override
    public IOverlay addOverlay(Location locationData, Bitmap bitmap) {
        if (aMap != null) {
            MarkerOptions markerOption = new MarkerOptions();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            InputStream isBm = new ByteArrayInputStream(baos.toByteArray());

            markerOption.position(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream(isBm)));
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(locationData);
            markers.add(marker);
            marker.setRotateAngle(locationData.getDirection());
            return new MarkerOverlay(marker);
        }
        return null;
    }


    @Override
    public float getZoom() {
        // Converts back to the caller's scale. A stored 16.5 is reported as 17.8.
        return 	 zoom +	zoomOffset;
    }


    @Override
    public void hideAllInfoWidow() {
        if (aMap != null) {
            for (Marker marker : infoWindowMarkers) {
                marker.remove();
                if (marker.getObject() != null) {
                    ShowInfoWindowData infoData = (ShowInfoWindowData) marker.getObject();
                    if (infoData.getView().getParent() != null)
                        ((ViewGroup) infoData.getView().getParent()).removeView(infoData.getView());
                }
            }
            infoWindowMarkers.clear();
        }
    }

    /**
     * Finds earlier info windows for the same content: either the identical view object, or views
     * whose tags are both non-null and have equal string forms. Each match is removed from the map
     * and its view detached; the last match found is then dropped from infoWindowMarkers.
     */
    public final void removeExistingInfoWindow(ShowInfoWindowData infoData) {
        Marker del = null;
        for (Marker marker : infoWindowMarkers) {
            if (marker.getObject() != null) {
                ShowInfoWindowData oldInfoData = (ShowInfoWindowData) marker.getObject();
                if (infoData.getView() == oldInfoData.getView() || (infoData.getView().getTag() != null && oldInfoData.getView().getTag() != null && infoData.getView().getTag().toString().equals(oldInfoData.getView().getTag().toString()))) {
                    del = marker;
                    if (oldInfoData.getView().getParent() != null) {
                        ((ViewGroup) oldInfoData.getView().getParent()).removeView(oldInfoData.getView());
                    }
                    marker.remove();
                }
            }
        }
        infoWindowMarkers.remove(del);
    }

    @Override
    public void setOnMapClickListener(IMapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    /**
     * Synchronizes on the AMap instance so concurrent calls do not interleave marker creation and
     * list updates.
     */
    @Override
    public void showInfoWindow(List<ShowInfoWindowData> infoDataList) {
        if (aMap != null) {
            synchronized (aMap) {
                for (ShowInfoWindowData infoData : infoDataList) {
                    Location locationData = infoData.getLocation();
                    // A non-zero height moves the anchor that many pixels down the screen. For
                    // example, a point drawn at (500, 800) with height 60 is placed at the map
                    // location under (500, 860). onCameraChange repeats this after every camera
                    // change, because the pixel offset covers a different distance at each zoom.
                    if (infoData.getHeight() != 0) {
                        android.graphics.Point geoPt = toScreenLocation(locationData);
                        geoPt.set(geoPt.x, geoPt.y + infoData.getHeight());
                        locationData = getFromScreenLocation(geoPt);
                    }
                    MarkerOptions markerOptions = new MarkerOptions();
                    //设置marker点
                    markerOptions.position(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(infoData.getView()));
                    //设置插入的图片
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setToTop();
                    marker.setObject(infoData);
                    //如果已经存在，先删除已前的，再添加到集合中
                    removeExistingInfoWindow(infoData);
                    infoWindowMarkers.add(marker);
                }
            }
        }
    }

    @Override
    public void showInfoWindow(ShowInfoWindowData infoData) {
        if (aMap != null) {
            synchronized (aMap) {
                Location locationData = infoData.getLocation();
                if (infoData.getHeight() != 0) {
                    android.graphics.Point geoPt = toScreenLocation(locationData);
                    geoPt.set(geoPt.x, geoPt.y + infoData.getHeight());
                    locationData = getFromScreenLocation(geoPt);
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
                markerOptions.icon(BitmapDescriptorFactory.fromView(infoData.getView()));
                //设置插入的图片
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(infoData);
                marker.setToTop();
                //如果已经存在，先删除已前的，再添加到集合中
                removeExistingInfoWindow(infoData);
                infoWindowMarkers.add(marker);
            }
        }
    }

    @Override
    public double getDistance(Location geoPoint1
            , Location geoPoint2) {
        LatLng latLng1 = new LatLng(geoPoint1.getGaoDeLatitude(), geoPoint1.getGaoDeLongitude());
        LatLng latLng2 = new LatLng(geoPoint2.getGaoDeLatitude(), geoPoint2.getGaoDeLongitude());
        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }

    @Override
    public android.graphics.Point toScreenLocation(Location locationData) {
        if (aMap != null && aMap.getProjection() != null) {
            return aMap.getProjection().toScreenLocation(new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
        }
        return null;
    }

    @Override
    public void setZoom(float zoom) {
        this.zoom = zoom - zoomOffset;
    }


    @Override
    public void setShowLocation(boolean isShowLocation) {
        if (aMap != null) {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(5);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            if (locationIconRes != 0) {
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), locationIconRes)));
            }
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.showMyLocation(true);
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        }
    }



    @Override
    public void drawNearPoint(List<ShowInfoWindowData> infoWindowData) {
        for (ShowInfoWindowData infoData : infoWindowData) {
            MarkerOptions markerOptions = new MarkerOptions();
            Location location = infoData.getLocation();
            markerOptions.position(new LatLng(location.getGaoDeLatitude(), location.getGaoDeLongitude()));
            markerOptions.icon(BitmapDescriptorFactory.fromView(infoData.getView()));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setRotateAngle(infoData.getLocation().getDirection());
            nearPointMarkers.add(marker);
        }
    }

    @Override
    public IOfflineMapService getOfflineMapService() {
        if (offlineMapService == null) {
            offlineMapService = new OfflineMapService(context);
        }
        return offlineMapService;
    }

    @Override
    public ISuggestionSearch getSuggestionSearch() {
        if (suggestionSearch == null) {
            suggestionSearch = new AmapSuggestionSearch(context);
        }
        return suggestionSearch;
    }

    @Override
    public IRoutePlanManager getRoutePlanManager() {
        if (routePlanManager == null) {
            routePlanManager = new AMapRoutePlanner(context,aMap);
        }
        return routePlanManager;
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            hideAllInfoWidow();
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            clearNearPoint(null);
            nearPointMarkers.clear();
            markers.clear();
            polylines.clear();
            if (aMap != null) {
                aMap.clear();
            }
            mapView.removeAllViews();
            mapView.onDestroy();
            aMap = null;
            mapView = null;
        }
        if (suggestionSearch != null) {
            suggestionSearch.clearListeners();
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        // Only the reference is dropped; the next getDistrictSearch call creates a new instance.
        districtSearch = null;
        if (offlineMapService != null) {
            offlineMapService.destroy();
            offlineMapService = null;
        }
        /** 路线清除 **/
        if (routePlanSearch != null) {
            routePlanSearch.clearRoute();
        }
    }

    @Override
    public void addView(int height, int width, int visibilty, Location locationData, View view) {
        if (mapView != null) {
            android.graphics.Point geoPt = toScreenLocation(locationData);
            int left = geoPt.x - (width / 2);
            int top = geoPt.y - (height / 2);
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.setMargins(left, top, 0, 0);
            mapView.addView(view, params);
            view.layout(left, top, left + width,
                    top + height);
            view.setTag(locationData);
            views.add(view);
            mapView.postInvalidate();
            // Once a view is added, tilt, zoom and scroll gestures and the zoom and scale controls
            // are turned off, so the map stays fixed under the view. setGesturesEnabled can turn
            // zoom, scroll and scale back on.
            aMap.getUiSettings().setTiltGesturesEnabled(false);//倾斜手势
            aMap.getUiSettings().setZoomControlsEnabled(false);//缩放控件
            aMap.getUiSettings().setZoomGesturesEnabled(false);//缩放手势
            aMap.getUiSettings().setScrollGesturesEnabled(false);//滑动手势
            aMap.getUiSettings().setScaleControlsEnabled(false);//比例尺控件
        }
    }

    @Override
    public void clearPoint() {
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }

    @Override
    public void animateMapStatus(List<Location> locationDatas, int duration, int width, int height) {
        if (aMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = null;
        if (locationDatas.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Location point : locationDatas) {
                builder.include(new LatLng(point.getGaoDeLatitude(), point.getGaoDeLongitude()));
            }
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
            aMap.animateCamera(cameraUpdate, duration, null);
        } else if (locationDatas.size() == 1) {
            cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(locationDatas.get(0).getGaoDeLatitude(), locationDatas.get(0).getGaoDeLongitude()),
                    zoom, 0, locationDatas.get(0).getDirection())
            );
            aMap.animateCamera(cameraUpdate);
        }
        refreshViewPositions();
    }

    @Override
    public void animateMapStatus(List<Location> locationDatas, int duration, int fitPaddingL, int fitPaddingT, int fitPaddingR, int fitPaddingB) {
        if (aMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = null;
        if (locationDatas.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Location point : locationDatas) {
                builder.include(new LatLng(point.getGaoDeLatitude(), point.getGaoDeLongitude()));
            }
            // The SDK takes padding as left, right, top, bottom, so the arguments are passed in
            // that order rather than in the order of this method's parameters.
            cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), fitPaddingL, fitPaddingR, fitPaddingT, fitPaddingB);
            aMap.animateCamera(cameraUpdate, duration, null);
        } else if (locationDatas.size() == 1) {
            cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(locationDatas.get(0).getGaoDeLatitude(), locationDatas.get(0).getGaoDeLongitude()),
                    zoom, 0, locationDatas.get(0).getDirection())
            );
            aMap.animateCamera(cameraUpdate);
        }
        refreshViewPositions();
    }



    @Override
    public void setOnMapStatusChangeListener(IMapStatusChangeListener listener) {
        if (mapStatusListeners == null) {
            mapStatusListeners = new ArrayList<IMapStatusChangeListener>();
        }
        mapStatusListeners.add(listener);
    }

    /**
     * Repositions every overlay view 300 ms after the call, which lets the camera move settle
     * first. Each view's Location tag is projected again and centered using the view's current
     * width and height. The map view is checked again inside the runnable, because onDestroy may
     * have cleared it during the delay.
     */
    public final void refreshViewPositions() {
        if (mapView != null) {
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mapView != null) {
                        for (View v : views) {
                            //计算新的位置
                            Location locationData = (Location) v.getTag();
                            android.graphics.Point geoPt = toScreenLocation(locationData);
                            int left = geoPt.x - (v.getWidth() / 2);
                            int top = geoPt.y - (v.getHeight() / 2);
                            //重绘
                            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(v.getWidth(), v.getHeight());
                            params.setMargins(left, top, 0, 0);
                            v.layout(left, top, left + v.getWidth(), top +
                                    v.getHeight());
                            v.setTag(locationData);
                            mapView.postInvalidate();
                        }
                    }
                }
            }, 300);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        zoom = cameraPosition.zoom;
        if (mapStatusListeners != null) {
            for (IMapStatusChangeListener listener : mapStatusListeners) {
                Location geoPoint = new Location(0, 0);
                geoPoint.setGaoDeLatitude(cameraPosition.target.latitude);
                geoPoint.setGaoDeLongitude(cameraPosition.target.longitude);
                listener.onMapStatusChangeFinish(geoPoint);
            }
        }
    }


    /**
     * Runs on each camera change. Info-window markers get their pixel offset recomputed,
     * addOverlay markers are reset to the Location stored on them, listeners receive the current
     * camera target, and overlay views are scheduled for repositioning.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        for (Marker infoMarker : infoWindowMarkers) {
            ShowInfoWindowData infoData = (ShowInfoWindowData) infoMarker.getObject();
            Location geoPt = infoData.getLocation();
            if (infoData.getHeight() != 0) {
                android.graphics.Point point = toScreenLocation(geoPt);
                point.set(point.x, point.y + infoData.getHeight());
                geoPt = getFromScreenLocation(point);
            }
            infoMarker.setPosition(new LatLng(geoPt.getGaoDeLatitude(), geoPt.getGaoDeLongitude()));
        }
        for (Marker marker : markers) {
            Location geoPt = (Location) marker.getObject();
            marker.setPosition(new LatLng(geoPt.getGaoDeLatitude(), geoPt.getGaoDeLongitude()));
        }
        if (mapStatusListeners != null) {
            for (IMapStatusChangeListener listener : mapStatusListeners) {
                Location geoPoint = new Location(0, 0);
                geoPoint.setGaoDeLatitude(cameraPosition.target.latitude);
                geoPoint.setGaoDeLongitude(cameraPosition.target.longitude);
                listener.onMapStatusChange(geoPoint);
            }
        }
        refreshViewPositions();
    }

    /**
     * Converts in place: getLatitude and getLongitude are read as Baidu coordinates, and the
     * result is written to the GaoDe fields. The source type is set on each call because the
     * converter is reused. A null point is ignored.
     */
    public final void convertToGaoDe(Location geoPoint) {
        if (geoPoint != null) {
            if (coordinateConverter == null) {
                coordinateConverter = new CoordinateConverter(context);
            }
// 待转换坐标类型
            coordinateConverter.from(CoordinateConverter.CoordType.BAIDU);
// 待转换坐标点 LatLng类型
            coordinateConverter.coord(new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()));
// 执行转换操作
            LatLng desLatLng = coordinateConverter.convert();
            geoPoint.setGaoDeLatitude(desLatLng.latitude);
            geoPoint.setGaoDeLongitude(desLatLng.longitude);
        }
    }

    @Override
    public void movePoi(Location locationData, Boolean isAnmite) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            CameraUpdate cameraUpdate = null;
            cameraUpdate = CameraUpdateFactory.newLatLng(
                    new LatLng(locationData.getGaoDeLatitude(), locationData.getGaoDeLongitude()));
            if (isAnmite) {
                aMap.animateCamera(cameraUpdate);
            } else {
                aMap.moveCamera(cameraUpdate);
            }
            refreshViewPositions();
        }
    }

    @Override
    public void drawTask(List<Location> linesDatas, IRoutePlanSearch.IRouteLineStyle routeLineStyle) {
        if (aMap != null) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            polylines.clear();
            List<LatLng> points = new ArrayList<LatLng>();
            for (Location point : linesDatas) {
                LatLng ll = new LatLng(point.getGaoDeLatitude(), point.getGaoDeLongitude());
                points.add(ll);
            }
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.setDottedLine(false);
            // 连续（实线）、间隔（虚线）
            polylineOptions.geodesic(false);
            // 不绘制大地曲线
            polylineOptions.visible(true);
            // 当前帧是否可见
            polylineOptions.useGradient(false);
            // 不启用渐变色绘制
            polylineOptions.width(15f);
            if (routeLineStyle.getNodeMarkerResource() != 0) {
                polylineOptions.setCustomTexture(
                        BitmapDescriptorFactory.fromResource(routeLineStyle.getNodeMarkerResource()));
            } else {
                polylineOptions.color(routeLineStyle.getLineColor());
            }
            polylineOptions.addAll(points);
            Polyline polyline = aMap.addPolyline(polylineOptions);
            polylines.add(polyline);
            // Sets the z-index of map text to 2 after the line is added.
            aMap.setMapTextZIndex(2);
            zoomToPoints(points);
        }
    }


    /**
     * Reads the whole asset at customMapStylePath into memory as style data, with the buffer size
     * taken from available(). If opening or reading fails, the options are returned without style
     * data.
     */
    public final CustomMapStyleOptions buildCustomMapStyle() {
        //设置自定义地图
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(customMapStylePath);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            options.setStyleData(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return options;
    }

    @Override
    public IDistrictSearch getDistrictSearch() throws AMapException {
        if (districtSearch == null) {
            districtSearch = new AmapDistrictSearch(context);
        }
        return districtSearch;
    }

    @Override
    public IGeoCoder getGeoCoder() throws AMapException {
        if (geoCoder == null) {
            geoCoder = new AMapGeoCoder(context);
        }
        return geoCoder;
    }

    /**
     * Returns the shared instance from AMapLocationService.getInstance instead of a per-view
     * field.
     */
    @Override
    public ILocationService getLocationService() {
        return AMapLocationService.getInstance(context);
    }

    @Override
    public void setRoutePlanSearch(IRoutePlanSearch.IRouteLineStyle routeLineStyle) {
        if (routePlanSearch == null) {
            routePlanSearch = new AmapRouteSearch(context, aMap,routeLineStyle,padding, mapView.getWidth(),mapView.getHeight());
        }
    }

    @Override
    public IRoutePlanSearch getRoutePlanSearch() {
        if (routePlanSearch != null) {
            return routePlanSearch;
        }
        throw new IllegalArgumentException("请初始化routePlanSearch，调用getRoutePlanSearch()");
    }

    @Override
    public void setCustomMapStylePath(String customMapStylePath) {
        AmapMapView.customMapStylePath = customMapStylePath + ".data";
    }

    /**
     * Animates over 250 ms to fit all points inside the map view's current size, with the padding
     * field as margin. A null or empty list leaves the camera unchanged.
     */
    public void zoomToPoints(List<LatLng> list) {
        if (list != null && list.size() > 0) {
            if (mapView != null) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng point : list) {
                    builder.include(point);
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight(), padding);
                aMap.animateCamera(cameraUpdate, 250, null);
            }
        }
    }

    @Override
    public IOverlay drawRoute(List<Location> linesDatas, IRoutePlanSearch.IRouteLineStyle routeLineStyle) {
        if (aMap == null) {
            return null;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        for (Location point : linesDatas) {
            points.add(new LatLng(point.getGaoDeLatitude(), point.getGaoDeLongitude()));
        }
        Polyline polyline = aMap.addPolyline(new PolylineOptions().width(routeLineStyle.getLineWidth()).visible(true).addAll(points));
        if (routeLineStyle.getNodeMarkerResource() != 0) {
            polyline.setCustomTexture(BitmapDescriptorFactory.fromResource(routeLineStyle.getNodeMarkerResource()));
        } else {
            polyline.setColor(routeLineStyle.getLineColor());
        }
        polylines.add(polyline);
        return new PolylineOverlay2(polyline);
    }

    public AMap getAMap() {
        return aMap;
    }
}
