package com.jalvinor.map;

import androidx.annotation.NonNull;

import com.jalvinor.map.data.SuggestionResult;

import java.util.List;

/**
 * Results arrive only through added listeners. clearListeners drops all of them at once, while
 * removeListener drops one.
 */
public interface ISuggestionSearch {
    /**
     * Suggection 搜索监听
     */
    public interface IOnSuggestionSearchResultListener {
        /**
         * Receives the whole suggestion list for one request in a single call.
         */
        public abstract void onGetSuggestionSearchResult(List<SuggestionResult> result);
    }

    /**
     * 释放搜索监听
     */
    public abstract void destroy();

    /**
     * 请求输入提示条
     *
     * @param option
     * @throws Exception
     */
    public abstract void search(ISuggestionSearchOption option) throws Exception;

    /**
     * 增加搜索结果监听者
     *
     * @param listener
     */
    public abstract void addListener(IOnSuggestionSearchResultListener listener);

    /**
     * 根据城市和keyword 查找Suggection
     *
     * @param citycity
     * @param word
     * @param isCitylimit
     * @throws Exception
     */
    void search(@NonNull String citycity, @NonNull String word, boolean isCitylimit) throws Exception;

    /**
     * 移除搜索结果监听者
     *
     * @param listener
     */
    public abstract void removeListener(IOnSuggestionSearchResultListener listener);

    /**
     * 清空监听
     */
    public abstract void clearListeners();
}
