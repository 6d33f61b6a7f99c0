/*
 * Wraps the action_panel layout in an object whose final fields point at its required child views,
 * so callers reach them without doing their own lookups. Either inflate overload builds the view
 * tree and passes its top view to bind. bind looks up the ten children in a fixed order, with one
 * nested null check each, and builds the binding only if every one is present. Otherwise it throws
 * a NullPointerException naming the first missing id. The top view itself must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

public final class ActionPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final BtnTextView actionButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    /**
     * rowOne is filled from R.id.row_two, rowTwo from R.id.row_three and rowThree from
     * R.id.row_eight, so these field names do not follow their id names.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final RelativeLayout panel;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * Stores the views as given without checking them; bind is what guarantees non-null arguments,
     * so a direct caller takes on that duty.
     */
    public ActionPanelBinding(LinearLayout rootLayout, BtnTextView actionButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, RelativeLayout panel, TextView labelOne, TextView labelTwo) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.panel = panel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the top view gets no layout params from a container and stays
     * detached.
     */
    public static ActionPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // False is passed here even when attachToRoot is true: a non-null parent still shapes the
        // layout params, and the attach is done by hand below. With attachToRoot true and a null
        // parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.action_panel, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionPanelBinding bind(View view) {
        int id;
        // Each step writes its id before the lookup, so when a lookup yields null, control falls
        // through to the throw with id naming that view. For example, with action_button found and
        // icon_first_01fb missing, id ends as R.id.icon_first_01fb.
        id = R.id.action_button;
        BtnTextView actionButton = ((BtnTextView) ViewBindings.findChildViewById(view, R.id.action_button));
        if (actionButton != null) {
            id = R.id.icon_first_01fb;
            ImageView iconOne = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_first_01fb));
            if (iconOne != null) {
                id = R.id.icon_second_01fc;
                ImageView iconTwo = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_second_01fc));
                if (iconTwo != null) {
                    id = R.id.icon_third_0219;
                    ImageView iconThird = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_third_0219));
                    if (iconThird != null) {
                        id = R.id.row_two;
                        LinearLayout rowOne = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two));
                        if (rowOne != null) {
                            id = R.id.row_three;
                            LinearLayout rowTwo = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_three));
                            if (rowTwo != null) {
                                id = R.id.row_eight;
                                LinearLayout rowThree = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_eight));
                                if (rowThree != null) {
                                    id = R.id.panel_03e8;
                                    RelativeLayout panel = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.panel_03e8));
                                    if (panel != null) {
                                        id = R.id.label_one_051f;
                                        TextView labelOne = ((TextView) ViewBindings.findChildViewById(view, R.id.label_one_051f));
                                        if (labelOne != null) {
                                            id = R.id.text_five_0534;
                                            TextView labelTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.text_five_0534));
                                            if (labelTwo != null) {
                                                // A found child of the wrong class fails earlier, at
                                                // its own cast, with ClassCastException; here the
                                                // top view must be a LinearLayout.
                                                return new ActionPanelBinding((LinearLayout) view, actionButton, iconOne, iconTwo, iconThird, rowOne, rowTwo, rowThree, panel, labelOne, labelTwo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message ends with the full
        // name of the missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
