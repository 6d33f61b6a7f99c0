package app.notification;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jalvinor.map.Location;

import app.route.BusRouteOverlay;

/**
 * Transit plans between two places of a city, and drawing the plan the user picks on a map.
 */
public final class BusRouteController implements RouteSearch.OnRouteSearchListener {
    public interface BusRouteCallback {
        void onRouteFound(BusRouteResult result);

        void failed();
    }

    private static BusRouteController instance;

    private Context context;
    private AMap map;
    private BusRouteCallback callback;
    private RouteSearch routeSearch;
    private BusRouteResult lastResult;
    private BusRouteOverlay overlay;

    private BusRouteController() {
    }

    public static synchronized BusRouteController getInstance() {
        if (instance == null) {
            instance = new BusRouteController();
        }
        return instance;
    }

    /**
     * @param map the map picked plans are drawn on; null draws nothing
     */
    public void init(Context context, AMap map, BusRouteCallback callback) {
        this.context = context;
        this.map = map;
        this.callback = callback;
        try {
            routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            routeSearch = null;
        }
    }

    /** Looks for transit plans; the answer goes to the callback. */
    public void searchBusRoute(Location start, Location end, String city) {
        if (routeSearch == null || start == null || end == null) {
            if (callback != null) {
                callback.failed();
            }
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(start.getGaoDeLatitude(), start.getGaoDeLongitude()),
                new LatLonPoint(end.getGaoDeLatitude(), end.getGaoDeLongitude()));
        routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, 0, city, 0));
    }

    /** Draws the picked plan on the map given to init; false when there is nothing to draw on. */
    public boolean pickBus(BusPath path) {
        if (path == null || map == null || lastResult == null) {
            return false;
        }
        if (overlay != null) {
            overlay.reset();
        }
        overlay = new BusRouteOverlay(context, map, path, lastResult.getStartPos(), lastResult.getTargetPos());
        overlay.drawRoute();
        overlay.drawMarkers();
        return true;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        if (callback == null) {
            return;
        }
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
            lastResult = result;
            callback.onRouteFound(result);
        } else {
            callback.failed();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
    }
}
