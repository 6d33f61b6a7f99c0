/*
 * Binds the views of the activity_basic_share layout to typed final fields, so callers reach each
 * view without repeated lookups. Both inflate methods end in bind, and a root that is already
 * inflated can go to bind directly. bind searches for each required child by id in a fixed order.
 * It either builds the binding from the views it found or throws, naming the first id it could not
 * find.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BasicShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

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
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id top_space. The constructor parameter keeps the name topSpace,
   * while the field is named spaceView.
   */
  @NonNull
  public final View spaceView;

  /**
   * Arguments must come in the order bind passes them. Several share a type, so a swap would
   * compile and still wire the wrong views.
   */
  public BasicShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout flClose, @NonNull AppCompatImageView poster,
      @NonNull ProgressBar progressCompass, @NonNull RecyclerView rvShareType,
      @NonNull AppCompatTextView saveSuccess, @NonNull LinearLayout shareModeRl,
      @NonNull AppCompatTextView shareModeTips, @NonNull ConstraintLayout rootLayout,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.close = close;
    this.flClose = flClose;
    this.poster = poster;
    this.progressCompass = progressCompass;
    this.rvShareType = rvShareType;
    this.saveSuccess = saveSuccess;
    this.shareModeRl = shareModeRl;
    this.shareModeTips = shareModeTips;
    this.rootLayout = rootLayout;
    this.spaceView = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params built from a parent, and it is not attached
    // anywhere. The caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params.
    // Attaching, when asked, happens through addView below, so the root is added once.
    View root = inflater.inflate(R.layout.activity_basic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      // The root is cast before top_space is checked. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, even if top_space is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new BasicShareBinding((ConstraintLayout) rootView, close, flClose, poster,
          progressCompass, rvShareType, saveSuccess, shareModeRl, shareModeTips, rootLayout,
          topSpace);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // error text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
