/*
 * Splash-ad contract: load, failure, forwarded host Activity lifecycle calls, and next to leave
 * the splash.
 */
package com.quadato.ad;

public interface ISplashAdControl {
    /**
     * 加载开屏广告
     */
    void loadSplashAd();

    /**
     * 广告失败
     */
    void adFailed();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onDestroy();

    void next();
}
