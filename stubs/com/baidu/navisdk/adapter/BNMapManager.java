package com.baidu.navisdk.adapter;

import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordTransform;
import com.baidu.navisdk.adapter.struct.BNLocationData;

/**
 * Stand-in for the Baidu navigation SDK's map manager: the one navigation map (a stand-in MapView
 * showing the planned routes), put into and taken out of the app's containers. Outside fixes
 * (GCJ-02) move the device position on it and, with outside location on, drive real guidance.
 */
public final class BNMapManager {

    BNMapManager() {
    }

    /** Null until some context is known (a container attached or a result manager created). */
    public MapView getMapView() {
        return NaviSession.map();
    }

    public void attach(ViewGroup container) {
        NaviSession.remember(container.getContext());
        MapView map = NaviSession.map();
        if (map.getParent() == container) {
            return;
        }
        if (map.getParent() != null) {
            ((ViewGroup) map.getParent()).removeView(map);
        }
        container.addView(map);
    }

    public void detach(ViewGroup container) {
        MapView map = NaviSession.naviMap;
        if (container != null && map != null && map.getParent() == container) {
            container.removeView(map);
        }
    }

    public void onResume() {
        MapView map = NaviSession.map();
        if (map != null) {
            map.onResume();
        }
    }

    public void onPause() {
        if (NaviSession.naviMap != null) {
            NaviSession.naviMap.onPause();
        }
    }

    public void setMyLocationData(BNLocationData data) {
        double[] bd = CoordTransform.gcj02ToBd09(data.latitude, data.longitude);
        MapView map = NaviSession.map();
        if (map != null) {
            map.getMap().setMyLocationData(new MyLocationData.Builder().latitude(bd[0]).longitude(bd[1])
                    .accuracy(data.accuracy).direction(data.direction).build());
        }
        if (NaviSession.externalLocation) {
            NaviSession.GUIDE.onOutsideFix(new LatLng(bd[0], bd[1]));
        }
    }
}
