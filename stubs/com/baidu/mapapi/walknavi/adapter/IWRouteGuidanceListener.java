package com.baidu.mapapi.walknavi.adapter;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;

/**
 * Stand-in for the Baidu walk navigation SDK's IWRouteGuidanceListener (turn-by-turn events).
 */
public interface IWRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);

    void onRouteGuideKind(RouteGuideKind kind);

    void onRoadGuideTextUpdate(CharSequence main, CharSequence sub);

    void onRouteGuideTTS(String text);

    void onRouteFarAway(String text, Drawable icon);

    void onRouteWillAway(String text, Drawable icon);

    void onRestoreCurrentRoute();

    void onRouteGuideShow();

    void onRouteGuideHide();
}
