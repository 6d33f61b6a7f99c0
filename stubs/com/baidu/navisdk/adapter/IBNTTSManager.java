package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

/**
 * Stand-in for the Baidu navigation SDK's IBNTTSManager: guidance speaks either with the SDK's own
 * voice (which in the stand-in speaks nothing) or through the app's player.
 */
public interface IBNTTSManager {
    void initTTS(BNTTsInitConfig config);

    void initTTS(IBNOuterTTSPlayerCallback player);

    interface IBNOuterTTSPlayerCallback {
        int playTTSText(String text, int preemptType);
    }
}
