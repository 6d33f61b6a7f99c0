/*
 * Binds the card panel layout to one typed field per required view: a ConstraintLayout root
 * holding nested linear and constraint layouts, image and text views, several RecyclerViews and a
 * ShadowLayout. inflate builds the tree from R.layout.card_panel, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up each required child by ID in a fixed sequence
 * and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource. Otherwise it passes every found view to the constructor. The binding only stores
 * references to the views and does not change them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.welmero.tmap.R;
import com.welmero.tmap.view.MaxHeightRecyclerView;

public final class CardPanelBinding implements ViewBinding {
  /**
   * The inflated root itself. bind fills it by casting the view it was given to ConstraintLayout,
   * while every other field is a descendant found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast. It is filled from
   * R.id.divider_view, the first ID bind checks.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  /**
   * Filled from R.id.content_card, not from an ID named after this field, so search for
   * content_card when tracing this view in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final ConstraintLayout constraintLayoutThree;

  @NonNull
  public final ConstraintLayout constraintLayoutFour;

  /**
   * Filled from R.id.first_text_view. The field name does not match its ID, and its declared type
   * is a plain TextView.
   */
  @NonNull
  public final TextView etMyLocation;

  /**
   * Filled from R.id.second_text_view.
   */
  @NonNull
  public final TextView etTerminalPoint;

  @NonNull
  public final ConstraintLayout constraintLayoutFive;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  /**
   * Filled from R.id.icon_second_0222, unlike the neighbouring image fields, whose IDs follow the
   * field names.
   */
  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final LinearLayout linearLayoutFive;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final ImageView imageViewSeven;

  @NonNull
  public final ImageView imageViewEight;

  @NonNull
  public final ImageView imageViewNine;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatOne;

  /**
   * Filled from the bare R.id.linear_layout, not from an ID ending in six.
   */
  @NonNull
  public final LinearLayout linearLayoutSix;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatTwo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatThree;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final LinearLayout linearLayoutEight;

  @NonNull
  public final LinearLayout linearLayoutNine;

  /**
   * One of four plain RecyclerViews. bind sets no adapter or layout manager on any of them, so
   * code using this binding has to supply both before items can be shown.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RecyclerView recyclerViewThree;

  /**
   * Typed as the app's own MaxHeightRecyclerView. The lookup result is cast to this class, so a
   * different view class at max_height_recycler_view fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewFour;

  /**
   * Filled from R.id.xuanfu. The field and the ID carry different names.
   */
  @NonNull
  public final ShadowLayout slCombination;

  @NonNull
  public final ConstraintLayout constraintLayoutSix;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  /**
   * Declared as a plain View and filled from R.id.divider_view_two.
   */
  @NonNull
  public final View tvNaviLine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  /**
   * The only view whose ID comes from com.quadato.ad.R (tvTitle) instead of this module's R. The
   * lookup succeeds only if the inflated tree holds a view with that ID.
   */
  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public final TextView textViewThirteen;

  @NonNull
  public final TextView textViewFourteen;

  @NonNull
  public final TextView textViewFifteen;

  @NonNull
  public final TextView textViewSixteen;

  @NonNull
  public final TextView textViewSeventeen;

  @NonNull
  public final TextView textViewEighteen;

  @NonNull
  public final ConstraintLayout clPanelHistory;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final TextView tvByWayStart;

  @NonNull
  public final TextView tvByWayOther;

  @NonNull
  public final TextView tvByWayEnd;

  /**
   * Parameters arrive in exactly the order bind passes them. Many of them share a type (TextView,
   * ImageView, LinearLayout, ConstraintLayout), so swapping two arguments still compiles but wires
   * the wrong view into a field.
   */
  public CardPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ConstraintLayout constraintLayoutTwo, @NonNull ConstraintLayout constraintLayoutThree,
      @NonNull ConstraintLayout constraintLayoutFour, @NonNull TextView etMyLocation,
      @NonNull TextView etTerminalPoint, @NonNull ConstraintLayout constraintLayoutFive,
      @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo,
      @NonNull ImageView imageViewThree, @NonNull LinearLayout linearLayoutFour,
      @NonNull LinearLayout linearLayoutFive, @NonNull ImageView imageViewFour,
      @NonNull ImageView imageViewFive, @NonNull ImageView imageViewSix,
      @NonNull ImageView imageViewSeven, @NonNull ImageView imageViewEight,
      @NonNull ImageView imageViewNine, @NonNull LinearLayoutCompat linearLayoutCompatOne,
      @NonNull LinearLayout linearLayoutSix, @NonNull LinearLayout linearLayoutSeven,
      @NonNull LinearLayoutCompat linearLayoutCompatTwo,
      @NonNull LinearLayoutCompat linearLayoutCompatThree, @NonNull TextView textViewThree,
      @NonNull LinearLayout linearLayoutEight, @NonNull LinearLayout linearLayoutNine,
      @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo,
      @NonNull RecyclerView recyclerViewThree,
      @NonNull MaxHeightRecyclerView maxHeightRecyclerView,
      @NonNull RecyclerView recyclerViewFour, @NonNull ShadowLayout slCombination,
      @NonNull ConstraintLayout constraintLayoutSix, @NonNull TextView textViewFour,
      @NonNull TextView textViewFive, @NonNull TextView textViewSix,
      @NonNull TextView textViewSeven, @NonNull TextView textViewEight,
      @NonNull TextView textViewNine, @NonNull View tvNaviLine, @NonNull TextView textViewTen,
      @NonNull TextView textViewEleven, @NonNull TextView textViewTwelve,
      @NonNull TextView textViewThirteen, @NonNull TextView textViewFourteen,
      @NonNull TextView textViewFifteen, @NonNull TextView textViewSixteen,
      @NonNull TextView textViewSeventeen, @NonNull TextView textViewEighteen,
      @NonNull ConstraintLayout clPanelHistory, @NonNull ImageView ivSpot,
      @NonNull LinearLayout llWay, @NonNull TextView tvByWayStart,
      @NonNull TextView tvByWayOther, @NonNull TextView tvByWayEnd) {
    // Each assignment only stores the reference. @NonNull is not enforced here, so non-null fields
    // depend on bind having found every child first.
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.constraintLayoutThree = constraintLayoutThree;
    this.constraintLayoutFour = constraintLayoutFour;
    this.etMyLocation = etMyLocation;
    this.etTerminalPoint = etTerminalPoint;
    this.constraintLayoutFive = constraintLayoutFive;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.linearLayoutFour = linearLayoutFour;
    this.linearLayoutFive = linearLayoutFive;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.imageViewSeven = imageViewSeven;
    this.imageViewEight = imageViewEight;
    this.imageViewNine = imageViewNine;
    this.linearLayoutCompatOne = linearLayoutCompatOne;
    this.linearLayoutSix = linearLayoutSix;
    this.linearLayoutSeven = linearLayoutSeven;
    this.linearLayoutCompatTwo = linearLayoutCompatTwo;
    this.linearLayoutCompatThree = linearLayoutCompatThree;
    this.textViewThree = textViewThree;
    this.linearLayoutEight = linearLayoutEight;
    this.linearLayoutNine = linearLayoutNine;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewThree = recyclerViewThree;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.recyclerViewFour = recyclerViewFour;
    this.slCombination = slCombination;
    this.constraintLayoutSix = constraintLayoutSix;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.tvNaviLine = tvNaviLine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
    this.textViewEighteen = textViewEighteen;
    this.clPanelHistory = clPanelHistory;
    this.ivSpot = ivSpot;
    this.llWay = llWay;
    this.tvByWayStart = tvByWayStart;
    this.tvByWayOther = tvByWayOther;
    this.tvByWayEnd = tvByWayEnd;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout, the single view to hand to a
   * container when showing the whole panel.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static CardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.card_panel, parent, false);
    if (attachToParent) {
      // addView without an index places the new root after the parent's existing children. The
      // returned binding still refers to the root, not to the parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown while the root
    // is already a child of the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the expected IDs, such as a view inflated elsewhere
   * from card_panel. It throws instead of returning null when one is absent.
   */
  @NonNull
  public static CardPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block jumps past the return to the exception code, carrying
    // whichever ID was assigned last.
    missingId: {
      id = R.id.divider_view;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      // Its generic result is cast to the declared local type, so a view of another class gives
      // ClassCastException instead of the missing-view error.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.linear_layout_one;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linear_layout_two;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.linear_layout_three;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.constraint_layout_one;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      // The lookup order, not the field order, decides which ID is reported when several are
      // absent. A tree lacking both divider_view and content_card reports divider_view, because
      // that ID is checked first.
      id = R.id.content_card;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.constraint_layout_three;
      ConstraintLayout constraintLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutThree == null) {
        break missingId;
      }

      id = R.id.constraint_layout_four;
      ConstraintLayout constraintLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFour == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView etMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (etMyLocation == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView etTerminalPoint = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalPoint == null) {
        break missingId;
      }

      id = R.id.constraint_layout_five;
      ConstraintLayout constraintLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFive == null) {
        break missingId;
      }

      id = R.id.image_view_one;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.image_view_two;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      // The order of these checks must stay aligned with the constructor call only in the
      // arguments passed. Moving a lookup changes which ID is reported first but not which field
      // it fills.
      id = R.id.icon_second_0222;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.linear_layout_four;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = R.id.linear_layout_five;
      LinearLayout linearLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFive == null) {
        break missingId;
      }

      id = R.id.image_view_four;
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.image_view_five;
      ImageView imageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = R.id.image_view_six;
      ImageView imageViewSix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSix == null) {
        break missingId;
      }

      id = R.id.image_view_seven;
      ImageView imageViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeven == null) {
        break missingId;
      }

      id = R.id.image_view_eight;
      ImageView imageViewEight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEight == null) {
        break missingId;
      }

      id = R.id.image_view_nine;
      ImageView imageViewNine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNine == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_one;
      LinearLayoutCompat linearLayoutCompatOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatOne == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSix == null) {
        break missingId;
      }

      id = R.id.linear_layout_seven;
      LinearLayout linearLayoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeven == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_two;
      LinearLayoutCompat linearLayoutCompatTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatTwo == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat_three;
      LinearLayoutCompat linearLayoutCompatThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatThree == null) {
        break missingId;
      }

      id = R.id.text_view_three;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.linear_layout_eight;
      LinearLayout linearLayoutEight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEight == null) {
        break missingId;
      }

      id = R.id.linear_layout_nine;
      LinearLayout linearLayoutNine = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNine == null) {
        break missingId;
      }

      id = R.id.recycler_view_one;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_two;
      RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view_three;
      RecyclerView recyclerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThree == null) {
        break missingId;
      }

      id = R.id.max_height_recycler_view;
      MaxHeightRecyclerView maxHeightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_four;
      RecyclerView recyclerViewFour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFour == null) {
        break missingId;
      }

      // The ShadowLayout type comes from an external library. The view declared under xuanfu in
      // the layout must be that class, or the cast on this line fails.
      id = R.id.xuanfu;
      ShadowLayout slCombination = ViewBindings.findChildViewById(rootView, id);
      if (slCombination == null) {
        break missingId;
      }

      id = R.id.constraint_layout_six;
      ConstraintLayout constraintLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSix == null) {
        break missingId;
      }

      id = R.id.text_view_four;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.text_view_five;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.text_view_six;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.text_view_seven;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.text_view_eight;
      TextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.text_view_nine;
      TextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      // The view under divider_view_two is bound to tvNaviLine as a plain View, so any view class
      // at that ID passes this check.
      id = R.id.divider_view_two;
      View tvNaviLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNaviLine == null) {
        break missingId;
      }

      id = R.id.text_view_ten;
      TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTen == null) {
        break missingId;
      }

      id = R.id.text_view_eleven;
      TextView textViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleven == null) {
        break missingId;
      }

      // If this lookup fails, the message names the library's tvTitle entry, not an ID resembling
      // the field name textViewTwelve.
      id = com.quadato.ad.R.id.tvTitle;
      TextView textViewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwelve == null) {
        break missingId;
      }

      id = R.id.text_view_thirteen;
      TextView textViewThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteen == null) {
        break missingId;
      }

      id = R.id.text_view_fourteen;
      TextView textViewFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteen == null) {
        break missingId;
      }

      id = R.id.text_view_fifteen;
      TextView textViewFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifteen == null) {
        break missingId;
      }

      id = R.id.text_view_sixteen;
      TextView textViewSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixteen == null) {
        break missingId;
      }

      id = R.id.text_view_seventeen;
      TextView textViewSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventeen == null) {
        break missingId;
      }

      id = R.id.text_view_eighteen;
      TextView textViewEighteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewEighteen == null) {
        break missingId;
      }

      // These last six lookups (cl_panel_history, iv_spot, ll_way and the three tv_by_way texts)
      // run last, so their absence is reported only when every earlier view is present.
      id = R.id.cl_panel_history;
      ConstraintLayout clPanelHistory = ViewBindings.findChildViewById(rootView, id);
      if (clPanelHistory == null) {
        break missingId;
      }

      id = R.id.iv_spot;
      ImageView ivSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivSpot == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.tv_by_way_start;
      TextView tvByWayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvByWayStart == null) {
        break missingId;
      }

      id = R.id.tv_by_way_other;
      TextView tvByWayOther = ViewBindings.findChildViewById(rootView, id);
      if (tvByWayOther == null) {
        break missingId;
      }

      id = R.id.tv_by_way_end;
      TextView tvByWayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvByWayEnd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException at the very end.
      return new CardPanelBinding((ConstraintLayout) rootView, dividerView, linearLayoutOne,
          linearLayoutTwo, linearLayoutThree, constraintLayoutOne, constraintLayoutTwo,
          constraintLayoutThree, constraintLayoutFour, etMyLocation, etTerminalPoint,
          constraintLayoutFive, imageViewOne, imageViewTwo, imageViewThree, linearLayoutFour,
          linearLayoutFive, imageViewFour, imageViewFive, imageViewSix, imageViewSeven,
          imageViewEight, imageViewNine, linearLayoutCompatOne, linearLayoutSix, linearLayoutSeven,
          linearLayoutCompatTwo, linearLayoutCompatThree, textViewThree, linearLayoutEight,
          linearLayoutNine, recyclerViewOne, recyclerViewTwo, recyclerViewThree,
          maxHeightRecyclerView, recyclerViewFour, slCombination, constraintLayoutSix, textViewFour,
          textViewFive, textViewSix, textViewSeven, textViewEight, textViewNine, tvNaviLine,
          textViewTen, textViewEleven, textViewTwelve, textViewThirteen, textViewFourteen,
          textViewFifteen, textViewSixteen, textViewSeventeen, textViewEighteen, clPanelHistory,
          ivSpot, llWay, tvByWayStart, tvByWayOther, tvByWayEnd);
    }
    // Reached only through a break, with id holding the failed lookup's ID. For example, if every
    // view before ll_way was found but ll_way was not, the message ends in id/ll_way.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers need no try block, but a layout that
    // lacks a required view stops bind unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
