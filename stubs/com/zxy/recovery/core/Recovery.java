/*
 * Stand-in for the crash-recovery library (com.zxy.recovery), which is not on Maven Central. Only
 * the members the app calls. Restarting the app's screens after a crash is not done: when enabled,
 * init() logs each uncaught crash and hands it on to the handler that was there before.
 */
package com.zxy.recovery.core;

import android.content.Context;
import android.util.Log;

import com.zxy.recovery.callback.RecoveryCallback;

public final class Recovery {
    private static final Recovery INSTANCE = new Recovery();

    private boolean enabled;

    private Recovery() {
    }

    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        return this;
    }

    public Recovery recoverInBackground(boolean inBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    public Recovery recoverEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        return this;
    }

    public void init(Context context) {
        if (!enabled) return;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("Recovery", "crash in " + thread.getName(), e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
