/*
 * Collects typed references to the views of the R.layout.activity_share layout, including two
 * RecyclerView instances and a nested ConstraintLayout. inflate produces the tree and bind
 * validates it by looking up seven ids in order. The first id without a matching descendant ends
 * bind with a NullPointerException naming it. Only when all are present does bind build the
 * binding around the root cast to ConstraintLayout.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class ShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView QQWx;

    @NonNull
    public final RecyclerView moreShare;

    @NonNull
    public final TextView shareCancle;

    /**
     * Found as a descendant by its own id, so it is a different view from rootView, although both
     * are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout shareConstraint;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final View shareView;

    public ShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView QQWx,
            @NonNull RecyclerView moreShare, @NonNull TextView shareCancle,
            @NonNull ConstraintLayout shareConstraint, @NonNull AppCompatImageView shareImage,
            @NonNull TextView shareTv, @NonNull View shareView) {
        this.rootView = rootView;
        this.QQWx = QQWx;
        this.moreShare = moreShare;
        this.shareCancle = shareCancle;
        this.shareConstraint = shareConstraint;
        this.shareImage = shareImage;
        this.shareTv = shareTv;
        this.shareView = shareView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root. parent, if any, only contributes
        // LayoutParams until the optional addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // A failed lookup breaks out with id still set to that view's id. For example, if
        // R.id.QQ_WX and R.id.more_share resolve but R.id.share_cancle does not, the exception
        // names share_cancle.
        missingId: {
            id = R.id.QQ_WX;
            RecyclerView QQWx = ViewBindings.findChildViewById(rootView, id);
            if (QQWx == null) {
                break missingId;
            }

            id = R.id.more_share;
            RecyclerView moreShare = ViewBindings.findChildViewById(rootView, id);
            if (moreShare == null) {
                break missingId;
            }

            id = R.id.share_cancle;
            TextView shareCancle = ViewBindings.findChildViewById(rootView, id);
            if (shareCancle == null) {
                break missingId;
            }

            id = R.id.share_constraint;
            ConstraintLayout shareConstraint = ViewBindings.findChildViewById(rootView, id);
            if (shareConstraint == null) {
                break missingId;
            }

            id = R.id.share_image;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.share_view;
            View shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The two adjacent RecyclerView
            // arguments would still compile if swapped, so the order must be kept by hand.
            return new ShareBinding((ConstraintLayout) rootView, QQWx, moreShare, shareCancle,
                    shareConstraint, shareImage, shareTv, shareView);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
