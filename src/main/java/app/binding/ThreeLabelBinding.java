/*
 * Binds R.layout.three_label, a ConstraintLayout root with three required TextViews found under
 * dialog_tv_agree_continue, dialog_tv_agree_rule and dialog_tv_agree_title. The inflate overloads
 * create the tree, and bind looks the ids up in that order. bind throws a NullPointerException
 * that names the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for a layout with three labels.
 */
public final class ThreeLabelBinding implements ViewBinding {
    /** Bound root view. */
    public final ConstraintLayout root;

    /**
     * Parameter order follows bind's lookups: labelOne gets the continue id, labelTwo the rule id
     * and labelThree the title id.
     */
    public ThreeLabelBinding(ConstraintLayout root, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ThreeLabelBinding inflate(LayoutInflater inflater) {
        return ThreeLabelBinding.inflate(inflater, null, false);
    }

    public static ThreeLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.three_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeLabelBinding bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.dialog_tv_agree_continue;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.dialog_tv_agree_rule;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.dialog_tv_agree_title;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            return new ThreeLabelBinding((ConstraintLayout) rootView, labelOne, labelTwo, labelThree);
        }
        // If only dialog_tv_agree_rule is absent, the first lookup succeeds and the second breaks,
        // so the message names the rule id and the title id is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;
}
