/*
 * Stand-in for Umeng (com.umeng.*): a closed analytics SDK that is not on Maven Central. Only the
 * members the app calls. There is no Umeng server to send to: events are written to the log.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** A link is resolved by Umeng's server, which cannot be reached: the listener gets an error. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("link service unavailable: " + uri);
        }
    }
}
