package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CustomMapStyleOptions (closed SDK): the bytes of a custom map style.
 */
public class CustomMapStyleOptions {
    private byte[] styleData;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }
}
