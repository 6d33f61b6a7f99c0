package com.baidu.mapapi.bikenavi.adapter;

/**
 * Stand-in for the Baidu bike navigation SDK's IBTTSPlayer: the app's player for guidance texts.
 */
public interface IBTTSPlayer {
    int playTTSText(String text, boolean highPriority);
}
