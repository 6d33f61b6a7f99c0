package com.amap.api.maps;

/**
 * Stand-in for AMap's map and navigation exception (closed SDK).
 */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
