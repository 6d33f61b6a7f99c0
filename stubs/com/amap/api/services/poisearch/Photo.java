package com.amap.api.services.poisearch;

/**
 * Stand-in for AMap's place Photo (closed SDK).
 */
public class Photo {
    private final String title;
    private final String url;

    public Photo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
