package app.web2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import top.lormeren.web.ScaffoldWebView;

/**
 * View binding for a ConstraintLayout root holding a title TextView and a ScaffoldWebView; all
 * three must be non-null.
 */
public final class ScaffoldWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ScaffoldWebView webView;

    public ScaffoldWebBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView titleView,
                              @NonNull ScaffoldWebView webView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * The root is the ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
