package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.local.Items;
import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PoiSearchV2 (closed SDK): the same local search as PoiSearch, in an area
 * given by corner points. Answers arrive on the main thread with code 1000.
 */
public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** 1 is the first page. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A rectangle (two corners) or polygon to search in. */
    public static class SearchBound {
        private final List<LatLonPoint> points;

        public SearchBound(List<LatLonPoint> points) {
            this.points = new ArrayList<>(points);
        }

        boolean contains(LocalData.Place place) {
            if (points.size() == 2) {
                LatLonPoint a = points.get(0);
                LatLonPoint b = points.get(1);
                return place.lat >= Math.min(a.getLatitude(), b.getLatitude()) && place.lat <= Math.max(a.getLatitude(), b.getLatitude())
                        && place.lng >= Math.min(a.getLongitude(), b.getLongitude()) && place.lng <= Math.max(a.getLongitude(), b.getLongitude());
            }
            boolean inside = false;
            for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
                LatLonPoint pi = points.get(i);
                LatLonPoint pj = points.get(j);
                if ((pi.getLatitude() > place.lat) != (pj.getLatitude() > place.lat)
                        && place.lng < (pj.getLongitude() - pi.getLongitude()) * (place.lat - pi.getLatitude())
                        / (pj.getLatitude() - pi.getLatitude()) + pi.getLongitude()) {
                    inside = !inside;
                }
            }
            return inside;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        LocalData.post(() -> {
            List<PoiItemV2> items = new ArrayList<>();
            if (q != null) {
                List<LocalData.Place> found = PoiSearch.matching(q.queryString, q.category, q.city, false,
                        b == null ? null : b::contains);
                int size = Math.max(1, q.pageSize);
                int page = Math.max(1, q.pageNum);
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    items.add(Items.poiItemV2(found.get(i)));
                }
            }
            if (l != null) {
                l.onPoiSearched(new PoiResultV2(items), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
