package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.platform.comapi.wnplatform.WNaviMap;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

/**
 * Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper. The engine needs no set-up, so
 * its init reports success at once. The navigation view is a stand-in map that shows each outside
 * fix. Guidance needs a walk route planned through the helper, which the code never asks for, so
 * startWalkNavi answers false and no guidance event follows. There is no camera (AR) view: asking
 * for it changes nothing.
 */
public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private final WNaviMap map = new WNaviMap();
    private IWNaviStatusListener statusListener;
    private IWTTSPlayer ttsPlayer;
    private IWRouteGuidanceListener guidanceListener;

    private WalkNavigateHelper() {
    }

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        if (listener != null) {
            listener.engineInitSuccess();
        }
    }

    public View onCreate(Activity activity) {
        return map.create(activity);
    }

    public MapView getNaviMap() {
        return map.get();
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setTTsPlayer(IWTTSPlayer player) {
        ttsPlayer = player;
    }

    public boolean startWalkNavi(Activity activity) {
        return false;
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    public void triggerLocation(WLocData data) {
        map.show(data);
    }

    public void startCameraAndSetMapView(Activity activity) {
    }

    public void pause() {
        map.pause();
    }

    public void resume() {
        map.resume();
    }

    public void quit() {
        map.destroy();
        statusListener = null;
        ttsPlayer = null;
        guidanceListener = null;
    }
}
