/*
 * Gathers POI search results from the Baidu and AMap SDKs into one mutable holder with plain
 * getters and setters. Each public constructor takes one SDK result type: Baidu detail plus indoor
 * results, a Baidu POI search result, an AMap POI search result, a single AMap PoiItem, or an AMap
 * along-route result. Each fills only the fields its source provides and leaves the rest at zero,
 * false or null. Nested types do the copying: Query and SearchBound copy AMap search conditions,
 * RoutePOIItem and RoutePOISearchQuery copy along-route data, and SuggestionCity, PoiAddressInfo
 * and PoiIndoorInfo copy list entries. AMap coordinates are written into a Location(0, 0) through
 * setGaoDeLatitude and setGaoDeLongitude, while Baidu coordinates go straight into the Location
 * constructor.
 */
package com.jalvinor.map.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiAddrInfo;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * POI搜索结果
 */
public class PoiResult {
    /**
     * The paging counters stay 0 unless a constructor or setter fills them. The Baidu search
     * constructor sets all four. The AMap constructor sets only totalPageNum. The Baidu detail
     * constructor sets only totalPoiNum and currentPage, and only when the indoor result has a POI
     * array.
     */
    private int totalPageNum = 0;
    private int currentPage = 0;
    private int currentPageCapacity = 0;
    private int totalPoiNum = 0;
    /**
     * Null until a constructor builds it. The Baidu search constructor always creates it, possibly
     * empty. The AMap constructor creates it only when the SDK returns a POI list. The detail,
     * single-item and route constructors leave it null.
     */
    private List<Poi> curPoiList;
    /**
     * Created by both the Baidu and the AMap search constructors, even when there are no
     * suggestions. It stays null after the detail, single-item and route constructors.
     */
    private List<SuggestionCity> suggestCityList;
    /**
     * Copied from the Baidu search result only; every other constructor leaves it false.
     */
    private boolean isHasAddressInfo = false;
    /**
     * Filled only by the Baidu search constructor. Each entry is an instance of the inner class
     * PoiAddressInfo bound to this PoiResult.
     */
    private List<PoiAddressInfo> allAddressInfo;

    /**
     * Both lists are set only by the Baidu detail constructor, one converted entry per source
     * entry, kept in source order.
     */
    private List<PoiExtension> poiExtensionList;
    private List<PoiIndoorInfo> poiIndoorInfoList;


    /**
     * Query, bound and searchSuggestionKeywords come only from an AMap POI result, and each stays
     * null when the SDK returns null for it.
     */
    private Query query;// 搜索条件
    private SearchBound bound;// 搜索边界
    private List<String> searchSuggestionKeywords;// 搜索建议关键字

    private int g;
    /**
     * Set only by the single-PoiItem constructor, and left null if converting that item throws.
     */
    private Poi poiItem; // 单个POI

    /**
     * Both route fields are filled only by the along-route constructor.
     */
    private List<RoutePOIItem> routePoiList; // 途经poi
    private RoutePOISearchQuery routeQuery;// 沿途搜索查询条件

    /**
     * Getters hand back the stored lists themselves, not copies, so a caller that edits a returned
     * list edits this result.
     */
    public List<PoiAddressInfo> getAllAddressInfo() {
        return allAddressInfo;
    }

    public SearchBound getBound() {
        return bound;
    }

    public List<Poi> getCurPoiList() {
        return curPoiList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentPageCapacity() {
        return currentPageCapacity;
    }

    public int getG() {
        return g;
    }

    public List<PoiExtension> getPoiExtensionList() {
        return poiExtensionList;
    }

    public List<PoiIndoorInfo> getPoiIndoorInfoList() {
        return poiIndoorInfoList;
    }

    public Poi getPoiItem() {
        return poiItem;
    }

    public Query getQuery() {
        return query;
    }

    public List<RoutePOIItem> getRoutePoiList() {
        return routePoiList;
    }

    public RoutePOISearchQuery getRouteQuery() {
        return routeQuery;
    }

    public List<String> getSearchSuggestionKeywords() {
        return searchSuggestionKeywords;
    }

    public List<SuggestionCity> getSuggestCityList() {
        return suggestCityList;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public boolean isHasAddressInfo() {
        return isHasAddressInfo;
    }

    /**
     * Setters store the given reference as is, with no copy and no validation; passing null clears
     * the field.
     */
    public void setAllAddressInfo(List<PoiAddressInfo> allAddressInfo) {
        this.allAddressInfo = allAddressInfo;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setCurPoiList(List<Poi> curPoiList) {
        this.curPoiList = curPoiList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentPageCapacity(int currentPageCapacity) {
        this.currentPageCapacity = currentPageCapacity;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setHasAddressInfo(boolean hasAddressInfo) {
        isHasAddressInfo = hasAddressInfo;
    }

    public void setPoiExtensionList(List<PoiExtension> poiExtensionList) {
        this.poiExtensionList = poiExtensionList;
    }

    public void setPoiIndoorInfoList(List<PoiIndoorInfo> poiIndoorInfoList) {
        this.poiIndoorInfoList = poiIndoorInfoList;
    }

    public void setPoiItem(Poi poiItem) {
        this.poiItem = poiItem;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setRoutePoiList(List<RoutePOIItem> routePoiList) {
        this.routePoiList = routePoiList;
    }

    public void setRouteQuery(RoutePOISearchQuery routeQuery) {
        this.routeQuery = routeQuery;
    }

    public void setSearchSuggestionKeywords(List<String> searchSuggestionKeywords) {
        this.searchSuggestionKeywords = searchSuggestionKeywords;
    }

    public void setSuggestCityList(List<SuggestionCity> suggestCityList) {
        this.suggestCityList = suggestCityList;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setTotalPoiNum(int totalPoiNum) {
        this.totalPoiNum = totalPoiNum;
    }

    @Override
    public String toString() {
        // Lists and nested objects are rendered through their own toString, and a null field
        // prints as the text null.
        return "PoiResult{" +
                "totalPageNum=" + totalPageNum +
                ", currentPage=" + currentPage +
                ", currentPageCapacity=" + currentPageCapacity +
                ", totalPoiNum=" + totalPoiNum +
                ", curPoiList=" + curPoiList +
                ", suggestCityList=" + suggestCityList +
                ", isHasAddressInfo=" + isHasAddressInfo +
                ", allAddressInfo=" + allAddressInfo +
                ", poiExtensionList=" + poiExtensionList +
                ", poiIndoorInfoList=" + poiIndoorInfoList +
                ", query=" + query +
                ", bound=" + bound +
                ", searchSuggestionKeywords=" + searchSuggestionKeywords +
                ", g=" + g +
                ", poiItem=" + poiItem +
                ", routePoiList=" + routePoiList +
                ", routeQuery=" + routeQuery +
                '}';
    }


    /**
     * 百度地图poi详情信息
     */
    public PoiResult(List<PoiDetailInfo> poiDetailResult, PoiIndoorResult poiDetailSearchResult) {
        // A null detail list leaves poiExtensionList null rather than empty.
        if (poiDetailResult != null) {
            poiExtensionList = new ArrayList<>();
            for (PoiDetailInfo detailInfo : poiDetailResult) {
                PoiExtension poiExtension = new PoiExtension(detailInfo);
                poiExtensionList.add(poiExtension);
            }
        }
        // Counts are read only when the indoor result carries a POI array. Otherwise totalPoiNum
        // and currentPage stay 0 and poiIndoorInfoList stays null.
        if (poiDetailSearchResult != null) {
            if (poiDetailSearchResult.getArrayPoiInfo() != null) {
                poiIndoorInfoList = new ArrayList<>();
                for (com.baidu.mapapi.search.poi.PoiIndoorInfo poiIndoorInfo : poiDetailSearchResult.getArrayPoiInfo()) {
                    PoiIndoorInfo poiInfo = new PoiIndoorInfo(poiIndoorInfo);
                    poiIndoorInfoList.add(poiInfo);
                }
                totalPoiNum = poiDetailSearchResult.getPoiNum();
                currentPage = poiDetailSearchResult.getPageNum();
            }
        }
    }


    /**
     * 百度地图poi检索结果
     */
    public PoiResult(@NonNull com.baidu.mapapi.search.poi.PoiResult baiduPoiResult) {
        // Counts and the address flag are copied verbatim. The parameter must be non-null because
        // its getters are called without a check.
        totalPageNum = baiduPoiResult.getTotalPageNum();

        currentPage = baiduPoiResult.getCurrentPageNum();

        currentPageCapacity = baiduPoiResult.getCurrentPageCapacity();

        totalPoiNum = baiduPoiResult.getTotalPoiNum();

        isHasAddressInfo = baiduPoiResult.isHasAddrInfo();

        // Unlike the AMap constructor, this one always creates curPoiList, suggestCityList and
        // allAddressInfo. Callers therefore get an empty list rather than null when the SDK has no
        // entries.
        curPoiList = new ArrayList<>();
        if (baiduPoiResult.getAllPoi() != null) {
            for (PoiInfo poiInfo : baiduPoiResult.getAllPoi()) {
                // A POI whose conversion throws is logged and skipped, so one bad entry never
                // aborts the result. As a consequence curPoiList can hold fewer entries than
                // currentPageCapacity reports.
                try {
                    curPoiList.add(new Poi(poiInfo));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        suggestCityList = new ArrayList<>();
        if (baiduPoiResult.getSuggestCityList() != null) {
            for (CityInfo cityInfo : baiduPoiResult.getSuggestCityList()) {
                // Baidu city entries carry only a name and a count, so cityCode and adCode stay
                // null on this path.
                suggestCityList.add(new SuggestionCity(cityInfo.city, cityInfo.num));
            }
        }

        allAddressInfo = new ArrayList<>();
        if (baiduPoiResult.getAllAddr() != null) {
            for (PoiAddrInfo baiduPoiAddrInfo : baiduPoiResult.getAllAddr()) {
                // Each address entry's location is dereferenced without a check, so the SDK must
                // supply a location for every entry. Its latitude and longitude go straight into
                // the Location constructor, unlike the AMap paths.
                Location baiduLatLng = new Location(baiduPoiAddrInfo.location.latitude, baiduPoiAddrInfo.location.longitude);
                // PoiAddressInfo takes address first, then location, then name; keep that order
                // when editing.
                PoiAddressInfo poiAddressInfo = new PoiAddressInfo(baiduPoiAddrInfo.address, baiduLatLng, baiduPoiAddrInfo.name);
                allAddressInfo.add(poiAddressInfo);
            }
        }
    }

    /**
     * Only totalPageNum is copied among the counters; currentPage, currentPageCapacity and
     * totalPoiNum keep their default 0. poiResult must be non-null because it is read without a
     * check.
     */
    public PoiResult(com.amap.api.services.poisearch.PoiResult poiResult) {
        totalPageNum = poiResult.getPageCount();
        // Always created here, so an AMap result with no suggested cities yields an empty list.
        suggestCityList = new ArrayList<>();
        if (poiResult.getSearchSuggestionCitys() != null) {
            for (com.amap.api.services.core.SuggestionCity suggestionCity : poiResult.getSearchSuggestionCitys()) {
                suggestCityList.add(new SuggestionCity(suggestionCity.getCityName(), suggestionCity.getCityCode(), suggestionCity.getAdCode(), suggestionCity.getSuggestionNum()));
            }
        }

        // Null, not empty, when the SDK returns no POI list. Items that throw during conversion
        // are logged and left out, as in the Baidu path.
        if (poiResult.getPois() != null) {
            curPoiList = new ArrayList<>();
            for (PoiItem poiItem : poiResult.getPois()) {
                try {
                    curPoiList.add(new Poi(poiItem));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (poiResult.getSearchSuggestionKeywords() != null) {
            // The keywords go into a new list, so later changes to the SDK's list object do not
            // reach this result.
            searchSuggestionKeywords = new ArrayList<>();
            searchSuggestionKeywords.addAll(poiResult.getSearchSuggestionKeywords());
        }
        if (poiResult.getQuery() != null) {
            // Query and SearchBound copy the SDK objects field by field through their AMap
            // constructors.
            query = new Query(poiResult.getQuery());
        }
        if (poiResult.getBound() != null) {
            bound = new SearchBound(poiResult.getBound());
        }

    }

    /**
     * Wraps one AMap PoiItem. A conversion failure is logged and leaves poiItem null, with every
     * other field at its default.
     */
    public PoiResult(PoiItem aPoiItem) {
        try {
            poiItem = new Poi(aPoiItem);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public PoiResult(RoutePOISearchResult routePOISearchResult) {
        if (routePOISearchResult.getRoutePois() != null) {
            routePoiList = new ArrayList<>();
            for (com.amap.api.services.routepoisearch.RoutePOIItem item : routePOISearchResult.getRoutePois()) {
                // Each SDK item is copied field by field. The point is set only when the SDK
                // supplies one, so getPoint on an item can return null.
                RoutePOIItem poiItem = new RoutePOIItem();
                poiItem.setID(item.getID());
                poiItem.setDistance(item.getDistance());
                poiItem.setDuration(item.getDuration());
                poiItem.setTitle(item.getTitle());
                if (item.getPoint() != null) {
                    double lat = item.getPoint().getLatitude();
                    double lng = item.getPoint().getLongitude();
                    // The point starts as Location(0, 0) and then receives the SDK latitude and
                    // longitude through setGaoDeLatitude and setGaoDeLongitude. Every AMap
                    // coordinate in this file follows the same pattern.
                    Location point = new Location(0, 0);
                    point.setGaoDeLatitude(lat);
                    point.setGaoDeLongitude(lng);
                    poiItem.setPoint(point);
                }
                routePoiList.add(poiItem);
            }
        }

        // routeQuery is built here even when the route POI list is null.
        com.amap.api.services.routepoisearch.RoutePOISearchQuery aRoutePOISearchQuery = routePOISearchResult.getQuery();
        routeQuery = new RoutePOISearchQuery(aRoutePOISearchQuery);
    }

    /**
     * 查询选项
     */
    public static class Query implements Cloneable {
        /**
         * Defaults are page 1, 20 per page, zh-CN, distance sort on, special on and extensions
         * base. The two plain constructors keep these defaults and set only keyword, category and
         * city.
         */
        private String queryString;
        private String category;
        private String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private String queryLanguage = "zh-CN";
        private boolean isCityLimit = false;
        private boolean isRequireSubPoiList = false;
        private String building;
        private boolean isDistanceSort = true;
        private Location location;
        private boolean isSpecial = true;
        private String extensions = "base";

        public Query(String queryString, String category) {
            // Delegates with a null city, so the search is not tied to any city name.
            this(queryString, category, null);
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        /**
         * Copies the AMap query field by field. pageNum and pageSize are assigned directly, so the
         * clamping in setPageNum and setPageSize does not apply here. queryLanguage is reset to
         * zh-CN whatever the source holds.
         */
        public Query(@NonNull PoiSearch.Query query) {
            this.queryString = query.getQueryString();
            this.category = query.getCategory();
            this.city = query.getCity();
            this.pageNum = query.getPageNum();
            this.pageSize = query.getPageSize();
            this.queryLanguage = "zh-CN";
            this.isCityLimit = query.getCityLimit();
            this.isRequireSubPoiList = query.isRequireSubPois();
            this.building = query.getBuilding();
            this.isDistanceSort = query.isDistanceSort();
            // location stays null when the AMap query has none.
            if (query.getLocation() != null) {
                double tempLat = query.getLocation().getLatitude();
                double tempLng = query.getLocation().getLongitude();
                this.location = new Location(0, 0);
                this.location.setGaoDeLatitude(tempLat);
                this.location.setGaoDeLongitude(tempLng);
            }
            this.isSpecial = query.isSpecial();
            this.extensions = query.getExtensions();
        }

        public String getBuilding() {
            return building;
        }

        public String getCategory() {
            // Returns an empty string for null, 00 or 00|. For example, a stored 00| yields "",
            // while abc is returned unchanged. Code comparing categories should go through this
            // getter, not the raw field.
            if (category == null
                    || category.equals("00")
                    || category.equals("00|")) {
                return "";
            } else {
                return category;
            }
        }

        public String getCity() {
            return city;
        }

        public boolean getCityLimit() {
            return isCityLimit;
        }

        public String getExtensions() {
            return this.extensions;
        }

        public Location getLocation() {
            return location;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getQueryLanguage() {
            return queryLanguage;
        }

        public String getQueryString() {
            return queryString;
        }

        public boolean isDistanceSort() {
            return isDistanceSort;
        }

        public boolean isRequireSubPois() {
            return isRequireSubPoiList;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        /**
         * Stores the flag that isRequireSubPois reads back.
         */
        public void requireSubPois(boolean requireSubPois) {
            isRequireSubPoiList = requireSubPois;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setCityLimit(boolean isCityLimit) {
            this.isCityLimit = isCityLimit;
        }

        public void setDistanceSort(boolean isDistanceSort) {
            this.isDistanceSort = isDistanceSort;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setPageNum(int pageNum) {
            // Values of 0 or below become 1; for example, -3 gives 1 and 4 stays 4.
            this.pageNum = pageNum <= 0 ? 1 : pageNum;
        }

        public void setPageSize(int pageSize) {
            // Keeps the size within 1..30. Zero or a negative value falls back to 20, 45 is capped
            // to 30, and 10 stays 10.
            if (pageSize <= 0) {
                this.pageSize = 20;
            } else if (pageSize > 30) {
                this.pageSize = 30;
            } else {
                this.pageSize = pageSize;
            }
        }

        public void setQueryLanguage(String queryLanguage) {
            // Only the exact string en selects English. EN, null or any other value gives zh-CN.
            if ("en".equals(queryLanguage)) {
                this.queryLanguage = "en";
            } else {
                this.queryLanguage = "zh-CN";
            }
        }

        public void setSpecial(boolean special) {
            isSpecial = special;
        }
    }


    /**
     * 搜索范围
     */
    public static class SearchBound implements Cloneable {

        /**
         * The corners are set only for rectangles or when copied from AMap. center is given for
         * circles, derived for rectangles, and left null by the polygon constructor.
         */
        private Location lowerLeft;
        private Location upperRight;

        /**
         * The default radius of 1500 stays in place for the rectangle and polygon constructors.
         */
        private int range = 1500;
        private Location center;
        private List<Location> polyGonList;
        private String shape;

        private boolean isDistanceSort = true;

        public SearchBound(Location lowerLeft, Location upperRight) {
            // Both corners must be non-null, since their coordinates are read at once.
            shape = RECTANGLE_SHAPE;
            this.lowerLeft = lowerLeft;
            this.upperRight = upperRight;
            if (lowerLeft.getGaoDeLatitude() >= this.upperRight.getGaoDeLatitude()
                    || this.lowerLeft.getGaoDeLongitude() >= this.upperRight
                    .getGaoDeLongitude()) {
                new IllegalArgumentException(
                        "invalid rect ").printStackTrace();
            }
            // The center is the midpoint of the corners. For example, lowerLeft (30.0, 120.0) and
            // upperRight (31.0, 121.0) give center (30.5, 120.5), stored through the same setters
            // as AMap points.
            double centerLat = (this.lowerLeft.getGaoDeLatitude() + this.upperRight
                    .getGaoDeLatitude()) / 2;
            double centerLng = (this.lowerLeft.getGaoDeLongitude() + this.upperRight
                    .getGaoDeLongitude()) / 2;
            center = new Location(0, 0);
            center.setGaoDeLatitude(centerLat);
            center.setGaoDeLongitude(centerLng);
        }

        /**
         * Copies an AMap bound. Each corner, the center and every polygon point are converted only
         * when non-null, so null polygon points are dropped and polyGonList can be shorter than
         * the SDK list.
         */
        public SearchBound(@NonNull PoiSearch.SearchBound bound) {
            if (bound.getLowerLeft() != null) {
                double tempLat = bound.getLowerLeft().getLatitude();
                double tempLng = bound.getLowerLeft().getLongitude();
                this.lowerLeft = new Location(0, 0);
                this.lowerLeft.setGaoDeLatitude(tempLat);
                this.lowerLeft.setGaoDeLongitude(tempLng);
            }
            if (bound.getUpperRight() != null) {
                double tempLat1 = bound.getUpperRight().getLatitude();
                double tempLng1 = bound.getUpperRight().getLongitude();
                this.upperRight = new Location(0, 0);
                this.upperRight.setGaoDeLatitude(tempLat1);
                this.upperRight.setGaoDeLongitude(tempLng1);
            }
            if (bound.getCenter() != null) {
                double tempLat2 = bound.getCenter().getLatitude();
                double tempLng2 = bound.getCenter().getLongitude();
                this.center = new Location(0, 0);
                this.center.setGaoDeLatitude(tempLat2);
                this.center.setGaoDeLongitude(tempLng2);
            }
            if (bound.getPolyGonList() != null) {
                polyGonList = new ArrayList<>();
                for (com.amap.api.services.core.LatLonPoint latlonPoint : bound
                        .getPolyGonList()) {
                    if (latlonPoint != null) {
                        double tempLat3 = latlonPoint.getLatitude();
                        double tempLng3 = latlonPoint.getLongitude();
                        Location location = new Location(0, 0);
                        location.setGaoDeLatitude(tempLat3);
                        location.setGaoDeLongitude(tempLng3);
                        polyGonList.add(location);
                    }
                }
            }
            // range, shape and isDistanceSort replace the defaults. shape is taken as the SDK
            // string and is not checked against the constants below.
            this.range = bound.getRange();
            this.shape = bound.getShape();
            this.isDistanceSort = bound.isDistanceSort();
        }

        /**
         * 范围搜索
         */
        public SearchBound(Location center, int range) {
            // Circle search: shape is Bound, and the corners and polyGonList stay null. Distance
            // sort stays at its default of true.
            shape = BOUND_SHAPE;
            this.range = range;
            this.center = center;
        }

        public SearchBound(Location center, int range,
                           boolean isDistanceSort) {
            // Same as the two-argument form, but distance sort can be turned off.
            shape = BOUND_SHAPE;
            this.range = range;
            this.center = center;
            this.isDistanceSort = isDistanceSort;
        }

        /**
         * 多边形搜索
         */
        public SearchBound(List<Location> polyGonList) {
            // The caller's list is stored, not copied, so later edits to it change this bound.
            // range keeps its default, and center and corners stay null.
            shape = POLYGON_SHAPE;
            this.polyGonList = polyGonList;
        }

        /**
         * Sets every field exactly as given, without deriving a center or choosing a shape as the
         * public constructors do.
         */
        private SearchBound(Location lowerLeft, Location upperRight,
                            int range, Location center, String shape,
                            List<Location> polyGonList,
                            boolean isDistanceSort) {
            this.lowerLeft = lowerLeft;
            this.upperRight = upperRight;
            this.range = range;
            this.center = center;
            this.shape = shape;
            this.polyGonList = polyGonList;
            this.isDistanceSort = isDistanceSort;
        }

        /**
         * Shape tags held in shape and returned by getShape.
         */
        public static final String BOUND_SHAPE = "Bound";

        public static final String RECTANGLE_SHAPE = "Rectangle";

        public static final String ELLIPSE_SHAPE = "Ellipse";

        public static final String POLYGON_SHAPE = "Polygon";

        public Location getCenter() {
            return center;
        }

        public Location getLowerLeft() {
            return lowerLeft;
        }

        public List<Location> getPolyGonList() {
            return polyGonList;
        }

        public int getRange() {
            return range;
        }

        public String getShape() {
            return shape;
        }

        public Location getUpperRight() {
            return upperRight;
        }

        public boolean isDistanceSort() {
            return isDistanceSort;
        }

    }


    /**
     * 地址信息
     */
    public class PoiAddressInfo {
        /**
         * Non-static inner class, so each instance needs an enclosing PoiResult; outside code
         * creates one as result.new PoiAddressInfo(...). Its fields are public and mutable.
         */
        public String address;
        public Location location;
        public String name;

        public PoiAddressInfo(String address, Location location, String name) {
            this.address = address;
            this.location = location;
            this.name = name;
        }

        public PoiAddressInfo() {
        }
    }

    /**
     * 模糊城市信息 城市名称,城市数量
     */
    public class SuggestionCity {
        /**
         * Non-static inner class, bound to an enclosing PoiResult like PoiAddressInfo.
         */
        private String cityName;
        private int suggestionNum;
        private String cityCode;
        private String adCode;

        /**
         * Used by the Baidu path, which carries no codes, so cityCode and adCode stay null.
         */
        public SuggestionCity(String cityName, int suggestionNum) {
            this.cityName = cityName;
            this.suggestionNum = suggestionNum;
        }

        public SuggestionCity() {
        }

        /**
         * Used by the AMap path, which supplies all four values.
         */
        public SuggestionCity(String cityName, String cityCode, String adCode, int suggestionNum) {
            this.cityName = cityName;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.suggestionNum = suggestionNum;
        }

        public String getAdCode() {
            return adCode;
        }

        /**
         * 获取提示的城市编码
         *
         * @return 城市编码
         */
        public String getCityCode() {
            return cityCode;
        }

        /**
         * 获取提示的城市名字
         *
         * @return 城市名字
         */
        public String getCityName() {
            return cityName;
        }

        /**
         * 获取提示的数量
         *
         * @return 数量
         */
        public int getSuggestionNum() {
            return suggestionNum;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setSuggestionNum(int suggestionNum) {
            this.suggestionNum = suggestionNum;
        }
    }


    /**
     * 百度地图-室内poi
     */
    public class PoiIndoorInfo {
        /**
         * Non-static inner class holding public copies of the Baidu indoor fields, filled by the
         * Baidu detail constructor of the outer class.
         */
        public String address;   //室内poi地址

        public String bid;   //室内poi百度业务ID

        public int cid;   //室内poi的城市id

        public int discount;   //折扣信息

        public String floor;  //所属楼层信息

        public boolean isGroup;   //是否支持团购

        public boolean isTakeOut;   //是否支持外卖

        public boolean isWaited;   //是否支持预约等位

        public Location latLng;   //室内poi的经纬度

        public String name;   //室内poi名称

        public String phone;   //室内poi联系方式

        public double price;

        public int starLevel;  //室内poi评星

        public int groupNum;

        public String uid;

        public String tag;

        /**
         * Copies each Baidu field directly. The source latLng must be non-null because its
         * latitude and longitude are read without a check.
         */
        public PoiIndoorInfo(@NonNull com.baidu.mapapi.search.poi.PoiIndoorInfo baiduPoiIndoorInfo) {
            this.address = baiduPoiIndoorInfo.address;
            this.bid = baiduPoiIndoorInfo.bid;
            this.cid = baiduPoiIndoorInfo.cid;
            this.discount = baiduPoiIndoorInfo.discount;
            this.floor = baiduPoiIndoorInfo.floor;
            this.name = baiduPoiIndoorInfo.name;
            this.phone = baiduPoiIndoorInfo.phone;
            this.price = baiduPoiIndoorInfo.price;

            double tempLatitude = baiduPoiIndoorInfo.latLng.latitude;
            double tempLongitude = baiduPoiIndoorInfo.latLng.longitude;

            // Baidu coordinates go straight into the Location constructor rather than through
            // setGaoDeLatitude and setGaoDeLongitude.
            this.latLng = new Location(tempLatitude, tempLongitude);

            this.starLevel = baiduPoiIndoorInfo.starLevel;
            this.isGroup = baiduPoiIndoorInfo.isGroup;
            this.isTakeOut = baiduPoiIndoorInfo.isTakeOut;
            this.isWaited = baiduPoiIndoorInfo.isWaited;
            this.uid = baiduPoiIndoorInfo.uid;
            this.tag = baiduPoiIndoorInfo.tag;
            this.groupNum = baiduPoiIndoorInfo.groupNum;
        }

        public PoiIndoorInfo() {
        }
    }


    /**
     * 附近沿着路线搜索获得的 POI
     */
    public static class RoutePOIItem implements Parcelable {
        /**
         * Rebuilds items through the Parcel constructor; newArray only allocates an array of nulls
         * of the requested size.
         */
        public static final Creator<RoutePOIItem> CREATOR = new Creator<RoutePOIItem>() {
            @Override
            public RoutePOIItem createFromParcel(Parcel parcel) {
                return new RoutePOIItem(parcel);
            }

            @Override
            public RoutePOIItem[] newArray(int i) {
                return new RoutePOIItem[i];
            }
        };
        /**
         * Fields are serialized in declaration order: id, title, point, distance, duration.
         */
        private String id;

        private String title;

        private Location point;

        private float distance;

        private float duration;

        public RoutePOIItem() {
        }

        public RoutePOIItem(Parcel parcel) {
            // Reads in the same order that writeToParcel writes. Changing one order without the
            // other shifts every later field and corrupts unparcelling. The point is read with
            // Location's class loader.
            id = parcel.readString();
            title = parcel.readString();
            point = parcel.readParcelable(Location.class.getClassLoader());
            distance = parcel.readFloat();
            duration = parcel.readFloat();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(title);
            // A null point is written as null and read back as null, matching items the route
            // constructor built without a point.
            parcel.writeParcelable(point, i);
            parcel.writeFloat(distance);
            parcel.writeFloat(duration);
        }

        /**
         * 获取距离
         *
         * @return 距离
         */
        public float getDistance() {
            return distance;
        }

        /**
         * 获取时间
         *
         * @return 时间
         */
        public float getDuration() {
            return duration;
        }

        /**
         * 获取ID
         *
         * @return id
         */
        public String getID() {
            return id;
        }

        /**
         * 获取点坐标
         *
         * @return 点坐标
         */
        public Location getPoint() {
            return point;
        }

        /**
         * 获取主要标识信息
         *
         * @return 标题
         */
        public String getTitle() {
            return title;
        }

        /**
         * 设置距离信息
         *
         * @param aDistance 距离
         */
        public void setDistance(float aDistance) {
            distance = aDistance;
        }

        /**
         * 设置时间信息
         *
         * @param aDuration 时间
         */
        public void setDuration(float aDuration) {
            duration = aDuration;
        }

        /**
         * 设置POI ID
         *
         * @param aID POI ID
         */
        public void setID(String aID) {
            id = aID;
        }

        /**
         * 设置点位置坐标
         *
         * @param aPoint 点位置
         */
        public void setPoint(Location aPoint) {
            point = aPoint;
        }

        /**
         * 设置主要标识信息
         *
         * @param aTitle 主要标识信息
         */
        public void setTitle(String aTitle) {
            title = aTitle;
        }


    }

    /**
     * Holds along-route search conditions. The first constructor describes a from-to trip with a
     * travel mode, the list constructor a polyline, and the AMap constructor copies whatever the
     * SDK query holds.
     */
    public static class RoutePOISearchQuery implements Cloneable {
        //起点
        private Location from;
        //终点
        private Location to;
        //出行方式
        private int mode;
        //搜索类型
        private RoutePOISearchType searchType;
        //沿途搜索范围
        private int routeRange;
        //多段线
        private List<Location> polyLines;

        /**
         * Stores the arguments as given; polyLines stays null.
         */
        public RoutePOISearchQuery(Location from, Location to, int mode, RoutePOISearchType searchType, int routeRange) {
            this.from = from;
            this.to = to;
            this.mode = mode;
            this.searchType = searchType;
            this.routeRange = routeRange;
        }

        public RoutePOISearchQuery(@NonNull com.amap.api.services.routepoisearch.RoutePOISearchQuery aRoutePOISearchQuery) {
            // aRoutePOISearchQuery must be non-null and must have a search type, since
            // getSearchType().name() is called directly.
            routeRange = 250;
            if (aRoutePOISearchQuery.getFrom() != null) {
                from = new Location(0, 0);
                from.setGaoDeLatitude(aRoutePOISearchQuery.getFrom().getLatitude());
                from.setGaoDeLongitude(aRoutePOISearchQuery.getFrom().getLongitude());
            }
            if (aRoutePOISearchQuery.getTo() != null) {
                to = new Location(0, 0);
                to.setGaoDeLatitude(aRoutePOISearchQuery.getTo().getLatitude());
                to.setGaoDeLongitude(aRoutePOISearchQuery.getTo().getLongitude());
            }

            mode = aRoutePOISearchQuery.getMode();
            // Maps the SDK enum by constant name, so each local RoutePOISearchType name must equal
            // the SDK's. A name with no local match throws IllegalArgumentException from valueOf.
            searchType = RoutePOISearchType.valueOf(aRoutePOISearchQuery.getSearchType().name());
            // The SDK range replaces the 250 assigned at the start of this constructor.
            routeRange = aRoutePOISearchQuery.getRange();

            // Stays null when the SDK has no polyline. Null points are dropped, so polyLines can
            // be shorter than the SDK list.
            if (aRoutePOISearchQuery.getPolylines() != null) {
                polyLines = new ArrayList<>();
                for (com.amap.api.services.core.LatLonPoint amapLatLng : aRoutePOISearchQuery.getPolylines()) {
                    if (amapLatLng != null) {
                        double tempLatitude = amapLatLng.getLatitude();
                        double tempLongitude = amapLatLng.getLongitude();
                        Location item = new Location(0, 0);
                        item.setGaoDeLatitude(tempLatitude);
                        item.setGaoDeLongitude(tempLongitude);
                        polyLines.add(item);
                    }
                }
            }
        }

        public RoutePOISearchQuery(List<Location> aPolyLines, RoutePOISearchType aSearchType, int aRouteRange) {
            // Stores the caller's list as is, not a copy. from and to stay null and mode stays 0.
            polyLines = aPolyLines;
            searchType = aSearchType;
            routeRange = aRouteRange;
        }

        /**
         * Constant names must stay identical to the SDK's search type names for the name-based
         * mapping in the AMap constructor.
         */
        public enum RoutePOISearchType {
            TypeGasStation,         //加油站
            TypeMaintenanceStation, //维修站
            TypeATM,                //ATM
            TypeToilet,             //（公共）厕所
            TypeFillingStation,     //充电站
            TypeServiceArea         //服务区
        }

        /**
         * 获取起点坐标
         *
         * @return 起点坐标指标
         */
        public Location getFrom() {
            return from;
        }

        /**
         * 获取出行方式
         *
         * @return 出行方式
         */
        public int getMode() {
            return mode;
        }

        /**
         * 获取多段线数组
         *
         * @return 多段线数组
         */
        public List<Location> getPolyLines() {
            return polyLines;
        }

        /**
         * 获取沿途搜搜范围
         *
         * @return 搜索范围
         */
        public int getRange() {
            return routeRange;
        }

        /**
         * 获取搜索类型
         *
         * @return 搜索类型
         */
        public RoutePOISearchType getSearchType() {
            return searchType;
        }

        /**
         * 获取终点坐标
         *
         * @return 终点坐标指标
         */
        public Location getTo() {
            return to;
        }
    }
}
