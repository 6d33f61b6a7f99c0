/*
 * Gives typed, non-null access to the child views of the R.layout.dialog_confirm_bind layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and hands them, with the root cast to ConstraintLayout, to
 * the constructor. A missing child makes bind throw instead of returning a partial object, so
 * every field of a returned instance refers to a real view inside the same tree.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class ConfirmBindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editConfirmBind;

    @NonNull
    public final ImageView imageConfirmBindEditClearConfirm;

    @NonNull
    public final TextView tvConfirmBindCancel;

    @NonNull
    public final TextView tvConfirmBindMessage;

    @NonNull
    public final TextView tvConfirmBindTitle;

    @NonNull
    public final TextView tvDialogConfirmBindConfirm;

    @NonNull
    public final View viewConfirmBindLineOne;

    @NonNull
    public final View viewConfirmBindLineTwo;

    public ConfirmBindBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editConfirmBind, @NonNull ImageView imageConfirmBindEditClearConfirm,
            @NonNull TextView tvConfirmBindCancel, @NonNull TextView tvConfirmBindMessage,
            @NonNull TextView tvConfirmBindTitle, @NonNull TextView tvDialogConfirmBindConfirm,
            @NonNull View viewConfirmBindLineOne, @NonNull View viewConfirmBindLineTwo) {
        this.rootView = rootView;
        this.editConfirmBind = editConfirmBind;
        this.imageConfirmBindEditClearConfirm = imageConfirmBindEditClearConfirm;
        this.tvConfirmBindCancel = tvConfirmBindCancel;
        this.tvConfirmBindMessage = tvConfirmBindMessage;
        this.tvConfirmBindTitle = tvConfirmBindTitle;
        this.tvDialogConfirmBindConfirm = tvDialogConfirmBindConfirm;
        this.viewConfirmBindLineOne = viewConfirmBindLineOne;
        this.viewConfirmBindLineTwo = viewConfirmBindLineTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, and bind must receive and cast that root. A non-null parent still supplies
        // the root's LayoutParams, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_confirm_bind, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so a caller asking to attach must pass a
            // non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmBindBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // Each id is stored before its lookup, so after a break the variable still names the view
        // that was not found. The checks follow field order, so if edit_confirm_bind and
        // tv_confirm_bind_title are both absent, only edit_confirm_bind is reported.
        missingId: {
            id = R.id.edit_confirm_bind;
            // The generic lookup takes its type from the target variable. A child that has this id
            // but is not an EditText therefore fails here with ClassCastException, not with the
            // missing-view error.
            EditText editConfirmBind = ViewBindings.findChildViewById(rootView, id);
            if (editConfirmBind == null) {
                break missingId;
            }

            id = R.id.image_confirm_bind_edit_clear_confirm;
            ImageView imageConfirmBindEditClearConfirm = ViewBindings.findChildViewById(rootView, id);
            if (imageConfirmBindEditClearConfirm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_bind_cancel;
            TextView tvConfirmBindCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBindCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm_bind_message;
            TextView tvConfirmBindMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBindMessage == null) {
                break missingId;
            }

            id = R.id.tv_confirm_bind_title;
            TextView tvConfirmBindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBindTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_confirm_bind_confirm;
            TextView tvDialogConfirmBindConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirmBindConfirm == null) {
                break missingId;
            }

            id = R.id.view_confirm_bind_line_one;
            View viewConfirmBindLineOne = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmBindLineOne == null) {
                break missingId;
            }

            id = R.id.view_confirm_bind_line_two;
            View viewConfirmBindLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmBindLineTwo == null) {
                break missingId;
            }

            return new ConfirmBindBinding((ConstraintLayout) rootView, editConfirmBind,
                    imageConfirmBindEditClearConfirm, tvConfirmBindCancel, tvConfirmBindMessage,
                    tvConfirmBindTitle, tvDialogConfirmBindConfirm, viewConfirmBindLineOne,
                    viewConfirmBindLineTwo);
        }
        // getResourceName yields the full package:type/entry name, so the message ends in id/
        // followed by the layout entry, e.g. id/tv_confirm_bind_cancel, instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
