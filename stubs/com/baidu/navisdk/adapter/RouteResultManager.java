package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;

import java.util.ArrayList;

/**
 * Part of the Baidu navigation SDK stand-in: the IBNRouteResultManager over the planned routes of
 * NaviSession.
 */
final class RouteResultManager implements IBNRouteResultManager {
    private IRouteClickedListener routeClickedListener;
    private IThroughNodeClickedListener throughNodeClickedListener;

    @Override
    public void onCreate(Context context) {
        NaviSession.remember(context);
    }

    @Override
    public void setRouteClickedListener(IRouteClickedListener listener) {
        routeClickedListener = listener;
    }

    @Override
    public void setOnThroughNodeClickListener(IThroughNodeClickedListener listener) {
        throughNodeClickedListener = listener;
    }

    @Override
    public void onResume() {
        MapView map = NaviSession.map();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public void fullView() {
        MapView map = NaviSession.map();
        if (map == null || NaviSession.routes.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (NaviSession.Route route : NaviSession.routes) {
            for (LatLng point : route.points) {
                builder.include(point);
            }
        }
        int pad = Math.round(40 * map.getResources().getDisplayMetrics().density);
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), pad, pad, pad, pad));
    }

    @Override
    public Bundle getRouteInfo() {
        if (NaviSession.routes.isEmpty()) {
            return null;
        }
        ArrayList<BNRoutePlanItem> items = new ArrayList<>();
        for (NaviSession.Route route : NaviSession.routes) {
            // Straight legs cross no traffic lights and no toll roads.
            items.add(new BNRoutePlanItem(route.label, route.passTime(), route.length, 0, 0));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("info_tab", items);
        return bundle;
    }

    @Override
    public RoutePlanInfo getRoutePlanInfo() {
        ArrayList<ArrayList<ArrayList<LatLng>>> lists = new ArrayList<>();
        for (NaviSession.Route route : NaviSession.routes) {
            ArrayList<ArrayList<LatLng>> legs = new ArrayList<>();
            for (ArrayList<LatLng> leg : route.legs) {
                legs.add(new ArrayList<>(leg));
            }
            lists.add(legs);
        }
        return new RoutePlanInfo(lists);
    }

    @Override
    public void startNavi() {
        NaviSession.naviStarted = NaviSession.selectedRoute() != null;
    }
}
