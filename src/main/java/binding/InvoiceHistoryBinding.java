/*
 * Holds typed references to the views of the pay_activity_invoice_history layout: a list, a
 * loading indicator, empty-state views and toolbar parts. inflate creates the tree and passes its
 * root to bind. bind resolves seven ids one after another and throws on the first that is absent,
 * so a returned binding has every field set.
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

public final class InvoiceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvInvoiceHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public, so a caller can assemble a binding from existing views without bind's id checks;
   * nothing here checks for null.
   */
  public InvoiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivEmpty,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvInvoiceHistory,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivEmpty = ivEmpty;
    this.progressLoading = progressLoading;
    this.rvInvoiceHistory = rvInvoiceHistory;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent; when a parent
    // is given it only provides layout params at this point.
    View root = inflater.inflate(R.layout.pay_activity_invoice_history, parent, false);
    if (attachToParent) {
      // Attached only after inflating, so the caller's parent gains the root while bind still
      // receives the root itself.
      parent.addView(root);
    }
    return InvoiceHistoryBinding.bind(root);
  }

  @NonNull
  public static InvoiceHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup assigns id first so that a break leaves the failing id in place for the
      // message after the block.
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

      id = R.id.rv_invoice_history;
      RecyclerView rvInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHistory == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new InvoiceHistoryBinding((ConstraintLayout) rootView, btnBack, ivEmpty, progressLoading,
          rvInvoiceHistory, toolbar, tvEmpty, tvTitle);
    }
    // If, say, rv_invoice_history is absent, the first three lookups succeed, the fourth breaks,
    // and the message names rv_invoice_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
