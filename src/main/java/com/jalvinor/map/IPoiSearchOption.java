/*
 * Lets a POI search option report its search type as an int.
 */
package com.jalvinor.map;

public interface IPoiSearchOption {
    /**
     * 获取搜索的poi类型
     * @return
     */
    int getType();
}
