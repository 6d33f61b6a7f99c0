/*
 * Callbacks a splash control uses to report a failed load or to ask the host to continue.
 */
package com.quadato.ad;

public interface SplashAdCallBack {
    /**
     * 广告加载失败
     */
    void onAdFaild();

    /**
     * 进入下一页
     */
    void onNext();
}
