/*
 * Binds the checkable_avatar_row layout. The inflate overloads build its tree, and bind resolves
 * twenty-seven required children beneath the top view in a fixed order, handing them with the top
 * view to the constructor. The lookups nest, so the first one that comes back null ends the search
 * and control drops to a single throw naming that id. The top view must be a LinearLayout and each
 * child must match its field's class, or a cast throws ClassCastException. After construction the
 * binding exposes only final references, one per view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

public final class CheckableAvatarRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * separator is typed as plain View, so any widget class under R.id.separator is accepted with
     * no cast.
     */
    public final View separator;
    public final BtnTextView leftButton;
    public final BtnTextView rightButton;
    /**
     * checkBox is an android.widget.CheckBox; bind does not touch its checked state, so it keeps
     * whatever the layout sets.
     */
    public final CheckBox checkBox;
    /**
     * container is an androidx ConstraintLayout filled from R.id.container_00d0, while
     * ImageListBinding reads a different container id.
     */
    public final ConstraintLayout container;
    /**
     * Both avatars are makeramen RoundedImageView instances; the cast in bind fails if the layout
     * puts a plain ImageView under either id.
     */
    public final RoundedImageView avatarLarge;
    public final RoundedImageView avatarSmall;
    /**
     * The three icon ids are the same R.id constants that ActionPanelBinding uses. Because lookups
     * search only beneath the view given to bind, each layout resolves its own copy.
     */
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    /**
     * rowNine is read from R.id.login_ll_agree rather than from a row_ id, and it is the ninth row
     * lookup in bind.
     */
    public final LinearLayout rowNine;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    /**
     * list is the only RecyclerView here; bind casts the view under R.id.list_0419 to it.
     */
    public final RecyclerView list;
    /**
     * labelTwo comes from R.id.tvName and labelFive from R.id.tv_user_agree_and_privacy; the other
     * three labels use label_ ids.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Takes every view already resolved and stores it unchanged; no argument is checked, so only
     * bind promises that none is null.
     */
    public CheckableAvatarRowBinding(LinearLayout rootLayout, View separator, BtnTextView leftButton, BtnTextView rightButton, CheckBox checkBox, ConstraintLayout container, RoundedImageView avatarLarge, RoundedImageView avatarSmall, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, RelativeLayout panelOne, RelativeLayout panelTwo, RecyclerView list, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.checkBox = checkBox;
        this.container = container;
        this.avatarLarge = avatarLarge;
        this.avatarSmall = avatarSmall;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.list = list;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Returns the same top view that was passed to bind, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach; the top view comes back
     * detached and without parent-derived layout params.
     */
    public static CheckableAvatarRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckableAvatarRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflater is told not to attach even when attachToRoot is true, so parent, if given,
        // only informs the layout params; the explicit addView below then attaches once.
        View view = inflater.inflate(R.layout.checkable_avatar_row, parent, false);
        // attachToRoot true with a null parent ends in NullPointerException at addView, so callers
        // asking for the attach must supply a parent.
        if (attachToRoot) {
            parent.addView(view);
        }
        // bind runs after any attach, so if a required child is missing, the view has already been
        // added to parent when the exception leaves this method.
        return bind(view);
    }

    public static CheckableAvatarRowBinding bind(View view) {
        // id tracks the view being sought; it is assigned before every lookup so that the throw at
        // the end can report whichever lookup failed first.
        int id;
        id = R.id.separator;
        // Lookup order is fixed: separator, the two buttons, the check box, container, avatars,
        // icons, rows, panels, list and labels. That order decides which id is reported when
        // several are missing.
        View separator = ViewBindings.findChildViewById(view, R.id.separator);
        if (separator != null) {
            id = R.id.left_button;
            BtnTextView leftButton = ((BtnTextView) ViewBindings.findChildViewById(view, R.id.left_button));
            if (leftButton != null) {
                id = R.id.right_button;
                BtnTextView rightButton = ((BtnTextView) ViewBindings.findChildViewById(view, R.id.right_button));
                if (rightButton != null) {
                    // With separator and both buttons found but no check_box, the nesting stops
                    // here with id equal to R.id.check_box, which the final message names.
                    id = R.id.check_box;
                    CheckBox checkBox = ((CheckBox) ViewBindings.findChildViewById(view, R.id.check_box));
                    if (checkBox != null) {
                        id = R.id.container_00d0;
                        ConstraintLayout container = ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_00d0));
                        if (container != null) {
                            // The large and small avatars are looked up back to back, so a layout
                            // missing both reports avatar_large.
                            id = R.id.avatar_large;
                            RoundedImageView avatarLarge = ((RoundedImageView) ViewBindings.findChildViewById(view, R.id.avatar_large));
                            if (avatarLarge != null) {
                                id = R.id.avatar_small;
                                RoundedImageView avatarSmall = ((RoundedImageView) ViewBindings.findChildViewById(view, R.id.avatar_small));
                                if (avatarSmall != null) {
                                    id = R.id.icon_first_01fb;
                                    ImageView iconFirst = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_first_01fb));
                                    if (iconFirst != null) {
                                        id = R.id.icon_second_01fc;
                                        ImageView iconSecond = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_second_01fc));
                                        if (iconSecond != null) {
                                            id = R.id.icon_third_0219;
                                            ImageView iconThird = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_third_0219));
                                            if (iconThird != null) {
                                                // The nine row lookups run in sequence after the
                                                // icons; a miss at row_five, say, leaves id as
                                                // R.id.row_five even if later rows are also missing.
                                                id = R.id.row_one;
                                                LinearLayout rowOne = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_one));
                                                if (rowOne != null) {
                                                    id = R.id.row_two;
                                                    LinearLayout rowTwo = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two));
                                                    if (rowTwo != null) {
                                                        id = R.id.row_three;
                                                        LinearLayout rowThree = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_three));
                                                        if (rowThree != null) {
                                                            id = R.id.row_four;
                                                            LinearLayout rowFour = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_four));
                                                            if (rowFour != null) {
                                                                id = R.id.row_five;
                                                                LinearLayout rowFive = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_five));
                                                                if (rowFive != null) {
                                                                    id = R.id.row_six;
                                                                    LinearLayout rowSix = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_six));
                                                                    if (rowSix != null) {
                                                                        id = R.id.row_seven;
                                                                        LinearLayout rowSeven = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_seven));
                                                                        if (rowSeven != null) {
                                                                            id = R.id.row_eight;
                                                                            LinearLayout rowEight = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_eight));
                                                                            if (rowEight != null) {
                                                                                // Here the id is login_ll_agree, so a missing
                                                                                // rowNine is reported under that name, not under a
                                                                                // row_ name.
                                                                                id = R.id.login_ll_agree;
                                                                                LinearLayout rowNine = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.login_ll_agree));
                                                                                if (rowNine != null) {
                                                                                    id = R.id.panel_03e8;
                                                                                    RelativeLayout panelOne = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.panel_03e8));
                                                                                    if (panelOne != null) {
                                                                                        id = R.id.panel_two;
                                                                                        RelativeLayout panelTwo = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.panel_two));
                                                                                        if (panelTwo != null) {
                                                                                            // list is only cast to RecyclerView here; no adapter
                                                                                            // or layout manager is set in this method.
                                                                                            id = R.id.list_0419;
                                                                                            RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, R.id.list_0419));
                                                                                            if (list != null) {
                                                                                                id = R.id.label_one_051f;
                                                                                                TextView labelOne = ((TextView) ViewBindings.findChildViewById(view, R.id.label_one_051f));
                                                                                                if (labelOne != null) {
                                                                                                    id = R.id.tvName;
                                                                                                    TextView labelTwo = ((TextView) ViewBindings.findChildViewById(view, R.id.tvName));
                                                                                                    if (labelTwo != null) {
                                                                                                        // The last three labels are checked in this order:
                                                                                                        // label_three_052d, label_four_0539, then
                                                                                                        // tv_user_agree_and_privacy.
                                                                                                        id = R.id.label_three_052d;
                                                                                                        TextView labelThree = ((TextView) ViewBindings.findChildViewById(view, R.id.label_three_052d));
                                                                                                        if (labelThree != null) {
                                                                                                            id = R.id.label_four_0539;
                                                                                                            TextView labelFour = ((TextView) ViewBindings.findChildViewById(view, R.id.label_four_0539));
                                                                                                            if (labelFour != null) {
                                                                                                                id = R.id.tv_user_agree_and_privacy;
                                                                                                                TextView labelFive = ((TextView) ViewBindings.findChildViewById(view, R.id.tv_user_agree_and_privacy));
                                                                                                                if (labelFive != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // succeed. The top view is cast to LinearLayout
                                                                                                                    // here, so a different root class throws
                                                                                                                    // ClassCastException after all children were found.
                                                                                                                    return new CheckableAvatarRowBinding((LinearLayout) view, separator, leftButton, rightButton, checkBox, container, avatarLarge, avatarSmall, iconFirst, iconSecond, iconThird, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, panelOne, panelTwo, list, labelOne, labelTwo, labelThree, labelFour, labelFive);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its package:type/entry name so the message is readable; the
        // exception is a NullPointerException even though no null was dereferenced.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
