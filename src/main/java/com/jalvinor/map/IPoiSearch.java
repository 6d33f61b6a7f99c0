package com.jalvinor.map;

import androidx.annotation.NonNull;

import com.jalvinor.map.data.PoiResult;

/**
 * Results come back only through listeners added with addListener, not as return values. Every
 * search overload may throw.
 */
public interface IPoiSearch {
    /**
     * Called once per result set, whichever search overload started it.
     */
    interface IOnGetPoiSearchResultListener {
        //---------------------------下面是poi搜索-------------------------------
        public abstract void onGetPoiResult(PoiResult poiReult);
    }

    /**
     * 根据城市名和关键字 搜索POI
     *
     * @param currentCity    城市
     * @param keywordAddress 关键字
     * @param isCitylimit    是否严格在城市内搜索
     * @throws Exception
     */
    public abstract void search(@NonNull String currentCity, @NonNull String keywordAddress, final boolean isCitylimit) throws Exception;

    /**
     * 根据中心点和范围搜索
     *
     * @param location
     * @param keywordAddress
     * @param scanByMeter
     * @throws Exception
     */
    public abstract void search(@NonNull Location location, @NonNull String keywordAddress, int scanByMeter) throws Exception;

    /**
     * 根据poi搜索条件 搜索poi
     *
     * @param poiSearchOption
     * @throws Exception
     */
    public abstract void search(IPoiSearchOption poiSearchOption) throws Exception;

    /**
     * 添加结果监听
     *
     * @param listener
     */
    public abstract void addListener(IOnGetPoiSearchResultListener listener);

    /**
     * 移除监听
     *
     * @param listener
     */
    public abstract void removeListener(IOnGetPoiSearchResultListener listener);

}
