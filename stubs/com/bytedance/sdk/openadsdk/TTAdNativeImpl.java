/*
 * Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: a closed vendor SDK that is not
 * on Maven Central. Only the members the app calls. Every ad load answers "no ad" through the
 * listener it is given (see TTAdNativeImpl).
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * There is no ad server to ask, so every load answers "no ad", on the main thread after the call
 * returns, as the SDK's own answers arrive.
 */
final class TTAdNativeImpl implements TTAdNative {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad";

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }
}
