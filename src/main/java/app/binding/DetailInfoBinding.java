/*
 * Binds the detail_info layout: a LinearLayout top view holding a title button, a panel and six
 * TextViews. inflate builds the tree, attaching it to a parent only on request. bind resolves the
 * eight children in a nested, fixed order, building the binding once all are found and otherwise
 * throwing with the first missing id in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

public final class DetailInfoBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * titleButton must be a BtnTextView or a subclass of it for the cast in bind to pass.
     */
    public final BtnTextView titleButton;
    public final RelativeLayout panel;
    /**
     * textOne and textTwo come from R.id.label_one_051f and R.id.tvName, the same ids
     * CheckableAvatarRowBinding uses for its first two labels.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    /**
     * Assigns the nine references unchecked; callers outside bind must pass non-null views
     * themselves.
     */
    public DetailInfoBinding(LinearLayout rootLayout, BtnTextView titleButton, RelativeLayout panel, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
        this.rootLayout = rootLayout;
        this.titleButton = titleButton;
        this.panel = panel;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.detail_info, parent, false);
        // With attachToRoot true, parent must be non-null, since addView dereferences it.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailInfoBinding bind(View view) {
        int id;
        // Setting id before each lookup lets the final throw name the failing view. For example, a
        // layout lacking text_four_0530 but holding the five views checked before it yields a
        // message for text_four_0530.
        id = R.id.title_button;
        BtnTextView titleButton = ((BtnTextView) ViewBindings.findChildViewById(view, R.id.title_button));
        if (titleButton != null) {
            id = R.id.panel_03e8;
            RelativeLayout panel = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.panel_03e8));
            if (panel != null) {
                id = R.id.label_one_051f;
                TextView textOne = ((TextView) ViewBindings.findChildViewById(view, R.id.label_one_051f));
                if (textOne != null) {
                    id = R.id.tvName;
                    TextView textTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.tvName));
                    if (textTwo != null) {
                        id = R.id.text_three_052c;
                        TextView textThree = ((TextView) ViewBindings.findChildViewById(view, R.id.text_three_052c));
                        if (textThree != null) {
                            id = R.id.text_four_0530;
                            TextView textFour = ((TextView) ViewBindings.findChildViewById(view, R.id.text_four_0530));
                            if (textFour != null) {
                                id = R.id.text_five_0534;
                                TextView textFive = ((TextView) ViewBindings.findChildViewById(view, R.id.text_five_0534));
                                if (textFive != null) {
                                    id = R.id.text_six_054a;
                                    TextView textSix = ((TextView) ViewBindings.findChildViewById(view, R.id.text_six_054a));
                                    if (textSix != null) {
                                        // The top view is cast to LinearLayout only after every
                                        // child is found.
                                        return new DetailInfoBinding((LinearLayout) view, titleButton, panel, textOne, textTwo, textThree, textFour, textFive, textSix);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name lookup gives the readable package:type/entry form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
