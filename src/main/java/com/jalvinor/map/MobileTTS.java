/*
 * Wraps the Android TextToSpeech engine as a speech player. init builds the engine and reports
 * readiness through the loaded callback, and playTTSText queues text to speak. The engine's
 * progress events update a shared state code and are passed on to every registered play callback.
 * State 5 means a fresh engine must be built before speaking, so playTTSText rebuilds it after
 * releaseTTS or after a failed speak. Speed and pitch set through setTTSPeoPle are stored and
 * applied again whenever an engine initialises.
 */
package com.jalvinor.map;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobileTTS extends UtteranceProgressListener implements IOuterTTSPlayer {
    public static final String TAG = "MobileTTS";

    private OuterTTSPlayerLoadedCallback mInitCallback;

    private TextToSpeech textToSpeech;
    /**
     * Copy-on-write, so listeners can be added or removed while a progress event is looping over
     * them.
     */
    private final List<IOnTTSPlayCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The state is 5 until an engine is ready, after releaseTTS and before a retry. It is 1 when
     * ready or finished, 3 once an utterance starts, and 2 after an init, language or utterance
     * error.
     */
    public int state = 5;
    private Context context;
    /**
     * Stored so that a rebuilt engine gets the same rate and pitch in onInit.
     */
    private float speed = 1;
    private float pitch = 1;

    /**
     * Retry path for a failed speak. The first two failures set state 5, so playTTSText shuts down
     * the engine, builds a new one and speaks again once it is ready. At the third counted failure
     * the text is handed to the loaded callback's change instead, and nothing more is retried.
     */
    private void extracted(final String text) {
        errorNums++;
        if(errorNums>2){
            if (mInitCallback != null) {
                mInitCallback.change(text);
            }
            return;
        }
        state=5;

        Log.e(TAG, "playTTSText:  播放错误次数" + errorNums);
        playTTSText(text);
    }

    private int errorNums;

    /**
     * Incremented on each rebuild in playTTSText, so only the newest engine's onInit acts.
     */
    private int engineGeneration;

    private void play(final String text) {


        // Drops each parenthesised span, matched non-greedily, so "turn (left) now" is spoken as
        // "turn  now".
        String replace = text.replaceAll("\\(.*?\\)", "");
        try {
            // The utterance ID is the stripped text's length, so "turn  now" gets ID "9", which
            // onStart and onDone then receive.
            String MY_UTTERANCE_ID = "" + replace.length();
            Bundle params = new Bundle();
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1);
            Map myHashAlarm = new HashMap();
            myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_VOLUME,
                    "1");
            // QUEUE_ADD appends behind any utterance already queued. An ERROR return or a thrown
            // exception both go to the retry path with the unstripped text.
            int mError = textToSpeech.speak(replace, TextToSpeech.QUEUE_ADD, params, MY_UTTERANCE_ID);
            if (mError == TextToSpeech.ERROR) {
                extracted(text);
            }
        } catch (Exception e) {
            extracted(text);
        }
    }

    @Override
    public void addTTSPlayerCallback(IOnTTSPlayCallback iOnTTSPlayCallback) {
        this.callbacks.add(iOnTTSPlayCallback);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    public int getState() {
        // State 3 falls back to 1 once the engine reports it is no longer speaking, covering a
        // finished utterance whose onDone has not yet been seen.
        if (this.state == 3) {
            if (this.textToSpeech.isSpeaking()) return this.state;
            this.state = 1;


        }
        return state;
    }

    public void init(Context context, OuterTTSPlayerLoadedCallback outerTTSPlayerLoadedCallback) {
        this.context = context;
        this.mInitCallback = outerTTSPlayerLoadedCallback;

        this.textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int stateId) {
                if (stateId == TextToSpeech.SUCCESS) {

                    // Language is fixed to Locale.CHINA. Missing data or an unsupported language
                    // counts as an init failure.
                    int result = textToSpeech.setLanguage(java.util.Locale.CHINA);
                    textToSpeech.setPitch(pitch);
                    textToSpeech.setSpeechRate(speed);
                    Log.e(TAG, "playTTSText: 初始化语速 " + speed);
                    textToSpeech.setOnUtteranceProgressListener(MobileTTS.this);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        state = 2;
                        if (mInitCallback != null) {
                            mInitCallback.failed();
                        }
                    } else {
                        state = 1;
                        if (mInitCallback != null) {
                            mInitCallback.success();
                        }
                    }
                } else {
                    state = 2;
                    if (mInitCallback != null) {
                        mInitCallback.failed();
                    }
                }
            }
        });
    }

    @Override
    public void onDone(String s) {
        Log.e(TAG, "playTTSText:  onDone" + s);

        state = 1;
        for (IOnTTSPlayCallback tts : callbacks) {
            tts.onFinish(s);
        }
    }

    @Override
    public void onError(String s) {
        state = 2;
        for (IOnTTSPlayCallback tts : callbacks) {
            tts.onError();
        }
    }

    @Override
    public void onStart(String s) {
        Log.e(TAG, "playTTSText:  onStart" + s);
        state = 3;
        for (IOnTTSPlayCallback tts : callbacks) {
            tts.onStart(s);
        }
    }

    @Override
    public void playTTSText(final String text) {
        // State 5 means there is no usable engine, so the old one is shut down and the text is
        // spoken only after the new one initialises.
        if (state == 5) {
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            final int generation = ++engineGeneration;
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int stateId) {
                    // A newer rebuild has replaced this engine, so its late init must not change
                    // state or speak stale text.
                    if (generation != engineGeneration) {
                        return;
                    }
                    if (stateId == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(java.util.Locale.CHINA);
                        textToSpeech.setPitch(pitch);
                        textToSpeech.setSpeechRate(speed);
                        Log.e(TAG, "playTTSText: 初始化语速 " + speed);
                        textToSpeech.setOnUtteranceProgressListener(MobileTTS.this);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            state = 2;
                            if (mInitCallback != null) {
                                mInitCallback.failed();
                            }
                        } else {
                            state = 1;
                            // Unlike init, a successful rebuild does not call success; it speaks
                            // the pending text directly.
                            play(text);
                        }
                    } else {
                        state = 2;
                        if (mInitCallback != null) {
                            mInitCallback.failed();
                        }
                    }
                }
            });
            return;
        }
        play(text);

        Log.e(TAG, "playTTSText: " + text);
    }

    public void releaseTTS() {
        if (this.textToSpeech != null) {
            stopTTS();
            this.textToSpeech.shutdown();
            this.textToSpeech = null;
        }
        // Set even when no engine exists, so the next playTTSText always builds a new one.
        this.state = 5;
    }

    @Override
    public void removeTTSPlayerCallback(IOnTTSPlayCallback iOnTTSPlayCallback) {
        this.callbacks.remove(iOnTTSPlayCallback);
    }

    @Override
    public void setTTSPeoPle(Map<String, String> map) {
        Set<Map.Entry<String, String>> entrys = map.entrySet();
        // Values are ignored when no engine exists yet. A non-numeric value makes Float.parseFloat
        // throw.
        if (this.textToSpeech != null) {
            for (Map.Entry<String, String> entry : entrys) {
                if ("PARAM_SPEED".equals(entry.getKey())) {
                    float speed1 = Float.parseFloat(entry.getValue());
                    // Maps 0–50 linearly onto 0–1.0 and 50–100 onto 1.0–5.0. For example, 25 gives
                    // 0.5 and 75 gives (25/50*4)+1 = 3.0.
                    if (speed1 <= 50) {
                        speed1 = speed1 / 50 * 1.0f;
                    } else {
                        speed1 = ((speed1 - 50) / 50 * 4) + 1.0f;
                    }
                    Log.e(TAG, "playTTSText: setTTSPeoPle  speed" + speed1);
                    this.speed = speed1;
                    this.textToSpeech.setSpeechRate(speed1);
                } else if ("PARAM_PITCH".equals(entry.getKey())) {
                    // Maps 0–100 onto 0–2.0, so 50 gives the normal pitch 1.0.
                    float pitch1 = Float.parseFloat(entry.getValue()) / 100 * 2;
                    this.pitch = pitch1;
                    this.textToSpeech.setPitch(pitch1);
                }
            }
        }
    }

    public void stopTTS() {
        // stop is only called while the engine reports it is speaking.
        if (this.textToSpeech != null && this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        }
    }


}
