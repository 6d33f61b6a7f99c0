/*
 * Lets a suggestion search option report its search type as an int.
 */
package com.jalvinor.map;

public interface ISuggestionSearchOption {
    /**
     * 获取suggection搜索的类型
     * @return
     */
    int getType();
}
