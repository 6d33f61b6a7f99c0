/*
 * Binds the views of the login-reset dialog layout: four text views and a line view under a
 * ConstraintLayout root. Callers either inflate, which builds the tree from
 * R.layout.dialog_login_reset and passes it to bind, or call bind on a tree they already hold.
 * bind looks up each required id in a fixed order and throws NullPointerException on the first one
 * absent, before any binding is built.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

/**
 * Login 模块 dialog_login_reset.xml 的 ViewBinding
 */
public final class DialogLoginResetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDialogLoginResetLeft;

    @NonNull
    public final TextView tvDialogLoginResetMessage;

    @NonNull
    public final TextView tvDialogLoginResetRight;

    @NonNull
    public final TextView tvDialogLoginResetTitle;

    /**
     * Found under id view_login_reset_line_one and typed as plain View, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View lineOne;

    /**
     * Parameter names differ from field names, for example leftText goes to
     * tvDialogLoginResetLeft. Keep the argument order in step with the call in bind when changing
     * either one.
     */
    public DialogLoginResetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView leftText,
            @NonNull TextView messageText,
            @NonNull TextView rightText,
            @NonNull TextView titleText,
            @NonNull View lineOne) {
        this.rootView = rootView;
        this.tvDialogLoginResetLeft = leftText;
        this.tvDialogLoginResetMessage = messageText;
        this.tvDialogLoginResetRight = rightText;
        this.tvDialogLoginResetTitle = titleText;
        this.lineOne = lineOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the returned root stays detached and
        // takes layout params from whatever it is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginResetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, comes back for bind;
        // the parent is used only to build layout params.
        View root = inflater.inflate(R.layout.dialog_login_reset, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginResetBinding bind(@NonNull View rootView) {
        int id;

        // Each id is searched among the descendants of rootView; a missing view stops the method
        // here and names the resource, and a view of another class fails the assignment with
        // ClassCastException.
        id = R.id.tv_dialog_login_reset_left;
        TextView leftText = ViewBindings.findChildViewById(rootView, id);
        if (leftText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_login_reset_message;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_login_reset_right;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_dialog_login_reset_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view_login_reset_line_one;
        View lineOne = ViewBindings.findChildViewById(rootView, id);
        if (lineOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        return new DialogLoginResetBinding(
                (ConstraintLayout) rootView,
                leftText,
                messageText,
                rightText,
                titleText,
                lineOne);
    }
}
