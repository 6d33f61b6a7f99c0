/*
 * Binds the views of the bottom agreement dialog: four text views under a ConstraintLayout root.
 * inflate builds the tree from R.layout.login_dialog_agree_from_bottom and passes it to bind. bind
 * looks up each required id, throws on the first absent, and only then calls the constructor. Each
 * field is final, so a binding always points at the views of the tree it was built from.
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
 * Login 模块 login_dialog_agree_from_bottom.xml 的 ViewBinding
 */
public final class LoginDialogAgreeFromBottomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeContinueText;

    @NonNull
    public final TextView agreeRuleText;

    @NonNull
    public final TextView agreeTitleText;

    @NonNull
    public final TextView disagreeText;

    /**
     * All four text parameters share one type, so a swapped argument compiles; the order must
     * match the call in bind.
     */
    public LoginDialogAgreeFromBottomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView agreeContinueText,
            @NonNull TextView agreeRuleText,
            @NonNull TextView agreeTitleText,
            @NonNull TextView disagreeText) {
        this.rootView = rootView;
        this.agreeContinueText = agreeContinueText;
        this.agreeRuleText = agreeRuleText;
        this.agreeTitleText = agreeTitleText;
        this.disagreeText = disagreeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogAgreeFromBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogAgreeFromBottomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the dialog root while
        // taking layout params from parent.
        View root = inflater.inflate(R.layout.login_dialog_agree_from_bottom, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogAgreeFromBottomBinding bind(@NonNull View rootView) {
        int id;

        // Ids are resolved in order: continue, rule, title, disagree. The first missing one throws
        // with its resource name, and a view of the wrong class throws ClassCastException at the
        // assignment.
        id = R.id.dialog_tv_agree_continue;
        TextView agreeContinueText = ViewBindings.findChildViewById(rootView, id);
        if (agreeContinueText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.dialog_tv_agree_rule;
        TextView agreeRuleText = ViewBindings.findChildViewById(rootView, id);
        if (agreeRuleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.dialog_tv_agree_title;
        TextView agreeTitleText = ViewBindings.findChildViewById(rootView, id);
        if (agreeTitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.dialog_tv_disagree;
        TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
        if (disagreeText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting rootView throws ClassCastException unless the layout root is a ConstraintLayout.
        return new LoginDialogAgreeFromBottomBinding(
                (ConstraintLayout) rootView,
                agreeContinueText,
                agreeRuleText,
                agreeTitleText,
                disagreeText);
    }
}
