/*
 * Binds the web_toolbar layout, a LinearLayout root holding a Toolbar and a ScaffoldWebView. The
 * inflate overloads create the tree from R.layout.web_toolbar and hand the root to bind. bind
 * looks up both children by ID in order and throws, naming the first missing ID, if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

import top.lormeren.web.ScaffoldWebView;

public final class WebToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Looked up under R.id.webView, which the web_page binding reads as a FrameLayout. Here the
     * view must be a ScaffoldWebView.
     */
    @NonNull
    public final ScaffoldWebView webView;

    public WebToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ScaffoldWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to the parent only after inflating without attachment, so a non-null parent is
     * required when attachToParent is true.
     */
    @NonNull
    public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id holds the toolbar ID until that view is found, then the webView ID, so a break
        // reports whichever lookup failed first.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            ScaffoldWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the web_toolbar root is not a LinearLayout.
            return new WebToolbarBinding((LinearLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
