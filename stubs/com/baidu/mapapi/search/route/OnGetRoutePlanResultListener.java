package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's OnGetRoutePlanResultListener. The code's only implementer
 * takes no result, so no callback is declared.
 */
public interface OnGetRoutePlanResultListener {
}
