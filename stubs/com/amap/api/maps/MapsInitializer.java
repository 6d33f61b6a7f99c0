package com.amap.api.maps;

/**
 * Stand-in for AMap's MapsInitializer (closed SDK): where offline map data is kept.
 */
public final class MapsInitializer {
    public static String sdcardDir = "";

    private MapsInitializer() {
    }
}
