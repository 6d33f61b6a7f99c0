package com.baidu.platform.comapi.wnplatform;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordTransform;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

/**
 * Part of the Baidu walk/bike navigation SDK stand-in (not an SDK class): the navigation map the
 * walk and bike helpers show. Each outside fix (WGS-84) becomes the device position on it, in BD-09,
 * and the map follows it.
 */
public final class WNaviMap {
    private MapView mapView;

    public View create(Activity activity) {
        mapView = new MapView(activity);
        mapView.getMap().setMyLocationEnabled(true);
        return mapView;
    }

    public MapView get() {
        return mapView;
    }

    public void show(WLocData data) {
        if (mapView == null || data == null) {
            return;
        }
        double[] bd = CoordTransform.wgs84ToBd09(data.latitude, data.longitude);
        mapView.getMap().setMyLocationData(new MyLocationData.Builder().latitude(bd[0]).longitude(bd[1])
                .accuracy(data.accuracy).direction(data.direction).build());
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(bd[0], bd[1])).build()));
    }

    public void pause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void resume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void destroy() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }
}
