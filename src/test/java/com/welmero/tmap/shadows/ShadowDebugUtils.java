package com.welmero.tmap.shadows;

import com.quadato.debug.utils.DebugUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libdebug, the native library of DebugUtils, which is not there on the JVM: the class
 * loads without it and its Java members work as written. The native encryptContent is not written:
 * it answers null, so the debug screen's key check does not pass.
 */
@Implements(value = DebugUtils.class, isInAndroidSdk = false)
public class ShadowDebugUtils {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String encryptContent(String content, String key) {
        return null;
    }
}
