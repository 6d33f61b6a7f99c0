/*
 * Loads and shows a rewarded video ad for a position id on an Activity, acting as both load
 * listener and interaction listener. loadAd builds the slot through init and requests a video, or
 * shows one kept from preloadAd. Once a video is cached it is shown at once, unless preloading or
 * canShowAd is false. A Handler posts a five-second timeout message after each request and each
 * show. The message calls adFailure unless a cache, show, error or video-error callback removes it
 * first. A valid reward goes to callbacks that are ARewardAdCallback, and closing the ad calls
 * onAdClose.
 */
package com.quadato.ttsplash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quadato.ad.ARewardAdCallback;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class CsjRewardVideoAdLoadUtils extends InterstitialAd implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    private static final String TAG = "CsjRewardVideoAdLoadUtils";
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd ttRewardVideoAd;
    private AdSlot adSlot;
    /**
     * Message code that tells the timeout apart from other messages on this handler.
     */
    private static final int AD_TIMEOUT_FAILURE = 0x47;
    /**
     * Timeout of 5000 ms, counted from each request or show.
     */
    private static final int TIMEOUT = 1000 * 5;
    /**
     * Bound to the looper of the thread that constructs this object, so that thread must have a
     * Looper, or construction fails.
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
    /**
     * While true, a cached video is stored for a later loadAd instead of being shown.
     */
    private boolean preload = false;

    public CsjRewardVideoAdLoadUtils(@NonNull Activity activity, @NonNull String posId, ILoadAdCallback callback) {
        super(activity, posId, callback);
    }

    @Override
    public void preloadAd() {
        preload = true;
        loadAd();
    }

    @Override
    public void init() {
        TTAdManagerHolder.init(context);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .build();
    }

    @Override
    public void loadAd() {
        try {
            // A preloaded video is shown directly. The field is then cleared, so the next loadAd
            // requests a new video.
            if (ttRewardVideoAd != null) {
                log(TAG, "\u9884\u52a0\u8f7d\u5e7f\u544a\u4e2d");
                // A timeout is armed for the show, and onAdShow or onVideoError removes it.
                handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
                ttRewardVideoAd.setRewardAdInteractionListener(this);
                ttRewardVideoAd.showRewardVideoAd(activity);
                ttRewardVideoAd = null;
                preload = false;
                return;
            }
            init();
            mTTAdNative.loadRewardVideoAd(adSlot, this);
            // A timeout is armed for the request, and onRewardVideoCached or onError removes it.
            handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
        } catch (Throwable e) {
            adFailure(e);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        ttRewardVideoAd = null;
    }

    @Override
    public void onError(int code, String msg) {
        log(TAG, "onError " + msg);
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", TAG + "-onError-" + code + "-" + msg);
        adFailure(code + "," + msg);
    }

    @Override
    public void onRewardVideoCached() {
        log(TAG, "onRewardVideoCached");
    }

    /**
     * The video is only taken once it is cached, so the request timeout keeps running past this
     * callback.
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        log(TAG, "onRewardVideoAdLoad");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        log(TAG, "onRewardVideoCached");
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        // The ad is assigned before the null check, so a null ad also clears any stored one.
        ttRewardVideoAd = ad;
        if (ad == null) {
            adFailure("ad is null");
            return;
        }

        // When preloading, the video stays in ttRewardVideoAd for the next loadAd.
        if (!preload) {
            // If the ad cannot be shown now, the video stays stored, so a later loadAd shows it.
            if (canShowAd) {
                handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
                ttRewardVideoAd.setRewardAdInteractionListener(this);
                ttRewardVideoAd.showRewardVideoAd(activity);
                ttRewardVideoAd = null;
            } else {
                log(TAG, "\u5f53\u524d\u751f\u547d\u5468\u671f\u4e0d\u80fd\u663e\u793a\u5e7f\u544a");
            }
        }
    }

    @Override
    public void onAdShow() {
        log(TAG, "onAdShow");
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        if (callback != null) {
            callback.onAdShow();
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
    public void onVideoError() {
        log(TAG, "onVideoError");
        handler.removeMessages(AD_TIMEOUT_FAILURE);
        adFailure("onVideoError");
    }

    /**
     * Intentionally empty; rewards are handled in onRewardArrived.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
    }

    @Override
    public void onSkippedVideo() {
        log(TAG, "onSkippedVideo");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        log(TAG, "isRewardValid=" + isRewardValid + ",rewardType=" + rewardType);
        // Invalid rewards are only logged, and only callbacks of type ARewardAdCallback receive
        // onReward.
        if (isRewardValid) {
            if (callback instanceof ARewardAdCallback) {
                ((ARewardAdCallback) callback).onReward();
            }
        }
    }
}
