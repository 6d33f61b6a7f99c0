/*
 * Debug helpers: a proxy on/off flag kept in the default MMKV store, and an encryption routine
 * from the native "debug" library. getProxy turns the flag into the Proxy value that callers get.
 */
package com.quadato.debug.utils;

import com.tencent.mmkv.MMKV;

import java.net.Proxy;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract   class DebugUtils {

    public static SSLSocketFactory sslSocketFactory;
    public static X509TrustManager trustManager;

    static {
        // Loaded on first use of the class, before encryptContent can run; if the library cannot
        // be loaded, class initialisation fails.
        System.loadLibrary("debug");
    }

    public static Proxy getProxy() {
        if (isProxyEnabled()) {
            // With the flag on, callers get null instead of a Proxy; with it off, Proxy.NO_PROXY
            // forces direct connections.
            return null;
        } else {
            return Proxy.NO_PROXY;
        }
    }

    public static boolean isProxyEnabled() {
        return MMKV.defaultMMKV().decodeBool("IS_PROXY");
    }

    public static void setProxyEnabled(boolean on) {
        MMKV.defaultMMKV().encode("IS_PROXY", on);
    }

    public static native String encryptContent(String content, String key);

}
