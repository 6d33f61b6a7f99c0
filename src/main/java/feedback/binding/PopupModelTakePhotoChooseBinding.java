/*
 * Binds the take-photo-or-choose popup layout, holding its three buttons and two text lines in
 * final fields. inflate and inflateAttach inflate the layout and then call bind. bind looks up the
 * five children by id in order and passes them, with the root, to the constructor. A missing child
 * makes bind throw an exception naming that id instead of returning a partial binding.
 */
package feedback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.feedback.R;

/**
 * Feedback模块，一个popup的view  popup_model_take_photo_choose
 */
public final class PopupModelTakePhotoChooseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button cameraPhotoButton;

    @NonNull
    public final Button takePhotoButton;

    @NonNull
    public final TextView lineOne;

    @NonNull
    public final TextView lineTwo;

    /**
     * Stores the views found by bind without checking them. Three Button and two TextView
     * parameters sit next to each other, so a swapped argument compiles and binds a button to the
     * wrong action.
     */
    public PopupModelTakePhotoChooseBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull Button cancelButton,
                                            @NonNull Button cameraPhotoButton,
                                            @NonNull Button takePhotoButton,
                                            @NonNull TextView lineOne,
                                            @NonNull TextView lineTwo) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.cameraPhotoButton = cameraPhotoButton;
        this.takePhotoButton = takePhotoButton;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupModelTakePhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets matching layout params. addView
     * attaches the root only when attachToParent is true, which needs a non-null parent, and bind
     * runs in either case.
     */
    @NonNull
    public static PopupModelTakePhotoChooseBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_model_take_photo_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupModelTakePhotoChooseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this block with id left at the failing id. Example: if
        // tv_line_one is absent, the three button lookups succeed, id becomes R.id.tv_line_one,
        // and control skips the return and reaches the exception.
        missingId:
        {
            id = R.id.popup_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.popup_from_camera_photo;
            Button cameraPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraPhotoButton == null) {
                break missingId;
            }

            id = R.id.popup_take_photo;
            Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.tv_line_one;
            TextView lineOne = ViewBindings.findChildViewById(rootView, id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.tv_line_two;
            TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineTwo == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The cast fails with a ClassCastException
            // if the popup's top view is not a ConstraintLayout.
            return new PopupModelTakePhotoChooseBinding((ConstraintLayout) rootView, cancelButton,
                    cameraPhotoButton, takePhotoButton, lineOne, lineTwo);
        }
        // getResourceName maps the numeric id to its package:id/entry name so the message names
        // the missing view. It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
