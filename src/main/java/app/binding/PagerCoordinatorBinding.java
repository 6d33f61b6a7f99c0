/*
 * Gives callers typed references to the activity_pager layout, whose root is a CoordinatorLayout
 * holding a frame, an image and a ViewPager. inflate builds the tree and passes its root to bind.
 * bind takes the root itself as the coordinator, then requires three child ids and throws at the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quadato.ad.R;

public final class PagerCoordinatorBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it in both fields, with no id lookup.
   */
  public final CoordinatorLayout coordinator;

  public final FrameLayout frame;

  public final ImageView image;

  public final ViewPager pager;

  public PagerCoordinatorBinding(CoordinatorLayout rootView,
      CoordinatorLayout coordinator, FrameLayout frame,
      ImageView image, ViewPager pager) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.frame = frame;
    this.image = image;
    this.pager = pager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PagerCoordinatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerCoordinatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the returned view is the layout's CoordinatorLayout
    // root.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerCoordinatorBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child id is present.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The second cast repeats the first, so it cannot fail once the earlier one has passed.
      return new PagerCoordinatorBinding((CoordinatorLayout) rootView, coordinator, frame, image,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
