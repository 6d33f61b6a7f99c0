package com.jalvinor.map;

import android.content.Context;

import java.util.Map;

/**
 * getState returns one of TTS_SUCCESS to TTS_PLAYING, TTS_PAUSE or TTS_NO_INIT (1 to 5).
 * TTS_NO_INIT means init has not completed.
 */
public interface IOuterTTSPlayer {
    /**
     * TTS PCM 数据加载完成
     */
    int TTS_SUCCESS = 1;
    /**
     * TTS PCM 数据加载出错
     */
    int TTS_ERROR = 2;
    /**
     * TTS PCM 数据正在播放
     */
    int TTS_PLAYING = 3;
    /**
     * TTS PCM数据暂停播放
     */
    int TTS_PAUSE = 4;
    /**
     * TTS引擎未初始化
     */
    int TTS_NO_INIT = 5;

    /**
     * These are keys for the map given to setTTSPeoPle. They are not final, so reassigning one
     * changes the key every caller reads.
     */
    public static String PARAM_SPEAKER = "PARAM_SPEAKER";
    public static String PARAM_SPEED = "PARAM_SPEED";
    public static String PARAM_PITCH = "PARAM_PITCH";

    /**
     * 获取当前TTS状态
     *
     * @return
     */
    int getState();

    /**
     * 添加播放监听
     *
     * @param playCallback
     */
    void addTTSPlayerCallback(IOnTTSPlayCallback playCallback);

    /**
     * 移除播放监听
     *
     * @param playCallback
     */
    void removeTTSPlayerCallback(IOnTTSPlayCallback playCallback);

    /**
     * 播放内容
     *
     * @param content
     */
    void playTTSText(String content);

    /**
     * 停止播放
     */
    void stopTTS();

    /**
     * 释放
     */
    void releaseTTS();

    /**
     * 播放参数
     *
     * @param people
     */
    void setTTSPeoPle(Map<String, String> people);

    /**
     * 获取上下文
     *
     * @return
     */
    Context getContext();

    /**
     * 初始化TTS
     *
     * @param context
     * @param listener
     */
    void init(Context context, OuterTTSPlayerLoadedCallback listener);
}
