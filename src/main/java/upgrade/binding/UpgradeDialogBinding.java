/*
 * Binds the upgrade dialog layout to typed fields: a linear-layout root with an OK button, a close
 * icon and its container, a top image, a divider line, a numeric progress bar, and title and info
 * texts. The inflate overloads load the layout and hand its root to bind. bind resolves all eight
 * children by ID in a fixed order and either builds the binding or throws, naming the first child
 * it could not find. Callers then reach the views through the final fields, which are set once in
 * the constructor.
 */
package upgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.upgrade.R;
import com.dordezo.upgrade.widget.NumberProgressBar;

/**
 * The class Upgrade dialog binding.<br/>
 *
 */
public final class UpgradeDialogBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final Button okButton;
    
    @NonNull
    public final ImageView closeIcon;
    
    @NonNull
    public final ImageView topImage;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final LinearLayout closeLayout;
    
    /**
     * A progress bar widget from this library's own widget package, resolved by ID like the
     * framework views.
     */
    @NonNull
    public final NumberProgressBar progressBar;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView infoText;
    
    /**
     * Takes views that are already resolved; it does no lookups or checks of its own.
     */
    public UpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button okButton,
                                @NonNull ImageView closeIcon, @NonNull ImageView topImage, @NonNull View divider,
                                @NonNull LinearLayout closeLayout, @NonNull NumberProgressBar progressBar,
                                @NonNull TextView titleText, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.closeIcon = closeIcon;
        this.topImage = topImage;
        this.divider = divider;
        this.closeLayout = closeLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.infoText = infoText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, when given, only provides layout parameters;
        // the view is attached afterwards by addView, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lib_upgrade_dialog_style0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UpgradeDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first one missing, reports its resource name.
        int id;
        // Each lookup stores its ID in id first, so a break leaves id naming exactly the view that
        // failed. Lookups run in field order, so when several views are missing only the first is
        // reported; for example, with both npb and tv_title absent, the message names npb.
        missingId:
        {
            id = R.id.btn_ok;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            
            id = R.id.iv_top;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }
            
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            
            id = R.id.ll_close;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }
            
            id = R.id.npb;
            NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            
            id = R.id.tv_update_info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            
            // The cast throws ClassCastException if the root is not a LinearLayout, and it is only
            // reached after all eight children were found.
            return new UpgradeDialogBinding((LinearLayout) rootView, okButton, closeIcon, topImage, divider,
                    closeLayout, progressBar, titleText, infoText);
        }
        // getResourceName turns the bare integer ID into its readable package:type/entry name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
