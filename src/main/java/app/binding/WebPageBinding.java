/*
 * Provides typed, final access to the ten required child views of the web_page layout, whose root
 * is a RelativeLayout. The inflate overloads build the tree from R.layout.web_page and pass its
 * root to bind. bind checks each ID in order and builds the binding only if all of them exist.
 * Otherwise it throws with the readable name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Filled from the view with ID ivBack.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Filled from the view with ID tvTitle and typed as plain TextView, unlike headerText and
     * subtitleText, which must be AppCompatTextView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Looked up under R.id.webView but typed FrameLayout here. The web_toolbar binding expects a
     * ScaffoldWebView under that same ID, so each layout decides the class.
     */
    @NonNull
    public final FrameLayout webContainer;

    /**
     * Assigns the arguments without checks, so only bind guarantees every view came from the
     * layout.
     */
    public WebPageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView headerText, @NonNull ImageView backIcon,
            @NonNull ImageView actionIcon, @NonNull LinearLayoutCompat toolbarLayout,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView subtitleText, @NonNull TextView titleText,
            @NonNull View divider, @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.backIcon = backIcon;
        this.actionIcon = actionIcon;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself when asked, so bind always
     * receives the layout's root. A non-null parent is needed when attachToParent is true.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break leaves it at the first missing view. Example: if
     * tvTitle is absent, id ends as R.id.tvTitle after the first seven views are found.
     */
    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.header_text;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.content_layout_03eb;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_03f0;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider_069a;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.webView;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // Runs only when all ten views exist. The cast throws ClassCastException if the
            // web_page root is not a RelativeLayout.
            return new WebPageBinding((RelativeLayout) rootView, headerText, backIcon, actionIcon,
                    toolbarLayout, contentLayout, recyclerView, subtitleText, titleText, divider,
                    webContainer);
        }
        // Only reached through a break. getResourceName turns the numeric ID into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
