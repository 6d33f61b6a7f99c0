package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer. The stand-ins need no key, native library or
 * network, so there is nothing to set up: both calls are accepted and have no effect.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setHttpsEnable(boolean enable) {
    }
}
