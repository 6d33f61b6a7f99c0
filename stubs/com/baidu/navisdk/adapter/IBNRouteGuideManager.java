package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

/**
 * Stand-in for the Baidu navigation SDK's IBNRouteGuideManager: car guidance along the route that
 * startNavi() handed over.
 */
public interface IBNRouteGuideManager {
    void setNaviListener(IBNaviListener listener);

    void setNaviViewListener(IBNaviViewListener listener);

    /** The guidance view, or null when no route was handed to guidance. */
    View onCreate(Activity activity, BNGuideConfig config);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean isQuit);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    void stopNavi();

    void selectRoute(int index);
}
