package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's TtsMode.
 */
public enum TtsMode {
    ONLINE
}
