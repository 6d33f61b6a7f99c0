/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/** The one answer this stand-in gives to a load: no ad, posted to the main thread. */
public final class NoAd {
    public static final int CODE = 5004;
    public static final String MSG = "no ad";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(CODE, MSG);
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
