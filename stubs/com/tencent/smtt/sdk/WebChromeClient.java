package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's WebChromeClient. The app's code names it only as a type
 * (web.scaffold.WebViewSetter); the app's screens give the system android.webkit.WebChromeClient to the
 * web builder.
 */
public class WebChromeClient {
}
