package com.amap.api.services.routepoisearch;

import java.util.List;

/**
 * Stand-in for AMap's RoutePOISearchResult (closed SDK).
 */
public class RoutePOISearchResult {
    private final List<RoutePOIItem> routePois;
    private final RoutePOISearchQuery query;

    public RoutePOISearchResult(List<RoutePOIItem> routePois, RoutePOISearchQuery query) {
        this.routePois = routePois;
        this.query = query;
    }

    public List<RoutePOIItem> getRoutePois() {
        return routePois;
    }

    public RoutePOISearchQuery getQuery() {
        return query;
    }
}
