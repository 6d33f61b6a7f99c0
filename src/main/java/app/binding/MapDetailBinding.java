/*
 * Wraps the map_detail layout in typed, final references to its nineteen required child views plus
 * its ConstraintLayout root. The inflate overloads create the tree from R.layout.map_detail and
 * pass it to bind. bind looks up each child by ID in a fixed order, stops at the first one it
 * cannot find and throws with that ID's name. Several fields are filled from IDs whose names
 * differ from the field names, so the mapping in bind, not the field name, tells which view each
 * field holds. It shares some IDs with the map_card binding, and the class used for each is
 * decided by the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.quadato.ad.R;

public final class MapDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentCard;

    @NonNull
    public final ImageView imageIcon;

    /**
     * Comes from ID linear_one_028b, which the map_card binding reads as a plain LinearLayout.
     * Here the map_detail layout must declare a LinearLayoutCompat under that ID.
     */
    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Holds the view with ID options_row, passed to the constructor as optionsRow.
     */
    @NonNull
    public final LinearLayoutCompat llHeat;

    /**
     * Holds the view with ID tab_row, passed to the constructor as tabRow.
     */
    @NonNull
    public final LinearLayoutCompat llSpeed;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    /**
     * Takes the views in the same order bind finds them and assigns them without checks, so a
     * direct caller must supply non-null views of the right kinds.
     */
    public MapDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentCard, @NonNull ImageView imageIcon,
            @NonNull LinearLayoutCompat buttonBar, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayoutCompat optionsRow, @NonNull LinearLayoutCompat tabRow,
            @NonNull MapView mapView, @NonNull AppCompatImageButton backButton,
            @NonNull RelativeLayout headerLayout, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
            @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.imageIcon = imageIcon;
        this.buttonBar = buttonBar;
        this.linearLayout = linearLayout;
        this.llHeat = optionsRow;
        this.llSpeed = tabRow;
        this.mapView = mapView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root to the parent itself, so the binding
     * is always built from the layout's root. A non-null parent is required when attachToParent is
     * true.
     */
    @NonNull
    public static MapDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its ID to id first, so the break leaves id pointing at the first missing
     * view. Example: if only header_layout were absent, the first eight lookups succeed, id ends
     * as R.id.header_layout, and the message names that ID.
     */
    @NonNull
    public static MapDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.content_card;
            // The lookup yields null when no view has this ID, and each null check turns that into
            // an exit from the labelled block.
            ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.linear_one_028b;
            LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.options_row;
            LinearLayoutCompat optionsRow = ViewBindings.findChildViewById(rootView, id);
            if (optionsRow == null) {
                break missingId;
            }

            id = R.id.tab_row;
            LinearLayoutCompat tabRow = ViewBindings.findChildViewById(rootView, id);
            if (tabRow == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.back_button_03ce;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.text_one_0510;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two_0512;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // textThree comes from text_three_0518, while the next field, textFour, comes from
            // text_three_051e. That second ID is the one the map_card binding uses for its own
            // textThree.
            id = R.id.text_three_0518;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_three_051e;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.text_five_053f;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.text_six_0540;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.text_seven_0541;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.text_eight_0542;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            // textNine comes from text_six_054a, the same ID the map_card binding reads as its
            // textSeven.
            id = R.id.text_six_054a;
            TextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = R.id.text_ten_0554;
            TextView textTen = ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            // Reached only when all nineteen views exist. The cast throws ClassCastException if
            // the map_detail root is not a ConstraintLayout.
            return new MapDetailBinding((ConstraintLayout) rootView, contentCard, imageIcon,
                    buttonBar, linearLayout, optionsRow, tabRow, mapView, backButton, headerLayout,
                    textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
                    textNine, textTen);
        }
        // Only reached through a break. getResourceName turns the numeric ID into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as an exception at bind time, so callers never receive a
        // binding with an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
