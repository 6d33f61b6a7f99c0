/*
 * Plans routes for three travel modes and can hand off to turn-by-turn guidance, connecting the
 * app's IRoutePlanManager interface to the Baidu map and navigation SDKs. changeRoutePlan is the
 * entry point. Modes 5 and 6 go to the host adapter's walking and biking searches, or to
 * routeplanToNavi when navigation is asked for. Mode 7 shows a navigation-SDK map overlay, sends
 * the points to the SDK planner and gets results on a main-looper Handler that turns them into
 * RoutePlanResult lists. The setters either push settings to the SDK at once or keep them for the
 * Intent that starts DemoGuideActivity. routeType, mapVisible, mapContainer and handler are shared
 * state, so changeRoutePlan must run before routeplanToNavi or selectRoute can act on the intended
 * mode.
 */
package app.baidu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteResultManager;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.jalvinor.baidumap.DemoGuideActivity;
import com.jalvinor.map.IRoutePlanManager;
import com.jalvinor.map.Location;
import app.notification.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanManagerImpl implements IRoutePlanManager {
    public Context                          context;
    public BaiduMapAdapter                  host;
    /**
     * True while the navigation-SDK map overlay counts as shown; mode 7 sets it, and modes 5 and 6
     * or the start of guidance clear it.
     */
    public boolean                          mapVisible   = false;
    /**
     * Preference value in the form the planner expects, written only by setCurrentPrefer; stays 1
     * until a mapped preference is set.
     */
    public int                              routePrefer  = 1;
    public int                              guideMode       = 0;
    public int                              defaultVoiceMode = 68;
    public int broadcastDistance = 0;
    /**
     * Mode of the last changeRoutePlan call (5, 6 or 7); routeplanToNavi, setCurrentPrefer and
     * selectRoute branch on it, and any other value makes them do nothing mode-specific.
     */
    public int                              routeType;
    public FrameLayout mapContainer;
    /**
     * Handler that receives the reports for the pending mode 7 request; it is replaced on each new
     * plan and removed in clear.
     */
    public Handler                          handler;
    public IRoutePlanManager.LoadCallBack   loadCallBack;
    public CarInfo carInfo;
    public BikeNaviLaunchParam bikeLaunchParam;
    public WalkNaviLaunchParam walkLaunchParam;
    public RouteClickedListener routeClickedListener;
    public ArrayList routeTabs;
    public RoutePlanCallBack routePlanCallBack;
    public Boolean naviAfterPlan;
    public Boolean autoTrack;
    public Boolean residueDirection;

    public RoutePlanManagerImpl(Context context, BaiduMapAdapter adapter) {
        this.context = context;
        this.host = adapter;
    }


    @Override
    public void init(Application app, IRoutePlanManager.LoadCallBack cb) {
        // Only keeps the callback; no SDK setup happens here.
        loadCallBack = cb;
    }

    @Override
    public void changeRoutePlan(List<Location> points, int strategy, int mode, boolean navi, RoutePlanCallBack callBack) {
        int strategy1 = strategy;
        // routeType is assigned before setCurrentPrefer because that method reads it: with mode 6
        // the raw strategy is kept instead of the mapped value.
        routeType = mode;
        setCurrentPrefer(strategy1);
        naviAfterPlan = navi;
        routePlanCallBack = callBack;

        switch (mode){
            case 5:
                // Leaving mode 7 hides the overlay and pauses the SDK map so it does not cover or
                // keep drawing over the walking result.
                if (mapVisible){
                    if (mapContainer != null){
                        mapContainer.setVisibility(View.GONE);
                    }
                    BaiduNaviManagerFactory.getMapManager().onPause();
                    mapVisible = false;
                }
                if (navi){
                    // With navi set, no search is sent; routeplanToNavi builds launch parameters
                    // from the first two points and starts the walking engine.
                    routeplanToNavi(points, 22);
                } else {
                    // Only the first and last points are passed to the search, so any points
                    // between them are dropped in this mode.
                    Location start = new Location(points.get(0).getLatitude(), points.get(0).getLongitude());
                    Location end = new Location(points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude());
                    host.getRoutePlanSearch().walkingSearch(start, end, 99, true, callBack);
                }
                break;
            case 6:
                if (mapVisible){
                    mapVisible = false;
                    if (mapContainer != null){
                        mapContainer.setVisibility(View.GONE);
                    }
                    BaiduNaviManagerFactory.getMapManager().onPause();
                }
                if (navi){
                    routeplanToNavi(points, 22);
                } else {
                    Location start = new Location(points.get(0).getLatitude(), points.get(0).getLongitude());
                    Location end = new Location(points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude());
                    // Unlike walking, the caller's strategy goes straight to the biking search.
                    host.getRoutePlanSearch().bikingSearch(start, end, strategy1, true, callBack);
                }
                break;
            case 7:
                // Five points means start, end and up to three points between them, which matches
                // getWayPoints returning 3.
                if (points.size() > 5) {
                    throw new IllegalArgumentException("最多支持3个途经点");
                }
                if (!mapVisible) {
                    if (!navi) {
                        // The overlay is only attached when no immediate navigation is asked for;
                        // mapVisible is still set true so that routeplanToNavi's mode 7 branch can
                        // start guidance later.
                        if (mapContainer == null) {
                            mapContainer = new FrameLayout(context);
                            ((ViewGroup) host.getMapView().getParent()).addView(mapContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            BaiduNaviManagerFactory.getMapManager().attach(mapContainer);
                        } else {
                            BaiduNaviManagerFactory.getMapManager().attach(mapContainer);
                            mapContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    mapVisible = true;
                }

                // 以下开始发出算路请求
                BaiduNaviManagerFactory.getRouteResultManager().onCreate(context);
                try {
                    // A failing resume is ignored so that the route request below is still sent.
                    BaiduNaviManagerFactory.getMapManager().onResume();
                }catch (Exception e){

                }
                // Each Location becomes a node in the same order, so the first point is the start
                // and the last is the destination.
                ArrayList<BNRoutePlanNode> nodes = new ArrayList<>();
                for (Location location : points) {
                    BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    nodes.add(node);
                }
                // 添加路线类别点击事件
                BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener(new IBNRouteResultManager.IRouteClickedListener() {

                });
                // 添加途经点点击事件
                BaiduNaviManagerFactory.getRouteResultManager().setOnThroughNodeClickListener(new ThroughNodeClickListener());
                // Pending reports from the previous request are removed first, so a late result
                // cannot reach the new callback.
                if (handler != null) {
                    BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(handler);
                    handler = null;
                }
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Message codes 1000, 1002 and 1003 lead to onStart, the success path and
                        // onFailed. Any other code is ignored.
                        switch (msg.what){
                            case 1000:
                                if (callBack != null) {
                                    callBack.onStart();
                                }
                                break;
                            case 1002:
                                // The result view is resumed before fullView; if fullView throws,
                                // the request is reported as failed and no results are read.
                                BaiduNaviManagerFactory.getRouteResultManager().onResume();
                                try {
                                    BaiduNaviManagerFactory.getRouteResultManager().fullView();
                                }catch (Exception e){
                                    if (callBack != null) {
                                        callBack.onFailed();
                                    }
                                    break;
                                }
                                BaiduNaviManagerFactory.getMapManager().getMapView().setLogoPosition(LogoPosition.logoPostionRightTop);
                                IBNRouteResultManager resultManager = BaiduNaviManagerFactory.getRouteResultManager();
                                // 获取路线结果
                                Bundle bundle = resultManager.getRouteInfo();
                                if (bundle == null) {
                                    if (callBack != null) {
                                        callBack.onFailed();
                                    }
                                    break;
                                }
                                // Tabs are kept in the field so that getRouteTabs and selectRoute
                                // refer to the same list the callback was built from.
                                routeTabs = bundle.getParcelableArrayList("info_tab");
                                if (callBack != null) {
                                    ArrayList<RoutePlanResult> plans = new ArrayList<>();
                                    // Result indexes follow tab order, so index i given to the
                                    // callback is the index selectRoute later expects. Pass time
                                    // and length are cast to int.
                                    for (int i = 0; i < getRouteTabs().size(); i++) {
                                        BNRoutePlanItem item = (BNRoutePlanItem) getRouteTabs().get(i);
                                        plans.add(new RoutePlanResult(i, item.getPusLabelName(), (int) item.getPassTime(), (int) item.getLength(), item.getLights(), item.getToll()));
                                    }
                                    // Success is reported before the camera is fitted, so a
                                    // failure while fitting, which the catch below swallows, never
                                    // changes the reported outcome.
                                    callBack.onSuccess(7, plans);
                                    try {
                                        if (!getRouteTabs().isEmpty()) {
                                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                            // 默认显示第一条路线
                                            ArrayList routeItem = (ArrayList) resultManager.getRoutePlanInfo()
                                                    .getRouteInfoLatLngLists().get(0);
                                            for (Object data : routeItem) {
                                                for (LatLng latLng : (ArrayList<LatLng>) data) {
                                                    builder = builder.include(latLng);
                                                }
                                            }
                                            LatLngBounds bounds = builder.build();
                                            // The bounds are fitted with four dp paddings
                                            // converted to pixels for this context, which leaves
                                            // room around the route.
                                            BaiduNaviManagerFactory.getMapManager().getMapView().getMap()
                                                    .setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds,
                                                    DensityUtil.dpToPx(getContext(),30F),
                                                    DensityUtil.dpToPx(getContext(),100F),
                                                            DensityUtil.dpToPx(getContext(),30F),
                                                    DensityUtil.dpToPx(getContext(),240F)));
                                        }
                                    }catch (Exception e){

                                    }
                                }
                                // With navi set, guidance starts as soon as results arrive, using
                                // pattern 22 and the broadcast and tracking settings current at
                                // this moment.
                                if (navi){
                                    mapVisible = false;
                                    new StringBuilder().append("算路成功333").append(mapVisible);
                                    BaiduNaviManagerFactory.getRouteResultManager().startNavi();
                                    Intent intent= new Intent(getContext(), DemoGuideActivity.class);
                                    intent.putExtra("NAVI_PATTERN", 22);
                                    intent.putExtra("NAVI_BROADCAST_DIRECTION",broadcastDistance);
                                    intent.putExtra("NAVI_BROADCAST_RESIDUE_DIRECTION",residueDirection);
                                    intent.putExtra("NAVI_AUTO_TRACK",autoTrack);
                                    getContext().startActivity(intent);
                                }
                                break;
                            case 1003:
                                if (callBack != null) {
                                    callBack.onFailed();
                                }
                                break;
                        }
                    }
                };
                // The request is sent with routePrefer as computed by setCurrentPrefer; all
                // replies come back through the handler created just above.
                BaiduNaviManagerFactory.getRoutePlanManager().routePlan(nodes, routePrefer, null, handler);
                break;
        }
    }

    private Context getContext() {
        return context;
    }

    @Override
    public void onStart(){
        // Re-attaches the existing overlay after a lifecycle restart; if no mode 7 plan has
        // created it yet, nothing happens.
        if (mapContainer != null){
            BaiduNaviManagerFactory.getMapManager().attach(mapContainer);
            mapContainer.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getMapContainer() {
        return mapContainer;
    }

    public final void initBikeNavi() {
        try {
            // The context must be an Activity; otherwise the cast throws, and the exception is
            // caught and printed like any engine failure.
            BikeNavigateHelper.getInstance().initNaviEngine((Activity) context, new IBEngineInitListener() {});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initWalkNavi() {
        try {
            WalkNavigateHelper.getInstance().initNaviEngine((Activity) context, new IWEngineInitListener() {});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void routeplanToNavi(List<Location> points, int type) {

        // Start and end are taken from points 0 and 1, so at least two points are required.
        LatLng startLoc = new LatLng(points.get(0).getLatitude(), points.get(0).getLongitude());
        LatLng endLoc = new LatLng(points.get(1).getLatitude(), points.get(1).getLongitude());
        switch (routeType){
            case 6:
                BikeRouteNodeInfo bikeStartNode = new BikeRouteNodeInfo();
                bikeStartNode.setLocation(startLoc);
                BikeRouteNodeInfo bikeEndNode = new BikeRouteNodeInfo();
                bikeEndNode.setLocation(endLoc);
                bikeLaunchParam =
                        new BikeNaviLaunchParam().startNodeInfo(bikeStartNode).endNodeInfo(bikeEndNode);
                // routePrefer here holds the raw biking strategy, as setCurrentPrefer keeps it
                // unmapped for mode 6. For example, strategy 22 gives vehicle(0) and any other
                // value gives vehicle(1).
                if (routePrefer == 22) {
                    bikeLaunchParam.vehicle(0);
                } else {
                    bikeLaunchParam.vehicle(1);
                }
                initBikeNavi();
                break;
            case 7:
                // Guidance only starts if a mode 7 plan set mapVisible. It is cleared and the
                // overlay hidden once DemoGuideActivity is launched.
                if (mapVisible){
                    mapVisible = false;
                    BaiduNaviManagerFactory.getRouteResultManager().startNavi();
                    Intent intent= new Intent(context, DemoGuideActivity.class);
                    intent.putExtra("NAVI_PATTERN", type);
                    intent.putExtra("NAVI_BROADCAST_DIRECTION",broadcastDistance);
                    intent.putExtra("NAVI_BROADCAST_RESIDUE_DIRECTION",residueDirection);
                    intent.putExtra("NAVI_AUTO_TRACK",autoTrack);
                    context.startActivity(intent);
                    if (mapContainer != null){
                        mapContainer.setVisibility(View.GONE);
                    }
                }
                break;
            case 5:
                WalkRouteNodeInfo walkStartNode = new WalkRouteNodeInfo();
                walkStartNode.setLocation(startLoc);
                WalkRouteNodeInfo walkEndNode = new WalkRouteNodeInfo();
                walkEndNode.setLocation(endLoc);
                walkLaunchParam = new WalkNaviLaunchParam().startNodeInfo(walkStartNode).endNodeInfo(walkEndNode);
                initWalkNavi();
                break;
        }
    }



    @Override
    public void removeNaviListener() {

    }

    @Override
    public int getWayPoints() {
        // Fixed count that matches the five-point limit in changeRoutePlan.
        return 3;
    }

    @Override
    public void setCarDirectionMode(int mode) {
        try {
            // Mode 0 sends guide view mode 1; any other value sends mode 2. guideMode is only
            // updated if the SDK call did not throw.
            if (mode == 0) {
                BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setGuideViewMode(1, 1);
            } else {
                BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setGuideViewMode(2, 1);
            }
            guideMode = mode;
        }catch (Exception e){

        }
    }

    @Override
    public void setCurrentPrefer(int prefer) {
        // 将应用的偏好值转换为导航SDK的算路偏好
        switch (prefer) {
            case 9:
                this.routePrefer = 16;
                break;
            case 17:
                this.routePrefer = 256;
                break;
            case 18:
                this.routePrefer = 128;
                break;
            case 19:
                this.routePrefer = 8;
                break;
            case 20:
                this.routePrefer = 512;
                break;
            case 21:
                this.routePrefer = 4;
                break;
            default:
                this.routePrefer = 1;
                break;
        }

        // For bike routes the value is not mapped at all, because routeplanToNavi compares it with
        // the raw value 22.
        if (routeType == 6) {
            this.routePrefer = prefer;
        }
    }

    @Override
    public void setVoiceMode(int mode) {
        try {
            // 68 is the starting value of defaultVoiceMode.
            if (mode == 68) {
                // Only mode 68 sends voice mode 1; every other value sends 0. The stored mode
                // changes only after the SDK call succeeds.
                BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setVoiceMode(1, 1);
            } else {
                BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setVoiceMode(0, 1);
            }
            defaultVoiceMode = mode;
        }catch (Exception e){

        }
    }

    @Override
    public void setBroadcastDistance(int index) {
        try {
            // Only stored here; it takes effect when the next guidance Intent is built.
            broadcastDistance = index;
        }catch (Exception e){

        }
    }

    @Override
    public void setResidue(boolean check) {
        try {
            // Read into the guidance Intent, so a change applies from the next navigation start.
            residueDirection = check;
        }catch (Exception e){

        }
    }

    @Override
    public void setAutoTrack(boolean check) {
        try {
            // Like the residue flag, this is passed on when the next guidance activity is started.
            autoTrack = check;
        }catch (Exception e){

        }
    }

    @Override
    public void setCarInfo(CarInfo carInfo) {
        // The plate number goes to the SDK at once; a null CarInfo sends an empty string instead.
        if (carInfo != null) {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(carInfo.getCarNumber());
        } else {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum("");
        }
        this.carInfo = carInfo;
    }

    @Override
    public void setRouteClickedListener(RouteClickedListener listener) {
        this.routeClickedListener = listener;
    }

    /**
     * Drops the current plan: reports still on their way from the SDK, the route tabs and the plan
     * callback. The manager stays usable for the next plan.
     */
    public void clear() {
        // Removing the handler's requests stops SDK reports from calling a callback after the plan
        // is dropped.
        if (handler != null) {
            BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(handler);
            handler = null;
        }
        routeTabs = null;
        routePlanCallBack = null;
    }

    public ArrayList getRouteTabs() {
        return routeTabs;
    }

    @Override
    public void selectRoute(int index) {
         // Only mode 7 routes can be switched; the index is passed unchanged to the route guide
         // manager, and other modes ignore the call.
         switch (routeType) {
            case 7:
                BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index);
                break;
        }
    }
}
