package com.baidu.mapapi.search.district;

/**
 * Stand-in for the Baidu search SDK's OnGetDistricSearchResultListener. The code's only
 * implementer takes no result, so no callback is declared.
 */
public interface OnGetDistricSearchResultListener {
}
