/*
 * Wraps the views of the pay_activity_invoice layout in final, typed fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order, then either returns a full binding or
 * throws naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvPurchaseOrders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvInvoiceHistory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument as given without checking it; bind is the path that ensures every view
   * was found before this runs.
   */
  public ActivityInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivEmpty,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvPurchaseOrders,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvInvoiceHistory, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivEmpty = ivEmpty;
    this.progressLoading = progressLoading;
    this.rvPurchaseOrders = rvPurchaseOrders;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvInvoiceHistory = tvInvoiceHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent, not the
    // new root; the parent only supplies layout params, and attaching happens separately below so
    // bind gets the layout's own root.
    View root = inflater.inflate(R.layout.pay_activity_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return ActivityInvoiceBinding.bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides what the error names: if both tv_empty and
      // tv_title are absent, the message names tv_empty because it is checked first.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_purchase_orders;
      RecyclerView rvPurchaseOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_invoice_history;
      AppCompatTextView tvInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast only after
      // all eight lookups succeed.
      return new ActivityInvoiceBinding((ConstraintLayout) rootView, btnBack, ivEmpty,
          progressLoading, rvPurchaseOrders, toolbar, tvEmpty, tvInvoiceHistory, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns that int
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
