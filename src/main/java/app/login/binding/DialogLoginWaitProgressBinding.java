/*
 * Wraps the wait-progress dialog layout, which exposes only its ConstraintLayout root. inflate
 * builds the tree from R.layout.dialog_login_wait_progress, and bind checks the root and casts it.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.login.R;

/**
 * Login 模块 dialog_login_wait_progress.xml 的 ViewBinding
 */
public final class DialogLoginWaitProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public DialogLoginWaitProgressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginWaitProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginWaitProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, is returned for bind to
        // cast.
        View root = inflater.inflate(R.layout.dialog_login_wait_progress, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginWaitProgressBinding bind(@NonNull View rootView) {
        // No child ids are looked up, so the only check is on rootView itself; a null root fails
        // here with the message rootView instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException.
        return new DialogLoginWaitProgressBinding((ConstraintLayout) rootView);
    }
}
