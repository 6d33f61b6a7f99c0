/*
 * Runs a GDT unified interstitial ad through the InterstitialAd base class. Each loadAd() builds a
 * new UnifiedInterstitialAD with video options from the fields and requests it; if asked, it also
 * installs the download-confirmation dialog. The SDK callbacks do the rest: render success shows
 * the ad, exposure and close go to the ILoadAdCallback, and no-ad or render failure go to
 * adFailure with an Umeng event. Closing destroys the ad object, so the next load starts again
 * from init().
 */
package com.quadato.gdtsplash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.InterstitialAd;
import com.quadato.ad.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import state.AppStateUtils;

public class GdtInterstitialAdLoadUtils extends InterstitialAd implements UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener {
    private static final String TAG = "GdtInterstitialAdLoadUtils";
    private UnifiedInterstitialAD unifiedInterstitialAD;
    /**
     * These option fields are read only inside init(), so the setters take effect only if called
     * before loadAd().
     */
    private boolean autoPlayMuted = true;
    private int autoPlayPolicy = 1;
    private boolean detailPageMuted = false;
    private boolean needDialog = false;

    public GdtInterstitialAdLoadUtils(@NonNull Activity activity, @NonNull String posId,
                                      ILoadAdCallback callback) {
        super(activity, posId, callback);
    }

    @Override
    public void init() {
        // Makes sure the SDK is started before the first ad object exists; later calls return at
        // once.
        GdtInit.initTencentAd(context);
        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, posId, this);
        unifiedInterstitialAD.setMediaListener(this);
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(autoPlayMuted);
        builder.setAutoPlayPolicy(autoPlayPolicy);
        builder.setDetailPageMuted(detailPageMuted);
        unifiedInterstitialAD.setVideoOption(builder.build());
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

    public void setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
    }

    @Override
    public void loadAd() {
        try {
            // Runs on every call, so each load uses a new ad object and the current option values;
            // any exception from init or the request goes to adFailure.
            init();
            unifiedInterstitialAD.loadAD();
            if (needDialog && !AppStateUtils.skipDownloadDialog()) {
                // Skipped unless needDialog is set and AppStateUtils does not ask to skip the
                // dialog; when installed, each SDK confirmation request opens a
                // DownloadApkConfirmDialog with its URL and callback.
                unifiedInterstitialAD.setDownloadConfirmListener((context, scene, url, callBack)
                        -> new DownloadApkConfirmDialog(context, url, callBack).show());
            }
        } catch (Throwable e) {
            adFailure(e);
        }

    }

    @Override
    public void onADClicked() {
        log(TAG, "onADClicked");
    }

    @Override
    public void onADClosed() {
        log(TAG, "onADClosed");
        // The caller is told first, then the ad object is released, so a later loadAd() must build
        // a new one.
        if (callback != null) callback.onAdClose();
        onDestroy();
    }

    @Override
    public void onADExposure() {
        log(TAG, "onADExposure");
        if (callback != null) callback.onAdShow();
    }

    @Override
    public void onADLeftApplication() {
        log(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpened() {
        log(TAG, "onADOpened");
    }

    @Override
    public void onADReceive() {
        log(TAG, "onADReceive");
    }

    @Override
    public void onDestroy() {
        // The null check makes repeated calls harmless; the ad is closed, then destroyed, and the
        // field is cleared so later render callbacks do nothing.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.close();
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
    }

    @Override
    public void onNoAD(AdError error) {
        log(TAG, "onNoAD");
        if (null != error) {
            // Example: error code 100 with message "x" becomes "onNoAD, error code: 100, error
            // msg: x"; a null error reports just "onNoAD".
            String msg = String.format(
                    Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                    error.getErrorCode(), error.getErrorMsg());
            log(TAG, msg);
            adFailure(msg);
        } else {
            adFailure("onNoAD");
        }
        MobclickAgent.onEvent(context, Constants.AD_LOAD_STSTUS, "GdtInterstitialAdLoadUtils-onNoAD");
    }

    @Override
    public void onRenderFail() {
        log(TAG, "onRenderFail");
        // Render failures send their own event label, separate from the onNoAD one, before the
        // failure is reported.
        MobclickAgent.onEvent(context, Constants.AD_LOAD_STSTUS, "GdtInterstitialAdLoadUtils-onRenderFail");
        adFailure("onRenderFail");
    }

    @Override
    public void onRenderSuccess() {
        log(TAG, "onRenderSuccess");
        // Showing waits for render success, not for receipt; the check skips it if onDestroy has
        // already run.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.show();
        }
    }

    @Override
    public void onVideoCached() {
        log(TAG, "onVideoCached");
    }

    @Override
    public void onVideoComplete() {
        log(TAG, "onVideoComplete");

    }

    /**
     * Video errors are only logged; they call neither adFailure nor the callback.
     */
    @Override
    public void onVideoError(AdError e) {
        log(TAG, "onVideoError");
        if (e != null) {
            log(TAG, "onVideoError,code=" + e.getErrorCode() + ",msg=" + e.getErrorMsg());
        }
    }

    @Override
    public void onVideoInit() {
        log(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        log(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoPageClose() {
        log(TAG, "onVideoPageClose");
    }

    @Override
    public void onVideoPageOpen() {
        log(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPause() {
        log(TAG, "onVideoPause");
    }

    @Override
    public void onVideoReady(long l) {
        log(TAG, "onVideoReady" + l);
    }

    @Override
    public void onVideoStart() {
        log(TAG, "onVideoStart");
    }
}
