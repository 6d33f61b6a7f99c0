/*
 * Binds R.layout.settings2: a back button, a text input with a clear button, an icon, several row,
 * panel and section containers, a RecyclerView, two switches and five labels, all held in final
 * fields beside the LinearLayout root. inflate creates the tree, and bind resolves twenty required
 * children in a fixed order, throwing a NullPointerException that names the first absent id.
 * Several ids are shared with other bindings, such as row1, llContent, panel_03e8, list_0418 and
 * three label ids with ContentListBinding2, so their view types must agree across those layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

/**
 * {@link android.view.View} binding properties for the settings layout.
 */
public final class SettingsBinding2 implements ViewBinding {
    /** Bound root view. */
    public final LinearLayout root;

    /**
     * Bound from R.id.back_button_0065. The view under that id must be an AppCompatImageView or a
     * subclass, or the assignment in bind throws a ClassCastException.
     */
    public final AppCompatImageView backButton;

    /**
     * Bound from R.id.input; any EditText subclass under that id passes the cast.
     */
    public final EditText input;

    /**
     * Takes twenty-one parameters in a fixed order that bind's call mirrors. Many share a type:
     * six LinearLayouts counting root, three RelativeLayouts and five TextViews. A misordered
     * argument therefore still compiles but binds the wrong view.
     */
    public SettingsBinding2(
            LinearLayout root,
            AppCompatImageView backButton,
            EditText input,
            AppCompatImageView clearButton,
            ImageView icon,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            RelativeLayout panel,
            LinearLayout section1,
            LinearLayout section2,
            RelativeLayout row4,
            RelativeLayout row5,
            RecyclerView list,
            Switch toggleOne,
            Switch toggleTwo,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive
    ) {
        this.root = root;
        this.backButton = backButton;
        this.input = input;
        this.clearButton = clearButton;
        this.icon = icon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.panel = panel;
        this.section1 = section1;
        this.section2 = section2;
        this.row4 = row4;
        this.row5 = row5;
        this.list = list;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SettingsBinding2 inflate(LayoutInflater inflater) {
        return SettingsBinding2.inflate(inflater, null, false);
    }

    public static SettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root. Attaching is done by
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.settings2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding2 bind(View rootView) {
        // Remembers the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.back_button_0065;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.clear_button;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.icon_01ff;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // R.id.row1 is bound as a LinearLayout here and also in ContentListBinding2, where it
            // fills the header field.
            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            // ContentListBinding2 binds the same id, so the same name must hold a LinearLayout in
            // both layouts.
            id = R.id.llContent;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.panel_02a0;
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.section1;
            LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
            if (section1 == null) {
                break missingId;
            }

            id = R.id.section2;
            LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
            if (section2 == null) {
                break missingId;
            }

            // R.id.row_seven is stored in the row4 field; field names here do not follow the id
            // names.
            id = R.id.row_seven;
            RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            // Same id as ContentListBinding2's overlay, PullRefreshBinding's content and
            // TabPagerBinding2's container, each bound as a RelativeLayout.
            id = R.id.panel_03e8;
            RelativeLayout row5 = ViewBindings.findChildViewById(rootView, id);
            if (row5 == null) {
                break missingId;
            }

            // list_0418 is also ContentListBinding2's list. PullRefreshBinding and RecyclerBinding
            // use other list ids.
            id = R.id.list_0418;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The views under toggle_one and toggle_two must be android.widget.Switch or a
            // subclass to pass the cast.
            id = R.id.toggle_one;
            Switch toggleOne = ViewBindings.findChildViewById(rootView, id);
            if (toggleOne == null) {
                break missingId;
            }

            id = R.id.toggle_two;
            Switch toggleTwo = ViewBindings.findChildViewById(rootView, id);
            if (toggleTwo == null) {
                break missingId;
            }

            // The first three label ids match ContentListBinding2's textOne to textThree, so they
            // must be TextViews in both layouts.
            id = R.id.label_one_051a;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two_051d;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three_0528;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four_052f;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.label_five_0555;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // Argument order must match the constructor, so row_seven goes to row4 and panel_03e8
            // goes to row5.
            return new SettingsBinding2(
                    (LinearLayout) rootView,
                    backButton,
                    input,
                    clearButton,
                    icon,
                    row1,
                    row2,
                    row3,
                    panel,
                    section1,
                    section2,
                    row4,
                    row5,
                    list,
                    toggleOne,
                    toggleTwo,
                    labelOne,
                    labelTwo,
                    labelThree,
                    labelFour,
                    labelFive);
        }
        // Reached only by a break. For example, if every view up to section2 resolves but
        // row_seven does not, id is R.id.row_seven, the message names it, and no later id is
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Bound from R.id.clear_button.
     */
    public final AppCompatImageView clearButton;

    public final ImageView icon;

    public final LinearLayout row1;

    /** Variable binding target for {@code @+id/llContent}. */
    public final LinearLayout row2;

    public final LinearLayout row3;

    /**
     * Bound from R.id.panel_02a0, a different id from the panel_03e8 view held in row5.
     */
    public final RelativeLayout panel;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final RelativeLayout row4;

    public final RelativeLayout row5;

    public final RecyclerView list;

    public final Switch toggleOne;

    public final Switch toggleTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;
}
