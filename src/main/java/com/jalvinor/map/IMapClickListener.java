package com.jalvinor.map;

/**
 * Description: 地图点击回调接口
 */

public interface IMapClickListener {
    /**
     * 地图单击时回调此方法
     * @param latlng 被点击位置的位置信息
     */
    void onMapClick(Location latlng);

    /**
     * 地图内 Poi 单击时回调此方法
     * @param latlng 被点击位置的位置信息
     */
    void onMapPoiClick(Location latlng);

    /**
     * 地图长按时回调此方法
     * @param latlng 被点击位置的位置信息
     */
    void onMapLongClick(Location latlng);

    /**
     * 地图上点击 Marker 时回调此方法
     *
     * @param latlng 被点击位置的位置信息
     */
    void onMapMarkerClick(Location  latlng);

}
