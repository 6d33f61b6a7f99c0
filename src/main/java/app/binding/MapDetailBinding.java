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

/**
 * Typed references to twenty views of one layout, each confirmed non-null in bind. Changing a
 * field's type requires the view at that ID in this layout to have a matching class.
 */
public final class MapDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentCard;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayoutCompat llHeat;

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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind works from the layout's own root. Attaching
        // afterwards needs a non-null parent, or parent.addView throws NullPointerException.
        View root = inflater.inflate(2131492951, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and only the first missing view is reported. Views of the
     * wrong class fail earlier, with ClassCastException at assignment. rootView must be a
     * ConstraintLayout.
     */
    @NonNull
    public static MapDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = 2131296471;
            ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = 2131296779;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = 2131296907;
            // MapCardBinding reads this same ID as a plain LinearLayout. In this layout the view
            // at the ID must be usable as a LinearLayoutCompat.
            LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = 2131296956;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Lookups are not in ID order; this ID is smaller than the previous one. The order
            // only affects which missing view is named.
            id = 2131296916;
            LinearLayoutCompat optionsRow = ViewBindings.findChildViewById(rootView, id);
            if (optionsRow == null) {
                break missingId;
            }

            id = 2131296935;
            LinearLayoutCompat tabRow = ViewBindings.findChildViewById(rootView, id);
            if (tabRow == null) {
                break missingId;
            }

            id = 2131297042;
            // Must be com.amap.api.maps.MapView here. The same ID holds a different MapView class
            // in MapSearchBinding.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = 2131297230;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131297267;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131297552;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131297554;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131297560;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131297566;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = 2131297599;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = 2131297600;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = 2131297601;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = 2131297602;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = 2131297610;
            TextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = 2131297620;
            TextView textTen = ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            return new MapDetailBinding((ConstraintLayout) rootView, contentCard, imageIcon,
                    buttonBar, linearLayout, optionsRow, tabRow, mapView, backButton, headerLayout,
                    textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
                    textNine, textTen);
        }
        // Resources.NotFoundException replaces the intended error if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
