package com.welmero.tmap.shadows;

import com.th.supplement.utils.ScaffoldNativeUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libscaffold, the native library of ScaffoldNativeUtils, which is not there on the
 * JVM: the class loads without it. What the library computes (the app's signature text, claims read
 * from a token) is kept in native code; here it answers null, which the callers handle.
 */
@Implements(value = ScaffoldNativeUtils.class, isInAndroidSdk = false)
public class ShadowScaffoldNativeUtils {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getSignatureInfotoStr() {
        return null;
    }

    @Implementation
    protected static <T> T getJwtKeyValue(String key, String defValue) {
        return null;
    }
}
