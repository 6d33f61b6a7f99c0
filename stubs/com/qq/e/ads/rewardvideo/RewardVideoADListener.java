/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
