package com.tencent.smtt.export.external.extension.proxy;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's ProxyWebViewClientExtension. The app's code names it only as a
 * type (web.scaffold.WebViewSetter).
 */
public class ProxyWebViewClientExtension {
}
