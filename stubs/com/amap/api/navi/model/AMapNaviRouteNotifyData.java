package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AMapNaviRouteNotifyData (closed SDK). The stand-in has no data of this kind, so it never hands
 * one out; listeners only name the type.
 */
public class AMapNaviRouteNotifyData {
}
