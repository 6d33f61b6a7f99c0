/*
 * Exposes the child views of the R.layout.activity_verification_code layout as public final
 * fields. Both inflate overloads inflate that layout and return bind's result, and bind can also
 * wrap an existing tree. bind requires nine children, checked one by one in a fixed order, and a
 * root that is a ConstraintLayout. It throws on the first failure, so a returned instance never
 * has a missing view.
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

public final class VerificationCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVerificationCodeError;

    @NonNull
    public final View view11;

    public VerificationCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etVerificationCode, @NonNull ImageView ivClearText,
            @NonNull TextView textView10, @NonNull Toolbar toolbar, @NonNull TextView tvCountDown,
            @NonNull TextView tvFinish, @NonNull TextView tvTip,
            @NonNull TextView tvVerificationCodeError, @NonNull View view11) {
        this.rootView = rootView;
        this.etVerificationCode = etVerificationCode;
        this.ivClearText = ivClearText;
        this.textView10 = textView10;
        this.toolbar = toolbar;
        this.tvCountDown = tvCountDown;
        this.tvFinish = tvFinish;
        this.tvTip = tvTip;
        this.tvVerificationCodeError = tvVerificationCodeError;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root rather than parent because attachToRoot is false, and
        // bind depends on receiving that root.
        View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
        if (attachToParent) {
            // parent is required here: passing attachToParent true with a null parent throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationCodeBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // id is reassigned before every lookup, so the block can exit by break carrying the id of
        // the child that was not found. The throw after the block is reachable only that way.
        missingId: {
            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            // R.id.iv_clear_text, R.id.toolbar and R.id.view11 are also used by PhoneNumBinding.
            // Each lookup only searches rootView's descendants, so matches never come from another
            // layout's tree.
            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_verification_code_error;
            TextView tvVerificationCodeError = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationCodeError == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // All nine children were found; the cast of rootView throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new VerificationCodeBinding((ConstraintLayout) rootView, etVerificationCode,
                    ivClearText, textView10, toolbar, tvCountDown, tvFinish, tvTip,
                    tvVerificationCodeError, view11);
        }
        // The message carries the full resource name of the first absent id, e.g. one ending in
        // id/tv_count_down when the first four children were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
