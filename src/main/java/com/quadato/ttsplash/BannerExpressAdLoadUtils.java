/*
 * Loads one banner-style express ad for a position id into the given container and renders it
 * there, acting as the load listener and as the ad's interaction and dislike callback. loadAd
 * either shows an ad kept from an earlier preload or calls init to build an AdSlot and request
 * one. preloadAd sets the preload flag first, so the loaded ad is stored rather than shown. Once
 * an ad is present, showAd clears the container, attaches the ad view and calls render, and
 * onRenderSuccess swaps in the rendered view if it is not already the container's first child.
 * Load errors and render failures go to adFailure and an analytics event, and clear the preload
 * flag.
 */
package com.quadato.ttsplash;

import app.util.DensityUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.NativeAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

public class BannerExpressAdLoadUtils extends NativeAd implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    private static final String TAG = "BannerExpressAdLoadUtil";
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd ttNativeExpressAd;
    private AdSlot adSlot;
    /**
     * Set by preloadAd. While it is true a loaded ad is stored but not shown; a show, an error, a
     * render failure or onDestroy resets it.
     */
    private boolean preload;
    /**
     * Width in dp for the slot. The value -1 means unset, so init derives the width from the
     * container, which reports a width of 0 if it has not been laid out yet.
     */
    private float adWidth = -1;

    public BannerExpressAdLoadUtils(@NonNull ViewGroup container, @NonNull String posId, ILoadAdCallback callback) {
        super(container, posId, callback);
    }

    /**
     * Needs ttNativeExpressAd to be set first. A null ad throws inside the try and is reported
     * through adFailure.
     */
    private void showAd() {
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }

        // Earlier children are removed so the container holds only this ad's view.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        try {
            ttNativeExpressAd.setExpressInteractionListener(this);
            // Setting the dislike callback needs an Activity, so for any other context type the
            // dislike hook is left unset.
            if (context instanceof Activity) {
                ttNativeExpressAd.setDislikeCallback((Activity) context, this);
            }
            container.addView(ttNativeExpressAd.getExpressAdView());
            // The outcome of render arrives through onRenderSuccess or onRenderFail.
            ttNativeExpressAd.render();
        } catch (Exception e) {
            adFailure(e);
            e.printStackTrace();
        }
    }

    @Override
    public void preloadAd() {
        // The flag must be set before loadAd so that init picks the PRELOAD load type and
        // onNativeExpressAdLoad keeps the ad unshown.
        preload = true;
        loadAd();
    }

    @Override
    public void init() {
        TTAdManagerHolder.init(context);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        // The width is derived only while setAdWidth has not supplied one.
        if (adWidth == -1) {
            adWidth = DensityUtils.pxToDp(context, container.getWidth());
        }
        // The load type follows the preload flag at the moment init runs, and the slot asks for a
        // single ad.
        adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 0)
                .build();
    }

    @Override
    public void loadAd() {
        try {
            // An ad kept from a preload is shown instead of a new request. The field stays set, so
            // later loadAd calls show that same ad again until onDestroy clears it.
            if (ttNativeExpressAd != null) {
                log(TAG, "\u9884\u52a0\u8f7d\u5e7f\u544a\u4e2d");
                showAd();
                preload = false;
                return;
            }
            // init runs on every fresh request and rebuilds both the native loader and the slot.
            init();
            mTTAdNative.loadBannerExpressAd(adSlot, this);
        } catch (Throwable e) {
            adFailure(e);
        }
    }

    @Override
    public void onCancel() {
        log(TAG, "onCancel");
    }

    @Override
    public void onDestroy() {
        // destroy releases the SDK ad, and nulling the field makes the next loadAd request a new
        // ad.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
            ttNativeExpressAd = null;
        }
        preload = false;
        container.removeAllViews();
    }

    @Override
    public void onError(int code, String msg) {
        log(TAG, "onError " + msg);
        // Records the error code and message under this class's tag.
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", TAG + "-onError-" + code + "-" + msg);
        adFailure(code + "," + msg);
        preload = false;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list counts as a failure. Only the first ad is used, because the slot
        // requests one.
        if (ads == null || ads.isEmpty()) {
            adFailure("ad list is null or empty");
            return;
        }
        ttNativeExpressAd = ads.get(0);
        if (ttNativeExpressAd == null) {
            adFailure("ad is null");
            return;
        }
        // A preloaded ad stays stored until the next loadAd shows it.
        if (!preload) {
            showAd();
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        log(TAG, "onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        log(TAG, "onAdShow");
        if (callback != null) {
            callback.onAdShow();
        }
        // After the first show, later loads are no longer treated as preloads.
        preload = false;
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        adFailure(String.format(Locale.getDefault(), "onRenderFail:msg=%s,code=%d", msg, code));
        MobclickAgent.onEvent(context, "AD_LOAD_STSTUS", TAG + "-onRenderFail-" + code + " " + msg);
        preload = false;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        log(TAG, "onRenderSuccess " + width + " " + height);
        // The container is replaced only when its first child is not the rendered view. A
        // container that is already empty is left as it is.
        if (container.getChildCount() > 0 && container.getChildAt(0) != view) {
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            container.addView(view);
        }
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Choosing a dislike option hides the container. The ad object stays referenced until
        // onDestroy.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        log(TAG, position + "," + value + "," + enforce);
    }

    @Override
    public void onShow() {
        log(TAG, "onShow");
    }

    /**
     * 设置广告宽度
     */
    public void setAdWidth(float adWidth) {
        // This only affects the slot if it is called before init, because init keeps any width
        // other than -1.
        this.adWidth = adWidth;
        log(TAG, "setAdWidth:" + adWidth);
    }
}
