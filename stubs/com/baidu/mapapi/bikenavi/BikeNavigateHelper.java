package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.platform.comapi.wnplatform.WNaviMap;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

/**
 * Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper. The engine needs no set-up, so
 * its init reports success at once. The navigation view is a stand-in map that shows each outside
 * fix, and each fix's speed goes to the guidance listener. Guidance along a route needs a ride
 * planned through the helper, which the code never asks for, so startBikeNavi answers false.
 * Quitting reports onNaviExit.
 */
public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private final WNaviMap map = new WNaviMap();
    private IBNaviStatusListener statusListener;
    private IBTTSPlayer ttsPlayer;
    private IBRouteGuidanceListener guidanceListener;

    private BikeNavigateHelper() {
    }

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        if (listener != null) {
            listener.engineInitSuccess();
        }
    }

    public View onCreate(Activity activity) {
        return map.create(activity);
    }

    public void setBikeNaviStatusListener(IBNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setTTsPlayer(IBTTSPlayer player) {
        ttsPlayer = player;
    }

    public boolean startBikeNavi(Activity activity) {
        return false;
    }

    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    public void triggerLocation(WLocData data) {
        map.show(data);
        if (guidanceListener != null && data != null) {
            guidanceListener.onSpeedChange(data.speed);
        }
    }

    public void resume() {
        map.resume();
    }

    public void quit() {
        map.destroy();
        IBNaviStatusListener listener = statusListener;
        statusListener = null;
        ttsPlayer = null;
        guidanceListener = null;
        if (listener != null) {
            listener.onNaviExit();
        }
    }
}
