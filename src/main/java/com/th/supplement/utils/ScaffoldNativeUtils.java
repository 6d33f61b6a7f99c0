/*
 * Loads the native library scaffold on class initialization, before either native method runs.
 */
package com.th.supplement.utils;

public abstract class ScaffoldNativeUtils {
    static {
        System.loadLibrary("scaffold");
    }

    public static native String getSignatureInfotoStr();

    public static native <T> T getJwtKeyValue(String key, String defValue);

}
