/*
 * Wraps the view tree of the profile_header layout in one object whose final fields hold typed
 * references to its ConstraintLayout root and four required child views. Both inflate overloads
 * build the tree from R.layout.profile_header and hand its root to bind. bind looks up each child
 * by id, then either builds the binding or throws. Callers can also call bind directly on a tree
 * they already hold, provided its root is a ConstraintLayout containing every id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmero.tmap.R;
import com.sun.uikit.BtnTextView;
import com.quadato.login.ui.widget.UserHeader;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BtnTextView actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final UserHeader userHeader;

    public ProfileHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BtnTextView actionButton,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView subtitleText,
            @NonNull UserHeader userHeader) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.userHeader = userHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the parent supply LayoutParams while the call still
        // returns the layout root, which bind needs. parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. When a break leaves the block, id names the
        // first missing view in this order, and the throw below reports it.
        missingId: {
            id = R.id.action_btn;
            BtnTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.user_header;
            UserHeader userHeader = ViewBindings.findChildViewById(rootView, id);
            if (userHeader == null) {
                break missingId;
            }

            return new ProfileHeaderBinding(
                    (ConstraintLayout) rootView, actionButton, titleText, subtitleText, userHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
