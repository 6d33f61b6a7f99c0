/*
 * Binds the pay_activity_invoice_detail layout to typed fields, two of which are bindings for
 * nested sub-layouts rather than plain views. inflate builds the tree and hands its root to bind.
 * bind checks each id in turn, wraps the two sub-layout roots with BankInfoBinding and
 * ReceiverInfoBinding, and either returns the binding or throws with the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class InvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Wraps the view with id layout_invoice_info; its type is BankInfoBinding, not a plain view.
   */
  @NonNull
  public final BankInfoBinding layoutInvoiceInfo;

  @NonNull
  public final ReceiverInfoBinding layoutReceiverInfo;

  @NonNull
  public final LinearLayoutCompat llInvoiceDetail;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  public InvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull BankInfoBinding layoutInvoiceInfo,
      @NonNull ReceiverInfoBinding layoutReceiverInfo,
      @NonNull LinearLayoutCompat llInvoiceDetail, @NonNull ProgressBar progressLoading,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutInvoiceInfo = layoutInvoiceInfo;
    this.layoutReceiverInfo = layoutReceiverInfo;
    this.llInvoiceDetail = llInvoiceDetail;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the result's root stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs; a non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.pay_activity_invoice_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return InvoiceDetailBinding.bind(root);
  }

  @NonNull
  public static InvoiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_invoice_info;
      // Looked up as a plain View; its children are reached through the nested binding built next.
      View layoutInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceInfo == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never receives null; if it throws,
      // the ids below are never checked.
      BankInfoBinding binding_layoutInvoiceInfo = BankInfoBinding.bind(layoutInvoiceInfo);

      id = R.id.layout_receiver_info;
      View layoutReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverInfo == null) {
        break missingId;
      }
      // Same pattern as the invoice info view: the view with id layout_receiver_info becomes a
      // ReceiverInfoBinding before the next lookup.
      ReceiverInfoBinding binding_layoutReceiverInfo = ReceiverInfoBinding.bind(layoutReceiverInfo);

      id = R.id.ll_invoice_detail;
      LinearLayoutCompat llInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, so a root of another type throws
      // ClassCastException only after all seven lookups pass.
      return new InvoiceDetailBinding((ConstraintLayout) rootView, btnBack,
          binding_layoutInvoiceInfo, binding_layoutReceiverInfo, llInvoiceDetail, progressLoading,
          toolbar, tvTitle);
    }
    // id still holds the lookup that failed; for example, a layout without ll_invoice_detail
    // yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
