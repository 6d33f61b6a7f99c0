package top.lormeren.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The place for a web page in a screen's layout. A screen builds its page into this view with the web
 * builder and hands it over with {@link #setWeb}; the view then loads, reloads, pauses, resumes and destroys it,
 * and takes the back key while the page can go back. Loading with no page handed over builds the default
 * one (progress indicator, other apps' links asked about).
 */
public class ScaffoldWebView extends FrameLayout {

    private AgentWeb web;

    public ScaffoldWebView(Context context) {
        super(context);
    }

    public ScaffoldWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaffoldWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWeb(AgentWeb web) {
        this.web = web;
    }

    /** Loads url. */
    public void loadUrl(String url) {
        if (web == null) {
            web = AgentWeb.with(activity()).setAgentWebParent(this, -1, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator()
                    .interceptUnknownUrl().createAgentWeb().get();
        }
        web.getUrlLoader().loadUrl(url);
    }

    /** Destroys the page. */
    public void destroy() {
        if (web != null) {
            web.getWebLifeCycle().onDestroy();
            web = null;
        }
    }

    /** Pauses the page. */
    public void pause() {
        if (web != null) {
            web.getWebLifeCycle().onPause();
        }
    }

    /** Resumes the page. */
    public void resume() {
        if (web != null) {
            web.getWebLifeCycle().onResume();
        }
    }

    /** Reloads the page. */
    public void reload() {
        if (web != null) {
            web.getUrlLoader().reload();
        }
    }

    /** The URL of the page shown, or null. */
    public String getCurrentUrl() {
        return web == null ? null : web.webView.getUrl();
    }

    /** The back key goes back in the page while it can. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web != null && web.webView.canGoBack()) {
            web.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
