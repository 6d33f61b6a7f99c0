/*
 * Gives callers typed references to the two icons of the fragment_mixed_menu layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind requires both
 * icon_left and icon_right and throws, naming whichever is missing first, before anything is
 * constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

public final class ConstraintImagesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public ConstraintImagesBinding(ConstraintLayout rootView,
      ImageView iconLeft, ImageView iconRight) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintImagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintImagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned root is the layout's own ConstraintLayout, and
    // parent only supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_mixed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintImagesBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // Left icon first, then right, matching the constructor's parameter order. Both are
      // ImageView, so swapping them would still compile.
      return new ConstraintImagesBinding((ConstraintLayout) rootView, iconLeft, iconRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
