/*
 * Wraps the R.layout.activity_qrcode_share layout in an object whose public final fields point at
 * its views, each found once by id. inflate builds the tree and calls bind. bind checks seven
 * children in a fixed order, takes the root itself as both rootView and container, checks one more
 * child, then constructs the binding. Any absent child aborts with an exception naming its id, so
 * no instance exists with a null field.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class QrcodeShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final ProgressBar progressCompass;

    @NonNull
    public final RecyclerView rvShareType;

    @NonNull
    public final AppCompatTextView saveSuccess;

    @NonNull
    public final LinearLayout shareModeRl;

    @NonNull
    public final AppCompatTextView shareModeTips;

    /**
     * Holds the very same object as rootView, not a separate child, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View topSpace;

    public QrcodeShareBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flClose,
            @NonNull AppCompatImageView poster, @NonNull ProgressBar progressCompass,
            @NonNull RecyclerView rvShareType, @NonNull AppCompatTextView saveSuccess,
            @NonNull LinearLayout shareModeRl, @NonNull AppCompatTextView shareModeTips,
            @NonNull ConstraintLayout container, @NonNull View topSpace) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.poster = poster;
        this.progressCompass = progressCompass;
        this.rvShareType = rvShareType;
        this.saveSuccess = saveSuccess;
        this.shareModeRl = shareModeRl;
        this.shareModeTips = shareModeTips;
        this.container = container;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned value is this layout's root, not parent.
        // Attaching happens only through the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qrcode_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeShareBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // Checks run in field order, so with both fl_close and poster absent, only fl_close is
        // reported.
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.poster;
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.progress_compass;
            ProgressBar progressCompass = ViewBindings.findChildViewById(rootView, id);
            if (progressCompass == null) {
                break missingId;
            }

            id = R.id.rv_share_type;
            RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
            if (rvShareType == null) {
                break missingId;
            }

            id = R.id.save_success;
            AppCompatTextView saveSuccess = ViewBindings.findChildViewById(rootView, id);
            if (saveSuccess == null) {
                break missingId;
            }

            id = R.id.share_mode_rl;
            LinearLayout shareModeRl = ViewBindings.findChildViewById(rootView, id);
            if (shareModeRl == null) {
                break missingId;
            }

            id = R.id.share_mode_tips;
            AppCompatTextView shareModeTips = ViewBindings.findChildViewById(rootView, id);
            if (shareModeTips == null) {
                break missingId;
            }

            // Taken directly from rootView with no lookup, so it cannot trigger the missing-view
            // path. If the root is not a ConstraintLayout, this cast throws ClassCastException
            // before top_space is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // By this point every lookup succeeded, and the repeated cast of rootView yields the
            // same object already stored in container.
            return new QrcodeShareBinding((ConstraintLayout) rootView, flClose, poster,
                    progressCompass, rvShareType, saveSuccess, shareModeRl, shareModeTips,
                    container, topSpace);
        }
        // id still holds the id assigned just before the failed lookup, e.g. R.id.top_space when
        // only that view is absent. getResourceName turns it into the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
