/*
 * Binds a ConstraintLayout root whose eighteen children are a Toolbar, two image views, a button,
 * a nested ConstraintLayout, a LinearLayout and twelve AppCompatTextViews. Four of the text views
 * have label_ IDs that pair by name with tv_ views for order number, order time, pay type and
 * purchase info. The class can inflate its own layout or bind a given view. Either way, bind finds
 * all eighteen children in a fixed order and fails on the first one absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class PaySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * An image view under a btn_ ID, not a Button; this binding sets no click listener on it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnViewOrderDetail;

  @NonNull
  public final ConstraintLayout clPaySuccess;

  @NonNull
  public final AppCompatImageView ivPaySuccess;

  /**
   * Each label_ view is a distinct object from the tv_ view sharing its suffix, for example
   * labelOrderNo and tvOrderNo, and both have the same type.
   */
  @NonNull
  public final AppCompatTextView labelOrderNo;

  @NonNull
  public final AppCompatTextView labelOrderTime;

  @NonNull
  public final AppCompatTextView labelPayType;

  @NonNull
  public final AppCompatTextView labelPurchaseInfo;

  @NonNull
  public final LinearLayout llPayPrice;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar;
   * AppCompatActivity.setSupportActionBar expects this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPaySuccess;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPurchaseInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToOrderListTips;

  /**
   * Eighteen positional arguments, twelve of them AppCompatTextView, so swapping two of those
   * would compile yet bind the wrong fields.
   */
  public PaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatButton btnViewOrderDetail, @NonNull ConstraintLayout clPaySuccess,
      @NonNull AppCompatImageView ivPaySuccess, @NonNull AppCompatTextView labelOrderNo,
      @NonNull AppCompatTextView labelOrderTime, @NonNull AppCompatTextView labelPayType,
      @NonNull AppCompatTextView labelPurchaseInfo, @NonNull LinearLayout llPayPrice,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPayPrice,
      @NonNull AppCompatTextView tvPaySuccess, @NonNull AppCompatTextView tvPayType,
      @NonNull AppCompatTextView tvPurchaseInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToOrderListTips) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnViewOrderDetail = btnViewOrderDetail;
    this.clPaySuccess = clPaySuccess;
    this.ivPaySuccess = ivPaySuccess;
    this.labelOrderNo = labelOrderNo;
    this.labelOrderTime = labelOrderTime;
    this.labelPayType = labelPayType;
    this.labelPurchaseInfo = labelPurchaseInfo;
    this.llPayPrice = llPayPrice;
    this.toolbar = toolbar;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPaySuccess = tvPaySuccess;
    this.tvPayType = tvPayType;
    this.tvPurchaseInfo = tvPurchaseInfo;
    this.tvTitle = tvTitle;
    this.tvToOrderListTips = tvToOrderListTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Returns a detached root, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pay_activity_pay_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in declaration order from btn_back to tv_to_order_list_tips, setting id before each
   * search so the first null result leaves its own ID for the message. A child of the wrong class
   * throws ClassCastException at its typed assignment instead.
   */
  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_view_order_detail;
      AppCompatButton btnViewOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrderDetail == null) {
        break missingId;
      }

      id = R.id.cl_pay_success;
      ConstraintLayout clPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPaySuccess == null) {
        break missingId;
      }

      id = R.id.iv_pay_success;
      AppCompatImageView ivPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySuccess == null) {
        break missingId;
      }

      id = R.id.label_order_no;
      AppCompatTextView labelOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderNo == null) {
        break missingId;
      }

      id = R.id.label_order_time;
      AppCompatTextView labelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTime == null) {
        break missingId;
      }

      id = R.id.label_pay_type;
      AppCompatTextView labelPayType = ViewBindings.findChildViewById(rootView, id);
      if (labelPayType == null) {
        break missingId;
      }

      id = R.id.label_purchase_info;
      AppCompatTextView labelPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      AppCompatTextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_info;
      AppCompatTextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_order_list_tips;
      AppCompatTextView tvToOrderListTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrderListTips == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new PaySuccessBinding((ConstraintLayout) rootView, btnBack, btnViewOrderDetail,
          clPaySuccess, ivPaySuccess, labelOrderNo, labelOrderTime, labelPayType, labelPurchaseInfo,
          llPayPrice, toolbar, tvOrderNo, tvOrderTime, tvPayPrice, tvPaySuccess, tvPayType,
          tvPurchaseInfo, tvTitle, tvToOrderListTips);
    }
    // Example: if btn_back through ll_pay_price are found but toolbar is not, id holds
    // R.id.toolbar and the message ends with id/toolbar. The eight tv_ lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
