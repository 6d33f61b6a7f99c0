/*
 * Gives typed access to the child views of the account center layout. An instance comes from
 * inflate, which creates the layout, or from bind, which takes an existing root view. Both paths
 * end in bind, which looks up every required child by id and either builds the binding or throws.
 * Once built, each field points at a view inside the given root.
 */
package app.login.binding;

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

import com.quadato.login.R;

public final class AccountCenterBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView loginTvAccountInfo;

  @NonNull public final TextView loginTvAccountSafe;

  @NonNull public final TextView loginTvDeviceManager;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Group groupLoading;

  @NonNull public final TextView loadingText;

  @NonNull public final View viewRedDot;

  @NonNull public final TextView loginTvSignOut;

  @NonNull public final ImageView accountImageToolbarBack;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final View waitBackground;

  /**
   * The constructor takes the views in a different order from the field declarations; each
   * argument is assigned to the field for the same view.
   */
  public AccountCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull Group loadingGroup,
      @NonNull TextView accountInfo, @NonNull TextView accountSafe,
      @NonNull TextView deviceManager, @NonNull TextView signOut,
      @NonNull ProgressBar progressBar, @NonNull TextView loadingText,
      @NonNull View waitBackground, @NonNull View redDot) {
    this.root = rootView;
    this.loginTvAccountInfo = accountInfo;
    this.loginTvAccountSafe = accountSafe;
    this.loginTvDeviceManager = deviceManager;
    this.progressBar = progressBar;
    this.groupLoading = loadingGroup;
    this.loadingText = loadingText;
    this.viewRedDot = redDot;
    this.loginTvSignOut = signOut;
    this.accountImageToolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.waitBackground = waitBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is still passed so the layout gets matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // Fails with the resource name of the first missing child view
  @NonNull
  public static AccountCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a missing view breaks out of this labeled
    // block with id still naming it, and the constructor call is skipped.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // earliest missing one in this sequence.
      id = R.id.account_image_toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.account_tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.login_tv_account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.login_tv_account_safe;
      TextView accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.login_tv_device_manager;
      TextView deviceManager = ViewBindings.findChildViewById(rootView, id);
      if (deviceManager == null) {
        break missingId;
      }

      id = R.id.login_tv_sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.view_bg_wait_view;
      View waitBackground = ViewBindings.findChildViewById(rootView, id);
      if (waitBackground == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new AccountCenterBinding((ConstraintLayout) rootView, toolbarBack, toolbarTitle,
          loadingGroup, accountInfo, accountSafe, deviceManager, signOut, progressBar,
          loadingText, waitBackground, redDot);
    }
    // Reached only through a break; the message holds the full resource name returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
