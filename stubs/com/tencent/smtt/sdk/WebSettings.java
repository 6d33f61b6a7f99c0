package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's WebSettings. The app's code names it only as a type
 * (web.scaffold.WebSettingsConfig); the X5 WebView stand-in uses the system WebView's settings.
 */
public class WebSettings {
}
