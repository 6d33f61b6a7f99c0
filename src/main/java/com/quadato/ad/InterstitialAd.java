/*
 * Base for interstitial ads that stores the Activity, its application Context, the position id and
 * an optional callback, leaving init, loadAd and onDestroy to subclasses. preloadAd simply runs
 * loadAd, and adFailure logs, then forwards to the callback when one is set.
 */
package com.quadato.ad;

import util.AppLogger;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    protected final Context context;
    protected final Activity activity;

    protected final String posId;

    protected final ILoadAdCallback callback;

    /**
     * 是否能显示广告
     */
    protected boolean canShowAd = true;

    /**
     * The Context is the application context rather than the Activity itself; a null activity
     * throws here when getApplicationContext is called.
     */
    public InterstitialAd(@NonNull Activity activity, @NonNull String posId, ILoadAdCallback callback) {
        this.activity = activity;
        this.posId = posId;
        this.callback = callback;
        this.context = activity.getApplicationContext();
    }

    /**
     * 初始化
     */
    public abstract void init();

    public abstract void loadAd();

    public void preloadAd() {
        loadAd();
    }

    public abstract void onDestroy();

    /**
     * The callback is optional, so a failure with no callback is only logged.
     */
    public void adFailure(Object obj) {
        log(TAG, "adFailure");
        if (callback != null) {
            callback.onLoadAdFailure(obj);
        }
    }

    public void canShowAd(boolean canShowAd) {
        this.canShowAd = canShowAd;
    }

    public void log(String TAG, String msg) {
        AppLogger.tag(TAG).d(msg);
    }
}
