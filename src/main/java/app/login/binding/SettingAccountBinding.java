/*
 * Binds the R.layout.activity_setting_account layout to a fixed set of typed view references. Both
 * inflate overloads end in bind, which walks thirteen required ids in order. bind stops at the
 * first id that has no matching descendant and reports it; otherwise it passes all views, plus the
 * root cast to ConstraintLayout, to the constructor. Fields are public and final, so callers read
 * views directly and the set never changes after construction.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

/**
 * Instances hold references only: they add no listeners and change no views, so any behaviour must
 * be wired by the code that obtains the binding.
 */
public final class SettingAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found among the root's descendants, distinct from rootView even
     * though both share the type.
     */
    @NonNull
    public final ConstraintLayout constraintSetAccountName;

    @NonNull
    public final EditText editSetAccountNickname;

    @NonNull
    public final ImageView imageSetAccountBack;

    @NonNull
    public final ImageView imageSetAccountHeader;

    @NonNull
    public final LinearLayout llSetAccountHeader;

    @NonNull
    public final LinearLayout loginLlWaitView;

    @NonNull
    public final TextView tvSetAccountFinish;

    @NonNull
    public final TextView tvSetAccountInfoTitle;

    @NonNull
    public final TextView tvSetAccountLoginTip;

    @NonNull
    public final TextView tvSetAccountNicknameTitle;

    @NonNull
    public final View viewSetAccountLineOne;

    @NonNull
    public final View viewSetAccountLineTwo;

    @NonNull
    public final View viewSetAccountTop;

    /**
     * Stores the arguments as given, with no null checks, so the non-null guarantee on the fields
     * holds only for instances produced by bind.
     */
    public SettingAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintSetAccountName,
            @NonNull EditText editSetAccountNickname, @NonNull ImageView imageSetAccountBack,
            @NonNull ImageView imageSetAccountHeader, @NonNull LinearLayout llSetAccountHeader,
            @NonNull LinearLayout loginLlWaitView, @NonNull TextView tvSetAccountFinish,
            @NonNull TextView tvSetAccountInfoTitle, @NonNull TextView tvSetAccountLoginTip,
            @NonNull TextView tvSetAccountNicknameTitle, @NonNull View viewSetAccountLineOne,
            @NonNull View viewSetAccountLineTwo, @NonNull View viewSetAccountTop) {
        this.rootView = rootView;
        this.constraintSetAccountName = constraintSetAccountName;
        this.editSetAccountNickname = editSetAccountNickname;
        this.imageSetAccountBack = imageSetAccountBack;
        this.imageSetAccountHeader = imageSetAccountHeader;
        this.llSetAccountHeader = llSetAccountHeader;
        this.loginLlWaitView = loginLlWaitView;
        this.tvSetAccountFinish = tvSetAccountFinish;
        this.tvSetAccountInfoTitle = tvSetAccountInfoTitle;
        this.tvSetAccountLoginTip = tvSetAccountLoginTip;
        this.tvSetAccountNicknameTitle = tvSetAccountNicknameTitle;
        this.viewSetAccountLineOne = viewSetAccountLineOne;
        this.viewSetAccountLineTwo = viewSetAccountLineTwo;
        this.viewSetAccountTop = viewSetAccountTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching. The root's
        // layout width and height attributes then have no container to produce LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false regardless of attachToParent, so inflate returns the
        // layout root instead of parent. A non-null parent still lets the root's layout attributes
        // become LayoutParams.
        View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
        if (attachToParent) {
            // Attaching here puts the root into parent while root remains the value passed to
            // bind. parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAccountBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // The labeled block is a single exit: any failed check breaks to the code after it with id
        // set, while success returns from inside, so the throw below runs only on failure. With
        // thirteen checks, the reported id is the first absent one in the order listed, e.g.
        // R.id.image_set_account_back if the first two were found.
        missingId: {
            id = R.id.constraint_set_account_name;
            ConstraintLayout constraintSetAccountName = ViewBindings.findChildViewById(rootView, id);
            if (constraintSetAccountName == null) {
                break missingId;
            }

            id = R.id.edit_set_account_nickname;
            EditText editSetAccountNickname = ViewBindings.findChildViewById(rootView, id);
            if (editSetAccountNickname == null) {
                break missingId;
            }

            id = R.id.image_set_account_back;
            ImageView imageSetAccountBack = ViewBindings.findChildViewById(rootView, id);
            if (imageSetAccountBack == null) {
                break missingId;
            }

            id = R.id.image_set_account_header;
            ImageView imageSetAccountHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageSetAccountHeader == null) {
                break missingId;
            }

            id = R.id.ll_set_account_header;
            LinearLayout llSetAccountHeader = ViewBindings.findChildViewById(rootView, id);
            if (llSetAccountHeader == null) {
                break missingId;
            }

            id = R.id.login_ll_wait_view;
            LinearLayout loginLlWaitView = ViewBindings.findChildViewById(rootView, id);
            if (loginLlWaitView == null) {
                break missingId;
            }

            id = R.id.tv_set_account_finish;
            TextView tvSetAccountFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAccountFinish == null) {
                break missingId;
            }

            id = R.id.tv_set_account_info_title;
            TextView tvSetAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAccountInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_account_login_tip;
            TextView tvSetAccountLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAccountLoginTip == null) {
                break missingId;
            }

            id = R.id.tv_set_account_nickname_title;
            TextView tvSetAccountNicknameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAccountNicknameTitle == null) {
                break missingId;
            }

            id = R.id.view_set_account_line_one;
            View viewSetAccountLineOne = ViewBindings.findChildViewById(rootView, id);
            if (viewSetAccountLineOne == null) {
                break missingId;
            }

            id = R.id.view_set_account_line_two;
            View viewSetAccountLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewSetAccountLineTwo == null) {
                break missingId;
            }

            id = R.id.view_set_account_top;
            View viewSetAccountTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSetAccountTop == null) {
                break missingId;
            }

            // All thirteen children were found. Arguments must follow the constructor's parameter
            // order, because several neighbouring parameters share a type (TextView, View) and a
            // swap would still compile.
            return new SettingAccountBinding((ConstraintLayout) rootView, constraintSetAccountName,
                    editSetAccountNickname, imageSetAccountBack, imageSetAccountHeader,
                    llSetAccountHeader, loginLlWaitView, tvSetAccountFinish, tvSetAccountInfoTitle,
                    tvSetAccountLoginTip, tvSetAccountNicknameTitle, viewSetAccountLineOne,
                    viewSetAccountLineTwo, viewSetAccountTop);
        }
        // getResources on rootView resolves the failed id to its full name for the message. This
        // runs only after a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
