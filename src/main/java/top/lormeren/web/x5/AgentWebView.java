package top.lormeren.web.x5;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view used on Android 4.4 (KitKat) and below. Those systems expose JavaScript bridges of their
 * own to every page (searchBoxJavaBridge_, accessibility, accessibilityTraversal); this view removes them.
 */
public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
