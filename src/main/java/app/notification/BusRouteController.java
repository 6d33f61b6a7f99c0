package app.notification;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jalvinor.map.Location;
import com.welmero.tmap.entity.BusRouteInfoEntity;
import com.welmero.tmap.utils.PoiCategories;
import com.welmero.tmap.view.searchpanelview.BusRouteDetailFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Transit plans between two places of a city, and handing the plan the user picks to the map home.
 */
public final class BusRouteController implements RouteSearch.OnRouteSearchListener {
    public interface BusRouteCallback {
        void onRouteFound(BusRouteResult result);

        void failed();
    }

    private static BusRouteController instance;

    private BusRouteCallback callback;
    private RouteSearch routeSearch;

    private BusRouteController() {
    }

    public static synchronized BusRouteController getInstance() {
        if (instance == null) {
            instance = new BusRouteController();
        }
        return instance;
    }

    /**
     * @param map not used: the map home shows a picked plan
     */
    public void init(Context context, AMap map, BusRouteCallback callback) {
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

    /**
     * Hands a picked row of the plan list (PoiCategories' plan list, which the list shows) to the
     * map home, which shows the plan's detail; false for a row that is no plan (the real-time
     * bus entry).
     */
    public boolean pickBus(Object plan, String startName, String endName) {
        int index = PoiCategories.getPoiList().indexOf(plan);
        if (index < 0 || ((BusRouteInfoEntity) plan).isRealTimeBusRow()) {
            return false;
        }
        EventBus.getDefault().postSticky(BusRouteDetailFragment.Companion.newInstance(index, startName, endName));
        return true;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        if (callback == null) {
            return;
        }
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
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
