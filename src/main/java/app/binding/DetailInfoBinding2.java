/*
 * Wraps an already inflated view whose root is a ConstraintLayout, giving typed access to a title,
 * an info bar and four labels. Unlike the other bindings in this package it has no inflate
 * overloads, so the caller obtains the tree and passes its root to bind. bind checks six required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for the detail info layout.
 */
public final class DetailInfoBinding2 implements ViewBinding {
    /** Bound root view. */
    public final ConstraintLayout root;

    /**
     * When built by bind, clResult and root are the same ConstraintLayout.
     */
    public DetailInfoBinding2(
            ConstraintLayout root,
            ConstraintLayout clResult,
            TextView titleText,
            LinearLayout infoBar,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour
    ) {
        this.root = root;
        this.clResult = clResult;
        this.titleText = titleText;
        this.infoBar = infoBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received, since bind passes that view as root.
        return root;
    }

    public static DetailInfoBinding2 bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException even when every child is present.
        ConstraintLayout root = (ConstraintLayout) rootView;

        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.title_text_062f;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.info_bar;
            LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
            if (infoBar == null) {
                break missingId;
            }

            id = R.id.label_one_0631;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two_0632;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three_0633;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four_0634;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The root view also serves as the clResult field.
            return new DetailInfoBinding2(
                    root, root, titleText, infoBar, labelOne, labelTwo, labelThree, labelFour);
        }
        // Reached only by a break. For example, if title_text_062f and info_bar resolve but
        // label_one_0631 does not, id still holds R.id.label_one_0631 and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout clResult;

    /**
     * Bound from R.id.title_text_062f; non-null whenever bind returned normally.
     */
    public final TextView titleText;

    public final LinearLayout infoBar;

    /**
     * labelOne to labelFour are bound from label_one_0631 through label_four_0634, in that order.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;
}
