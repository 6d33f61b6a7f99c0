package com.jalvinor.map;

/**
 * TTS播放监听
 */
public interface IOnTTSPlayCallback {
    /**
     * 播放开始
     *
     * @param speech 播放内容
     */
    void onStart(String speech);

    /**
     * 播放结束
     *
     * @param speech 播放内容
     */
    void onFinish(String speech);

    /**
     * 播放出错
     */
    void onError();
}
