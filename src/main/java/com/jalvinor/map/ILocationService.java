package com.jalvinor.map;

import android.content.Context;

/**
 * start takes a boxed Boolean, so trackEnable may arrive as null. Track upload results come back
 * through registerTrackListener.
 */
public interface ILocationService {
    /**
     * 获取定位信息
     * @return
     */
    Location getLocation();

    /**
     * 注册定位变化监听
     *
     * @param listener
     */
    void registerLocationListener(LocationListener listener);

    /**
     * 取消注册定位变化监听
     *
     * @param listener
     */
    void unRegisterLocationListener(LocationListener listener);

    /**
     * 注册轨迹上传返回监听
     *
     * @param listener
     */
    void registerTrackListener(TrackListener listener);

    /**
     * 开启定位
     */
    void start(Context context, Boolean trackEnable);

    /**
     * 停止定位
     */
    void stop();

    /**
     * 释放定位
     */
    void release();

    /**
     * 无需后台定位
     */
    void disableBackgroundLocation();

    /**
     * 发送轨迹
     *
     * @param bean
     */
    void sendTrack(LocTrackBean bean);

    /**
     * Receives each location update until the listener is passed to unRegisterLocationListener.
     */
    public interface LocationListener {
        public void onReceiveLocation(LocationResult location);
    }

    /**
     * getType is compared against TypeGpsLocation (61) and TypeNetWorkLocation (161). These two
     * constants are the only type codes declared here.
     */
    public interface LocationResult {
        /**
         * 类型：
         * @return GPS定位结果
         */
        int TypeGpsLocation = 61;

        /**
         * 类型：
         * @return  网络定位结果
         */
        int TypeNetWorkLocation = 161;

        /**
         * 定位类型
         *
         * @return
         */
        int getType();

        /**
         * 获取坐标信息
         *
         * @return
         */
        Location getLocation();

        /**
         * 获取时间
         *
         * @return
         */
        String getTime();
    }

    /**
     * Only a register method exists for this listener; no matching unregister is declared.
     */
    public interface TrackListener {
        /**
         * 轨迹完成上传
         *
         * @param bean
         */
        void onTrackFinish(LocTrackBean bean);
    }


}
