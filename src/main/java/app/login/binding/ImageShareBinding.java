/*
 * Binds the views of the activity_image_share layout to typed final fields under a
 * ConstraintLayout root. The layout is loaded by either inflate method and checked by bind. bind
 * searches for each required child by id, stops at the first one not found, and reports it by
 * name. On success, every field holds a view, and rootLayout is the same object as rootView.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ImageShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar progressCompass;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final AppCompatTextView saveSuccess;

  @NonNull
  public final LinearLayout shareModeRl;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from top_space, the last view bind checks.
   */
  @NonNull
  public final View topSpace;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so swapping
   * them would still compile.
   */
  public ImageShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull AppCompatImageView ivImage, @NonNull ProgressBar progressCompass,
      @NonNull RecyclerView rvShareType, @NonNull AppCompatTextView saveSuccess,
      @NonNull LinearLayout shareModeRl, @NonNull ConstraintLayout rootLayout,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.close = close;
    this.ivImage = ivImage;
    this.progressCompass = progressCompass;
    this.rvShareType = rvShareType;
    this.saveSuccess = saveSuccess;
    this.shareModeRl = shareModeRl;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params. The addView below attaches
    // the root once when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with this id but of a different class throws ClassCastException here, because the
      // generic result is cast to the variable's type.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The cast comes before the top_space lookup. A non-ConstraintLayout root therefore fails
      // here with ClassCastException, even if top_space is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast root fills both rootView and rootLayout.
      return new ImageShareBinding((ConstraintLayout) rootView, close, ivImage, progressCompass,
          rvShareType, saveSuccess, shareModeRl, rootLayout, topSpace);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
