/*
 * Binds the stroke_label layout: bind finds an ImageView and a StrokeTextView under a LinearLayout
 * root and keeps them in final fields, or throws if either id is missing. Only the three-argument
 * inflate exists, so callers pass null and false to get an unattached tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmero.tmap.R;
import com.welmero.tmap.view.StrokeTextView;

public final class StrokeLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final StrokeTextView label;

    public StrokeLabelBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull StrokeTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrokeLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout root is inflated unattached and added by hand afterwards, so bind always
        // receives the root rather than parent.
        View root = inflater.inflate(R.layout.stroke_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrokeLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            StrokeTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, and a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view error.
            return new StrokeLabelBinding((LinearLayout) rootView, icon, label);
        }
        // getResourceName yields the full "package:id/entry" form, so when label is missing the
        // message ends in id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
