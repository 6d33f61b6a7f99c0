package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's WebViewClient. The app's code names it only as a type
 * (web.scaffold); the app's screens give the system android.webkit.WebViewClient to the web builder.
 */
public class WebViewClient {
}
