package com.baidu.mapapi.map;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's TextureMapView: the same stand-in map view as MapView (the
 * stand-in has no surface to choose), plus the custom style file path, which is only kept since
 * the stand-in draws no styled base map.
 */
public class TextureMapView extends MapView {
    private static String customMapStylePath;

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context, options);
    }

    public static void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }
}
