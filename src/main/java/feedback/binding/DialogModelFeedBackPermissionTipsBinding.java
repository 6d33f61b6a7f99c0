/*
 * Binds the views of the feedback permission tips dialog layout into final typed fields. inflate
 * and inflateAttach inflate the layout and then defer to bind. bind finds nine child views by id
 * in a fixed order and hands them, with the root, to the constructor. If any lookup returns null,
 * bind stops there and throws an exception carrying the resource name of that id, so no partly
 * filled binding is returned.
 */
package feedback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.uikit.BtnTextView;
import com.quadato.feedback.R;

/**
 * Feedback模块的申请权限提示view
 */
public final class DialogModelFeedBackPermissionTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BtnTextView openPermissionButton;

    /**
     * Declared together, but bind looks up each of the three separately and the constructor
     * assigns them in the order space1, space2, space3.
     */
    @NonNull
    public final View space1,space2,space3;

    /**
     * The two images come from distinct ids. Which view lands in which field is decided by the
     * constructor's argument order, not by this declaration.
     */
    @NonNull
    public final AppCompatImageView closeImage,storageImage;

    /**
     * The constructor orders these differently from this grouping, with storagePermission between
     * permissionTipsTitle and storageTitle. Keep that positional order when adding or moving
     * views.
     */
    @NonNull
    public final AppCompatTextView permissionTipsTitle,storageTitle;

    @NonNull
    public final RelativeLayout storagePermission;

    /**
     * Stores views that bind has already located, without checking them. The three View and two
     * AppCompatImageView parameters sit next to others of the same type, so a swapped argument
     * would compile and silently bind the wrong view.
     */
    public DialogModelFeedBackPermissionTipsBinding(@NonNull ConstraintLayout rootLayout,
                                                    @NonNull BtnTextView openPermissionButton,
                                                    @NonNull View space1,
                                                    @NonNull View space2,
                                                    @NonNull View space3,
                                                    @NonNull AppCompatImageView closeImage,
                                                    @NonNull AppCompatImageView storageImage,
                                                    @NonNull AppCompatTextView permissionTipsTitle,
                                                    @NonNull RelativeLayout storagePermission,
                                                    @NonNull AppCompatTextView storageTitle) {
        this.rootLayout = rootLayout;
        this.openPermissionButton = openPermissionButton;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.closeImage = closeImage;
        this.storageImage = storageImage;
        this.permissionTipsTitle = permissionTipsTitle;
        this.storagePermission = storagePermission;
        this.storageTitle = storageTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogModelFeedBackPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflating with the parent gives the root layout params fitting that parent without attaching
     * it. addView attaches it only when requested, which needs a non-null parent, and bind then
     * fills the fields.
     */
    @NonNull
    public static DialogModelFeedBackPermissionTipsBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_model_feed_back_permission_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelFeedBackPermissionTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id still set to the failing id. Example: if iv_close is
        // missing, the button and three spacer lookups succeed, id becomes R.id.iv_close, and
        // control jumps past the return to the exception.
        missingId:
        {
            id = R.id.btn_open_permission;
            BtnTextView openPermissionButton = ViewBindings.findChildViewById(rootView, id);
            if (openPermissionButton == null) {
                break missingId;
            }

            id = R.id.dpace1;
            View space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.dpace2;
            View space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.dpace3;
            View space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_permission_storage;
            AppCompatImageView storageImage = ViewBindings.findChildViewById(rootView, id);
            if (storageImage == null) {
                break missingId;
            }

            id = R.id.permission_tips_title;
            AppCompatTextView permissionTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTipsTitle == null) {
                break missingId;
            }

            id = R.id.storage_permission;
            RelativeLayout storagePermission = ViewBindings.findChildViewById(rootView, id);
            if (storagePermission == null) {
                break missingId;
            }

            id = R.id.title_permission_storage;
            AppCompatTextView storageTitle = ViewBindings.findChildViewById(rootView, id);
            if (storageTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast requires the layout's top
            // view to be a ConstraintLayout.
            return new DialogModelFeedBackPermissionTipsBinding((ConstraintLayout) rootView,
                    openPermissionButton,
                    space1,
                    space2,
                    space3,
                    closeImage,
                    storageImage,
                    permissionTipsTitle,
                    storagePermission,
                    storageTitle);
        }
        // getResourceName converts the numeric id into a readable package:id/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
