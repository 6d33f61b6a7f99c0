package top.lormeren.web.publics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import top.lormeren.web.R;

/**
 * The layout the web builder puts into the screen's parent: it holds the web view, the progress indicator
 * and, after the main page failed to load, an error page that reloads the web view when clicked.
 */
public class WebParentLayout extends FrameLayout {

    private WebView webView;
    private View errorView;

    public WebParentLayout(Context context) {
        super(context);
    }

    /** The web view this layout holds. */
    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Shows the error page over the web view: the layout errorLayout (-1: the default error page), where a
     * click on the view clickViewId (-1: anywhere on the page) hides it and reloads.
     */
    public void showError(int errorLayout, int clickViewId) {
        if (errorView == null) {
            FrameLayout container = new FrameLayout(getContext());
            container.setId(R.id.scaffold_mainframe_error_container_id);
            LayoutInflater.from(getContext()).inflate(
                    errorLayout == -1 ? R.layout.scaffold_web_error_page : errorLayout, container, true);
            View clickView = clickViewId == -1 ? container : container.findViewById(clickViewId);
            clickView.setOnClickListener(v -> {
                hideError();
                webView.reload();
            });
            addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            errorView = container;
        }
        errorView.setVisibility(VISIBLE);
        errorView.bringToFront();
    }

    public void hideError() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
}
