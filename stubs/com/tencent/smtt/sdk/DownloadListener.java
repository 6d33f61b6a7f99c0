package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's DownloadListener. The app's code names it only as a type
 * (web.scaffold.WebViewSetter).
 */
public interface DownloadListener {
}
