/*
 * Loads a full-screen splash ad from the ad SDK into a given container, then calls the
 * SplashAdCallBack with either onNext or onAdFaild. A 10-second handler message works as a
 * watchdog. If no load or render result has arrived by then, it moves on; if one has, it reports
 * failure. Showing the ad, adFailed, or a next() that goes ahead clears the watchdog. The
 * inherited canJump flag, clickAd, and the onStart/onStop hooks together keep an ad click that
 * leaves the app from moving past the splash while the user is away. Exceptions at each stage
 * become a failure report plus an analytics event.
 */
package com.quadato.ttsplash;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.quadato.ad.BaseSplashAdControl;
import com.quadato.ad.SplashAdCallBack;
import com.umeng.analytics.MobclickAgent;

import app.tag.TagRecord;

public class TtSplashControl extends BaseSplashAdControl {
    private static final String TAG = "TtSplashControl";
    /**
     * Set true by render success, render failure or load failure; it decides which branch the
     * watchdog takes.
     */
    private boolean mHasLoaded;
    /**
     * 10 * 1000 = 10000 ms before the watchdog fires.
     */
    private static final int AD_TIME_OUT = 10 * 1000;
    private static final int MSG_GO_MAIN = 1;
    /**
     * Bound to the constructing thread's looper, so the control must be built on a thread that has
     * one.
     */
    private final Handler mHandler;
    /**
     * 是否点击了广告
     */
    private boolean clickAd = false;
    /**
     * Passed to the ad SDK as the load timeout; the constructor replaces the 5000 default.
     */
    private int adTime = 5000;
    /**
     * 广告id
     */
    private String posId;
    private FrameLayout mSplashContainer;
    /**
     * 底部布局，广告渲染成功后显示
     */
    private View rlBottom;
    private SplashAdCallBack splashAdCallBack;

    public TtSplashControl(int adTime, String posId, FrameLayout mSplashContainer, SplashAdCallBack
            splashAdCallBack) {
        mHandler = new Handler(Looper.myLooper(), message -> {
            if (message.what == MSG_GO_MAIN) {
                // No result yet after 10 s: canJump is forced true so that next() goes straight to
                // onNext instead of only arming the flag.
                if (!mHasLoaded) {
                    //超时仍未返回广告，直接进入下一步
                    canJump = true;
                    next();
                } else {
                    // A result arrived but the ad never showed and nothing cleared the watchdog,
                    // so the splash is reported as failed.
                    adFailed();
                }
            }
            // Returning false lets the message reach the Handler's own handleMessage, which does
            // nothing because it is not overridden.
            return false;
        });
        try {
            this.splashAdCallBack = splashAdCallBack;
            this.adTime = adTime;
            this.posId = posId;
            this.mSplashContainer = mSplashContainer;
            // A null container throws here and is reported as a failure; a missing rlBottom only
            // leaves the field null.
            this.rlBottom = mSplashContainer.getRootView().findViewById(com.th.supplement.R.id.rlBottom);
        } catch (Throwable e) {
            handlerThrowable();
        }
    }

    private void handlerThrowable() {
        adFailed();
        // The event is recorded under this control's key, TAG.
        MobclickAgent.onEvent(getApp(), getUmengKey(), "广告抛出异常");
    }

    private void loadSplashAd1() {
        //初始化sdk
        TTAdManagerHolder.init(getApp());
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(getApp());
        log(TAG, "准备发送消息");
        // The watchdog is armed before the request, so a request that never answers still ends the
        // splash.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        //step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getPosId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                try {
                    log(TAG, "开屏广告请求成功");
                    // Marked loaded before the checks, so if the watchdog fires later it takes the
                    // failure branch.
                    mHasLoaded = true;
                    // Returning here leaves the whole method, so a null ad or view gets no show,
                    // click or close listener.
                    if (ad == null) {
                        adFailed();
                        return;
                    }
                    //获取SplashView
                    View view = ad.getSplashView();
                    if (view == null) {
                        adFailed();
                        return;
                    }
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    // The bottom layout is shown only after the ad view is in place; if rlBottom
                    // is null this throws and is reported as a failure.
                    rlBottom.setVisibility(View.VISIBLE);
                } catch (Throwable e) {
                    // After an exception here the non-null ad still gets its listeners below.
                    handlerThrowable();
                }
                if (ad != null) {
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            // The ad is on screen, so the watchdog message is cleared and cannot
                            // report failure.
                            mHandler.removeCallbacksAndMessages(null);
                            log(TAG, "onAdShow");
                            MobclickAgent.onEvent(getApp(), getUmengKey(), "广告正常展示");
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            log(TAG, "onAdClicked");
                            // Sets clickAd so that the following onStop sets canJump back to false
                            // while the user is away.
                            TagRecord.recordTag(getOnceSkipKey());
                            canJump = true;
                            clickAd = true;
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            log(TAG, "onAdTimeOver");
                            canJump = true;
                            // canJump is true at this point, so next() goes ahead to onNext.
                            next();
                        }
                    });
                }
                if (ad != null && ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String
                                appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String
                                appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String
                                appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                log(TAG, error.getCode() + "," + error.getMsg());
                // Render failure reports at once; the adFailed call also clears the watchdog.
                mHasLoaded = true;
                adFailed();
                MobclickAgent.onEvent(getApp(), getUmengKey(), "广告请求出错");
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd p0) {
                // Load success only logs; the ad is placed once render success arrives.
                log(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                log(TAG, error.getCode() + "," + error.getMsg());
                mHasLoaded = true;
                adFailed();
                MobclickAgent.onEvent(getApp(), getUmengKey(), "广告请求出错");
            }
        }, adTime);
    }

    @Override
    public String getUmengKey() {
        return TAG;
    }

    @Override
    public String getPosId() {
        return posId;
    }

    @Override
    public void loadSplashAd() {
        try {
            // Wrapped so that any throw during setup or the request is reported as a failure
            // rather than propagating.
            loadSplashAd1();
        } catch (Throwable e) {
           handlerThrowable();
        }
    }

    @Override
    public void next() {
        try {
            log(TAG, "next() canJump " + canJump);
            // The first call with canJump false only arms the flag; a second call goes ahead. E.g.
            // canJump false, next() sets it true, and the next call reaches onNext.
            if (canJump) {
                if (splashAdCallBack != null) {
                    splashAdCallBack.onNext();
                }
                // Clearing pending messages stops the watchdog from firing after the splash has
                // moved on.
                mHandler.removeCallbacksAndMessages(null);
            } else {
                canJump = true;
            }
        } catch (Throwable e) {}
    }

    @Override
    public void adFailed() {
        try {
            if (splashAdCallBack != null) {
                splashAdCallBack.onAdFaild();
            }
            // The watchdog is cleared so the failure is not reported a second time when it fires.
            mHandler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onStart() {
        log(TAG, "onResume()=" + canJump);
        // E.g. after an ad click, onStop made canJump false, so this start skips next() and only
        // re-arms the flag; the later close then goes ahead. Without a click, canJump stays true
        // and returning moves straight on.
        if (canJump) {
            next();
        }
        canJump = true;
        clickAd = false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        log(TAG, "onPause()");
        // canJump is reset only when the user left through an ad click; other stops leave it
        // unchanged.
        if (clickAd) {
            canJump = false;
        }
    }

    @Override
    public void onDestroy() {
        // Pending watchdog messages are dropped so no callback fires after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
