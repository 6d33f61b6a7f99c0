package com.jalvinor.map;

/**
 * Callbacks run in order: start, then zero or more changes, then finish with the final state.
 */
public interface IMapStatusChangeListener {
    /**
     * 地图状态改变开始
     */
    public void onMapStatusChangeStart();

    /**
     * 地图状态变化中
     *
     * @param bean 当前地图状态
     */
    public void onMapStatusChange(Location bean);

    /**
     * 地图状态改变结束
     *
     * @param bean 地图状态改变后的地图状态
     */
    public void onMapStatusChangeFinish(Location bean);
}
