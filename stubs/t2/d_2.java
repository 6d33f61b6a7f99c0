/*
 * Stand-in for the QQ Connect SDK, which the app imports under the short names t2.* (d_2: the SDK
 * entry, c_2: its result listener, e_2: its error). A closed SDK that is not on Maven Central. Only
 * the members the app calls. The QQ app is not installed here, so every login or share is cancelled.
 */
package t2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private d_2() {
    }

    /** The SDK entry for an app id. */
    public static d_2 b(String appId, Context context) {
        return new d_2();
    }

    /** The SDK entry for an app id, sharing files through the given FileProvider authority. */
    public static d_2 c(String appId, Context context, String authority) {
        return new d_2();
    }

    /** Login with the given scope. */
    public void g(Activity activity, String scope, c_2 listener) {
        cancel(listener);
    }

    /** Share to QQ. */
    public void k(Activity activity, Bundle params, c_2 listener) {
        cancel(listener);
    }

    /** Share to QZone. */
    public void j(Activity activity, Bundle params, c_2 listener) {
        cancel(listener);
    }

    /**
     * Hands an activity result to the SDK; true when it was a QQ login or share result. The stand-in
     * starts no QQ activity, so no result is ever its own.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, c_2 listener) {
        return false;
    }

    /**
     * Hands a result's data alone to the SDK; true when it held a QQ result. As above, no result is ever
     * the stand-in's own.
     */
    public static boolean handleResultData(Intent data, c_2 listener) {
        return false;
    }

    private static void cancel(c_2 listener) {
        if (listener != null) {
            MAIN.post(listener::onCancel);
        }
    }
}
