/*
 * Stand-in for the QQ Connect SDK (Tencent: the SDK entry, IUiListener: its result listener, UiError:
 * its error). A closed SDK that is not on Maven Central. Only the members the app calls. The QQ app is
 * not installed here, so every login or share is cancelled.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    /** The SDK entry for an app id. */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** The SDK entry for an app id, sharing files through the given FileProvider authority. */
    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    /** Login with the given scope. */
    public void login(Activity activity, String scope, IUiListener listener) {
        cancel(listener);
    }

    /** Share to QQ. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    /** Share to QZone. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    /**
     * Hands an activity result to the SDK; true when it was a QQ login or share result. The stand-in
     * starts no QQ activity, so no result is ever its own.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Hands a result's data alone to the SDK; true when it held a QQ result. As above, no result is ever
     * the stand-in's own.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private static void cancel(IUiListener listener) {
        if (listener != null) {
            MAIN.post(listener::onCancel);
        }
    }
}
