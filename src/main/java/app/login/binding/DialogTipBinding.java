/*
 * Binds the views of the tip dialog: four text views and two plain views under a ConstraintLayout
 * root. inflate builds the tree from R.layout.dialog_tip and passes it to bind, and bind can also
 * be called on a tree already inflated. bind checks each required id in turn and stops with
 * NullPointerException on the first one absent. Only after every id is found does it build the
 * binding, so a returned binding never holds a null field.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

/**
 * Login 模块 dialog_tip.xml 的 ViewBinding
 */
public final class DialogTipBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView tvRight;

    /**
     * Found under id view10.
     */
    @NonNull
    public final View separatorLeft;

    /**
     * Found under id view9; bind assigns view10 to separatorLeft and view9 to separatorRight, in
     * that order.
     */
    @NonNull
    public final View separatorRight;

    /**
     * leftText is stored as tvLeft and rightText as tvRight. With four TextView parameters in a
     * row, a swapped argument would compile, so keep this order matched to the call in bind.
     */
    public DialogTipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView leftText,
            @NonNull TextView msgText,
            @NonNull TextView rightText,
            @NonNull View separatorLeft,
            @NonNull View separatorRight) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.tvLeft = leftText;
        this.msgText = msgText;
        this.tvRight = rightText;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the dialog root comes back rather than parent;
        // parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.dialog_tip, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View rootView) {
        int id;

        // Each id is searched among the descendants of rootView. A missing id throws with its
        // resource name, so the ids after it go unchecked, and a wrong view class throws
        // ClassCastException at the assignment.
        id = R.id.titleTV;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_left;
        TextView leftText = ViewBindings.findChildViewById(rootView, id);
        if (leftText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_msg;
        TextView msgText = ViewBindings.findChildViewById(rootView, id);
        if (msgText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_right;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view10;
        View separatorLeft = ViewBindings.findChildViewById(rootView, id);
        if (separatorLeft == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view9;
        View separatorRight = ViewBindings.findChildViewById(rootView, id);
        if (separatorRight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView itself must be a ConstraintLayout, or the cast throws ClassCastException.
        return new DialogTipBinding(
                (ConstraintLayout) rootView,
                titleText,
                leftText,
                msgText,
                rightText,
                separatorLeft,
                separatorRight);
    }
}
