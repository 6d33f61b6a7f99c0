package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the Tencent X5 (TBS) browser kernel's WebView, which is closed and native. There is no X5
 * kernel here, so the view hands all its work on to the system android.webkit.WebView it extends (loading,
 * settings, JavaScript, the static setDataDirectorySuffix).
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }
}
