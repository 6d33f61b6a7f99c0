/*
 * Stand-in for Umeng (com.umeng.*): a closed analytics SDK that is not on Maven Central. Only the
 * members the app calls. There is no Umeng server to send to: events are written to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /** A page (an activity) comes to the front: page statistics in manual mode. */
    public static void onResume(Context context) {
        Log.d(TAG, "page start: " + context.getClass().getName());
    }

    /** The page leaves the front. */
    public static void onPause(Context context) {
        Log.d(TAG, "page end: " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, eventId + ": " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, eventId + ": " + map);
    }
}
