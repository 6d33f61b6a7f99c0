/*
 * Binds a permission description view that is already inflated and exposes its image, description
 * text and title through final fields. It offers bind but no inflate, so it is built from a view
 * inside another layout; ActivityModelFeedbackBinding.bind calls it with that screen's
 * view_request_permission view. bind looks up three children in order and throws an exception
 * naming the first one not found.
 */
package feedback.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.feedback.R;

/**
 * Feedback模块的权限描述view
 */
public final class PermissionDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView permissionDescImage;

    @NonNull
    public final AppCompatTextView permissionDescText,permissionTitle;

    /**
     * Stores the three children found by bind. Both text views share a type, so keep the argument
     * order of description text and then title.
     */
    public PermissionDescBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatImageView permissionDescImage,
                                 @NonNull AppCompatTextView permissionDescText,
                                 @NonNull AppCompatTextView permissionTitle) {
        this.rootLayout = rootLayout;
        this.permissionDescImage = permissionDescImage;
        this.permissionDescText = permissionDescText;
        this.permissionTitle = permissionTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }


    @NonNull
    public static PermissionDescBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id set to the missing view's id. For example, a missing
        // title gets past the image and description lookups and then reports tv_permission_title.
        missingId:
        {
            id = R.id.iv_permission_desc;
            AppCompatImageView permissionDescImage = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescImage == null) {
                break missingId;
            }

            id = R.id.tv_permission_desc;
            AppCompatTextView permissionDescText = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescText == null) {
                break missingId;
            }

            id = R.id.tv_permission_title;
            AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout, or the cast fails even when all three
            // children exist.
            return new PermissionDescBinding((ConstraintLayout) rootView, permissionDescImage,
                    permissionDescText,permissionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
