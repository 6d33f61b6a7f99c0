package com.welmero.tmap.shadows;

import com.welmero.tmap.utils.EncryptUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libspace, the native library of EncryptUtils, which is not there on the JVM: the
 * class loads without it and its Java members work as written. The native decryptContent hides the
 * app's own data and is not written: it answers null, which the caller (SslHelper) catches.
 */
@Implements(value = EncryptUtils.class, isInAndroidSdk = false)
public class ShadowEncryptUtils {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static byte[] decryptContent(byte[] bytes) {
        return null;
    }
}
