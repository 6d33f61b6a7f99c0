/*
 * Runs AMap route searches for riding, walking, bus and driving between two Location values, and
 * turns each asynchronous result into route geometry, an optional drawing and a listener callback.
 * A search method builds a FromAndTo from the endpoints' getGaoDe coordinates, starts the async
 * query and stores isCalculate in autoDraw. The matching on...Searched callback then flattens the
 * first returned path into points, draws it when autoDraw is set, and reports distance, duration,
 * heading, a PolylineOverlay and the route's first point to every listener. The fields points,
 * polyline, markers, routeDistance and busOverlay are shared by all modes, so each new result
 * replaces the previous route state, and drawRoute and zoomToSpan work on whatever the last
 * callback stored.
 */
package app.route;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.jalvinor.map.IRoutePlanManager;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.Location;

import app.notification.BusPathFormatter;

import java.util.ArrayList;
import java.util.List;

public class AmapRouteSearch implements IRoutePlanSearch, RouteSearch.OnRouteSearchListener {


    /**
     * 路径算法
     */
    public RouteSearch routeSearch;

    /**
     * 监听器
     */
    public List<IRoutePlanSearch.IRoutePlanSearchListener> listeners = new ArrayList<>();

    /**
     * 路径算法点
     */
    public List<LatLng> points;

    /**
     * Line drawn by drawRoutePath. Bus results set it to null, because their drawing is held by
     * busOverlay. clearRoute removes it from the map.
     */
    public Polyline polyline;

    /**
     * Every callback checks this for null. When it is null, the callback neither draws nor calls
     * any listener, even on a successful result.
     */
    public AMap map;

    /**
     * 路径线样式
     */
    public IRouteLineStyle lineStyle;

    /**
     * 标记
     */
    public List<Marker> markers;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 是否自动绘制路径
     */
    public boolean autoDraw;

    /**
     * 公交线路覆盖
     */
    public BusRouteOverlay busOverlay;

    /**
     * 路径规划距离
     */
    public int routeDistance;

    /**
     * 城市
     */
    public String city;

    /**
     * 视图宽度
     */
    public int mapWidth;

    /**
     * 视图高度
     */
    public int mapHeight;

    /**
     * 间距
     */
    public int padding;





    /**
     * 高德地图路径查询类
     * @param map 地图
     */
    public AmapRouteSearch(Context context, AMap map, IRoutePlanSearch.IRouteLineStyle lineStyle,int pagin,int width,int height) {
        // Any Throwable from building RouteSearch or registering the listener goes through rethrow
        // unchanged, so checked exceptions leave the constructor without wrapping or a throws
        // clause.
        try {
            routeSearch = new RouteSearch(context);
            // The pagin argument becomes padding, the edge margin passed to newLatLngBounds by
            // zoomToSpan and by every PolylineOverlay this class creates.
            padding=pagin;
            // Registers this object, so the results of all four calculate...Asyn calls below
            // arrive at its on...Searched methods.
            routeSearch.setRouteSearchListener(this);
            this.map = map;
            this.mapWidth = width;
            this.mapHeight=height;
            this.lineStyle = lineStyle;

            // markers must exist before any drawing, because drawRoutePath, drawRoute and
            // clearRoute all use it without a null check.
            markers = new ArrayList<>();

            this.context = context;
        } catch (Throwable e) {
            throw AmapRouteSearch.<RuntimeException>rethrow(e);
        }
    }

    /**
     * 添加监听器
     * @param listener 监听器
     */
    @Override
    public void addListener(final IRoutePlanSearchListener listener) {
        // Listeners are not de-duplicated, so one added twice receives each result and each
        // failure twice.
        listeners.add(listener);
    }

    /**
     * 设置地图客户端
     * @param map 地图客户端
     */
    public void setMap(final AMap map) {
        // Later callbacks draw on and zoom this map; the polyline and markers already drawn stay
        // on the map they were added to.
        this.map = map;
    }

    @Override
    public void bikingSearch(final Location start, final Location end, final int mode, final boolean isCalculate, final IRoutePlanManager.RoutePlanCallBack callback) {
        // A missing endpoint returns silently: no query is sent, autoDraw keeps its old value and
        // no listener is told.
        if (start == null || end == null)
            return;

        // Both endpoints are taken from getGaoDeLatitude and getGaoDeLongitude; the same
        // conversion is used by every search method here.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.getGaoDeLatitude(), start.getGaoDeLongitude()),
                new LatLonPoint(end.getGaoDeLatitude(), end.getGaoDeLongitude()));

        RouteSearch.RideRouteQuery ridRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        // The query runs asynchronously and its result reaches onRideRouteSearched.
        routeSearch.calculateRideRouteAsyn(ridRouteQuery);

        // autoDraw is one field for every mode, so a result is drawn or not according to the value
        // left by the most recent search when that result arrives.
        autoDraw = isCalculate;
    }

    @Override
    public void walkingSearch(final Location start, final Location end, final int mode, final boolean isCalculate, final IRoutePlanManager.RoutePlanCallBack callback) {
        if (start == null || end == null)
            return;

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.getGaoDeLatitude(), start.getGaoDeLongitude()),
                new LatLonPoint(end.getGaoDeLatitude(), end.getGaoDeLongitude()));

        RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo);
        // The result reaches onWalkRouteSearched.
        routeSearch.calculateWalkRouteAsyn(walkRouteQuery);

        autoDraw = isCalculate;
    }

    @Override
    public void busSearch(final Location start, final Location end, final int mode, final boolean isCalculate) {
        // The city check runs before the endpoint check, so a missing city throws even when start
        // or end is null.
        if (city == null || city.isEmpty()) {
            throw new IllegalArgumentException("公交搜索，请设置City城市信息！");
        }

        if (start == null || end == null)
            return;

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.getGaoDeLatitude(), start.getGaoDeLongitude()),
                new LatLonPoint(end.getGaoDeLatitude(), end.getGaoDeLongitude()));

        RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, 0, city, 0);
        // The result reaches onBusRouteSearched, the only callback here that also tests rCode.
        routeSearch.calculateBusRouteAsyn(busRouteQuery);

        autoDraw = isCalculate;
    }

    @Override
    public void drivingSearch(final Location start, final Location end, final int mode, final boolean isCalculate) {
        if (start == null || end == null)
            return;

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.getGaoDeLatitude(), start.getGaoDeLongitude()),
                new LatLonPoint(end.getGaoDeLatitude(), end.getGaoDeLongitude()));

        // mode is passed on as the driving strategy, with no via points, no avoid areas and an
        // empty avoid road.
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);

        autoDraw = isCalculate;
    }

    @Override
    public void drivingSearch(final String start, final String end, final int mode) {
        // No search is made for address strings: every listener gets onGetFail at once, on the
        // caller's thread.
        if (listeners != null) {
            for (IRoutePlanSearchListener listener : listeners) {
                listener.onGetFail();
            }
        }
    }



    @Override
    public void drawRoute(final Location start){
        // The old line and a copy of the old markers are set aside, and markers is emptied, so
        // drawRoutePath adds its two new markers to an empty list.
        Polyline tempPloyline = polyline;
        List<Marker> tempMarkers = new ArrayList<>(markers);
        markers.clear();

        List<LatLng> rpoints = new ArrayList<>();
        LatLng startlLatLng=new LatLng(start.getGaoDeLatitude(),start.getGaoDeLongitude()) ;
        rpoints.add(startlLatLng);
        // The given start is put in front of the last result's points. points must already hold a
        // search result, because addAll cannot take null.
        rpoints.addAll(points);
        drawRoutePath(rpoints);

        // Old overlays are removed only after the new line and markers are on the map, so the
        // route is not missing in between.
        if (tempPloyline != null) tempPloyline.remove();
        for (Marker marker : tempMarkers) {
            marker.remove();
        }
    }
    @Override
    public void zoomToSpan() {
        // Before any result has arrived, or when the last one had no geometry, the camera does not
        // move.
        if (points == null || points.size() <= 0)
            return;

        if (points != null && points.size() > 0 && map != null) {
            CameraUpdate update;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : points) {
                builder=builder.include(item);
            }

            // The bounds enclose every route point and are fitted into a mapWidth by mapHeight
            // view, with padding on each side.
            update=CameraUpdateFactory.newLatLngBounds(builder.build(),mapWidth,mapHeight,padding);

            // The camera animates over 250 ms, with no completion callback.
            map.animateCamera(update,250,null);
        }
    }

    @Override
    public void clearRoute() {
        if (polyline != null)
            polyline.remove();

        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        // Resetting to 0 makes the next result without autoDraw report its duration, because any
        // path distance is at least 0.
        routeDistance=0;

        if (busOverlay != null) {
            // Clears the bus drawing of the last bus result. The busOverlay object is kept until
            // the next drawn bus result replaces it.
            busOverlay.reset();
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void onDriveRouteSearched(final DriveRouteResult driveRouteResult, final int rCode) {
        // Stays 0 when there are no steps or the first step's orientation matches none of the
        // eight cases.
        int direction=0;
        // Failure is reported when the result is null or has no paths. A missing map reports
        // nothing at all.
        if (driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
            if (driveRouteResult.getPaths().size() > 0 && map != null) {
                // A new list is made for each result, so overlays handed to earlier listeners keep
                // their own points.
                points = new ArrayList<>();
                // Only the first path is used, and the polylines of its steps are joined in order
                // into one point list.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                for (DriveStep step : drivePath.getSteps()) {
                    for (LatLonPoint item : step.getPolyline()) {
                        points.add(new LatLng(item.getLatitude(), item.getLongitude()));
                    }
                }

                /****** 如果需要自动绘制路径 ********/
                if (autoDraw) {
                    // clearRoute takes the previous route off the map and zeroes routeDistance
                    // before the new line is drawn. routeDistance then becomes this path's
                    // distance.
                    clearRoute();
                    drawRoutePath(points);

                    routeDistance = (int) drivePath.getDistance();
                }

                if((drivePath.getSteps()!=null)&&(drivePath.getSteps().size()>0)) {
                    // The heading comes from the first step only, in 45-degree steps: 0, 90, 180
                    // and 270 for the four single names, and 45, 135, 225 and 315 for the combined
                    // ones.
                    switch (drivePath.getSteps().get(0).getOrientation()) {
                        case "北":
                            direction=0;
                            break;
                        case "东":
                            direction=90;
                            break;
                        case "南":
                            direction=180;
                            break;
                        case "西":
                            direction=270;
                            break;
                        case "东北":
                            direction=45;
                            break;
                        case "东南":
                            direction=135;
                            break;
                        case "西北":
                            direction=315;
                            break;
                        case "西南":
                            direction=225;
                            break;
                    }
                }
                
                //赋值
                Location location = null;
                // The reported location is the route's first geometry point. With no points it
                // stays null.
                if (points.size() > 0) {
                    location = new Location(0d, 0d);
                    location.setGaoDeLatitude(points.get(0).latitude);
                    location.setGaoDeLongitude(points.get(0).longitude);
                }


                if (listeners != null) {
                    for (IRoutePlanSearchListener listener : listeners) {
                        // Duration is sent only while routeDistance does not exceed this distance.
                        // With autoDraw the two are equal, so it is sent. Without autoDraw, a
                        // route of 5000 drawn earlier leaves routeDistance at 5000, so a new 3000
                        // result reports duration 0.
                        listener.onGetRouteResult((int) drivePath.getDistance(),
                                (routeDistance <= drivePath.getDistance() ? (int) drivePath.getDuration() : 0),
                                direction,
                                new PolylineOverlay(polyline, map, points, padding,mapWidth,mapHeight),
                                location,
                                "");
                    }
                }
            }
        } else {
            if (listeners != null) {
                for (IRoutePlanSearchListener listener : listeners) {
                    listener.onGetFail();
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(final WalkRouteResult walkRouteResult, final int rCode) {
        // Works like onDriveRouteSearched with walking steps. Success is judged from the result's
        // paths and rCode is not read; a null map reports nothing.
        int direction=0;
        if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
            if (walkRouteResult.getPaths().size() > 0 && map != null) {
                points = new ArrayList<>();
                WalkPath walkPath = walkRouteResult.getPaths().get(0);
                for (WalkStep step : walkPath.getSteps()) {
                    for (LatLonPoint item : step.getPolyline()) {
                        points.add(new LatLng(item.getLatitude(), item.getLongitude()));
                    }
                }

                /****** 如果需要自动绘制路径 ********/
                if (autoDraw) {
                    clearRoute();
                    drawRoutePath(points);

                    routeDistance = (int) walkPath.getDistance();
                }

                if((walkPath.getSteps()!=null)&&(walkPath.getSteps().size()>0)) {
                    switch (walkPath.getSteps().get(0).getOrientation()) {
                        case "北":
                            direction=0;
                            break;
                        case "东":
                            direction=90;
                            break;
                        case "南":
                            direction=180;
                            break;
                        case "西":
                            direction=270;
                            break;
                        case "东北":
                            direction=45;
                            break;
                        case "东南":
                            direction=135;
                            break;
                        case "西北":
                            direction=315;
                            break;
                        case "西南":
                            direction=225;
                            break;
                    }
                }

                //赋值
                Location location = null;
                if (points.size() > 0) {
                    location = new Location(0d, 0d);
                    location.setGaoDeLatitude(points.get(0).latitude);
                    location.setGaoDeLongitude(points.get(0).longitude);
                }


                if (listeners != null) {
                    for (IRoutePlanSearchListener listener : listeners) {
                        listener.onGetRouteResult((int) walkPath.getDistance(),
                                (routeDistance <= walkPath.getDistance() ? (int) walkPath.getDuration() : 0),
                                direction,
                                new PolylineOverlay(polyline, map, points, padding,mapWidth,mapHeight),
                                location,
                                "");
                    }
                }
            }
        } else {
            if (listeners != null) {
                for (IRoutePlanSearchListener listener : listeners) {
                    listener.onGetFail();
                }
            }
        }
    }

    @Override
    public void onBusRouteSearched(final BusRouteResult busRouteResult, final int rCode) {
        // 1000 is the only code treated as success. Any other code reports failure without looking
        // at the result.
        if (rCode == 1000) {
            if (busRouteResult != null && busRouteResult.getPaths() != null && busRouteResult.getPaths().size() > 0) {
                if (busRouteResult.getPaths().size() > 0 && map != null) {
                    points = new ArrayList<>();
                    for (BusPath path : busRouteResult.getPaths()) {
                        // 路线摘要，仅生成不再使用
                        String summary = "onBusRouteSearched: "+" 路线："+ BusPathFormatter.pathName(path)+"详情："+ BusPathFormatter.pathDetail(path);
                    }

                    // Only the first path is drawn. Within each step its walking segments come
                    // before its bus line, so points follow the trip in order.
                    BusPath busPath = busRouteResult.getPaths().get(0);
                    for (BusStep step : busPath.getSteps()) {
                        // Steps without a walking part are skipped, because both the walk and its
                        // step list are checked.
                        if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                            for (WalkStep walkStep : step.getWalk().getSteps()) {
                                for (LatLonPoint item : walkStep.getPolyline()) {
                                    points.add(new LatLng(item.getLatitude(), item.getLongitude()));
                                }
                            }
                        }
                        // Only the first bus line of a step is used, even when the step lists
                        // several.
                        if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                            for (LatLonPoint item : step.getBusLines().get(0).getPolyline()) {
                                points.add(new LatLng(item.getLatitude(), item.getLongitude()));
                            }
                        }
                    }


                    /****** 如果需要自动绘制路径 ********/
                    if (autoDraw) {
                        clearRoute();
                        // With polyline null, the PolylineOverlay sent to listeners holds no line,
                        // and its remove() does nothing. clearRoute takes the bus drawing down
                        // through busOverlay.reset().
                        polyline = null;

                        // Bus routes are drawn by BusRouteOverlay, not drawRoutePath; points
                        // still holds the path's walk and bus line geometry.
                        busOverlay = new BusRouteOverlay(context,
                                map,
                                busPath,
                                busRouteResult.getStartPos(),
                                busRouteResult.getTargetPos());

                        busOverlay.reset();
                        try {
                            busOverlay.drawRoute();
                        } catch (RuntimeException e) {
                            // A path that cannot be drawn is taken off the map and reported as a failure.
                            busOverlay.reset();
                            for (IRoutePlanSearchListener listener : listeners) {
                                listener.onGetFail();
                            }
                            // On this path listeners get onGetFail and no route result, and
                            // routeDistance keeps the 0 set by clearRoute.
                            return;
                        }
                        busOverlay.drawMarkers();

                        routeDistance = (int) busPath.getDistance();
                    }

                    //赋值
                    Location location = null;
                    if (points.size() > 0) {
                        location = new Location(0d, 0d);
                        location.setGaoDeLatitude(points.get(0).latitude);
                        location.setGaoDeLongitude(points.get(0).longitude);
                    }


                    if (listeners != null) {
                        for (IRoutePlanSearchListener listener : listeners) {
                            // Bus results always report direction 0.
                            listener.onGetRouteResult((int) busPath.getDistance(),
                                    (routeDistance <= busPath.getDistance() ? (int) busPath.getDuration() : 0),
                                    0,
                                    new PolylineOverlay(polyline, map, points, padding,mapWidth,mapHeight),
                                    location,
                                    "");
                        }
                    }
                }
            } else {
                if (listeners != null) {
                    for (IRoutePlanSearchListener listener : listeners) {
                        listener.onGetFail();
                    }
                }
            }
        } else {
            if (listeners != null) {
                for (IRoutePlanSearchListener listener : listeners) {
                    listener.onGetFail();
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(final RideRouteResult rideRouteResult, final int rCode) {
        // Same flow as the walking and driving callbacks, with riding steps.
        int direction=0;
        if (rideRouteResult != null && rideRouteResult.getPaths() != null && rideRouteResult.getPaths().size() > 0) {
            if (rideRouteResult.getPaths().size() > 0 && map != null) {
                points = new ArrayList<>();
                RidePath ridePath = rideRouteResult.getPaths().get(0);
                for (RideStep step : ridePath.getSteps()) {
                    for (LatLonPoint item : step.getPolyline()) {
                        points.add(new LatLng(item.getLatitude(), item.getLongitude()));
                    }
                }

                /****** 如果需要自动绘制路径 ********/
                if (autoDraw) {
                    clearRoute();
                    drawRoutePath(points);

                    routeDistance = (int) ridePath.getDistance();
                }

                if((ridePath.getSteps()!=null)&&(ridePath.getSteps().size()>0)) {

                    switch (ridePath.getSteps().get(0).getOrientation()) {
                        case "北":
                            direction=0;
                            break;
                        case "东":
                            direction=90;
                            break;
                        case "南":
                            direction=180;
                            break;
                        case "西":
                            direction=270;
                            break;
                        case "东北":
                            direction=45;
                            break;
                        case "东南":
                            direction=135;
                            break;
                        case "西北":
                            direction=315;
                            break;
                        case "西南":
                            direction=225;
                            break;
                    }
                }

                //赋值
                Location location = null;
                if (points.size() > 0) {
                    location = new Location(0d, 0d);
                    location.setGaoDeLatitude(points.get(0).latitude);
                    location.setGaoDeLongitude(points.get(0).longitude);
                }


                if (listeners != null) {
                    for (IRoutePlanSearchListener listener : listeners) {
                        listener.onGetRouteResult((int) ridePath.getDistance(),
                                (routeDistance <= ridePath.getDistance() ? (int) ridePath.getDuration() : 0),
                                direction,
                                new PolylineOverlay(polyline, map, points, padding,mapWidth,mapHeight),
                                location,
                                "");
                    }
                }
            }
        } else {
            if (listeners != null) {
                for (IRoutePlanSearchListener listener : listeners) {
                    listener.onGetFail();
                }
            }
        }
    }

    @Override
    public void setCity(final String city) {
        // Must be set before busSearch, which throws when city is null or empty.
        this.city = city;
    }

    /**
     * Needs at least one point; with exactly one point, both markers sit on the same spot. It
     * overwrites polyline and appends to markers without removing what was there, so callers take
     * the old route down first, as clearRoute and drawRoute do.
     */
    public final void drawRoutePath(final List<LatLng> points) {
        /** 画线 **/
        PolylineOptions polylineOptions1 = new PolylineOptions();
        polylineOptions1.color(lineStyle.getLineColor());
        polylineOptions1.width(lineStyle.getLineWidth());
        polylineOptions1.addAll(points);

        polyline = map.addPolyline(polylineOptions1);

        /** 标记 **/
        LatLng startLatLng = points.get(0);
        LatLng endLatLng = points.get(points.size() - 1);
        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(startLatLng);
        // Marker icons are decoded from the resource ids lineStyle gives, anew on every draw.
        markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), lineStyle.getStartMarkerResoucre())));
        Marker marker = map.addMarker(markerOptions1);
        markers.add(marker);

        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.position(endLatLng);
        markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), lineStyle.getTerminalMarkerResource())));
        marker = map.addMarker(markerOptions2);
        markers.add(marker);

        // 设置缩放事件生效
        map.getUiSettings().setZoomGesturesEnabled(true);
        // 设置滚动事件生效
        map.getUiSettings().setScrollGesturesEnabled(true);
        // 设置缩放按钮生效
        map.getUiSettings().setScaleControlsEnabled(true);
    }

    /**
     * 原样抛出异常，无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // original Throwable is thrown as it is. The RuntimeException return type only lets
        // callers write throw rethrow(e) and is never produced.
        throw (T) thrown;
    }
}
