/*
 * Loads one Tencent GDT native express ad into the given container and either shows it at once or
 * holds it for a later loadAd call. loadAd builds a fresh NativeExpressAD through init and
 * requests a single ad; the SDK then calls onADLoaded, which keeps the first view, attaches a
 * download-confirm dialog and a media listener where configured, and adds and renders it unless
 * preloading. The preload and cached flags are shared state: preloadAd sets preload, onADLoaded
 * sets cached, and the next loadAd shows the held view without a new request. Exposure, close,
 * no-ad, render failure and destroy each clear both flags.
 */
package com.quadato.gdtsplash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.NativeAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

import state.AppStateUtils;

public class NativeExpressAdLoadUtils extends NativeAd
        implements NativeExpressAD.NativeExpressADListener, NativeExpressMediaListener {
    private static final String TAG = "NativeExpressAdLoadUtil";
    private NativeExpressAD nativeExpressAD;
    /**
     * The three video options are only read by init, so a setter change takes effect on the next
     * network request, not on an already held view.
     */
    private boolean autoPlayMuted = true;
    /**
     * Passed unchanged to VideoOption.Builder.setAutoPlayPolicy.
     */
    private int autoPlayPolicy = 1;
    private boolean detailPageMuted = false;
    private boolean needDialog = false;
    private NativeExpressADView nativeExpressADView;
    /**
     * Set by preloadAd so onADLoaded keeps the view instead of showing it; cached then records
     * that such a held view exists.
     */
    private boolean preload = false;
    private boolean cached = false;

    public NativeExpressAdLoadUtils(@NonNull ViewGroup container, @NonNull String posId, ILoadAdCallback callback) {
        super(container, posId, callback);
    }

    /**
     * Requires nativeExpressADView to be set; the result of render arrives later through
     * onRenderSuccess or onRenderFail.
     */
    private void showAd() {
        container.addView(nativeExpressADView);
        nativeExpressADView.render();
    }

    @Override
    public void init() {
        GdtInit.initTencentAd(context);
        // A new NativeExpressAD is created on every call, with this object as its listener, full
        // width and automatic height.
        nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, this);
        // Video creatives are limited to durations from 5 to 60 seconds.
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(autoPlayMuted);
        builder.setAutoPlayPolicy(autoPlayPolicy);
        builder.setDetailPageMuted(detailPageMuted);
        VideoOption videoOption = builder.build();
        nativeExpressAD.setVideoOption(videoOption);
    }

    @Override
    public void loadAd() {
        try {
            // Example: preloadAd sets preload, the load finishes and onADLoaded sets cached, so
            // this call shows the held view and clears both flags. If preload is set but the load
            // has not finished, cached is false and a second request is issued.
            if (cached && preload) {
                showAd();
                preload = false;
                cached = false;
                return;
            }
            init();
            nativeExpressAD.loadAD(1);
        } catch (Throwable t) {
            adFailure(t);
        }
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        log(TAG, "onADClicked");
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        log(TAG, "onADClosed");
        // The container is hidden only when it holds a view; onADLoaded makes it visible again on
        // the next load.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.onAdClose();
        }
        preload = false;
        cached = false;
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        log(TAG, "onADExposure");
        if (callback != null) {
            callback.onAdShow();
        }
        preload = false;
        cached = false;
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        log(TAG, "onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        log(TAG, "onADLoaded");
        // Undoes the GONE set by onADClosed and clears the previous ad before the new one is
        // added.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        if (adList == null || adList.isEmpty()) {
            adFailure("ad list is null or empty");
            return;
        }
        // Only the first view is used, matching the request count of 1 in loadAd; the old view is
        // destroyed unless the SDK returned the same object.
        if (nativeExpressADView != null && nativeExpressADView != adList.get(0)) {
            nativeExpressADView.destroy();
        }
        nativeExpressADView = adList.get(0);
        if (nativeExpressADView == null) {
            adFailure("ad view is null");
            return;
        }
        // Without braces, only the listener registration depends on this check; the dialog is
        // attached only when setNeedDialog(true) was called and AppStateUtils does not ask to skip
        // it.
        if (needDialog && !AppStateUtils.skipDownloadDialog())
            this.nativeExpressADView.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    new DownloadApkConfirmDialog(activity, s, downloadConfirmCallBack).show();
                }
            });
        // pattern type 2 is a video ad
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(this);
        }
        // While preloading, the view is kept but not added, and the next loadAd shows it.
        if (!preload)
            showAd();
        else
            cached = true;
    }

    @Override
    public void onDestroy() {
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
        // Children are removed even when no view is held.
        container.removeAllViews();
        cached = false;
        preload = false;
    }

    @Override
    public void onNoAD(AdError error) {
        log(TAG, "onNoAD");
        if (error != null) {
            // Example message: "onNoAD, error code: 5004, error msg: no fill".
            String errMsg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg());
            log(TAG, errMsg);
            adFailure(errMsg);
        } else {
            adFailure("onNoAD");
        }
        // Reports the failure to Umeng analytics under the event id used for render failures too.
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", "NativeExpressAdLoadUtil-onNoAD");
        preload = false;
        cached = false;
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        log(TAG, "onRenderFail");
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", "NativeExpressAdLoadUtil-onRenderFail");
        adFailure("onRenderFail");
        preload = false;
        cached = false;
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        log(TAG, "onRenderSuccess");
        // The null check only guards the size logging; nothing else happens on success.
        if (adView == null) {
            return;
        }
        log(TAG, "ad.width--->" + adView.getWidth() + ",ad.height--->" + adView.getHeight());
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
        log(TAG, "onVideoCached");
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        log(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError error) {
        log(TAG, "onVideoError");
        if (error != null) {
            log(TAG, "onVideoError,code=" + error.getErrorCode() + ",msg=" + error.getErrorMsg());
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
        log(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
        log(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
        log(TAG, "onVideoPageClose");
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
        log(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
        log(TAG, "onVideoPause");
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long duration) {
        // The duration is appended with no separator.
        log(TAG, "onVideoReady" + duration);
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
        log(TAG, "nativeExpressADView");
    }

    @Override
    public void preloadAd() {
        // The flag must be set before loadAd; if a view is already cached, that loadAd call shows
        // it right away instead of preloading a new one.
        preload = true;
        loadAd();
    }

    public void setAutoPlayMuted(boolean autoPlayMuted) {
        this.autoPlayMuted = autoPlayMuted;
    }

    public void setAutoPlayPolicy(int autoPlayPolicy) {
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public void setDetailPageMuted(boolean detailPageMuted) {
        this.detailPageMuted = detailPageMuted;
    }

    /**
     * Read in onADLoaded, so it must be set before the ad finishes loading.
     */
    public void setNeedDialog(boolean b) {
        needDialog = b;
    }
}
