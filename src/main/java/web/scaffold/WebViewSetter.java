/*
 * Applies a download listener, clients and com.tencent.smtt proxy extensions to a WebView. Every
 * method returns a WebViewSetter so calls can be chained.
 */
package web.scaffold;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public interface WebViewSetter {

    /**
     * The WebView is passed on each call, so one setter can serve several WebViews.
     */
    WebViewSetter setDownloadListener(WebView webView, DownloadListener listener);


    WebViewSetter setWebViewClient(WebView webView, WebViewClient client);

    WebViewSetter setWebChromeClient(WebView webView, WebChromeClient client);


    WebViewSetter setProxyWebViewClientExtension(WebView webView, ProxyWebViewClientExtension extension);


    WebViewSetter setProxyWebChromeClientExtension(WebView webView, ProxyWebChromeClientExtension extension);

}
