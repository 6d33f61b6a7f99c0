/*
 * Resolves the child views of the R.layout.activity_phone_num layout into public final fields, so
 * callers reach them without id lookups. inflate creates the tree and delegates to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up ten children in a fixed order and calls
 * the constructor only when all are found. The root must be a ConstraintLayout because bind and
 * getRoot both use that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class PhoneNumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final TextView textView1;

    /**
     * The view with R.id.toolbar must be an androidx.appcompat.widget.Toolbar or a subclass;
     * otherwise bind fails with ClassCastException at its lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvInputTip;

    @NonNull
    public final TextView tvInputTitle;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOriginPhoneNumError;

    @NonNull
    public final View view11;

    @NonNull
    public final View view12;

    public PhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhoneNum,
            @NonNull ImageView ivClearText, @NonNull TextView textView1, @NonNull Toolbar toolbar,
            @NonNull TextView tvInputTip, @NonNull TextView tvInputTitle, @NonNull TextView tvNext,
            @NonNull TextView tvOriginPhoneNumError, @NonNull View view11,
            @NonNull View view12) {
        this.rootView = rootView;
        this.etPhoneNum = etPhoneNum;
        this.ivClearText = ivClearText;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.tvInputTip = tvInputTip;
        this.tvInputTitle = tvInputTitle;
        this.tvNext = tvNext;
        this.tvOriginPhoneNumError = tvOriginPhoneNumError;
        this.view11 = view11;
        this.view12 = view12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, already typed, so no cast is
        // needed when the layout root is passed on.
        return rootView;
    }

    @NonNull
    public static PhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_phone_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.et_phone_num;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_input_tip;
            TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTip == null) {
                break missingId;
            }

            id = R.id.tv_input_title;
            TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTitle == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_origin_phone_num_error;
            TextView tvOriginPhoneNumError = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPhoneNumError == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null. The root cast comes last and
            // throws ClassCastException if the layout root is another kind of ViewGroup.
            return new PhoneNumBinding((ConstraintLayout) rootView, etPhoneNum, ivClearText,
                    textView1, toolbar, tvInputTip, tvInputTitle, tvNext, tvOriginPhoneNumError,
                    view11, view12);
        }
        // On this failure path, id holds the first absent id in check order, e.g. R.id.tv_next
        // when etPhoneNum through tvInputTitle were found. Its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
