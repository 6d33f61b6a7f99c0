package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

/**
 * Stand-in for AMap's RouteOverLay (closed SDK): draws a calculated route as a line with start and
 * end markers; transparency and z-index apply to the line.
 */
public class RouteOverLay extends BaseRouteOverLay {
    private static final int ROUTE_COLOR = 0xFF2E7BFF;

    private Polyline line;
    private Marker start;
    private Marker end;
    private float transparency = 1f;
    private int zIndex;
    private boolean trafficLine;
    private boolean lightsVisible = true;

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        super(aMap, path, context);
    }

    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public void setLightsVisible(boolean visible) {
        this.lightsVisible = visible;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (line != null) {
            line.setTransparency(transparency);
        }
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
        if (line != null) {
            line.setZIndex(zIndex);
        }
    }

    public void addToMap() {
        if (aMap == null || path == null || line != null) {
            return;
        }
        PolylineOptions options = new PolylineOptions().width(20f).color(ROUTE_COLOR);
        for (NaviLatLng p : path.getCoordList()) {
            options.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        line = aMap.addPolyline(options);
        line.setTransparency(transparency);
        if (zIndex != 0) {
            line.setZIndex(zIndex);
        }
        start = aMap.addMarker(new MarkerOptions().position(
                new LatLng(path.getStartPoint().getLatitude(), path.getStartPoint().getLongitude())));
        end = aMap.addMarker(new MarkerOptions().position(
                new LatLng(path.getEndPoint().getLatitude(), path.getEndPoint().getLongitude())));
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        if (start != null) {
            start.remove();
            start = null;
        }
        if (end != null) {
            end.remove();
            end = null;
        }
    }

    public void destroy() {
        removeFromMap();
    }
}
