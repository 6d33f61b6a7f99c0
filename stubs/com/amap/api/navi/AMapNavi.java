package com.amap.api.navi;

import android.content.Context;

import com.amap.api.local.Geo;
import com.amap.api.local.LocalData;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for AMap's navigation engine (closed SDK). Routes are straight stretches from the start
 * through the waypoints to the end (length by great-circle distance, time by a fixed speed per
 * mode). A drive in multiple-route mode without waypoints also gets up to two alternatives, each
 * through one place of the local data set that lies near the way (at most half again as long);
 * the first route is labelled by the strategy. Guidance follows the device's fixes (GPS mode) or moves a simulated car along the route
 * once a second (emulator mode), reporting position, what is left and arrival; cruise mode counts
 * time and distance from the fixes. Spoken prompts go to the listeners' onGetNavigationText unless
 * the engine's own voice is chosen.
 */
public class AMapNavi {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;

    private static final double DRIVE_SPEED = 10.0;
    private static final double RIDE_SPEED = 4.0;
    private static final double WALK_SPEED = 1.2;
    private static final float ARRIVAL_METRES = 30f;

    private static AMapNavi instance;

    private final Context context;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<AimlessModeListener> aimlessListeners = new ArrayList<>();
    private final List<AMapNaviView> views = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 12;
    private int selectedRouteId = -1;
    private Runnable pendingResult;
    private double speed = DRIVE_SPEED;
    private boolean multipleRoute;
    private AMapCarInfo carInfo;
    private int broadcastMode = 1;
    private boolean innerVoice;
    private boolean speaking = true;
    private int emulatorSpeed = 60;
    private boolean trafficInfoUpdate = true;

    private int naviType;
    private AMapLocationClient client;
    private Runnable emulatorStep;
    private double travelled;
    private NaviLatLng position;

    private boolean aimless;
    private boolean useExtraGps;
    private long aimlessStart;
    private double aimlessDistance;
    private NaviLatLng aimlessLast;
    private AMapLocationClient aimlessClient;

    private AMapNavi(Context context) {
        this.context = context;
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.stopAimlessMode();
            instance.listeners.clear();
            instance.aimlessListeners.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addAimlessModeListener(AimlessModeListener listener) {
        if (listener != null && !aimlessListeners.contains(listener)) {
            aimlessListeners.add(listener);
        }
    }

    void addView(AMapNaviView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    void removeView(AMapNaviView view) {
        views.remove(view);
    }

    // ---- settings ----

    public void setMultipleRouteNaviMode(boolean multiple) {
        multipleRoute = multiple;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setBroadcastMode(int mode) {
        broadcastMode = mode;
    }

    public void setUseInnerVoice(boolean use) {
        innerVoice = use;
    }

    public void setUseInnerVoice(boolean use, boolean callbackText) {
        innerVoice = use;
    }

    public void startSpeak() {
        speaking = true;
    }

    public void stopSpeak() {
        speaking = false;
    }

    /** km/h of the simulated car. */
    public void setEmulatorNaviSpeed(int kmh) {
        emulatorSpeed = Math.max(1, kmh);
    }

    public void setTrafficInfoUpdateEnabled(boolean enabled) {
        trafficInfoUpdate = enabled;
    }

    // ---- route calculation ----

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(list(from), list(to), null, WALK_SPEED, "步行", false);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(list(from), list(to), null, RIDE_SPEED, "骑行", false);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> way, int strategy) {
        return calculate(from, to, way, DRIVE_SPEED, strategyLabel(strategy), multipleRoute);
    }

    /** The label of a drive planned with the given strategy (the values the app passes). */
    private static String strategyLabel(int strategy) {
        switch (strategy) {
            case 0:
                return "时间优先";
            case 2:
                return "距离优先";
            case 7:
                return "少收费";
            case 12:
                return "躲避拥堵";
            case 13:
                return "不走高速";
            case 19:
                return "高速优先";
            default:
                return "推荐";
        }
    }

    /** Plans again from the car's position to the current route's end (a drive with the strategy). */
    public boolean reCalculateRoute(int strategy) {
        AMapNaviPath current = getNaviPath();
        if (current == null || position == null) {
            return false;
        }
        String label = speed == DRIVE_SPEED ? strategyLabel(strategy) : current.getLabels();
        return calculate(list(position), list(current.getEndPoint()), null, speed, label, false);
    }

    private static List<NaviLatLng> list(NaviLatLng p) {
        List<NaviLatLng> l = new ArrayList<>();
        if (p != null) {
            l.add(p);
        }
        return l;
    }

    private boolean calculate(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> way, double speed, String label,
                              boolean alternatives) {
        // a new calculation replaces one whose answer has not been delivered yet
        if (pendingResult != null) {
            LocalData.cancel(pendingResult);
            pendingResult = null;
        }
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final AMapCalcRouteResult failed = new AMapCalcRouteResult(new int[0], 3, "起点或终点无效");
            LocalData.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onCalculateRouteFailure(failed);
                    l.onCalculateRouteFailure(failed.getErrorCode());
                }
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (way != null) {
            points.addAll(way);
        }
        points.add(to.get(0));
        double length = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            length += distance(points.get(i), points.get(i + 1));
        }
        this.speed = speed;
        paths.clear();
        List<Integer> ids = new ArrayList<>();
        final int id = nextRouteId++;
        paths.put(id, new AMapNaviPath(points, label, (int) Math.round(length), (int) Math.round(length / speed), 0, 0));
        ids.add(id);
        if (alternatives && points.size() == 2) {
            for (LocalData.Place place : detours(points.get(0), points.get(1), length)) {
                NaviLatLng via = new NaviLatLng(place.lat, place.lng);
                List<NaviLatLng> detour = new ArrayList<>();
                detour.add(points.get(0));
                detour.add(via);
                detour.add(points.get(1));
                double detourLength = distance(points.get(0), via) + distance(via, points.get(1));
                int alternative = nextRouteId++;
                paths.put(alternative, new AMapNaviPath(detour, "途经" + place.name, (int) Math.round(detourLength),
                        (int) Math.round(detourLength / speed), 0, 0));
                ids.add(alternative);
            }
        }
        selectedRouteId = id;
        int[] routeIds = new int[ids.size()];
        for (int i = 0; i < routeIds.length; i++) {
            routeIds[i] = ids.get(i);
        }
        final AMapCalcRouteResult result = new AMapCalcRouteResult(routeIds, 0, "");
        pendingResult = () -> {
            pendingResult = null;
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(result);
                l.onCalculateRouteSuccess(result.getRouteid());
            }
        };
        LocalData.post(pendingResult);
        return true;
    }

    /**
     * Up to two places of the data set to go round by: more than 200 m from both ends, and making
     * the way at most half again as long as the direct one; the shortest detours first.
     */
    private static List<LocalData.Place> detours(NaviLatLng from, NaviLatLng to, double direct) {
        List<LocalData.Place> found = new ArrayList<>();
        final HashMap<LocalData.Place, Double> lengths = new HashMap<>();
        for (LocalData.Place place : LocalData.get().places) {
            NaviLatLng p = new NaviLatLng(place.lat, place.lng);
            double a = distance(from, p);
            double b = distance(p, to);
            if (a > 200 && b > 200 && a + b <= direct * 1.5) {
                lengths.put(place, a + b);
                found.add(place);
            }
        }
        found.sort((x, y) -> Double.compare(lengths.get(x), lengths.get(y)));
        return found.size() > 2 ? new ArrayList<>(found.subList(0, 2)) : found;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(paths);
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedRouteId = id;
        return true;
    }

    // ---- guidance ----

    /** Starts guidance along the selected route: GPS (1) or emulator (2). */
    public boolean startNavi(int type) {
        final AMapNaviPath path = getNaviPath();
        if (path == null) {
            return false;
        }
        stopNavi();
        naviType = type;
        travelled = 0;
        position = path.getStartPoint();
        for (AMapNaviView v : views) {
            v.showPath(path);
        }
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onStartNavi(type);
        }
        speak(2, "开始导航，全程" + describe(path.getAllLength()));
        if (type == EMULATOR) {
            emulatorStep = new Runnable() {
                @Override
                public void run() {
                    travelled += emulatorSpeed / 3.6;
                    NaviLatLng at = along(path, travelled);
                    float bearing = (float) Geo.bearing(position.getLatitude(), position.getLongitude(), at.getLatitude(), at.getLongitude());
                    moved(path, at, emulatorSpeed, bearing);
                    if (emulatorStep != null) {
                        if (travelled >= path.getAllLength()) {
                            emulatorStep = null;
                            arrived();
                            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                                l.onEndEmulatorNavi();
                            }
                        } else {
                            LocalData.postDelayed(this, 1000);
                        }
                    }
                }
            };
            LocalData.postDelayed(emulatorStep, 1000);
        } else {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(1000);
            option.setNeedAddress(false);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                if (location.getErrorCode() != 0 || location.getLocationType() == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE) {
                    return;
                }
                NaviLatLng at = new NaviLatLng(location.getLatitude(), location.getLongitude());
                travelled = Math.max(0, path.getAllLength() - remaining(path, at));
                moved(path, at, location.getSpeed() * 3.6f, location.getBearing());
                if (remaining(path, at) <= ARRIVAL_METRES && client != null) {
                    arrived();
                }
            });
            client.startLocation();
        }
        return true;
    }

    public void stopNavi() {
        if (emulatorStep != null) {
            LocalData.cancel(emulatorStep);
            emulatorStep = null;
        }
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        naviType = 0;
    }

    private void moved(AMapNaviPath path, NaviLatLng at, float kmh, float bearing) {
        position = at;
        AMapNaviLocation location = new AMapNaviLocation(at, kmh, bearing, System.currentTimeMillis());
        int left = (int) Math.round(Math.max(0, path.getAllLength() - travelled));
        NaviInfo info = new NaviInfo(left, (int) Math.round(left / speed));
        for (AMapNaviView v : views) {
            v.follow(at, bearing);
            v.showLeft(info);
        }
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
        }
    }

    private void arrived() {
        for (AMapNaviView v : views) {
            v.showLeft(new NaviInfo(0, 0));
        }
        speak(2, "到达目的地，本次导航结束");
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onArriveDestination();
        }
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    private void speak(int type, String text) {
        if (innerVoice || !speaking) {
            return;
        }
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onGetNavigationText(type, text);
            l.onGetNavigationText(text);
        }
    }

    private static String describe(int metres) {
        return metres >= 1000 ? String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000f) : metres + "米";
    }

    /** The point the given number of metres along the route. */
    private static NaviLatLng along(AMapNaviPath path, double metres) {
        List<NaviLatLng> points = path.getCoordList();
        double left = metres;
        for (int i = 0; i + 1 < points.size(); i++) {
            double d = distance(points.get(i), points.get(i + 1));
            if (left <= d && d > 0) {
                double[] p = Geo.between(points.get(i).getLatitude(), points.get(i).getLongitude(),
                        points.get(i + 1).getLatitude(), points.get(i + 1).getLongitude(), left / d);
                return new NaviLatLng(p[0], p[1]);
            }
            left -= d;
        }
        return path.getEndPoint();
    }

    /** Metres from the point to the route's end: to the nearest remaining route point, then along. */
    private static double remaining(AMapNaviPath path, NaviLatLng at) {
        List<NaviLatLng> points = path.getCoordList();
        int nearest = points.size() - 1;
        double best = Double.MAX_VALUE;
        for (int i = 1; i < points.size(); i++) {
            double d = distance(at, points.get(i));
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        double total = distance(at, points.get(nearest));
        for (int i = nearest; i + 1 < points.size(); i++) {
            total += distance(points.get(i), points.get(i + 1));
        }
        return total;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return Geo.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    // ---- cruise (aimless) mode ----

    public void setIsUseExtraGPSData(boolean use) {
        useExtraGps = use;
    }

    public void startAimlessMode(int type) {
        stopAimlessMode();
        aimless = true;
        aimlessStart = System.currentTimeMillis();
        aimlessDistance = 0;
        aimlessLast = null;
        if (!useExtraGps) {
            aimlessClient = new AMapLocationClient(context);
            aimlessClient.setLocationListener(location -> {
                if (location.getErrorCode() == 0 && location.getLocationType() != AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE) {
                    cruised(new NaviLatLng(location.getLatitude(), location.getLongitude()));
                }
            });
            aimlessClient.startLocation();
        }
    }

    public void stopAimlessMode() {
        aimless = false;
        if (aimlessClient != null) {
            aimlessClient.onDestroy();
            aimlessClient = null;
        }
    }

    /** A fix from the app's own positioning (GCJ-02), used when extra GPS data is on. */
    public void setExtraGPSData(int type, android.location.Location location) {
        if (useExtraGps && aimless && location != null) {
            cruised(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    private void cruised(NaviLatLng at) {
        if (aimlessLast != null) {
            aimlessDistance += distance(aimlessLast, at);
        }
        aimlessLast = at;
        AimLessModeStat stat = new AimLessModeStat((int) ((System.currentTimeMillis() - aimlessStart) / 1000),
                (int) Math.round(aimlessDistance));
        for (AimlessModeListener l : new ArrayList<>(aimlessListeners)) {
            l.updateAimlessModeStatistics(stat);
            l.onUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[0]);
        }
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.updateAimlessModeStatistics(stat);
        }
    }
}
