/*
 * Stand-in for Umeng (com.umeng.*): a closed analytics SDK that is not on Maven Central. Only the
 * members the app calls. There is no Umeng server to send to: events are written to the log.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<Object, Object> params);

    void onInstall(HashMap<Object, Object> params, Uri uri);

    void onError(String error);
}
