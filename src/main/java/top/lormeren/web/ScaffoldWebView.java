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
 * builder and hands it over with {@link #b}; the view then loads, reloads, pauses, resumes and destroys it,
 * and takes the back key while the page can go back. Loading with no page handed over builds the default
 * one (progress indicator, other apps' links asked about).
 */
public class ScaffoldWebView extends FrameLayout {

    private a_2 web;

    public ScaffoldWebView(Context context) {
        super(context);
    }

    public ScaffoldWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaffoldWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void b(a_2 web) {
        this.web = web;
    }

    /** Loads url. */
    public void c(String url) {
        if (web == null) {
            web = a_2.B(activity()).f0(this, -1, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).b().d().c().a();
        }
        web.q().loadUrl(url);
    }

    /** Destroys the page. */
    public void d() {
        if (web != null) {
            web.s().onDestroy();
            web = null;
        }
    }

    /** Pauses the page. */
    public void e() {
        if (web != null) {
            web.s().onPause();
        }
    }

    /** Resumes the page. */
    public void f() {
        if (web != null) {
            web.s().onResume();
        }
    }

    /** Reloads the page. */
    public void g() {
        if (web != null) {
            web.q().reload();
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
