/*
 * Holds direct references to the views of the map_card layout so callers can reach them without
 * looking each one up again. Both inflate overloads build the view tree from R.layout.map_card and
 * pass its root to bind. bind finds the thirteen required children by ID, in a fixed order, and
 * builds a binding only when every one of them exists. Otherwise it throws, naming the first
 * missing ID. The root must be a ConstraintLayout because bind casts it. All fields are final and
 * set once by the constructor, so a binding always points at the views that existed when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadato.ad.R;

public final class MapCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final LinearLayout linearOne;

    /**
     * Holds the view with ID linear_two_0298, which the constructor receives as linearTwo, so the
     * field name does not match the ID it comes from.
     */
    @NonNull
    public final LinearLayout llLocationHint;

    /**
     * This is the MapView class imported in this file, so the view with ID map_view in map_card
     * must be of that class or the assignment fails.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatImageButton backButton;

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

    /**
     * Found under R.id.text_six_054a, so renaming or re-ID-ing views in the layout must keep this
     * pairing or bind will report that ID as missing.
     */
    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    /**
     * Stores each argument as given and checks none of them, so only a binding built through bind
     * is sure to have every field found in the layout.
     */
    public MapCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView avatarImage, @NonNull LinearLayout linearOne,
            @NonNull LinearLayout linearTwo, @NonNull MapView mapView,
            @NonNull AppCompatImageButton backButton, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
            @NonNull TextView textEight) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.linearOne = linearOne;
        this.llLocationHint = linearTwo;
        this.mapView = mapView;
        this.backButton = backButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the top of the tree and the
     * view to attach or display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout_ attributes on the layout's
     * root are not turned into layout params until the caller adds the root somewhere.
     */
    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root afterwards, so bind receives the
     * layout's own root rather than the parent. When attachToParent is true, parent must be
     * non-null. The parent is still passed to the inflater so that it can build the root's layout
     * params.
     */
    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup the ID is written to id, so a break leaves id set to the view that was
     * not found. Example: if avatar_image and linear_one_028b are present but linear_two_0298 is
     * absent, the block exits with id equal to R.id.linear_two_0298, and the later lookups never
     * run.
     */
    @NonNull
    public static MapCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.avatar_image;
            // findChildViewById returns null instead of throwing when no matching view exists, and
            // that null is what sends control to the break.
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.linear_one_028b;
            LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
            if (linearOne == null) {
                break missingId;
            }

            id = R.id.linear_two_0298;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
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

            id = R.id.text_three_051e;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_four_0524;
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

            id = R.id.text_six_054a;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.text_eight_0551;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new MapCardBinding((ConstraintLayout) rootView, avatarImage, linearOne,
                    linearTwo, mapView, backButton, textOne, textTwo, textThree, textFour, textFive,
                    textSix, textSeven, textEight);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry so the message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means that a layout missing any required view fails at bind time, rather
        // than producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
