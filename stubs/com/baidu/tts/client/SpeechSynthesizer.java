package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu TTS SDK's SpeechSynthesizer. It needs no key or network and plays no
 * sound: initTts succeeds, and speak reports each text as synthesised and spoken (start, progress
 * to its length, finish) on the main thread, in order. stop drops the texts not yet reported;
 * release also forgets the listener.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private boolean initialised;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public int setContext(Context context) {
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public int initTts(TtsMode mode) {
        initialised = true;
        return 0;
    }

    /** 0 when the text is taken, -1 before initTts or for an empty text. */
    public int speak(final String text, final String utteranceId) {
        if (!initialised || text == null || text.isEmpty()) {
            return -1;
        }
        handler.post(() -> {
            SpeechSynthesizerListener l = listener;
            if (l == null) {
                return;
            }
            l.onSynthesizeStart(utteranceId);
            l.onSynthesizeFinish(utteranceId);
            l.onSpeechStart(utteranceId);
            l.onSpeechProgressChanged(utteranceId, text.length());
            l.onSpeechFinish(utteranceId);
        });
        return 0;
    }

    public int stop() {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        initialised = false;
        synchronized (SpeechSynthesizer.class) {
            instance = null;
        }
        return 0;
    }
}
