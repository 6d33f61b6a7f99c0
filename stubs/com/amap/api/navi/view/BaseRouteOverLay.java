package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

/**
 * Stand-in for AMap's base of route overlays (closed SDK): a calculated route drawn on a map.
 */
public class BaseRouteOverLay {
    protected final AMap aMap;
    protected final AMapNaviPath path;
    protected final Context context;

    public BaseRouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
        this.context = context;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }
}
