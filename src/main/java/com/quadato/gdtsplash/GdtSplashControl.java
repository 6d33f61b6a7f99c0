/*
 * Runs a GDT splash ad inside a given FrameLayout and decides when the host may move on. The
 * constructor starts the SDK and finds rlBottom in the container's root view. loadSplashAd()
 * fetches the ad with a listener that reveals rlBottom on present, installs the download dialog on
 * load and calls adFailed on no-fill. Moving on depends on the inherited canJump flag together
 * with clickAd and adDismissed; onStop, onStart and onResume also update these as the host leaves
 * and returns. Any exception in setup or loading becomes adFailed plus a Umeng event.
 */
package com.quadato.gdtsplash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.quadato.ad.BaseSplashAdControl;
import com.quadato.ad.SplashAdCallBack;
import com.umeng.analytics.MobclickAgent;

import state.AppStateUtils;

public class GdtSplashControl extends BaseSplashAdControl {

    private static final String TAG = "GdtSplashControl";


    private boolean clickAd = false;
    private boolean adDismissed = false;
    //开屏容器
    private FrameLayout mContainer;
    //开屏广告
    private SplashAD splashAD;
    private String posId;
    private View rlBottom;

    private SplashAdCallBack splashAdCallBack;

    public GdtSplashControl(String posId, FrameLayout frameLayout, SplashAdCallBack splashAdCallBack) {
        try {
            this.splashAdCallBack = splashAdCallBack;
            GdtInit.initTencentAd(frameLayout.getContext());
            this.posId = posId;
            this.mContainer = frameLayout;
            // Looked up from the root view, not the container, so rlBottom can sit anywhere in the
            // same window; any throw in this block is reported as a failure.
            rlBottom = frameLayout.getRootView().findViewById(com.th.supplement.R.id.rlBottom);
        } catch (Throwable throwable) {
            handlerThrowable();
        }

    }

    private SplashADListener buildListener() {
        return new SplashADListener() {

            @Override
            public void onADClicked() {
                log(TAG, "onADClicked");
                // A click blocks the jump that the coming dismissal would otherwise trigger.
                clickAd = true;
                canJump = false;
            }

            @Override
            public void onADDismissed() {
                log(TAG, "onADDismissed");
                adDismissed = true;
                // Without a click, the dismissal leads straight to onNext; after a click, canJump
                // keeps the value set by the click or by onStop, so next() may only arm it for a
                // later call.
                if (!clickAd) {
                    canJump = true;
                }
                next();
            }

            @Override
            public void onADExposure() {
                log(TAG, "onADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                log(TAG, "onADLoaded" + "---" + expireTimestamp);
                // When the app state asks to skip it, this class gives the SDK no
                // download-confirmation listener.
                if (AppStateUtils.skipDownloadDialog()) {
                    return;
                }
                if (splashAD != null) {
                    splashAD.setDownloadConfirmListener((context, scene, url, callBack) ->
                            new DownloadApkConfirmDialog(context, url, callBack).show());
                }
            }

            @Override
            public void onADPresent() {
                log(TAG, "onADPresent");
                rlBottom.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(getApp(), getUmengKey(), "广告正常展示");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                log(TAG, "onADTick" + millisUntilFinished);
            }

            @Override
            public void onNoAD(AdError error) {
                log(TAG, "onNoAD");
                try {
                    // Wrapped so that a null error or a failing event call cannot stop adFailed
                    // from running.
                    MobclickAgent.onEvent(getApp(), getUmengKey(), "广告请求出错 " + error.getErrorCode());
                } catch (Throwable throwable) {

                }
                adFailed();
            }
        };
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, String posId,
                               SplashADListener listener) {
        // 5000 is the fetch delay passed to SplashAD; fetchAndShowIn both requests the ad and
        // displays it in the container.
        splashAD = new SplashAD(activity, posId, listener, 5000);
        splashAD.fetchAndShowIn(adContainer);
    }

    private void handlerThrowable() {
        adFailed();
        MobclickAgent.onEvent(getApp(), getUmengKey(), "广告抛出异常");
    }

    @Override
    public void adFailed() {
        log(TAG, "adFailed() ");
        if (splashAdCallBack != null) {
            splashAdCallBack.onAdFaild();
        }
    }

    @Override
    public String getPosId() {
        return posId;
    }

    @Override
    public void loadSplashAd() {
        try {
            // The container must have an Activity context; a ClassCastException or any other throw
            // goes to handlerThrowable.
            fetchSplashAD((Activity) mContainer.getContext(), mContainer, getPosId(), buildListener());
        } catch (Throwable throwable) {
            handlerThrowable();
        }
    }

    @Override
    public void next() {
        log(TAG, "next() " + canJump);
        // Two-step gate: a call while canJump is false only sets it, and the next call fires
        // onNext. Example: a click sets it false, the dismissal's next() arms it, and the later
        // onStart calls next() again and moves on.
        if (canJump) {
            if (splashAdCallBack != null) {
                splashAdCallBack.onNext();
            }
        } else {
            canJump = true;
        }
    }

    @Override
    public void onDestroy() {
        splashAD = null;
    }

    @Override
    public void onPause() {
        log(TAG, "onPause");
    }

    @Override
    public void onResume() {
        log(TAG, "onResume");
        // Covers a return after a click when the ad was dismissed in the meantime; canJump is
        // forced true so next() goes ahead.
        if (clickAd && adDismissed) {
            canJump = true;
            next();
        }
    }

    @Override
    public void onStart() {
        log(TAG, "onResume()=" + canJump);
        // Moves on only if the host was stopped after an ad click; both flags are then reset, so a
        // later dismissal without a click jumps at once.
        if (canJump) {
            next();
        }
        canJump = true;
        clickAd = false;
    }

    @Override
    public void onStop() {
        log(TAG, "onPause");
        // Records whether the host was left through an ad click; only then does the following
        // onStart call next().
        canJump = clickAd;
    }

    @Override
    public String getUmengKey() {
        // The class tag also serves as the Umeng event id for every event this class sends.
        return TAG;
    }
}
