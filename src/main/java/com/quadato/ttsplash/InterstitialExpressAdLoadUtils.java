/*
 * Loads a full-screen video ad for a position id and shows it on the Activity as soon as it is
 * cached, if canShowAd allows. Each loadAd rebuilds the slot in init, with no preload path, and
 * arms a five-second Handler timeout that reports failure through adFailure. Caching re-arms that
 * timeout for the show, and onAdShow or onError removes it. When the ad is shown, the callback is
 * told only if the Activity is a SimpleActivity that is at least STARTED. Below that state, the
 * app's top activity is finished instead.
 */
package com.quadato.ttsplash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import top.lormeren.app.ScaffoldConfig;
import top.lormeren.base.view.activity.SimpleActivity;

public class InterstitialExpressAdLoadUtils extends InterstitialAd implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private static final String TAG = "InterstitialExpressAdLoadUtils";
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd ttFullScreenVideoAd;
    private AdSlot adSlot;
    /**
     * Message code for the timeout, distinct from other messages on this handler.
     */
    private static final int AD_TIMEOUT_FAILURE = 0x3d;
    private static final int TIMEOUT = 1000 * 5;
    /**
     * Bound to the constructing thread's looper, so it must be created on a thread that has one.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == AD_TIMEOUT_FAILURE) {
                adFailure("\u5e7f\u544a\u8d85\u65f6\u6ca1\u6709\u52a0\u8f7d");
            }
        }
    };

    public InterstitialExpressAdLoadUtils(@NonNull Activity activity, @NonNull String posId, ILoadAdCallback callback) {
        super(activity, posId, callback);
    }

    @Override
    public void init() {
        TTAdManagerHolder.init(context);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        // Always uses the LOAD type, because this class has no preload mode.
        adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setExpressViewAcceptedSize(200, 0)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
    }

    @Override
    public void loadAd() {
        try {
            init();
            mTTAdNative.loadFullScreenVideoAd(adSlot, this);
            // The request timeout is armed after the request is made, and a cache or error
            // callback cancels it.
            handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
        } catch (Throwable e) {
            adFailure(e);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        ttFullScreenVideoAd = null;
    }

    @Override
    public void onError(int code, String msg) {
        log(TAG, "onError " + msg);
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", TAG + "-onError-" + code + "-" + msg);
        adFailure(code + "," + msg);
    }

    /**
     * Only logs; the ad is handled once it is cached.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        log(TAG, "onFullScreenVideoAdLoad");
    }

    @Override
    public void onFullScreenVideoCached() {
        log(TAG, "onFullScreenVideoCached11111");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        log(TAG, "onFullScreenVideoCached2222");
        // The timeout restarts here. For example, with a load at 0 s and caching at 3 s, failure
        // fires at 8 s unless onAdShow comes first.
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);

        // Stored even when null, so a null ad replaces any earlier one.
        ttFullScreenVideoAd = ad;
        if (ad == null) {
            adFailure("ad is null");
            return;
        }

        // If showing is not allowed, the ad stays stored but is not shown, and the re-armed
        // timeout calls adFailure after 5 s.
        if (canShowAd) {
            ad.setFullScreenVideoAdInteractionListener(this);
            ttFullScreenVideoAd.showFullScreenVideoAd(activity);
        } else {
            log(TAG, "\u5f53\u524d\u751f\u547d\u5468\u671f\u4e0d\u80fd\u663e\u793a\u5e7f\u544a");
        }
    }

    @Override
    public void onAdShow() {
        log(TAG, "onAdShow");
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        // For an Activity that is not a SimpleActivity, this callback only removes the timeout.
        if (activity instanceof SimpleActivity) {
            SimpleActivity simpleActivity = (SimpleActivity) activity;
            if (simpleActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                if (callback != null) {
                    callback.onAdShow();
                }
            } else {
                // The app manager may report no top activity, hence the null check.
                Activity ac = ScaffoldConfig.getAppManager().getTopActivity();
                if (ac != null) {
                    ac.finish();
                }
            }
        }
    }

    @Override
    public void onAdVideoBarClick() {
        log(TAG, "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        log(TAG, "onAdClose");
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        log(TAG, "onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        log(TAG, "onSkippedVideo");
    }
}
