/*
 * Binds the progress-style upgrade dialog layout to typed fields. Its constraint-layout root holds
 * a progress group, a close icon, a progress bar, size, percent, title, upgrade, description and
 * version texts, and a background view. inflate loads the layout and hands its root to bind, which
 * resolves the ten children by ID in declaration order. If all are present, bind builds the
 * binding; otherwise it throws with the resource name of the first absent one. The fields are
 * final and set only through the constructor, so a binding always refers to the same views it was
 * built with.
 */
package upgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.upgrade.R;

/**
 * The class Upgrade progress dialog binding.<br/>
 *
 */
public final class UpgradeProgressDialogBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    
    /**
     * A ConstraintLayout Group helper; changing its visibility applies to every view it references
     * in the layout.
     */
    @NonNull
    public final Group progressGroup;
    
    @NonNull
    public final ImageView closeIcon;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final TextView apkSizeText;
    
    @NonNull
    public final TextView percentText;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView upgradeText;
    
    @NonNull
    public final TextView upgradeDescText;
    
    @NonNull
    public final TextView versionText;
    
    /**
     * A plain view looked up by ID like the others; bind only requires it to exist, not to be any
     * particular subclass.
     */
    @NonNull
    public final View background;
    
    /**
     * Receives views already resolved by bind; no lookup or null check happens here, so direct
     * callers must pass the matching views themselves.
     */
    public UpgradeProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group progressGroup,
                                        @NonNull ImageView closeIcon, @NonNull ProgressBar progressBar,
                                        @NonNull TextView apkSizeText, @NonNull TextView percentText,
                                        @NonNull TextView titleText, @NonNull TextView upgradeText,
                                        @NonNull TextView upgradeDescText, @NonNull TextView versionText,
                                        @NonNull View background) {
        this.rootView = rootView;
        this.progressGroup = progressGroup;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.apkSizeText = apkSizeText;
        this.percentText = percentText;
        this.titleText = titleText;
        this.upgradeText = upgradeText;
        this.upgradeDescText = upgradeDescText;
        this.versionText = versionText;
        this.background = background;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UpgradeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UpgradeProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is false here so the parent only supplies layout parameters; addView attaches the
        // view afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_upgrade_dialog_style1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UpgradeProgressDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first one missing, reports its resource name.
        int id;
        // Before each lookup the ID is stored in id, so breaking from this block leaves id at the
        // first view not found. Lookups run in declaration order: with tv_percent and view_bg both
        // absent, the report names tv_percent, because the block is left at that step.
        missingId:
        {
            id = R.id.group_progress_bar;
            Group progressGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressGroup == null) {
                break missingId;
            }
            
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            
            id = R.id.tv_apk_size;
            TextView apkSizeText = ViewBindings.findChildViewById(rootView, id);
            if (apkSizeText == null) {
                break missingId;
            }
            
            id = R.id.tv_percent;
            TextView percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            
            id = R.id.tv_upgrade;
            TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
            if (upgradeText == null) {
                break missingId;
            }
            
            id = R.id.tv_upgrade_desc;
            TextView upgradeDescText = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDescText == null) {
                break missingId;
            }
            
            id = R.id.tv_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            
            id = R.id.view_bg;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            
            // Reached only after all ten lookups returned non-null; the cast throws
            // ClassCastException unless the root is a ConstraintLayout.
            return new UpgradeProgressDialogBinding((ConstraintLayout) rootView, progressGroup, closeIcon, progressBar,
                    apkSizeText, percentText, titleText, upgradeText, upgradeDescText, versionText, background);
        }
        // getResourceName gives the readable package:type/entry form of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
