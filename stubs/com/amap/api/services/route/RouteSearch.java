package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.local.Geo;
import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's RouteSearch (closed SDK). Drive, walk and ride routes are straight stretches
 * from the start through any waypoints to the end; length is the great-circle distance and time
 * follows from a fixed speed (drive 10 m/s, ride 4 m/s, walk 1.2 m/s). Transit plans use the bus
 * and metro lines of the stand-in's local data set: a walk to the nearest stop of a line, the ride,
 * a walk from the stop nearest the end; a walk of no length is left out. Answers arrive on the main
 * thread with code 1000.
 */
public class RouteSearch {
    static final double DRIVE_SPEED = 10.0;
    static final double RIDE_SPEED = 4.0;
    static final double WALK_SPEED = 1.2;
    static final double BUS_SPEED = 5.5;
    static final double METRO_SPEED = 10.0;
    /** Seconds spent at each stop passed. */
    static final int STOP_SECONDS = 30;
    /** The longest total walk a transit plan may ask for, in metres. */
    static final double MAX_WALK = 3000;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getCity() {
            return city;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final OnRouteSearchListener l = listener;
        LocalData.post(() -> {
            if (l == null) {
                return;
            }
            List<LatLonPoint> points = new ArrayList<>();
            points.add(query.getFromAndTo().getFrom());
            if (query.getPassedByPoints() != null) {
                points.addAll(query.getPassedByPoints());
            }
            points.add(query.getFromAndTo().getTo());
            List<DriveStep> steps = new ArrayList<>();
            float distance = 0;
            for (int i = 0; i + 1 < points.size(); i++) {
                Stretch s = new Stretch(points.get(i), points.get(i + 1), DRIVE_SPEED);
                steps.add(new DriveStep(s.polyline, s.orientation, s.road, s.distance, s.duration));
                distance += s.distance;
            }
            DrivePath path = new DrivePath(steps, distance, Math.round(distance / DRIVE_SPEED));
            l.onDriveRouteSearched(new DriveRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo(),
                    Collections.singletonList(path)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        final OnRouteSearchListener l = listener;
        LocalData.post(() -> {
            if (l == null) {
                return;
            }
            Stretch s = new Stretch(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo(), WALK_SPEED);
            WalkPath path = new WalkPath(Collections.singletonList(new WalkStep(s.polyline, s.orientation, s.road, s.distance, s.duration)),
                    s.distance, Math.round(s.duration));
            l.onWalkRouteSearched(new WalkRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo(),
                    Collections.singletonList(path)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        final OnRouteSearchListener l = listener;
        LocalData.post(() -> {
            if (l == null) {
                return;
            }
            Stretch s = new Stretch(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo(), RIDE_SPEED);
            RidePath path = new RidePath(Collections.singletonList(new RideStep(s.polyline, s.orientation, s.road, s.distance, s.duration)),
                    s.distance, Math.round(s.duration));
            l.onRideRouteSearched(new RideRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo(),
                    Collections.singletonList(path)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        final OnRouteSearchListener l = listener;
        LocalData.post(() -> {
            if (l == null) {
                return;
            }
            LatLonPoint from = query.getFromAndTo().getFrom();
            LatLonPoint to = query.getFromAndTo().getTo();
            LocalData.City city = LocalData.get().findCity(query.getCity());
            List<BusPath> paths = new ArrayList<>();
            for (LocalData.BusLine line : LocalData.get().busLines) {
                if (city != null && line.city != city) {
                    continue;
                }
                BusPath path = transit(line, from, to);
                if (path != null) {
                    paths.add(path);
                }
            }
            Collections.sort(paths, (a, b) -> Long.compare(a.getDuration(), b.getDuration()));
            l.onBusRouteSearched(new BusRouteResult(from, to, paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** A walk to the stop of the line nearest the start, the ride, a walk on to the end. */
    private static BusPath transit(LocalData.BusLine line, LatLonPoint from, LatLonPoint to) {
        int board = nearestStop(line, from);
        int alight = nearestStop(line, to);
        if (board == alight) {
            return null;
        }
        LocalData.Place boardStop = line.stops.get(board);
        LocalData.Place alightStop = line.stops.get(alight);
        LatLonPoint boardPoint = new LatLonPoint(boardStop.lat, boardStop.lng);
        LatLonPoint alightPoint = new LatLonPoint(alightStop.lat, alightStop.lng);
        Stretch walkIn = new Stretch(from, boardPoint, WALK_SPEED);
        Stretch walkOut = new Stretch(alightPoint, to, WALK_SPEED);
        if (walkIn.distance + walkOut.distance > MAX_WALK) {
            return null;
        }
        int direction = alight > board ? 1 : -1;
        List<LatLonPoint> polyline = new ArrayList<>();
        List<BusStationItem> passed = new ArrayList<>();
        float rideDistance = 0;
        for (int i = board; i != alight + direction; i += direction) {
            LocalData.Place stop = line.stops.get(i);
            LatLonPoint p = new LatLonPoint(stop.lat, stop.lng);
            if (!polyline.isEmpty()) {
                LatLonPoint last = polyline.get(polyline.size() - 1);
                rideDistance += (float) Geo.distance(last.getLatitude(), last.getLongitude(), stop.lat, stop.lng);
            }
            polyline.add(p);
            if (i != board && i != alight) {
                passed.add(new BusStationItem(stop.id, stop.name, p));
            }
        }
        double speed = "地铁线路".equals(line.type) ? METRO_SPEED : BUS_SPEED;
        float rideDuration = (float) (rideDistance / speed + STOP_SECONDS * (passed.size() + 1));
        LocalData.Place last = line.stops.get(direction > 0 ? line.stops.size() - 1 : 0);
        RouteBusLineItem ride = new RouteBusLineItem(line.id, line.name, line.type, last.name,
                new BusStationItem(boardStop.id, boardStop.name, boardPoint),
                new BusStationItem(alightStop.id, alightStop.name, alightPoint),
                passed, polyline, rideDistance, rideDuration, time(line.first), time(line.last));
        List<BusStep> steps = new ArrayList<>();
        steps.add(new BusStep(walk(walkIn), Collections.singletonList(ride)));
        if (walkOut.distance >= 1) {
            steps.add(new BusStep(walk(walkOut), null));
        }
        float walkDistance = walkIn.distance + walkOut.distance;
        long duration = Math.round(walkIn.duration + walkOut.duration + rideDuration);
        return new BusPath(steps, walkDistance + rideDistance, duration, walkDistance, rideDistance, line.price);
    }

    /** Null for a walk of no length (under a metre), as the SDK gives no walk where none is needed. */
    private static RouteBusWalkItem walk(Stretch s) {
        if (s.distance < 1) {
            return null;
        }
        List<WalkStep> steps = Collections.singletonList(new WalkStep(s.polyline, s.orientation, s.road, s.distance, s.duration));
        return new RouteBusWalkItem(s.polyline.get(0), s.polyline.get(1), steps, s.distance, Math.round(s.duration));
    }

    private static int nearestStop(LocalData.BusLine line, LatLonPoint point) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < line.stops.size(); i++) {
            LocalData.Place stop = line.stops.get(i);
            double d = Geo.distance(point.getLatitude(), point.getLongitude(), stop.lat, stop.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    private static Date time(String hhmm) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).parse(hhmm);
        } catch (ParseException e) {
            return null;
        }
    }

    /** One straight stretch: its two points, heading, nearest street, length and time. */
    private static final class Stretch {
        final List<LatLonPoint> polyline = new ArrayList<>();
        final String orientation;
        final String road;
        final float distance;
        final float duration;

        Stretch(LatLonPoint a, LatLonPoint b, double speed) {
            polyline.add(a);
            polyline.add(b);
            distance = (float) Geo.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            duration = (float) (distance / speed);
            orientation = Geo.compass(Geo.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()));
            LocalData.Place near = LocalData.get().nearest(b.getLatitude(), b.getLongitude());
            road = near != null && Geo.distance(b.getLatitude(), b.getLongitude(), near.lat, near.lng) < 1000
                    ? near.address : "无名道路";
        }
    }
}
