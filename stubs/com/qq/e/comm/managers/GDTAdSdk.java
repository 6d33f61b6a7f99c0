/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    /** Nothing to set up: there is no ad server to register the app id with. */
    public static void init(Context context, String appId) {
    }
}
