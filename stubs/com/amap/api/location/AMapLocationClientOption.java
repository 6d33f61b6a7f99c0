package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (closed SDK).
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** Satellites and network. */
        Hight_Accuracy,
        /** Network only. */
        Battery_Saving,
        /** Satellites only. */
        Device_Sensors
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private long interval = 2000;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean killProcess;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        this.sensorEnable = enable;
        return this;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setKillProcess(boolean killProcess) {
        this.killProcess = killProcess;
        return this;
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption o = new AMapLocationClientOption();
        o.locationMode = locationMode;
        o.needAddress = needAddress;
        o.interval = interval;
        o.sensorEnable = sensorEnable;
        o.wifiScan = wifiScan;
        o.killProcess = killProcess;
        return o;
    }
}
