package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's SpeechError. The stand-in synthesiser never fails, so none is
 * ever handed out.
 */
public class SpeechError {
    private SpeechError() {
    }
}
