/*
 * Binds the map_search layout to typed, final references to twenty-six required views under a
 * ConstraintLayout root. Three of those views are themselves wrapped in nested DetailInfoBinding2
 * bindings. The inflate overloads build the tree from R.layout.map_search and pass the root to
 * bind. bind checks each ID in a fixed order, builds each nested binding as soon as its container
 * view is found, and throws with the name of the first ID it cannot find. Resources and the
 * MapView class here come from different packages than the other bindings use, so an ID with the
 * same name can resolve to a different view class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.mapsdk.MapView;
import com.lihang.ShadowLayout;
import com.welmero.tmap.R;
import com.welmero.tmap.view.searchpanelview.SearchPanelView;

public final class MapSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowLayout shadowPanel;

    /**
     * Holds the view with ID panel_layout, not an ID named after permissions.
     */
    @NonNull
    public final ConstraintLayout clPermission;

    @NonNull
    public final ShadowLayout shadowTop;

    @NonNull
    public final ShadowLayout shadowBottom;

    /**
     * Holds a nested binding built from the view found under item_first, so the fields inside it
     * refer to views within that item, not to this root's direct children.
     */
    @NonNull
    public final DetailInfoBinding2 itemFirst;

    @NonNull
    public final DetailInfoBinding2 itemSecond;

    @NonNull
    public final DetailInfoBinding2 itemThird;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final LinearLayout linearThree;

    @NonNull
    public final LinearLayout linearFour;

    @NonNull
    public final LinearLayout linearFive;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final SearchPanelView spvPath;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * Filled from label_three_060a, and the next field from label_four_060b. The field names say
     * nothing about which IDs they come from, so check bind before changing the layout.
     */
    @NonNull
    public final TextView tvPermissionDesc;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView labelFive;

    /**
     * Comes from the view with ID label_six.
     */
    @NonNull
    public final TextView tvStartNav;

    @NonNull
    public final TextView preferenceText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Typed as plain View, so any view class under divider_06b2 satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * The last three parameters are titleText, divider and preferenceText, an order that differs
     * from the field declarations. The call in bind follows the parameter order, so any change to
     * the parameters must reorder that call to match.
     */
    public MapSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowLayout shadowPanel, @NonNull ConstraintLayout clPermission,
            @NonNull ShadowLayout shadowTop, @NonNull ShadowLayout shadowBottom,
            @NonNull DetailInfoBinding2 itemFirst, @NonNull DetailInfoBinding2 itemSecond,
            @NonNull DetailInfoBinding2 itemThird, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
            @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
            @NonNull LinearLayout linearThree, @NonNull LinearLayout linearFour,
            @NonNull LinearLayout linearFive, @NonNull MapView mapView,
            @NonNull SearchPanelView spvPath, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
            @NonNull TextView labelFive, @NonNull TextView tvStartNav,
            @NonNull AppCompatTextView titleText, @NonNull View divider,
            @NonNull TextView preferenceText) {
        this.rootView = rootView;
        this.shadowPanel = shadowPanel;
        this.clPermission = clPermission;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.mapView = mapView;
        this.spvPath = spvPath;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionTitle = tvPermissionTitle;
        this.labelFive = labelFive;
        this.tvStartNav = tvStartNav;
        this.titleText = titleText;
        this.divider = divider;
        this.preferenceText = preferenceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root afterwards, so bind always receives the
     * layout's root. Parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID in id before searching, so a break leaves the first missing view's
     * ID there. Example: if icon_two is absent, the first seven views (including the three nested
     * items) have already been found and bound, id equals R.id.icon_two, and no later lookups run.
     */
    @NonNull
    public static MapSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.shadow_panel;
            ShadowLayout shadowPanel = ViewBindings.findChildViewById(rootView, id);
            if (shadowPanel == null) {
                break missingId;
            }

            id = R.id.panel_layout;
            ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
            if (clPermission == null) {
                break missingId;
            }

            id = R.id.shadow_top;
            ShadowLayout shadowTop = ViewBindings.findChildViewById(rootView, id);
            if (shadowTop == null) {
                break missingId;
            }

            id = R.id.shadow_bottom;
            ShadowLayout shadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (shadowBottom == null) {
                break missingId;
            }

            // The container is found as a plain View because it is only handed on to
            // DetailInfoBinding2.bind, not stored itself.
            id = R.id.item_first;
            View itemFirst = ViewBindings.findChildViewById(rootView, id);
            if (itemFirst == null) {
                break missingId;
            }
            // Runs before any later lookup, so any exception raised by the nested bind propagates
            // first. It can hide a view that is missing further down this method.
            DetailInfoBinding2 binditemFirst = DetailInfoBinding2.bind(itemFirst);

            id = R.id.item_second;
            View itemSecond = ViewBindings.findChildViewById(rootView, id);
            if (itemSecond == null) {
                break missingId;
            }
            DetailInfoBinding2 binditemSecond = DetailInfoBinding2.bind(itemSecond);

            id = R.id.item_third;
            View itemThird = ViewBindings.findChildViewById(rootView, id);
            if (itemThird == null) {
                break missingId;
            }
            DetailInfoBinding2 binditemThird = DetailInfoBinding2.bind(itemThird);

            id = R.id.icon_one;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.icon_two;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.icon_three;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.linear_one_028a;
            LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
            if (linearOne == null) {
                break missingId;
            }

            id = R.id.linear_two_02b4;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
                break missingId;
            }

            id = R.id.linear_three;
            LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
            if (linearThree == null) {
                break missingId;
            }

            id = R.id.linear_four;
            LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
            if (linearFour == null) {
                break missingId;
            }

            id = R.id.linear_five;
            LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
            if (linearFive == null) {
                break missingId;
            }

            id = R.id.map_view;
            // Here this ID must hold a com.galdetia.mapsdk MapView. Other bindings expect a com.amap
            // MapView under the same number, so each layout file decides the class.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The view under search_panel must be a SearchPanelView and is stored as spvPath.
            id = R.id.search_panel;
            SearchPanelView spvPath = ViewBindings.findChildViewById(rootView, id);
            if (spvPath == null) {
                break missingId;
            }

            id = R.id.label_one_04f9;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two_0516;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three_060a;
            TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.label_four_060b;
            TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            id = R.id.label_five_0533;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // tvStartNav is filled from the view with ID label_six.
            id = R.id.label_six;
            TextView tvStartNav = ViewBindings.findChildViewById(rootView, id);
            if (tvStartNav == null) {
                break missingId;
            }

            // Typed as AppCompatTextView, so a view under title_text_0674 of another TextView
            // class would not fit this field.
            id = R.id.title_text_0674;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider_06b2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.preference_text;
            TextView preferenceText = ViewBindings.findChildViewById(rootView, id);
            if (preferenceText == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups and the three nested binds succeed. The
            // cast fails with ClassCastException if the map_search root is not a ConstraintLayout.
            return new MapSearchBinding((ConstraintLayout) rootView, shadowPanel, clPermission,
                    shadowTop, shadowBottom, binditemFirst, binditemSecond, binditemThird, iconOne,
                    iconTwo, iconThree, linearOne, linearTwo, linearThree, linearFour, linearFive,
                    mapView, spvPath, labelOne, labelTwo, tvPermissionDesc, tvPermissionTitle, labelFive,
                    tvStartNav, titleText, divider, preferenceText);
        }
        // Only reached through a break. getResourceName gives a package:id/entry name for the ID
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported here at bind time, so no binding is ever returned with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
