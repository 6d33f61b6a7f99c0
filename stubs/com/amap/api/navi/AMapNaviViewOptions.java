package com.amap.api.navi;

/**
 * Stand-in for AMap's AMapNaviViewOptions (closed SDK): how the navigation view behaves.
 */
public class AMapNaviViewOptions {
    boolean settingMenuEnabled;
    boolean autoNaviViewNightMode;
    boolean autoLockCar = true;
    boolean afterRouteAutoGray;
    boolean autoChangeZoom = true;
    boolean sensorEnable;

    public void setSettingMenuEnabled(boolean enabled) {
        settingMenuEnabled = enabled;
    }

    public void setAutoNaviViewNightMode(boolean enabled) {
        autoNaviViewNightMode = enabled;
    }

    public void setAutoLockCar(boolean enabled) {
        autoLockCar = enabled;
    }

    public void setAfterRouteAutoGray(boolean enabled) {
        afterRouteAutoGray = enabled;
    }

    public void setAutoChangeZoom(boolean enabled) {
        autoChangeZoom = enabled;
    }

    public void setSensorEnable(boolean enabled) {
        sensorEnable = enabled;
    }
}
