package com.amap.api.services.district;

/**
 * Stand-in for AMap's DistrictSearchQuery (closed SDK): the name (or code) of a district.
 */
public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }
}
