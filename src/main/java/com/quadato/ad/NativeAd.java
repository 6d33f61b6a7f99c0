/*
 * Base for native ads shown inside a ViewGroup. It keeps the container, the container's Context,
 * the position id and an optional callback, and leaves init, loadAd and onDestroy to subclasses.
 * preloadAd delegates to loadAd, and adFailure logs, then forwards to the callback if present.
 */
package com.quadato.ad;

import util.AppLogger;
import app.util.NullChecks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class NativeAd {
    private static final String TAG = "NativeAd";

    protected final Context context;

    protected final ViewGroup container;

    protected final String posId;

    protected final ILoadAdCallback callback;

    public NativeAd(@NonNull ViewGroup container, @NonNull String posId, ILoadAdCallback callback) {
        // Container and posId are checked up front; callback may be null, which adFailure
        // tolerates.
        NullChecks.checkNotNull(container);
        NullChecks.checkNotNull(posId);
        this.context = container.getContext();
        this.container = container;
        this.posId = posId;
        this.callback = callback;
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

    public void adFailure(Object obj) {
        log(TAG, "adFailure");
        if (callback != null) {
            callback.onLoadAdFailure(obj);
        }
    }

    public void log(String TAG, String msg) {
        AppLogger.tag(TAG).d(msg);
    }
}
