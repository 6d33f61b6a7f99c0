/*
 * Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: a closed vendor SDK that is not
 * on Maven Central. Only the members the app calls. Every ad load answers "no ad" through the
 * listener it is given (see TTAdNativeImpl).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Build branch of this stand-in. */
    public static final String BRANCH = "stand-in";

    private static TTAdConfig config;
    private static Context appContext;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    /** Succeeds once init has been given a config with an app id. */
    public static void start(Callback callback) {
        if (callback == null) return;
        if (config == null || appContext == null) {
            callback.fail(4000, "TTAdSdk.init has not been called");
        } else if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "no app id in TTAdConfig");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
