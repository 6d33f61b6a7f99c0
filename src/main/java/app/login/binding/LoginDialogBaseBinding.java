/*
 * Binds the views of the base login dialog: a LinearLayout row and four text views under a
 * ConstraintLayout root. inflate builds the tree from R.layout.login_dialog_base and passes it to
 * bind. bind looks up each id among the root's descendants, throws on the first one absent, and
 * then calls the constructor. The constructor stores every view in a final field.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

/**
 * Login 模块 login_dialog_base.xml 的 ViewBinding
 */
public final class LoginDialogBaseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under id ll_dialog_bottom_button; if that view is not a LinearLayout, bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView tipDetailText;

    @NonNull
    public final TextView tipTitleText;

    /**
     * leftText, rightText, tipDetailText and tipTitleText share one type, so their order must
     * match the call in bind or views end up in the wrong fields.
     */
    public LoginDialogBaseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomButtons,
            @NonNull TextView leftText,
            @NonNull TextView rightText,
            @NonNull TextView tipDetailText,
            @NonNull TextView tipTitleText) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.leftText = leftText;
        this.rightText = rightText;
        this.tipDetailText = tipDetailText;
        this.tipTitleText = tipTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params; attach it later to give it some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the dialog root and not parent.
        View root = inflater.inflate(R.layout.login_dialog_base, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogBaseBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in a fixed order, and the first missing id throws with its resource name, so
        // the ids after it go unchecked.
        id = R.id.ll_dialog_bottom_button;
        LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtons == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_left;
        TextView leftText = ViewBindings.findChildViewById(rootView, id);
        if (leftText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_right;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_tip_detail;
        TextView tipDetailText = ViewBindings.findChildViewById(rootView, id);
        if (tipDetailText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_tip_title;
        TextView tipTitleText = ViewBindings.findChildViewById(rootView, id);
        if (tipTitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new LoginDialogBaseBinding(
                (ConstraintLayout) rootView,
                bottomButtons,
                leftText,
                rightText,
                tipDetailText,
                tipTitleText);
    }
}
