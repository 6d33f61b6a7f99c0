/*
 * Starts walking, biking and driving route searches between two points through the map SDK's
 * RoutePlanSearch, and draws a stored driving route on a BaiduMap. Each search turns the start and
 * end coordinates into PlanNodes and hands an option object to the shared RoutePlanSearch, with
 * this object registered as its result listener in the constructor. Drawing goes through
 * showRoute, which builds a StyledRouteOverlay from the route and the line style and makes it the
 * map's marker click listener. clearRoute and destory take that overlay group off the map, and
 * destory also releases the search client.
 */
package app.baidu;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.jalvinor.map.IRoutePlanManager;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

public class BaiduRoutePlanSearch implements IRoutePlanSearch, OnGetRoutePlanResultListener {

    /**
     * Created once per instance. The constructor registers this object as its result listener, and
     * destory destroys it and sets it to null, so no search may be started after destory.
     */
    public RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();
    public BaiduMap baiduMap;
    /**
     * Route that drawRoute redraws; drawRoute does nothing while it is null.
     */
    public DrivingRouteLine routeLine;
    public IRouteLineStyle lineStyle;

    /**
     * Overlay group currently on the map, also set as the map's marker click listener; null before
     * the first draw and after clearRoute or destory.
     */
    public RouteOverlayGroup routeOverlayGroup;
    public List listeners = new ArrayList();
    public Context context;
    public IRoutePlanManager.RoutePlanCallBack callBack;
    /**
     * walkingSearch sets this to 5 and bikingSearch to 6; both drivingSearch overloads leave it
     * unchanged.
     */
    public int routeType;
    public int state;

    /**
     * Holds the All argument of the latest walking, biking or coordinate-based driving search.
     */
    public boolean flag;

    public BaiduRoutePlanSearch(BaiduMap baiduMap, IRouteLineStyle lineStyle, Context context) {
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        this.lineStyle = lineStyle;
        this.baiduMap = baiduMap;
        this.context = context;
    }

    @Override
    public void destory() {
        // The group is unregistered before it is cleared, so marker clicks no longer reach a group
        // whose overlays are gone.
        if (baiduMap != null && routeOverlayGroup != null) {
            baiduMap.removeMarkerClickListener(routeOverlayGroup);
            routeOverlayGroup.clearOverlays();
            routeOverlayGroup = null;
        }
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
            routePlanSearch = null;
        }
    }

    @Override
    public void clearRoute() {
        // Unlike destory, this keeps routePlanSearch and routeLine, so searches still work and
        // drawRoute can show the same route again.
        state = 0;
        if (baiduMap != null && routeOverlayGroup != null) {
            baiduMap.removeMarkerClickListener(routeOverlayGroup);
            routeOverlayGroup.clearOverlays();
            routeOverlayGroup = null;
        }
    }

    @Override
    public void drawRoute(Location location) {
        if (routeLine != null) {
            // The old group is kept so the new route is drawn before the old overlays are removed.
            // showRoute has already replaced routeOverlayGroup and the map's click listener, so
            // only the saved group is cleaned up here.
            RouteOverlayGroup prevRouteOverlayGroup = routeOverlayGroup;
            showRoute(routeLine, location);
            if (prevRouteOverlayGroup != null) {
                if (baiduMap != null) {
                    baiduMap.removeMarkerClickListener(prevRouteOverlayGroup);
                    prevRouteOverlayGroup.clearOverlays();
                }
            }
        }
    }

    @Override
    public void zoomToSpan() {
        if (routeOverlayGroup != null) {
            routeOverlayGroup.zoomToSpan(context);
        }
    }

    @Override
    public void addListener(IRoutePlanSearchListener listener) {
        listeners.add(listener);
    }

    /**
     * baiduMap must be set before this is called. The new group replaces routeOverlayGroup without
     * clearing the previous one, so the caller has to remove that.
     */
    public final void showRoute(DrivingRouteLine routeLine, Location location) {
        RouteOverlayGroup overlay = new StyledRouteOverlay(baiduMap, lineStyle);
        routeOverlayGroup = overlay;
        baiduMap.setOnMarkerClickListener(routeOverlayGroup);
        ((DrivingRouteOverlay) overlay).setRoute(routeLine, location);
        // show clears anything this group drew before, then adds the markers and polyline built
        // from the route, using the style's line width.
        overlay.show(lineStyle.getLineWidth());
    }

    @Override
    public void setCity(String city) {
        
    }

    @Override
    public void busSearch(Location from, Location to, int fromType, boolean All) {

    }

    public void setBaiduMap(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    @Override
    public void walkingSearch(Location from, Location to, int fromType, boolean All, IRoutePlanManager.RoutePlanCallBack callBack) {
        // onStart fires before the request is sent; the result comes back later through the
        // listener registered in the constructor.
        this.flag = All;
        this.routeType = 5;
        this.callBack = callBack;
        if (callBack != null) {
            callBack.onStart();
        }
        PlanNode startNode = PlanNode.withLocation(new LatLng(from.getLatitude(), from.getLongitude()));
        PlanNode endNode = PlanNode.withLocation(new LatLng(to.getLatitude(), to.getLongitude()));

        WalkingRoutePlanOption option = new WalkingRoutePlanOption().from(startNode).to(endNode);
        routePlanSearch.walkingSearch(option);
    }

    @Override
    public void bikingSearch(Location from, Location to, int type, boolean All, IRoutePlanManager.RoutePlanCallBack callBack) {
        this.flag = All;
        this.routeType = 6;
        this.callBack = callBack;
        if (callBack != null) {
            callBack.onStart();
        }
        PlanNode startNode = PlanNode.withLocation(new LatLng(from.getLatitude(), from.getLongitude()));
        PlanNode endNode = PlanNode.withLocation(new LatLng(to.getLatitude(), to.getLongitude()));

        BikingRoutePlanOption option = new BikingRoutePlanOption().from(startNode).to(endNode);
        // A type of 23 selects riding type 1; every other value selects 0.
        if (type == 23) {
            option.ridingType(1);
        } else {
            option.ridingType(0);
        }

        routePlanSearch.bikingSearch(option);

    }

    @Override
    public void drivingSearch(Location from, Location to, int fromType, boolean All) {
        // Unlike the walking and biking searches, this stores no callback and does not change
        // routeType.
        this.flag = All;
        PlanNode startNode = PlanNode.withLocation(new LatLng(from.getLatitude(), from.getLongitude()));
        PlanNode endNode = PlanNode.withLocation(new LatLng(to.getLatitude(), to.getLongitude()));
        DrivingRoutePlanOption option = new DrivingRoutePlanOption().from(startNode)
                .to(endNode)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);

        routePlanSearch.drivingSearch(option);
    }

    @Override
    public void drivingSearch(String from, String to, int fromType) {
        // Both endpoints are resolved by place name inside the same fixed city rather than by
        // coordinates; flag is left unchanged.
        PlanNode startNode = PlanNode.withCityNameAndPlaceName("杭州市", from);
        PlanNode endNode = PlanNode.withCityNameAndPlaceName("杭州市", to);
        DrivingRoutePlanOption option = new DrivingRoutePlanOption().from(startNode)
                .to(endNode)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        routePlanSearch.drivingSearch(option);
    }

}
