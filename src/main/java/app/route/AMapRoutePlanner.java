/*
 * Adapts the AMap navigation SDK to IRoutePlanManager. changeRoutePlan configures the shared
 * AMapNavi instance, marks a request as pending and starts a walk, ride or drive calculation. The
 * SDK then calls onCalculateRouteSuccess or onCalculateRouteFailure on this listener, and only
 * while routePlanPending is set do they draw overlays, fit the camera and report to the stored
 * callback. When only a calculation was asked for, success goes straight on to routeplanToNavi,
 * which opens GaoDeRouteActivity with the stored settings as extras. init watches that activity's
 * lifecycle so loadCallBack fires once per activity instance after it resumes.
 */
package app.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.BaseRouteOverLay;
import com.amap.api.navi.view.RouteOverLay;
import com.jalvinor.gaodemap.GaoDeRouteActivity;
import com.jalvinor.map.IRoutePlanManager;
import com.jalvinor.map.Location;
import app.notification.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapRoutePlanner implements IRoutePlanManager, AMapNaviListener {
    public Context context;

    /**
     * Set by changeRoutePlan: 5 starts a walk calculation, 6 a ride and 7 a drive. It is also
     * returned in onSuccess and sent as the NAVI_TYPE extra.
     */
    public int routePlanType;

    /**
     * Holds the value produced by setCurrentPrefer's mapping, not the caller's raw preference; 10
     * is also that mapping's fallback.
     */
    public int currentPrefer = 10;

    public IRoutePlanManager.CarInfo carInfo;
    // 算路回调
    public IRoutePlanManager.RoutePlanCallBack routePlanCallBack;
    // 地图实例
    public AMap aMap;
    // 导航实例
    public AMapNavi naviInstance;
    // 车辆方向设置
    public int carDirection = 0;
    // 是否在地图上绘制路线
    public boolean drawRoutes = true;

    /**
     * Read only when changeRoutePlan runs: 68 selects broadcast mode 2 and any other value selects
     * mode 1, so setVoiceMode affects the next calculation.
     */
    public int voiceMode = 68;
    // 播报距离设置
    public int broadcastDistance = 0;

    /**
     * Stays null until setResidue is called, and is passed as a navigation extra as it stands.
     */
    public Boolean broadcastResidue;

    public Boolean autoTrack;
    // 是否正在算路
    public Boolean routePlanPending = Boolean.FALSE;

    /**
     * Overlays from the last successful calculation, keyed by route id so selectRoute can find
     * them by the same id.
     */
    public SparseArray<BaseRouteOverLay> routeOverLays = new SparseArray<>();

    /**
     * Grows by one on each multi-route selection, so the latest selected route draws above earlier
     * ones: the first gets z-index 101, the next 102.
     */
    public int zIndexCounter = 0X00000001;
    // 初始化
    @Override
    public void init(Application application, IRoutePlanManager.LoadCallBack loadCallBack) {
        // Stored before the callbacks are registered so that the resume handler can read it.
        this.loadCallBack = loadCallBack;
        // Registered on the Application, so it sees every activity; only GaoDeRouteActivity
        // instances change state here.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if(activity instanceof GaoDeRouteActivity) {
                    AMapRoutePlanner.this.activity = (GaoDeRouteActivity) activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof  GaoDeRouteActivity) {
                    // loaded makes onLoad fire once per activity instance. It is reset on destroy
                    // and in routeplanToNavi, so a new navigation screen reports its own
                    // rootLayout.
                    if(!loaded) {
                        // Needs both a callback and the activity captured in onActivityCreated;
                        // without either, a later resume retries.
                        if (AMapRoutePlanner.this.loadCallBack != null && AMapRoutePlanner.this.activity != null) {
                            loaded = true;
                            AMapRoutePlanner.this.loadCallBack.onLoad(AMapRoutePlanner.this.activity.rootLayout);
                        }
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if(activity instanceof  GaoDeRouteActivity)  {
                    // Drops the destroyed activity's reference and re-arms loaded for the next
                    // instance.
                    AMapRoutePlanner.this.activity = null;
                    loaded = false;
                }
            }
        });
    }

    /**
     * Registers this object with the singleton navigator so calculation results reach it. context
     * is later cast to Activity and used to start GaoDeRouteActivity.
     */
    public AMapRoutePlanner(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
        try {
            naviInstance = AMapNavi.getInstance(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        naviInstance.addAMapNaviListener(this);
    }

    @Override
    public void setResidue(boolean broadcastResidue) {
        this.broadcastResidue = broadcastResidue;
    }

    @Override
    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // A failure with no pending request is ignored, for example one arriving after a result
        // was already delivered.
        if(routePlanPending == false)
            return;
        // The pending flag is cleared only when there is a callback to tell.
        if(routePlanCallBack != null) {
            routePlanPending = false;
            routePlanCallBack.onFailed();
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }



    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }


    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }


    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }


    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }



    /**
     * Replaces the old overlays, looks up each returned id in the SDK's path map, draws and
     * collects the routes, fits the camera, then reports to the callback.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        new StringBuilder().append("onCalculateRouteSuccess ").append(routePlanPending);
        if(routePlanPending == false)
            return;
        // Old overlays are removed from the map and destroyed before the clear; clearing alone
        // would leave their polylines drawn.
        if(routeOverLays.size() > 0) {
            for(int i = 0; i < routeOverLays.size(); i++) {
                RouteOverLay overLay = (RouteOverLay) routeOverLays.valueAt(i);
                overLay.removeFromMap();
                overLay.destroy();
            }
        }
        routeOverLays.clear();
        // The first id in this array is treated as the default route below.
        int[] routeIds = aMapCalcRouteResult.getRouteid();
        HashMap<Integer ,AMapNaviPath> paths = null;
        try {
            paths = com.amap.api.navi.AMapNavi.getInstance(context).getNaviPaths();
        } catch (AMapException e) {
            e.printStackTrace();
        }
        ArrayList<RoutePlanResult> routePlanResults = new ArrayList<RoutePlanResult>();

        // Ids with no path in the map are skipped, so the result list can be shorter than
        // routeIds.
        for(int i = 0; i < routeIds.length; i++) {
            AMapNaviPath aMapNaviPath = paths.get(routeIds[i]);
            if(aMapNaviPath != null) {

                // 需要绘制路线时才绘制  如果路径计算回来了， 但是 activity 被销毁了，则没必要画图, 也不需要回调结果
                if(drawRoutes) {
                    // If the Activity has gone, the callback and context are dropped and nothing
                    // is drawn or reported.
                    if(context != null) {
                        Activity activity = (Activity) context;
                        if(activity.isFinishing() == true || activity.isDestroyed() == true) {
                            if(routePlanCallBack != null) {
                                routePlanPending = false;
                                routePlanCallBack = null;
                                context = null;
                            }
                            return;
                        }
                    }
                    if(drawRoutes) {
                        // Tilt is reset to 0 so the flat route lines are seen from above.
                        aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
                        RouteOverLay routeOverlay = new RouteOverLay(aMap, aMapNaviPath, context);
                        routeOverlay.setTrafficLine(true);
                        routeOverlay.setLightsVisible(false);
                        // Every route is drawn at 0.4 transparency; the first id is then made
                        // opaque and set to z-index 100 as the default choice.
                        routeOverlay.setTransparency(0.4f);
                        if(i == 0) {
                            routeOverlay.setTransparency(1);// 设置透明度
                            routeOverlay.setZindex(100);
                        }
                        routeOverlay.addToMap();
                        // Keyed by route id, matching the ids that callers pass to selectRoute.
                        routeOverLays.put(routeIds[i], routeOverlay);
                    }
                }



                // Each result carries its route id so the caller can pass it back to selectRoute.
                RoutePlanResult routePlanResult = new RoutePlanResult(routeIds[i],aMapNaviPath.getLabels(), aMapNaviPath.getAllTime(), aMapNaviPath.getAllLength(), aMapNaviPath.getTrafficLightCount(), aMapNaviPath.getTollCost());
                routePlanResults.add(routePlanResult);
            }
        }
        if(drawRoutes) {
            RouteOverLay routeOverLay = (RouteOverLay) routeOverLays.valueAt(0);

            LatLng northeast = routeOverLay.getAMapNaviPath().getBoundsForPath().northeast;
            LatLng southwest = routeOverLay.getAMapNaviPath().getBoundsForPath().southwest;
            // The camera fits the SDK's currently selected path, not the overlay read above.
            // Padding is given in dp, converted with DensityUtil.dip2px, in the order left, right,
            // top, bottom.
            if (naviInstance.getNaviPath() != null) {
                CameraUpdate cameraUpdate
                        = CameraUpdateFactory.newLatLngBoundsRect(naviInstance.getNaviPath().getBoundsForPath(),
                        DensityUtil.dip2px(context, 30),
                        DensityUtil.dip2px(context,30),
                        DensityUtil.dip2px(context,150),
                        DensityUtil.dip2px(context,200));
                aMap.moveCamera(cameraUpdate);
            }
        }
        // Results are reported before any navigation screen is opened.
        if(routePlanCallBack != null) {
            routePlanPending = false;
            routePlanCallBack.onSuccess(routePlanType, routePlanResults);
        }
        // drawRoutes is false only when the request set justCalculate, so the calculation leads
        // straight into navigation with pattern 22.
        if(!drawRoutes) {
            // 开启导航
            routeplanToNavi(null, 22);
        }
    }

    @Override
    public int getWayPoints() {
        // A fixed 16, matching the drive limit in changeRoutePlan: 18 locations are start, 16
        // intermediate points and end.
        return 16;
    }

    @Override
    public void setCurrentPrefer(int currentPrefer) {
        // The parameter is remapped before it is stored: 9→12, 17→0, 18→2, 19→7, 20→19, 21→13, and
        // anything else →10. For example, 20 is stored as 19 and 5 as 10.
        switch (currentPrefer) {
            case 9: {
                currentPrefer = 12;
                break;
            }
            case 17: {
                currentPrefer = 0;
                break;
            }
            case 18: {
                currentPrefer = 2;
                break;
            }
            case 19: {
                currentPrefer = 7;
                break;
            }
            case 20: {
                currentPrefer = 19;
                break;
            }
            case 21: {
                currentPrefer = 13;
                break;
            }
            default:
                currentPrefer = 10;
        }
        this.currentPrefer = currentPrefer;
    }

    @Override
    public void setCarDirectionMode(int carDirection) {
        this.carDirection = carDirection;
    }


    /**
     * Each call pushes a fresh AMapCarInfo. Non-null info sets the plate and turns restriction on;
     * null sends an empty plate with restriction off. changeRoutePlan re-applies the stored
     * carInfo every time.
     */
    @Override
    public void setCarInfo(IRoutePlanManager.CarInfo carInfo) {
        if (carInfo != null) {
            AMapCarInfo aMapCarInfo = new AMapCarInfo();
            //设置车牌
            aMapCarInfo.setCarNumber(carInfo.getCarNumber());
            //设置是否限行
            aMapCarInfo.setRestriction(true);
            //设置车辆信息
            naviInstance.setCarInfo(aMapCarInfo);

        } else {
            AMapCarInfo aMapCarInfo = new AMapCarInfo();
            //设置车牌
            aMapCarInfo.setCarNumber("");
            //设置是否限行
            aMapCarInfo.setRestriction(false);
            //设置车辆信息
            naviInstance.setCarInfo(aMapCarInfo);

        }
        this.carInfo = carInfo;
    }

    /**
     * Steps run in a fixed order: store the callback and mode, map the preference, refresh the
     * navigator, re-apply car and broadcast settings, set pending, then calculate. Pending must be
     * set before calculating, because the result callbacks drop results that arrive while it is
     * false.
     */
    @Override
    public void changeRoutePlan(List<Location> wayLocations, int prefer, int routePlanType, boolean justCalculate, IRoutePlanManager.RoutePlanCallBack callBack) {
        this.routePlanCallBack = callBack;
        this.drawRoutes = !justCalculate;
        this.routePlanType = routePlanType;
        setCurrentPrefer(prefer);
        if(naviInstance != null) {
            try {
                naviInstance = AMapNavi.getInstance(context);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            // Multiple-route mode lets a drive calculation return several route ids, which the
            // success handler draws side by side.
            naviInstance.setMultipleRouteNaviMode(true);
            naviInstance.addAMapNaviListener(this);
        }
        setCarInfo(carInfo);
        if(voiceMode == 68) {
            naviInstance.setBroadcastMode(2);
        } else {
            naviInstance.setBroadcastMode(1);
        }

        // 开始算路
        if(callBack != null) {
            // With no callback the flag keeps its old value, so this result is processed only if
            // an earlier request was still pending.
            routePlanPending = true;
            // 开始算路
            callBack.onStart();
        }
        // Walk and ride use only the first and last locations; any between them are not used. A
        // single location serves as both start and end. Other type values start no calculation.
        switch (routePlanType) {
            case 5:
                naviInstance.calculateWalkRoute(new NaviLatLng(wayLocations.get(0).getGaoDeLatitude(), wayLocations.get(0).getGaoDeLongitude()), new NaviLatLng(wayLocations.get(wayLocations.size() - 1).getGaoDeLatitude(), wayLocations.get(wayLocations.size() - 1).getGaoDeLongitude()));
                break;
            case 6:
                naviInstance.calculateRideRoute(new NaviLatLng(wayLocations.get(0).getGaoDeLatitude(), wayLocations.get(0).getGaoDeLongitude()), new NaviLatLng(wayLocations.get(wayLocations.size() - 1).getGaoDeLatitude(), wayLocations.get(wayLocations.size() - 1).getGaoDeLongitude()));
                break;
            case 7:
                // At most 18 locations are allowed: start, 16 intermediate points and end. This
                // check runs after onStart has already been called.
                if(wayLocations.size() > 18) {
                    throw new IllegalArgumentException("最多支持16个途经点");
                }
                ArrayList<NaviLatLng> start = new ArrayList<NaviLatLng>();
                ArrayList<NaviLatLng> end = new ArrayList<NaviLatLng>();
                ArrayList<NaviLatLng> way = new ArrayList<NaviLatLng>();
                start.add(new NaviLatLng(wayLocations.get(0).getGaoDeLatitude(), wayLocations.get(0).getGaoDeLongitude()));
                end.add(new NaviLatLng(wayLocations.get(wayLocations.size() - 1).getGaoDeLatitude(), wayLocations.get(wayLocations.size() - 1).getGaoDeLongitude()));
                // For example, with 5 locations indices 1 to 3 become intermediate points; with 2
                // the list stays empty.
                if(wayLocations.size() >= 3) {
                    for(int i = 1; i < wayLocations.size() - 1; i++){
                        way.add(new NaviLatLng(wayLocations.get(i).getGaoDeLatitude(), wayLocations.get(i).getGaoDeLongitude()));
                    }
                }
                naviInstance.calculateDriveRoute(start, end, way, currentPrefer);
                break;
        }
    }

    @Override
    public void routeplanToNavi(List<Location> locations, int navPattern) {
        // Resets loaded so the new GaoDeRouteActivity fires onLoad. Setting drawRoutes back to
        // true means the next calculation draws unless it asks for justCalculate again.
        loaded = false;
        drawRoutes = true;
        Intent intent = new Intent(context, GaoDeRouteActivity.class);
        intent.putExtra("NAVI_PATTERN", navPattern);
        intent.putExtra("NAVI_CAR_DIRECTION", carDirection);
        intent.putExtra("NAVI_CURRENTPREFER", currentPrefer);
        intent.putExtra("NAVI_TYPE", routePlanType);
        intent.putExtra("NAVI_BROADCAST_DIRECTION", broadcastDistance);
        intent.putExtra("NAVI_BROADCAST_RESIDUE_DIRECTION", broadcastResidue);
        intent.putExtra("NAVI_AUTO_TRACK", autoTrack);
        // Starts the screen from the constructor's context, with the settings stored by the
        // setters sent as extras.
        context.startActivity(intent);
    }

    @Override
    public void setBroadcastDistance(int i) {
        broadcastDistance = i;
    }

    @Override
    public void setRouteClickedListener(IRoutePlanManager.RouteClickedListener routeClickedListener) {

    }


    @Override
    public void setVoiceMode(int mode) {
        try {
            voiceMode = mode;
        } catch (Exception e) {

        }
    }

    /**
     * Detaches from the navigator, drops the callback, clears every overlay on the map and
     * releases the map reference.
     */
    @Override
    public void removeNaviListener() {
        if(naviInstance != null) {
            naviInstance.removeAMapNaviListener(this);
        }
        routePlanCallBack = null;
        if(aMap != null) {
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void selectRoute(int routeIndex) {
        // With one overlay only the SDK is told. With several, all are dimmed and the chosen one
        // is made opaque and raised. routeIndex is a route id used as the overlay key, not a list
        // position.
        if(routeOverLays.size() == 1) {
            naviInstance.selectRouteId(routeIndex);
            return;
        }else {
            for(int i = 0; i < routeOverLays.size(); i++) {
                int key = routeOverLays.keyAt(i);
                RouteOverLay refLineOverlay = (RouteOverLay) routeOverLays.get(key);
                refLineOverlay.setTransparency(0.4f);
            }
            // 被选择的路线设置为透明度为1
            RouteOverLay polylineOverlay = (RouteOverLay) routeOverLays.get(routeIndex);
            if(polylineOverlay != null) {
                polylineOverlay.setTransparency(1f);
                // 设置成最顶层
                polylineOverlay.setZindex(100 + zIndexCounter++);
            }
        }
        naviInstance.selectRouteId(routeIndex);
    }

    /**
     * Set when loadCallBack.onLoad has fired for the current GaoDeRouteActivity.
     */
    public boolean loaded;
    public IRoutePlanManager.LoadCallBack loadCallBack;
    /**
     * The live navigation screen captured in onActivityCreated, or null once it is destroyed.
     */
    public GaoDeRouteActivity activity;
}
