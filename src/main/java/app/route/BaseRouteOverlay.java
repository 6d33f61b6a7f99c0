package app.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.welmero.tmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: keeps the lines and station markers a subclass draws on aMap, the
 * start and end markers, the colours and icons, and removes them all again on reset.
 */
public class BaseRouteOverlay {
    public Context context;
    public AMap aMap;
    public LatLng startPoint;
    public LatLng endPoint;
    /** Whether station markers are shown. */
    public boolean nodeIconVisible = true;

    public List<Polyline> polylines = new ArrayList<>();
    public List<Marker> stationMarkers = new ArrayList<>();
    public Marker startMarker;
    public Marker endMarker;

    public BaseRouteOverlay(Context context) {
        this.context = context;
    }

    public float getRouteWidth() {
        return 18f;
    }

    public int getWalkColor() {
        return Color.parseColor("#6db74d");
    }

    public int getBusColor() {
        return Color.parseColor("#537edc");
    }

    public int getRailwayColor() {
        return Color.parseColor("#d8585b");
    }

    public BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.demo_nav_mode_walk);
    }

    public BitmapDescriptor getBusBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.demo_nav_mode_bus);
    }

    public BitmapDescriptor getTaxiBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.bus_left_icon);
    }

    public void addPolyLine(PolylineOptions options) {
        if (aMap != null && options != null) {
            polylines.add(aMap.addPolyline(options));
        }
    }

    public void addStationMarker(MarkerOptions options) {
        if (aMap != null && options != null) {
            stationMarkers.add(aMap.addMarker(options));
        }
    }

    /** Puts the start and end markers on the route's two ends. */
    public void drawMarkers() {
        if (aMap == null) {
            return;
        }
        if (startPoint != null) {
            startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.route_start)));
        }
        if (endPoint != null) {
            endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.route_end)));
        }
    }

    /** Called once the whole route is drawn: fits the camera to its two ends. */
    public void finishDrawing() {
        if (aMap == null || startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds bounds = new LatLngBounds.Builder().include(startPoint).include(endPoint).build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 50, 50, 50, 50));
    }

    /** Removes every line and marker this overlay drew. */
    public void reset() {
        for (Polyline line : polylines) {
            line.remove();
        }
        polylines.clear();
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }
}
