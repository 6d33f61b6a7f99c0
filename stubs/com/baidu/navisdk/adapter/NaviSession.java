package com.baidu.navisdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Baidu navigation SDK stand-in (not an SDK class): what the managers share. The
 * planned car routes (straight legs between the plan nodes; length summed, travel time at an
 * average 40 km/h), the selected one, whether guidance took one, the navigation map and the
 * settings.
 */
final class NaviSession {
    static final double CAR_SPEED_MPS = 40 / 3.6;

    static Context context;
    static MapView naviMap;
    static final List<Route> routes = new ArrayList<>();
    static final List<Overlay> routeOverlays = new ArrayList<>();
    static int selected;
    static boolean naviStarted;
    static boolean autoQuitWhenArrived = true;
    static boolean externalLocation;
    static IBNTTSManager.IBNOuterTTSPlayerCallback outerTtsPlayer;

    static final RouteResultManager RESULT = new RouteResultManager();
    static final RouteGuideManager GUIDE = new RouteGuideManager();

    private NaviSession() {
    }

    static void remember(Context c) {
        if (c != null && context == null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    /** The navigation map, made on first use once some context is known; null before that. */
    static MapView map() {
        if (naviMap == null && context != null) {
            naviMap = new MapView(context);
            naviMap.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            naviMap.getMap().setMyLocationEnabled(true);
            drawRoutes();
        }
        return naviMap;
    }

    static void speak(String text) {
        if (outerTtsPlayer != null) {
            outerTtsPlayer.playTTSText(text, 0);
        }
    }

    static Route selectedRoute() {
        return selected >= 0 && selected < routes.size() ? routes.get(selected) : null;
    }

    static void plan(List<BNRoutePlanNode> nodes, int prefer) {
        routes.clear();
        routes.add(new Route(nodes, label(prefer)));
        selected = 0;
        naviStarted = false;
        drawRoutes();
    }

    /** Route labels after the car preferences the app asks for (RoutePlanManagerImpl.setCurrentPrefer). */
    static String label(int prefer) {
        switch (prefer) {
            case 4:
                return "不走高速";
            case 8:
                return "少收费";
            case 16:
                return "躲避拥堵";
            case 128:
                return "距离优先";
            case 256:
                return "时间优先";
            case 512:
                return "高速优先";
            default:
                return "推荐";
        }
    }

    /** Draws the routes on the navigation map, the selected one on top in blue, the others grey. */
    static void drawRoutes() {
        if (naviMap == null) {
            return;
        }
        for (Overlay overlay : routeOverlays) {
            overlay.remove();
        }
        routeOverlays.clear();
        for (int i = 0; i < routes.size(); i++) {
            if (i != selected) {
                routeOverlays.add(naviMap.getMap().addOverlay(new PolylineOptions()
                        .points(routes.get(i).points).width(12).color(Color.GRAY)));
            }
        }
        Route route = selectedRoute();
        if (route != null) {
            routeOverlays.add(naviMap.getMap().addOverlay(new PolylineOptions()
                    .points(route.points).width(14).color(Color.rgb(0x2f, 0x80, 0xed)).zIndex(1)));
        }
    }

    /** A planned route: its legs, the points in order, and distances along it. */
    static final class Route {
        final ArrayList<ArrayList<LatLng>> legs = new ArrayList<>();
        final List<LatLng> points = new ArrayList<>();
        final double[] along;
        final double length;
        final String label;

        Route(List<BNRoutePlanNode> nodes, String label) {
            this.label = label;
            for (BNRoutePlanNode node : nodes) {
                points.add(new LatLng(node.latitude, node.longitude));
            }
            along = new double[points.size()];
            for (int i = 1; i < points.size(); i++) {
                ArrayList<LatLng> leg = new ArrayList<>();
                leg.add(points.get(i - 1));
                leg.add(points.get(i));
                legs.add(leg);
                along[i] = along[i - 1] + DistanceUtil.getDistance(points.get(i - 1), points.get(i));
            }
            length = along[along.length - 1];
        }

        double passTime() {
            return length / CAR_SPEED_MPS;
        }

        /** The point the given distance along the route. */
        LatLng pointAt(double distance) {
            for (int i = 1; i < points.size(); i++) {
                if (distance <= along[i]) {
                    double legLength = along[i] - along[i - 1];
                    double f = legLength > 0 ? (distance - along[i - 1]) / legLength : 1;
                    LatLng a = points.get(i - 1), b = points.get(i);
                    return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
                }
            }
            return points.get(points.size() - 1);
        }

        /** How far along the route the point nearest to p lies (legs flattened locally to metres). */
        double distanceAlong(LatLng p) {
            double best = Double.MAX_VALUE, result = 0;
            double mPerLat = 111320.0, mPerLng = 111320.0 * Math.cos(Math.toRadians(p.latitude));
            for (int i = 1; i < points.size(); i++) {
                LatLng a = points.get(i - 1), b = points.get(i);
                double bx = (b.longitude - a.longitude) * mPerLng, by = (b.latitude - a.latitude) * mPerLat;
                double px = (p.longitude - a.longitude) * mPerLng, py = (p.latitude - a.latitude) * mPerLat;
                double len2 = bx * bx + by * by;
                double t = len2 > 0 ? Math.max(0, Math.min(1, (px * bx + py * by) / len2)) : 0;
                double dx = px - t * bx, dy = py - t * by;
                double d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    result = along[i - 1] + t * (along[i] - along[i - 1]);
                }
            }
            return result;
        }
    }

    /** 850 → "850米", 12345 → "12.3公里". */
    static String formatDistance(double metres) {
        if (metres < 1000) {
            return Math.round(metres) + "米";
        }
        return String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000);
    }
}
