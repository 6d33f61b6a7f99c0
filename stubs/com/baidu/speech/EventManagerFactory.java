package com.baidu.speech;

import android.content.Context;

/**
 * Stand-in for the Baidu speech SDK's EventManagerFactory. Only the speech recognition engine
 * ("asr") exists in the stand-in; other names give null.
 */
public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return "asr".equals(name) ? new AsrEngine() : null;
    }
}
