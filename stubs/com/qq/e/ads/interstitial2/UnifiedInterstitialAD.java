/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        NoAd.post(() -> listener.onNoAD(NoAd.error()));
    }

    /** Nothing was received, so there is nothing to show, close or release. */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
