package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

/**
 * Part of the Baidu navigation SDK stand-in: the IBNTTSManager. The SDK's own voice speaks nothing
 * in the stand-in; an outer player gets every guidance text.
 */
final class TTSManager implements IBNTTSManager {

    @Override
    public void initTTS(BNTTsInitConfig config) {
        NaviSession.outerTtsPlayer = null;
    }

    @Override
    public void initTTS(IBNOuterTTSPlayerCallback player) {
        NaviSession.outerTtsPlayer = player;
    }
}
