/*
 * Stand-in for Umeng (com.umeng.*): a closed analytics SDK that is not on Maven Central. Only the
 * members the app calls. There is no Umeng server to send to: events are written to the log.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
