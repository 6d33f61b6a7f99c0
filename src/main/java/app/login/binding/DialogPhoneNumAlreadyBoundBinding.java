/*
 * Binds the views of the phone-number-already-bound dialog: two text views and two plain views
 * under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_phone_num_already_bound and passes it to bind. bind finds each id among the
 * root's descendants and throws on the first one absent. It then hands the results to the
 * constructor, which stores them in final fields.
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
 * Login 模块 dialog_phone_num_already_bound.xml 的 ViewBinding
 */
public final class DialogPhoneNumAlreadyBoundBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView useAnotherPhoneText;

    /**
     * Found under id view; typed as View, so it offers only View methods.
     */
    @NonNull
    public final View divider;

    /**
     * Found under id view_bg, also as a plain View.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Argument order must match the call in bind, because two TextView and two View parameters
     * would accept each other's views without a compile error.
     */
    public DialogPhoneNumAlreadyBoundBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView messageText,
            @NonNull TextView useAnotherPhoneText,
            @NonNull View divider,
            @NonNull View backgroundView) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.useAnotherPhoneText = useAnotherPhoneText;
        this.divider = divider;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhoneNumAlreadyBoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoneNumAlreadyBoundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the layout root, not parent, is returned; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_phone_num_already_bound, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhoneNumAlreadyBoundBinding bind(@NonNull View rootView) {
        int id;

        // Ids are resolved in order: msgTV, tv_use_another_phone_num, view and view_bg. The first
        // one missing throws with its resource name, and a view of another type throws
        // ClassCastException at the assignment.
        id = R.id.msgTV;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_use_another_phone_num;
        TextView useAnotherPhoneText = ViewBindings.findChildViewById(rootView, id);
        if (useAnotherPhoneText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view_bg;
        View backgroundView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is
        // thrown.
        return new DialogPhoneNumAlreadyBoundBinding(
                (ConstraintLayout) rootView,
                messageText,
                useAnotherPhoneText,
                divider,
                backgroundView);
    }
}
