package top.lormeren.web;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;

import java.util.LinkedHashMap;
import java.util.Map;

import top.lormeren.web.nokernel.WebConfig;
import top.lormeren.web.nokernel.WebIndicator;
import top.lormeren.web.publics.WebParentLayout;
import top.lormeren.web.system.LollipopFixedWebView;
import top.lormeren.web.x5.AgentWebView;

/**
 * A web page in a screen. Built by {@code AgentWeb.with(activity)}: {@code .setAgentWebParent(parent, index,
 * params)} or {@code .setAgentWebParent(parent, params)} names where it goes, then {@code .closeIndicator()} (no
 * progress indicator) or {@code .useDefaultIndicator()} (the default indicator), then the options,
 * {@code .createAgentWeb()} to build, and {@code .get()} or {@code .go(url)} for the page. It creates the web view (the given one, else the X5 one unless WebConfig disabled it, else the
 * system one), puts it with the indicator into a WebParentLayout, adds that to the parent, and sets the
 * clients, the permission interceptor and the JavaScript objects on the web view.
 */
public final class AgentWeb {

    final WebView webView;
    private final Creator<WebView> system;
    private final Creator<com.tencent.smtt.sdk.WebView> x5;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        if (webView instanceof com.tencent.smtt.sdk.WebView) {
            x5 = new Creator<>((com.tencent.smtt.sdk.WebView) webView);
            system = null;
        } else {
            system = new Creator<>(webView);
            x5 = null;
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Clears the web view's cache (memory and disk). */
    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    /** The system web view, or null when the page is in the X5 one. */
    public Creator<WebView> getSystemWebCreator() {
        return system;
    }

    /** The X5 web view, or null when the page is in the system one. */
    public Creator<com.tencent.smtt.sdk.WebView> getX5WebCreator() {
        return x5;
    }

    public Lifecycle getWebLifeCycle() {
        return new Lifecycle(webView);
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader(webView);
    }

    public Settings getAgentWebSettings() {
        return new Settings(webView);
    }

    /** Gives the web view the builder created. */
    public static final class Creator<V extends WebView> {
        private final V webView;

        Creator(V webView) {
            this.webView = webView;
        }

        public V getWebView() {
            return webView;
        }
    }

    /** Passes the screen's pause, resume and destroy on to the web view. */
    public static final class Lifecycle {
        private final WebView webView;

        Lifecycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /** Takes the web view's layout out of the screen, then destroys the web view. */
        public void onDestroy() {
            View layout = (View) webView.getParent();
            if (layout != null && layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static final class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void reload() {
            webView.reload();
        }
    }

    public static final class Settings {
        private final WebView webView;

        Settings(WebView webView) {
            this.webView = webView;
        }

        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    /** Where the page goes. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Into parent at index (-1: after its other children), with params. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, index, params));
        }

        /** Into parent after its other children, with params. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return setAgentWebParent(parent, -1, params);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** No progress indicator. */
        public CommonBuilder closeIndicator() {
            builder.indicator = false;
            return builder;
        }

        /** The default progress indicator (WebIndicator) over the top of the page. */
        public CommonBuilder useDefaultIndicator() {
            builder.indicator = true;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final int index;
        private final ViewGroup.LayoutParams params;
        boolean indicator;
        private boolean clientHelper = true;
        private boolean interceptOther;
        private boolean errorPage;
        private int errorLayout = -1;
        private int errorClickViewId = -1;
        private LoadStrategy strategy = LoadStrategy.ASK;
        private PermissionInterceptor interceptor;
        private ProxyWebChromeClientExtension extension;
        private WebChromeClient chromeClient;
        private WebView webView;
        private WebViewClient viewClient;
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.index = index;
            this.params = params;
        }

        /** Adds a JavaScript object, which the page reaches under name. */
        public CommonBuilder addJavascriptInterface(String name, Object jsObject) {
            jsObjects.put(name, jsObject);
            return this;
        }

        /**
         * Sets the screen's WebViewClient on the web view as it is, without the builder's own handling of
         * other apps' links and of the error page.
         */
        public CommonBuilder closeWebViewClientHelper() {
            clientHelper = false;
            return this;
        }

        public Prepared createAgentWeb() {
            return new Prepared(this);
        }

        /** Links to other apps (no web page) are taken from the web view and opened by the load strategy. */
        public CommonBuilder interceptUnknownUrl() {
            interceptOther = true;
            return this;
        }

        /**
         * Shows an error page when the main page fails to load: the layout errorLayout (-1: the default
         * one), reloading on a click on the view clickViewId (-1: anywhere).
         */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            errorPage = true;
            this.errorLayout = errorLayout;
            this.errorClickViewId = clickViewId;
            return this;
        }

        /** How links to other apps are opened (by default the user is asked). */
        public CommonBuilder setOpenOtherPageWays(LoadStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public CommonBuilder setProxyWebChromeClientExtension(ProxyWebChromeClientExtension extension) {
            this.extension = extension;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        /** The web view to use instead of one the builder creates. */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        private AgentWeb build() {
            WebView view = webView;
            if (view == null) {
                if (!WebConfig.isTbsEnabled()) {
                    view = new LollipopFixedWebView(activity);
                } else if (WebConfig.IS_KITKAT_OR_BELOW_KITKAT) {
                    view = new AgentWebView(activity);
                } else {
                    view = new com.tencent.smtt.sdk.WebView(activity);
                }
            }

            WebParentLayout layout = new WebParentLayout(activity);
            layout.setId(R.id.scaffold_web_parent_layout_id);
            layout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.bindWebView(view);
            WebIndicator webIndicator = null;
            if (indicator) {
                webIndicator = new WebIndicator(activity);
                FrameLayout.LayoutParams lp = webIndicator.offerLayoutParams();
                lp.gravity = Gravity.TOP;
                layout.addView(webIndicator, lp);
                webIndicator.setVisibility(View.GONE);
            }
            if (parent == null) {
                activity.setContentView(layout);
            } else {
                parent.addView(layout, index, params);
            }

            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (clientHelper) {
                view.setWebViewClient(new ViewClientHelper(activity, viewClient, interceptOther, strategy, layout,
                        errorPage, errorLayout, errorClickViewId));
            } else if (viewClient != null) {
                view.setWebViewClient(viewClient);
            }
            view.setWebChromeClient(new ChromeClientHelper(chromeClient, webIndicator, interceptor, extension));
            for (Map.Entry<String, Object> js : jsObjects.entrySet()) {
                view.addJavascriptInterface(js.getValue(), js.getKey());
            }
            return new AgentWeb(view);
        }
    }

    /** A built page, not yet in the screen until ready. */
    public static final class Prepared {
        private final CommonBuilder builder;
        private AgentWeb web;

        Prepared(CommonBuilder builder) {
            this.builder = builder;
        }

        /** Creates the web view and puts it into the screen. */
        public Prepared ready() {
            if (web == null) {
                web = builder.build();
            }
            return this;
        }

        /** The page, with no URL loaded. */
        public AgentWeb get() {
            return ready().web;
        }

        /** The page, loading url. */
        public AgentWeb go(String url) {
            AgentWeb page = get();
            page.getUrlLoader().loadUrl(url);
            return page;
        }
    }
}
