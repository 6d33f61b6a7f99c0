/*
 * Binds the image_list layout to typed references: a header ConstraintLayout, three icons, a
 * RecyclerView and three labels under a LinearLayout top view. bind resolves them in order and
 * fails on the first missing one. The constructor then stores them and also exposes container and
 * iconFirst a second time, under clPhoneInfo and ivBack. Those pairs refer to the same objects, so
 * a change made through either name shows on the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadato.ad.R;

public final class ImageListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ConstraintLayout container;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final RecyclerView list;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    /** The phone-info header (the container), which opens the fix details. */
    public final ConstraintLayout clPhoneInfo;
    /** The back icon (the first icon), which closes the list. */
    public final ImageView ivBack;

    /**
     * The constructor has nine parameters while the class holds eleven fields; the two extra
     * fields are filled from container and iconFirst, not from separate lookups.
     */
    public ImageListBinding(LinearLayout rootLayout, ConstraintLayout container, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, RecyclerView list, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.list = list;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        // After construction, clPhoneInfo == container and ivBack == iconFirst hold, so setting a
        // click listener through one name replaces a listener set through the other.
        this.clPhoneInfo = container;
        this.ivBack = iconFirst;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ImageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params, but the inflater never attaches; the attach happens only
     * through addView when requested, which needs a non-null parent.
     */
    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.image_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageListBinding bind(View view) {
        int id;
        // The ids here, such as container_00dd and icon_first_01c0, differ from the similarly
        // named ids used by the other bindings.
        id = R.id.container_00dd;
        ConstraintLayout container = ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_00dd));
        if (container != null) {
            id = R.id.icon_first_01c0;
            ImageView iconFirst = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_first_01c0));
            if (iconFirst != null) {
                id = R.id.icon_second_0222;
                ImageView iconSecond = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_second_0222));
                if (iconSecond != null) {
                    id = R.id.icon_third_024d;
                    ImageView iconThird = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_third_024d));
                    if (iconThird != null) {
                        // If container and all three icons are found but list_03d6 is not, id is
                        // R.id.list_03d6 when control reaches the throw.
                        id = R.id.list_03d6;
                        RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list_03d6));
                        if (list != null) {
                            id = R.id.label_one_0585;
                            TextView labelOne = ((TextView) ViewBindings.findChildViewById(view, R.id.label_one_0585));
                            if (labelOne != null) {
                                id = R.id.label_two_0586;
                                TextView labelTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.label_two_0586));
                                if (labelTwo != null) {
                                    id = R.id.label_three_066e;
                                    TextView labelThree = ((TextView) ViewBindings.findChildViewById(view, R.id.label_three_066e));
                                    if (labelThree != null) {
                                        // Passes container and iconFirst once; the constructor
                                        // derives the two alias fields from them.
                                        return new ImageListBinding((LinearLayout) view, container, iconFirst, iconSecond, iconThird, list, labelOne, labelTwo, labelThree);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the first id whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
