package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;

/**
 * Part of the Baidu navigation SDK stand-in: car guidance along the route handed over by
 * startNavi(). The guidance view shows the distance and time left and an exit button (reported as
 * onNaviBackClick); each step reports what is left to the listener. Simulated guidance
 * ("is_realnavi" false) drives along the route at 60 km/h, one step a second; real guidance
 * follows the outside fixes pushed through the map manager. Start and arrival are spoken through
 * the app's player; on arrival guidance ends (onNaviGuideEnd) when quitting on arrival is on.
 */
final class RouteGuideManager implements IBNRouteGuideManager {
    private static final double SIMULATION_SPEED_MPS = 60 / 3.6;
    private static final double ARRIVAL_METRES = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;
    private NaviSession.Route route;
    private TextView info;
    private double travelled;
    private boolean arrived;

    private final Runnable drive = new Runnable() {
        @Override
        public void run() {
            if (route == null || arrived) {
                return;
            }
            double next = Math.min(route.length, travelled + SIMULATION_SPEED_MPS);
            moveTo(next, route.pointAt(next));
            if (!arrived) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setNaviViewListener(IBNaviViewListener listener) {
        naviViewListener = listener;
    }

    @Override
    public View onCreate(Activity activity, BNGuideConfig config) {
        NaviSession.remember(activity);
        handler.removeCallbacks(drive);
        route = NaviSession.naviStarted ? NaviSession.selectedRoute() : null;
        if (route == null) {
            return null;
        }
        travelled = 0;
        arrived = false;
        Bundle params = config != null ? config.getParams() : null;
        boolean realNavi = params == null || params.getBoolean("is_realnavi", true);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        info = new TextView(activity);
        info.setTextSize(20);
        info.setPadding(32, 32, 32, 16);
        TextView exit = new TextView(activity);
        exit.setText("退出导航");
        exit.setGravity(Gravity.CENTER);
        exit.setPadding(32, 16, 32, 32);
        exit.setOnClickListener(v -> {
            if (naviViewListener != null) {
                naviViewListener.onNaviBackClick();
            }
        });
        layout.addView(info, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(exit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        NaviSession.speak("开始导航，全程" + NaviSession.formatDistance(route.length));
        moveTo(0, route.pointAt(0));
        if (!realNavi) {
            handler.postDelayed(drive, 1000);
        }
        return layout;
    }

    /** An outside fix (BD-09) during real guidance. */
    void onOutsideFix(LatLng position) {
        if (route != null && !arrived) {
            moveTo(route.distanceAlong(position), position);
        }
    }

    private void moveTo(double distance, LatLng position) {
        travelled = distance;
        double left = Math.max(0, route.length - travelled);
        if (naviListener != null) {
            naviListener.onRemainInfoUpdate((int) Math.round(left), (int) Math.round(left / NaviSession.CAR_SPEED_MPS));
        }
        MapView map = NaviSession.map();
        if (map != null) {
            map.getMap().setMyLocationData(new MyLocationData.Builder()
                    .latitude(position.latitude).longitude(position.longitude).build());
        }
        if (left <= ARRIVAL_METRES) {
            arrive();
            return;
        }
        if (info != null) {
            long minutes = Math.max(1, Math.round(left / NaviSession.CAR_SPEED_MPS / 60));
            info.setText("剩余" + NaviSession.formatDistance(left) + "，约" + minutes + "分钟");
        }
    }

    private void arrive() {
        arrived = true;
        handler.removeCallbacks(drive);
        if (info != null) {
            info.setText("已到达目的地");
        }
        NaviSession.speak("已到达目的地，本次导航结束");
        if (NaviSession.autoQuitWhenArrived && naviListener != null) {
            naviListener.onNaviGuideEnd();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(boolean isQuit) {
        stopNavi();
        info = null;
        naviListener = null;
        naviViewListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void stopNavi() {
        handler.removeCallbacks(drive);
        route = null;
        NaviSession.naviStarted = false;
    }

    @Override
    public void selectRoute(int index) {
        if (index >= 0 && index < NaviSession.routes.size()) {
            NaviSession.selected = index;
            NaviSession.drawRoutes();
        }
    }
}
