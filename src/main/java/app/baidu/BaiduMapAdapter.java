/*
 * Adapts the Baidu map SDK to the IMap interface. createMapView builds a TextureMapView and its
 * BaiduMap, sets up gestures and the my-location layer, and registers this object as the
 * status-change and click listener, so SDK events reach the IMapStatusChangeListener list and the
 * single IMapClickListener as Location values. The host calls initMapSdk before creating a map and
 * forwards onResume, onPause and onDestroy. onResume registers an orientation-sensor listener
 * whose heading, combined with currentLocation, redraws the my-location icon. Marker, info-window,
 * polyline and camera methods share the mapView and baiduMap fields, and many of them return early
 * or return null while those are null. Auxiliary search and route services are created lazily by
 * their getters and released by onDestroy and clearAllData.
 */
package app.baidu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装百度地图，需要【百度地图、sensor】
 */
public class BaiduMapAdapter implements IMap, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapClickListener {

    /**
     * Replaced by the context passed to createMapView. Used for the sensor service, assets, the
     * files directory and the services built by the getters.
     */
    public Context context;
    /**
     * Set by createMapView and nulled by onDestroy, so it is null before a map exists and after
     * teardown.
     */
    public TextureMapView mapView;
    /**
     * Taken from mapView in createMapView and nulled in onDestroy. The sensor callback fetches it
     * again from mapView if it is null while the view still exists.
     */
    public BaiduMap baiduMap;

    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    /**
     * Last raw sensor angle in degrees. Each new reading is compared against it to filter out
     * small jitter.
     */
    public Double lastDirection = 0.0; // 设备上次的方向
    /**
     * Heading truncated to whole degrees. Reused by setLocationData so the icon keeps its last
     * heading when only the position changes.
     */
    public int direction = 0; // 设备当前的方向
    /**
     * Written only by the setLocationData variants. The sensor callback redraws the icon only when
     * this is non-null, and it uses this location's radius as the accuracy.
     */
    public Location currentLocation; // 当前定位点
    /**
     * Used by movePoi as the target zoom and returned by getZoom. It is not read back from the
     * map, so a zoom done by gesture does not change it.
     */
    public float zoom = 18f; // 默认放大级别


    public IOnMapLoadedCallback mapLoadedCallback;
    public IMapClickListener mapClickListener; // 地图点击监听器
    /**
     * Created on the first setOnMapStatusChangeListener and emptied at every createMapView.
     * Listeners therefore have to be added after the view they observe has been created.
     */
    public List<IMapStatusChangeListener> mapStatusListeners; // 地图状态改变监听器

    // 附加的服务
    public BaiduRoutePlanSearch routePlanSearch;
    /**
     * These service fields start null and are filled by their getters. onDestroy releases
     * suggestionSearch, districtSearch and offlineMapService; clearAllData also releases
     * routePlanSearch and geoCoder.
     */
    public GeoCoderImpl geoCoder;
    public SuggestionSearchImpl suggestionSearch;
    public DistrictSearchImpl districtSearch;
    public OfflineMapServiceImpl offlineMapService;
    public RoutePlanManagerImpl routePlanManager;
    // ================================构造Map================================

    public BaiduMapAdapter(Context context) {
        // Only stores the context. No SDK or view work happens until initMapSdk and createMapView
        // are called.
        this.context = context;
    }

    /**
     * SDK initialisation with the application context. It must run before any map view or search
     * object is built, and it also switches SDK traffic to HTTPS.
     */
    @Override
    public void initMapSdk() {
        // 在使用SDK各组件之前初始化context信息
        SDKInitializer.initialize(context);
        // 设置使用HTTPS
        SDKInitializer.setHttpsEnable(true);
    }

    /**
     * 创建地图
     * @param context   上下文
     * @param location  初始化缩放到的点，若为空则不缩放
     * @param zoom      初始缩放级别
     * @return  地图组件
     */
    @Override
    public View createMapView(Context context, Location location, float zoom) {
        // Any listener added for a previous map view is dropped here, because the new BaiduMap
        // starts with no camera history.
        this.context = context;
        if (mapStatusListeners != null) {
            mapStatusListeners.clear();
        }
        // 创建地图
        mapView = new TextureMapView(context, new BaiduMapOptions()); // 创建MapView的属性mapOptions
        baiduMap = mapView.getMap();
        if (this.mapLoadedCallback != null) {
            baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                }
            });
        }
        // Normal map type; it is the same type that setMapType selects for type 1.
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // With a null location the camera keeps the SDK default. The zoom argument is applied only
        // here and is not copied into the zoom field.
        if (location != null) {
            // 设置地图缩放到指定位置
            baiduMap.setMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude()))
                            .zoom(zoom)
                            .build()));
        }

        // 是否显示缩放按钮，隐藏【+|-】
        mapView.showZoomControls(false);
        //显示比例尺
        mapView.showScaleControl(true);
        // 不允许旋转地图
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // Turns on the my-location layer so that setMyLocationData calls from the sensor callback
        // and setLocationData are drawn.
        baiduMap.setMyLocationEnabled(true);
        // 不允许倾斜地图
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // NORMAL mode means the camera does not follow the location. true shows the heading arrow,
        // and null keeps the SDK default icon.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));//定位显示
        // This adapter receives status and click events itself and forwards them as Location
        // values to the registered interface listeners.
        baiduMap.setOnMapStatusChangeListener(this); // 添加地图状态改变回调方法
        baiduMap.setOnMapClickListener(this);
        // 点击marker事件
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        // 长按地图
        baiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {

            }
        });
        // 设置BaiduMap到路径规划任务
        if (routePlanSearch != null)
            routePlanSearch.setBaiduMap(baiduMap);
        // A route search created earlier by setRoutePlanSearch was rebound to this new BaiduMap
        // just above. The caller must put the returned view into its layout.
        return mapView;
    }

    @Override
    public View createMapView(Context context, final IOnMapLoadedCallback mapLoadedCallback, Location location, float zoom) {
        // Stores the loaded callback and then delegates to the three-argument createMapView.
        this.mapLoadedCallback = mapLoadedCallback;
        return createMapView(context, location, zoom);
    }

    /**
     * Null before createMapView and after onDestroy.
     */
    public TextureMapView getMapView() {
        return mapView;
    }


    @Override
    public float getZoom() {
        return zoom;
    }

    @Override
    public void onResume() {
        // The map view's own lifecycle is forwarded first; the sensor setup below runs even when
        // no view exists yet.
        if (mapView != null) {
            mapView.onResume();
        }
        // The manager and listener are rebuilt on every resume, and onPause unregisters this same
        // listener instance. The two calls therefore have to stay paired.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        //实例化一个传感器回调对象
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // For TYPE_ORIENTATION, values[0] is the azimuth in degrees.
                double mAngle = event.values[0];
                //传感器放生变化时，判断变化对角度
                if (Math.abs(mAngle - lastDirection) > 1.0) {
                    //记录当前的角度
                    direction = (int) mAngle;
                    // Without a known position only the angle is recorded; the icon cannot be
                    // drawn without coordinates.
                    if (currentLocation != null) {
                        //将当前的收到的最新方向设置给我们自己的定位图标
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(currentLocation.getRadius())
                                .direction(direction)
                                .latitude(currentLocation.getLatitude())
                                .longitude(currentLocation.getLongitude()).build();
                        // Recovers the map reference from the view if baiduMap was cleared while
                        // mapView is still alive.
                        if (baiduMap == null && mapView != null) {
                            baiduMap = mapView.getMap();
                        }
                        if (baiduMap != null)
                            baiduMap.setMyLocationData(locData);//设置自己个定位图标
                    }
                }
                // Updated on every event, including ignored ones, so the 1-degree filter compares
                // consecutive readings. Example: 90.0 then 90.8 is ignored (0.8 ≤ 1), and 90.8
                // becomes the new reference, so 91.5 is also ignored (0.7).
                lastDirection = mAngle;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // Registers at the SENSOR_DELAY_UI rate. Any exception during lookup or registration is
        // caught, so resume still completes.
        try {
            Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            //注册我们的传感器的监听
            sensorManager.registerListener(sensorListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // Pauses rendering before the sensor listener is removed.
        if (mapView != null) {
            mapView.onPause();
        }
        //app切换到后台时，即取消传感器的监听
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            // Nulling the manager lets a repeated onPause skip unregistering. onResume then
            // creates a new manager and listener.
            sensorManager = null;
        }
    }

    /**
     * 销毁多余的数据，如覆盖图层
     */
    @Override
    public void onDestroy() {
        // Info windows and overlays are removed before the view is destroyed. Nulling both fields
        // afterwards makes the null-checked methods no-ops until createMapView runs again.
        if (mapView != null) {
            hideAllInfoWidow();
            if (baiduMap != null) {
                baiduMap.clear(); // 清除覆盖物
            }
            mapView.removeAllViews();
            mapView.onDestroy();
            baiduMap = null;
            mapView = null;
        }
        // Suggestion listeners are cleared before destroy, and the field is nulled so the getter
        // builds a new instance later.
        if (suggestionSearch != null) {
            suggestionSearch.clearListeners();
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        // The district search is only dropped; getDistrictSearch creates a new one on demand.
        districtSearch = null;
        if (offlineMapService != null) {
            offlineMapService.destroy();
            offlineMapService = null;
        }
        // The route search object is kept and only its drawn route is cleared, so the next
        // createMapView can rebind it to a new map.
        if (routePlanSearch != null) {
            routePlanSearch.clearRoute();
        }

    }

    @Override
    public void clearAllData() {
        // Runs the full view teardown first, then destroys the route search and geocoder.
        // routePlanManager is cleared but kept, so getRoutePlanManager returns the same instance.
        onDestroy();
        if (routePlanSearch != null) {
            routePlanSearch.destory();
            routePlanSearch = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        if (routePlanManager != null) {
            routePlanManager.clear();
        }
    }
    // ======================================================================================================== Marker start


    /**
     * 添加覆盖图层
     */
    @Override
    public IOverlay addOverlay(Location loc, Bitmap customIconBitmap) {
        // Returns null when no map view exists. Otherwise it adds a marker with a bitmap icon and
        // wraps it as an IOverlay.
        if (mapView == null) {
            return null;
        }
        // The Location is attached as the marker's extra info under the key "OBJECT", so a marker
        // handler can read back the original Location. This requires Location to be Parcelable.
        Bundle b = new Bundle();
        b.putParcelable("OBJECT", loc);
        // 添加图标
        MarkerOptions ooA;
        // Only a positive direction rotates the icon; 0 or a negative value leaves it unrotated.
        if (loc.getDirection() > 0) {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    rotate(loc.getDirection()).icon(BitmapDescriptorFactory
                            .fromBitmap(customIconBitmap)).extraInfo(b);
        } else {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    icon(BitmapDescriptorFactory.fromBitmap(customIconBitmap)).extraInfo(b);
        }
        // The null check guards against baiduMap being null while mapView is set; in that case no
        // marker is added and null is returned.
        if (baiduMap != null) {
            Overlay marker = baiduMap.addOverlay(ooA);
            return new OverlayWrapper(marker);
        }
        return null;
    }

    /**
     * Same as the bitmap variant, but the icon is loaded from a drawable resource id.
     */
    @Override
    public IOverlay addOverlay(Location loc, int resourceId) {
        if (mapView == null) {
            return null;
        }
        Bundle b = new Bundle();
        b.putParcelable("OBJECT", loc);
        // 添加图标
        MarkerOptions ooA;
        if (loc.getDirection() > 0) {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    rotate(loc.getDirection()).icon(BitmapDescriptorFactory
                            .fromResource(resourceId)).extraInfo(b);
        } else {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    icon(BitmapDescriptorFactory.fromResource(resourceId)).extraInfo(b);
        }
        if (baiduMap != null) {
            Overlay marker = baiduMap.addOverlay(ooA);
            return new OverlayWrapper(marker);
        }
        return null;
    }

    /**
     * Same as the other variants, but the icon is built from a View through
     * BitmapDescriptorFactory.fromView.
     */
    @Override
    public IOverlay addOverlay(Location loc, View view) {
        if (mapView == null) {
            return null;
        }
        Bundle b = new Bundle();
        b.putParcelable("OBJECT", loc);
        // 添加图标
        MarkerOptions ooA;
        if (loc.getDirection() > 0) {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    rotate(loc.getDirection()).icon(BitmapDescriptorFactory
                            .fromView(view)).extraInfo(b);
        } else {
            ooA = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude())).
                    icon(BitmapDescriptorFactory.fromView(view)).extraInfo(b);
        }
        if (baiduMap != null) {
            Overlay marker = baiduMap.addOverlay(ooA);
            return new OverlayWrapper(marker);
        }
        return null;
    }

    /**
     * 添加view到地图上
     *
     * @param height  view的高度
     * @param width   view的宽度
     * @param yOffset y方向偏移
     * @param loc     view所在的位置
     * @param view    要添加的view
     */
    @Override
    public void addView(int height, int width, int yOffset, Location loc, View view) {

        // mapMode anchors the view to a geographic position, so it pans with the map. height,
        // width and yOffset are in pixels relative to that point.
        mapView.addView(view, new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .height(height)
                .width(width)
                .yOffset(yOffset)
                .position(new LatLng(loc.getLatitude(), loc.getLongitude()))
                .build());
        mapView.refreshDrawableState();
    }

    /**
     * BaiduMap.clear removes every overlay, including the polylines from drawRoute and drawTask,
     * not just the markers.
     */
    @Override
    public void clearPoint() {
        if (baiduMap != null) {
            baiduMap.clear();
        }
    }

    @Override
    public void clearNearPoint(List<Location> nearPoints) {

    }

    @Override
    public void hideAllInfoWidow() {
        // Hides info windows shown by either showInfoWindow variant.
        if (baiduMap != null)
            baiduMap.hideInfoWindow();
    }

    /**
     * Builds one InfoWindow per item from its view, position and height (the vertical offset) and
     * shows them all together.
     */
    @Override
    public void showInfoWindow(List<ShowInfoWindowData> showInfoWindowDatas) {
        if (baiduMap != null) {
            List<InfoWindow> infoWindows = new ArrayList<>();
            for (ShowInfoWindowData showInfoWindowData : showInfoWindowDatas) {
                InfoWindow infoWindow = new InfoWindow(showInfoWindowData.getView(), new LatLng
                        (showInfoWindowData.getLocation().getLatitude(), showInfoWindowData.getLocation().getLongitude
                                ()), showInfoWindowData.getHeight());
                infoWindows.add(infoWindow);
            }
            baiduMap.showInfoWindows(infoWindows);
        }
    }

    /**
     * Shows a single info window, using the same conversion as the list variant.
     */
    @Override
    public void showInfoWindow(ShowInfoWindowData showInfoWindowData) {
        if (baiduMap != null) {
            InfoWindow infoWindow = new InfoWindow(showInfoWindowData.getView(), new LatLng
                    (showInfoWindowData.getLocation().getLatitude(), showInfoWindowData.getLocation().getLongitude
                            ()), showInfoWindowData.getHeight());
            baiduMap.showInfoWindow(infoWindow);
        }
    }

    @Override
    public void drawNearPoint(List<ShowInfoWindowData> nearPoints) {

    }

    // ======================================================================================================== Marker end


    // ======================================================================================================== Map Status Change start
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Listeners are told only that a change started; no position is passed at this stage.
        if (mapStatusListeners != null)
            for (IMapStatusChangeListener listener : mapStatusListeners) {
                listener.onMapStatusChangeStart();
            }

    }

    /**
     * This overload, which carries the SDK's reason code, is ignored, as is the per-frame
     * onMapStatusChange below.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * At the end of a pan or zoom, each listener receives the geographic point under the map's
     * target screen position, that is, the new camera centre.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatusListeners != null) {
            for (IMapStatusChangeListener listener : mapStatusListeners) {
                if (mapStatus != null) {
                    // Converted through getFromScreenLocation, which yields null while the
                    // projection is unavailable, so listeners must accept a null Location.
                    listener.onMapStatusChangeFinish(getFromScreenLocation(new Point(mapStatus.targetScreen.x, mapStatus.targetScreen.y)));
                }

            }
        }

    }

    /**
     * 添加地图状态改变监听
     */
    @Override
    public void setOnMapStatusChangeListener(IMapStatusChangeListener listener) {
        // Listeners only accumulate; nothing here removes one, and adding the same listener twice
        // makes it fire twice.
        if (mapStatusListeners == null) {
            mapStatusListeners = new ArrayList<>();
        }
        mapStatusListeners.add(listener);
    }

    @Override
    public void setOnMapClickListener(IMapClickListener listener) {
        // Only one click listener is kept; a later call replaces the earlier one.
        this.mapClickListener = listener;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            // Converts the SDK LatLng into this library's Location before handing it on.
            mapClickListener.onMapClick(new Location(latLng.latitude, latLng.longitude));
        }

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    // =========================================================== Map Status Change end

    // =========================================================== Map Status start

    /**
     * 使地图缩放到多个定位点位置
     * @param locations 定位点
     * @param padding   动画时长
     */
    @Override
    public void animateMapStatus(List<Location> locations, int padding, int left, int top, int right, int bottom) {
        // The bounds include every given location. left, top, right and bottom are padding in
        // pixels, and the padding argument is passed as the animation duration.
        if (mapView == null)
            return;
        // 移动地图
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Location location : locations) {
            builder = builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        LatLngBounds latLngBounds = builder.build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds, left, top, right, bottom);
        baiduMap.animateMapStatus(mapStatusUpdate, padding);
    }

    /**
     * 使地图缩放到多个定位点位置
     * @param locations 定位点
     * @param padding   动画时长
     */
    @Override
    public void animateMapStatus(List<Location> locations, int padding, int width, int height) {
        // Fits the bounds of all locations into a width by height pixel area. The padding argument
        // is again used as the animation duration.
        if (mapView == null)
            return;
        // 移动地图
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Location location : locations) {
            builder = builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        LatLngBounds latLngBounds = builder.build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds, width, height);
        baiduMap.animateMapStatus(mapStatusUpdate, padding);
    }

    /**
     * 把地图移到所给点上
     */
    @Override
    public void movePoi(Location loc, Boolean needAnimation) {
        // needAnimation is unboxed, so it must be non-null. The target zoom comes from the zoom
        // field, not from the map's current zoom.
        if (baiduMap == null) return;
        if (needAnimation) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(loc.getLatitude(), loc.getLongitude()))
                    .zoom(zoom)
                    .build()));
        } else {
            baiduMap.setMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder()
                            .target(new LatLng(loc.getLatitude(), loc.getLongitude()))
                            .zoom(zoom)
                            .build()));
        }
    }

    /**
     * The projection is null until the map can convert coordinates; in that case null is returned
     * instead of a point.
     */
    @Override
    public Point toScreenLocation(Location location) {
        if (baiduMap.getProjection() == null) {
            return null;
        }
        return baiduMap.getProjection().toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Inverse of toScreenLocation. It also backs the centre point that onMapStatusChangeFinish
     * reports.
     */
    @Override
    public Location getFromScreenLocation(Point point) {
        if (baiduMap.getProjection() == null) {
            return null;
        }
        LatLng latLng = baiduMap.getProjection().fromScreenLocation(point);
        Location location = new Location(latLng.latitude, latLng.longitude);
        return location;
    }

    /**
     * Shows or hides the my-location layer turned on in createMapView.
     */
    @Override
    public void setShowLocation(boolean show) {
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(show);
        }
    }

    /**
     * Rotation, scrolling and zooming are switched together. Tilt stays disabled from
     * createMapView whatever value is passed.
     */
    @Override
    public void setGesturesEnabled(boolean gesturesEnabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setRotateGesturesEnabled(gesturesEnabled);
            baiduMap.getUiSettings().setScrollGesturesEnabled(gesturesEnabled);
            baiduMap.getUiSettings().setZoomGesturesEnabled(gesturesEnabled);
        }

    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setTrafficEnabled(enabled);
        }

    }

    /**
     * Only stores the value; the camera is unchanged until movePoi uses it.
     */
    @Override
    public void setZoom(float z) {
        zoom = z;
    }

    /**
     * 设置定位点和重新获取 当前定位点数据，以便标清当前的点与方位
     * @param loc 定位点
     */
    @Override
    public void setLocationData(Location loc) {
        // Accuracy is fixed at 0 here, while the sensor callback uses currentLocation.getRadius().
        // The next heading change of more than one degree therefore redraws the icon with the
        // location's radius.
        if (baiduMap == null || loc == null) {
            return;
        }
        currentLocation = loc;
        //将当前的收到的最新方向设置给我们自己的定位图标
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(direction)
                .latitude(loc.getLatitude())
                .longitude(loc.getLongitude()).build();
        baiduMap.setMyLocationData(locData);//设置自己个定位图标
    }

    /**
     * Moves the camera and records the location, but does not set location data. The icon moves
     * only when the sensor callback fires next.
     */
    @Override
    public void setLocationData(Location loc, float zoom) {
        if (baiduMap == null || loc == null) {
            return;
        }
        currentLocation = loc;
        // 缩放地图
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(loc.getLatitude(), loc.getLongitude()))
                .zoom(zoom)
                .build()));
    }

    /**
     * Combines both: the camera is centred at the given zoom, and the icon is placed with the last
     * known heading.
     */
    @Override
    public void setLocationDataAndMapStatus(Location loc, float zoom) {
        if (baiduMap == null || loc == null) {
            return;
        }
        currentLocation = loc;
        // 缩放地图
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(loc.getLatitude(), loc.getLongitude()))
                .zoom(zoom)
                .build()));
        //将当前的收到的最新方向设置给我们自己的定位图标
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(direction)
                .latitude(loc.getLatitude())
                .longitude(loc.getLongitude()).build();
        baiduMap.setMyLocationData(locData);//设置自己个定位图标
    }

    /**
     * 1 selects the normal map and 2 the satellite map; any other value leaves the type unchanged.
     */
    @Override
    public void setMapType(int type) {
        if (baiduMap != null) {
            if (type == 1) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            } else if (type == 2) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            }
        }
    }

    /**
     * 开启或关闭，个人定位点图层，加载这个功能才能使定位点与方位显示在地图上
     * @param isEnable true：开启，false：关闭
     */
    @Override
    public void setMyLocationEnabled(boolean isEnable) {
        // Writes to baiduMap directly, so it needs a created map view.
        baiduMap.setMyLocationEnabled(isEnable);
    }

    // =========================================================== Map Status end

    // ======================================================== Map Visible start


    /**
     * 设置路线规划任务
     *
     * @param style 路线样式
     */
    @Override
    public void setRoutePlanSearch(IRoutePlanSearch.IRouteLineStyle style) {
        // Only the first call builds the search, and later calls with another style are ignored.
        // If it runs before createMapView, it receives a null map, which createMapView later
        // replaces.
        if (routePlanSearch == null) {
            routePlanSearch = new BaiduRoutePlanSearch(baiduMap, style, context);
        }

    }


    // ======================================================== Map Visible end

    /**
     * 画线
     */
    @Override
    public IOverlay drawRoute(List<Location> locations, IRoutePlanSearch.IRouteLineStyle style) {
        // Draws a polyline through every location in order and returns it as an IOverlay, or null
        // when there is no map.
        if (baiduMap != null) {
            List<LatLng> points = new ArrayList<LatLng>();
            for (Location location : locations) {
                points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            PolylineOptions polylineOptions = new PolylineOptions().width(style.getLineWidth()).points(points);


            // A non-zero node marker resource makes the line use that texture; otherwise the line
            // colour from the style is used.
            if (style.getNodeMarkerResource() != 0) {
                polylineOptions.customTexture(BitmapDescriptorFactory.fromResource(style.getNodeMarkerResource()));
            } else {
                polylineOptions.color(style.getLineColor());
            }

            if (baiduMap != null) {
                Overlay mPolyline = baiduMap.addOverlay(polylineOptions);
                return new OverlayWrapper(mPolyline);
            }

        }
        return null;

    }


    /**
     * 画线
     */
    @Override
    public void drawTask(List<Location> locations, IRoutePlanSearch.IRouteLineStyle style) {
        // The camera fits only the first and last points. For example, a 1080×1920 view gives an
        // 864×1536 target area (80% of each side). The list must contain at least one location,
        // and with one location start and end are the same point.
        hideAllInfoWidow();
        MapStatusUpdate mapStatusUpdate;
        // 默认移动到起点终点的区域
        Location start = locations.get(0);
        Location end = locations.get(locations.size() - 1);
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(new LatLng(start.getLatitude(), start
                .getLongitude()))
                .include(new LatLng(end.getLatitude(), end.getLongitude()));
        LatLngBounds latLngBounds = builder.build();
        mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds, (int) (mapView.getWidth() * 0.8), (
                int) (mapView
                .getHeight() * 0.8));

        List<LatLng> points = new ArrayList<>();
        for (Location location : locations) {
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        // The width is fixed at 15 here, whereas drawRoute takes it from the style.
        PolylineOptions polylineOptions = new PolylineOptions().width(15).points(points);

        if (style.getNodeMarkerResource() != 0) {
            polylineOptions.customTexture(BitmapDescriptorFactory.fromResource(style.getNodeMarkerResource()));
        } else {
            polylineOptions.color(style.getLineColor());
        }
        // The polyline is not returned, so only clearPoint or onDestroy can remove it. The camera
        // then animates over 2000 ms.
        baiduMap.addOverlay(polylineOptions);
        baiduMap.animateMapStatus(mapStatusUpdate, 2000);
    }

    /**
     * 两点间的距离
     */
    @Override
    public double getDistance(Location location1, Location location2) {
        // DistanceUtil gives the straight-line distance in metres between the two coordinates.
        double distance = DistanceUtil.getDistance(new LatLng(location1.getLatitude(), location1
                .getLongitude()), new LatLng(location2.getLatitude(), location2.getLongitude()));
        return distance;
    }

    /**
     * 使用从assets获取的style.json文件，设置自定义地图样式
     */
    @Override
    public void setCustomMapStylePath(String styleName) {
        // Copies the asset styleName + ".json" into the app files directory as style.json and then
        // points TextureMapView at that file. On an IOException it returns before the path is set.
        // The byte buffer is sized from available().
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String dir = null;
        try {
            // 本地自定义style.json 路径
            inputStream = context.getAssets()
                    .open(styleName + ".json");
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            dir = context.getFilesDir().getAbsolutePath();
            File file = new File(dir + "/style.json");
            // The old copy is deleted and recreated, so each call overwrites style.json with the
            // newly chosen style.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 设置自定义地图样式文件
        TextureMapView.setCustomMapStylePath(dir + "/style.json");
    }

    @Override
    public void setMapCustomEnable(boolean enable) {
        // Both view classes use static switches, so the setting applies to every map view in the
        // process, not only this adapter's view.
        MapView.setMapCustomEnable(enable);
        TextureMapView.setMapCustomEnable(enable);
    }

    /**
     * 设置获取路线规划管理器
     */

    @Override
    public IRoutePlanManager getRoutePlanManager() {
        // Created once with this adapter and kept across clearAllData, which only clears it.
        if (routePlanManager == null) {

            routePlanManager = new RoutePlanManagerImpl(context, this);
        }
        return routePlanManager;
    }

    /**
     * 获取地理位置服务
     */
    @Override
    public ILocationService getLocationService() {
        // Delegates to LocationServiceImpl.getInstance every time. This adapter neither caches nor
        // releases the result.
        return LocationServiceImpl.getInstance(context);
    }

    /**
     * 获取地理编码搜索
     */
    @Override
    public IGeoCoder getGeoCoder() {
        if (geoCoder == null) {
            // Cached until clearAllData destroys it and nulls the field.
            geoCoder = new GeoCoderImpl();
        }
        return geoCoder;
    }

    /**
     * 获取POI搜索
     */
    @Override
    public ISuggestionSearch getSuggestionSearch() {
        if (suggestionSearch == null) {
            // Recreated after onDestroy, which clears its listeners and destroys it.
            suggestionSearch = new SuggestionSearchImpl(context);
        }
        return suggestionSearch;
    }

    /**
     * 获取行政区域搜索
     */
    @Override
    public IDistrictSearch getDistrictSearch() {
        if (districtSearch == null) {
            // Recreated after onDestroy drops the reference.
            districtSearch = new DistrictSearchImpl();
        }
        return districtSearch;
    }

    /**
     * 获取离线地图服务
     */
    @Override
    public IOfflineMapService getOfflineMapService() {
        if (offlineMapService == null) {
            // Recreated after onDestroy destroys the previous instance.
            offlineMapService = new OfflineMapServiceImpl();
        }
        return offlineMapService;
    }

    /**
     * 获取路线搜索对象
     */
    @Override
    public IRoutePlanSearch getRoutePlanSearch() {
        // Throws until setRoutePlanSearch has built the search, and again after clearAllData has
        // destroyed it.
        if (routePlanSearch == null)
            throw new IllegalArgumentException("请初始化routePlanSearch，调用getRoutePlanSearch()");
        return routePlanSearch;
    }



}
