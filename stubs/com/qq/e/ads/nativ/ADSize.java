/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
