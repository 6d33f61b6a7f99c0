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

/**
 * Binding for a LinearLayout root with one button, one panel and six text views, all required.
 */
public final class DetailInfoBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final BtnTextView titleButton;
    public final RelativeLayout panel;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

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

    /**
     * If attachToRoot is true, parent must not be null, since it receives addView directly.
     */
    public static DetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflater gets the parent only for layout params. Attaching happens below, so the
        // returned view stays the layout root.
        View view = inflater.inflate(2131492925, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in declaration order, and the first null ends the chain. A found child of
     * another type, or a root that is not a LinearLayout, throws ClassCastException instead.
     */
    public static DetailInfoBinding bind(View view) {
        int id;
        id = 2131296404;
        BtnTextView titleButton = ((BtnTextView) ViewBindings.findChildViewById(view, 2131296404));
        if (titleButton != null) {
            id = 2131297256;
            RelativeLayout panel = ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297256));
            if (panel != null) {
                id = 2131297567;
                TextView textOne = ((TextView) ViewBindings.findChildViewById(view, 2131297567));
                if (textOne != null) {
                    // Generated R constant rather than a literal. The layout must still contain a
                    // TextView with this id.
                    id = R.id.tvName;
                    TextView textTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.tvName));
                    if (textTwo != null) {
                        id = 2131297580;
                        TextView textThree = ((TextView) ViewBindings.findChildViewById(view, 2131297580));
                        if (textThree != null) {
                            id = 2131297584;
                            TextView textFour = ((TextView) ViewBindings.findChildViewById(view, 2131297584));
                            if (textFour != null) {
                                id = 2131297588;
                                TextView textFive = ((TextView) ViewBindings.findChildViewById(view, 2131297588));
                                if (textFive != null) {
                                    id = 2131297610;
                                    TextView textSix = ((TextView) ViewBindings.findChildViewById(view, 2131297610));
                                    if (textSix != null) {
                                        // Reached only after all eight child lookups found a view.
                                        return new DetailInfoBinding((LinearLayout) view, titleButton, panel, textOne, textTwo, textThree, textFour, textFive, textSix);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup, so the message names the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
