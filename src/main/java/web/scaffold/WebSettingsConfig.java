/*
 * Exposes WebSettings for a WebView set through the chainable setWebView.
 */
package web.scaffold;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public interface WebSettingsConfig {
    WebSettings getSettings();
    WebSettingsConfig setWebView(WebView webView);

}
