package com.amap.api.maps.offlinemap;

/**
 * Stand-in for AMap's OfflineMapCity (closed SDK): one city's offline package and its state.
 */
public class OfflineMapCity {
    private final String city;
    private final long size;
    int completeCode;
    int state = OfflineMapStatus.CHECKUPDATES;

    OfflineMapCity(String city, long size) {
        this.city = city;
        this.size = size;
    }

    public String getCity() {
        return city;
    }

    /** Package size in bytes. */
    public long getSize() {
        return size;
    }

    /** Download progress, 0 to 100. */
    public int getcompleteCode() {
        return completeCode;
    }

    public int getState() {
        return state;
    }
}
