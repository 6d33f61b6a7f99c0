package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

/**
 * Stand-in for AMap's navigation view (closed SDK): a map showing the route being driven and the
 * car on it, with what is left of the route (distance and time) along its bottom edge; in car-up
 * mode (0) the camera turns with the car, in north-up mode (1) it does not.
 */
public class AMapNaviView extends MapView {
    private AMapNaviViewListener listener;
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private int naviMode;
    private Polyline route;
    private Marker car;
    private boolean loadedReported;
    private TextView left;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AMapNavi navi = AMapNavi.getInstance(getContext());
            navi.addView(this);
            if (navi.getNaviPath() != null) {
                showPath(navi.getNaviPath());
            }
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            AMapNavi.getInstance(getContext()).removeView(this);
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loadedReported && right > left && bottom > top && listener != null) {
            loadedReported = true;
            listener.onNaviViewLoaded();
        }
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /** 0 car up, 1 north up. */
    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        getMap().setOnCameraChangeListener(listener);
    }

    void showPath(AMapNaviPath path) {
        if (route != null) {
            route.remove();
        }
        PolylineOptions line = new PolylineOptions().width(18f).color(0xFF2E7BFF);
        for (NaviLatLng p : path.getCoordList()) {
            line.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        route = getMap().addPolyline(line);
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(path.getStartPoint().getLatitude(), path.getStartPoint().getLongitude()), 17f));
    }

    /** What is left of the route, as the bottom line of the view. */
    void showLeft(NaviInfo info) {
        showText(info.getPathRetainDistance() > 0
                ? "剩余" + describe(info.getPathRetainDistance()) + " 约" + Math.max(1, Math.round(info.getPathRetainTime() / 60f)) + "分钟"
                : "已到达目的地");
    }

    void showText(String text) {
        if (left == null) {
            left = new TextView(getContext());
            left.setBackgroundColor(0xFFFFFFFF);
            left.setTextColor(0xFF333333);
            left.setTextSize(16f);
            left.setGravity(Gravity.CENTER);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            left.setPadding(pad, pad, pad, pad);
            addView(left, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        left.setText(text);
    }

    private static String describe(int metres) {
        return metres >= 1000 ? String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000f) : metres + "米";
    }

    void follow(NaviLatLng at, float bearing) {
        LatLng position = new LatLng(at.getLatitude(), at.getLongitude());
        if (car == null) {
            car = getMap().addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f));
        } else {
            car.setPosition(position);
        }
        car.setRotateAngle(bearing);
        if (options.autoLockCar) {
            CameraPosition now = getMap().getCameraPosition();
            getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(position, now.zoom, now.tilt, naviMode == 0 ? bearing : 0)));
        }
    }
}
