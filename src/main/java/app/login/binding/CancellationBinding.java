/*
 * Gives callers typed, final fields for the ConstraintLayout root and five child views of the
 * activity_per_cancellation layout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks the children up by id in a fixed order and builds the binding only once
 * every one is found. The first id that is not found ends the lookup, and bind throws a
 * NullPointerException naming it instead.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class CancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelAccountButton;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from the constructor's waitView parameter under this longer name.
   */
  @NonNull
  public final LinearLayout perCancelCenterLlWaitView;

  /**
   * Arguments are positional, and title and toolbarTitle share a type, so swapping them at the
   * call in bind still compiles but binds the wrong views.
   */
  public CancellationBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelAccountButton,
      @NonNull LinearLayout waitView, @NonNull ImageView toolbarBack, @NonNull TextView title,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cancelAccountButton = cancelAccountButton;
    this.toolbarBack = toolbarBack;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.perCancelCenterLlWaitView = waitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params and makes inflate return the new
    // root rather than parent, which is what bind needs. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_per_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.button_per_cancel_account;
      Button cancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountButton == null) {
        break missingId;
      }

      id = R.id.per_cancel_center_ll_wait_view;
      LinearLayout waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      id = R.id.per_cancel_image_toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.per_cancel_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.per_cancel_tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CancellationBinding((ConstraintLayout) rootView, cancelAccountButton, waitView,
          toolbarBack, title, toolbarTitle);
    }
    // id still holds the first lookup that failed; a missing per_cancel_tv_title, for example,
    // gives a message ending in id/per_cancel_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
