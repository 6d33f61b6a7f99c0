/*
 * Binds scroll_layout: a RelativeLayout root over fifteen looked-up descendants. These include a
 * MyHorizontalScrollView, a NestedScrollView, a RecyclerView, LinearLayout and RelativeLayout
 * containers, four TextViews and two plain View dividers. inflate builds the tree and delegates to
 * bind, which resolves the children in field order and throws with the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmero.tmap.view.MyHorizontalScrollView;
import com.quadato.ad.R;

public final class ScrollLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout, so it must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Bound to R.id.scroll_view and typed as MyHorizontalScrollView. A view of any other class under
   * that id fails bind with ClassCastException.
   */
  @NonNull
  public final MyHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Typed as plain View, so any view class under R.id.divider_top satisfies the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound to R.id.recycler_view_03db, a different id from the RecyclerView bound in
   * RecyclerLayoutBinding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final View dividerBottom;

  /**
   * Sixteen parameters in a fixed order that bind's call must match. Several LinearLayouts and
   * TextViews sit side by side, so swapping two of them still compiles.
   */
  public ScrollLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout tabLayout,
      @NonNull MyHorizontalScrollView scrollView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout rightLayout,
      @NonNull View dividerTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout footerLayout,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.dividerTop = dividerTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by addView only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup below stores its id first, so a break leaves id pointing at the child that
    // failed.
    missingId: {
      id = R.id.content_layout_00e0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_03db;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.text_one_056c;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two_04fe;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three_0571;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four_0635;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // Last check. Like dividerTop, it accepts any View subclass.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // All fifteen children were found. The root must be a RelativeLayout or this cast throws.
      return new ScrollLayoutBinding((RelativeLayout) rootView, contentLayout, tabLayout,
          scrollView, leftLayout, centerLayout, rightLayout, dividerTop, nestedScrollView,
          recyclerView, footerLayout, textOne, textTwo, textThree, textFour, dividerBottom);
    }
    // If scroll_view and footer_layout are both missing, the checks stop at scroll_view, so only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
