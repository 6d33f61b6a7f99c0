package com.baidu.mapapi.walknavi.adapter;

/**
 * Stand-in for the Baidu walk navigation SDK's IWTTSPlayer: the app's player for guidance texts.
 */
public interface IWTTSPlayer {
    int playTTSText(String text, boolean queueMode);
}
