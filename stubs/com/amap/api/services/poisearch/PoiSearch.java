package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.local.Geo;
import com.amap.api.local.Items;
import com.amap.api.local.LocalData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AMap's PoiSearch (closed SDK): keyword, category, city and area searches over the
 * stand-in's local places, a page at a time. Answers arrive on the main thread with code 1000.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** What to search: keyword, categories ("a|b"), city, page. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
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

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean isRequireSubPois() {
            return false;
        }

        public String getBuilding() {
            return "";
        }

        public boolean isDistanceSort() {
            return true;
        }

        public LatLonPoint getLocation() {
            return null;
        }

        public boolean isSpecial() {
            return false;
        }

        public String getExtensions() {
            return "base";
        }
    }

    /** A circle (centre and radius in metres) to search in. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public String getShape() {
            return "Bound";
        }

        public boolean isDistanceSort() {
            return true;
        }

        public LatLonPoint getLowerLeft() {
            double dLat = range / 111320.0;
            double dLng = range / (111320.0 * Math.cos(Math.toRadians(center.getLatitude())));
            return new LatLonPoint(center.getLatitude() - dLat, center.getLongitude() - dLng);
        }

        public LatLonPoint getUpperRight() {
            double dLat = range / 111320.0;
            double dLng = range / (111320.0 * Math.cos(Math.toRadians(center.getLatitude())));
            return new LatLonPoint(center.getLatitude() + dLat, center.getLongitude() + dLng);
        }

        public List<LatLonPoint> getPolyGonList() {
            return null;
        }

        boolean contains(LocalData.Place place) {
            return Geo.distance(center.getLatitude(), center.getLongitude(), place.lat, place.lng) <= range;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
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
            if (l != null) {
                l.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(final String id) {
        final OnPoiSearchListener l = listener;
        LocalData.post(() -> {
            LocalData.Place place = LocalData.get().place(id);
            if (l != null) {
                l.onPoiItemSearched(place == null ? null : Items.poiItem(place, null), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * Matching places: by keyword and categories, in the bound or the city. Given a city, the city's places
     * while it has any; others only when it has none and the search is not limited to the city.
     */
    static List<LocalData.Place> matching(String keyword, String category, String cityName, boolean cityLimit, Bounded bound) {
        LocalData data = LocalData.get();
        LocalData.City city = data.findCity(cityName);
        List<LocalData.Place> found = new ArrayList<>();
        boolean noKeyword = keyword == null || keyword.trim().isEmpty();
        List<LocalData.Place> candidates = noKeyword ? data.places : data.search(keyword, city, cityLimit);
        for (LocalData.Place place : candidates) {
            if (noKeyword && cityLimit && city != null && place.city != city) {
                continue;
            }
            if (category != null && !category.trim().isEmpty() && !inCategory(place, category)) {
                continue;
            }
            if (bound != null && !bound.contains(place)) {
                continue;
            }
            found.add(place);
        }
        if (city != null && found.stream().anyMatch(place -> place.city == city)) {
            found.removeIf(place -> place.city != city);
        }
        if (noKeyword && bound == null && city == null) {
            found.clear();
        }
        return found;
    }

    interface Bounded {
        boolean contains(LocalData.Place place);
    }

    private static boolean inCategory(LocalData.Place place, String category) {
        for (String c : category.split("\\|")) {
            if (!c.trim().isEmpty() && (place.type.contains(c.trim()) || place.typecode.equals(c.trim()))) {
                return true;
            }
        }
        return false;
    }

    private static PoiResult search(Query q, final SearchBound b) {
        if (q == null) {
            return new PoiResult(null, b, new ArrayList<PoiItem>(), 0, new ArrayList<SuggestionCity>());
        }
        List<LocalData.Place> found = matching(q.getQueryString(), q.getCategory(), q.getCity(), q.getCityLimit(),
                b == null ? null : b::contains);
        if (b != null) {
            final LatLonPoint c = b.getCenter();
            Collections.sort(found, (x, y) -> Double.compare(
                    Geo.distance(c.getLatitude(), c.getLongitude(), x.lat, x.lng),
                    Geo.distance(c.getLatitude(), c.getLongitude(), y.lat, y.lng)));
        }
        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum());
        int pageCount = (found.size() + size - 1) / size;
        List<PoiItem> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            items.add(Items.poiItem(found.get(i), b == null ? null : b.getCenter()));
        }
        List<SuggestionCity> cities = new ArrayList<>();
        LocalData.City city = LocalData.get().findCity(q.getCity());
        if (found.isEmpty() && city != null && b == null) {
            Map<LocalData.City, Integer> elsewhere = new LinkedHashMap<>();
            for (LocalData.Place place : LocalData.get().search(q.getQueryString(), null, false)) {
                Integer n = elsewhere.get(place.city);
                elsewhere.put(place.city, n == null ? 1 : n + 1);
            }
            for (Map.Entry<LocalData.City, Integer> e : elsewhere.entrySet()) {
                cities.add(new SuggestionCity(e.getKey().name, e.getKey().citycode, e.getKey().adcode, e.getValue()));
            }
        }
        return new PoiResult(q, b, items, pageCount, cities);
    }
}
