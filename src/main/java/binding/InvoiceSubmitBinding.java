/*
 * Binds the pay_activity_invoice_submit layout, whose two sub-layouts are kept as their own
 * bindings, InvoiceInfoBinding and ReceiverEditBinding, beside a submit control, back button,
 * toolbar and title. inflate builds the tree and calls bind. bind checks six ids in order, binds
 * each sub-layout as soon as its view is found, and throws naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class InvoiceSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final InvoiceInfoBinding layoutInvoiceInfo;

  /**
   * The view with id layout_receiver_info is held as a ReceiverEditBinding here, unlike the detail
   * layout's ReceiverInfoBinding for the same id.
   */
  @NonNull
  public final ReceiverEditBinding layoutReceiverInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  public InvoiceSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSubmit,
      @NonNull InvoiceInfoBinding layoutInvoiceInfo, @NonNull ReceiverEditBinding layoutReceiverInfo,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.layoutInvoiceInfo = layoutInvoiceInfo;
    this.layoutReceiverInfo = layoutReceiverInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root; a given parent only lends layout params.
    View root = inflater.inflate(R.layout.pay_activity_invoice_submit, parent, false);
    if (attachToParent) {
      // Attaching here, after inflate, still leaves root as the layout's own root for bind.
      parent.addView(root);
    }
    return InvoiceSubmitBinding.bind(root);
  }

  @NonNull
  public static InvoiceSubmitBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_invoice_info;
      // Fetched as a plain View; its child views are exposed only through the nested binding built
      // next.
      View layoutInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceInfo == null) {
        break missingId;
      }
      // Runs before the receiver lookup, so if this nested bind throws, later ids are never
      // checked and the error comes from it instead of this method's message.
      InvoiceInfoBinding binding_layoutInvoiceInfo = InvoiceInfoBinding.bind(layoutInvoiceInfo);

      id = R.id.layout_receiver_info;
      View layoutReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverInfo == null) {
        break missingId;
      }
      // Same two-step pattern: a null check with id set for the message, then a wrap in the nested
      // binding.
      ReceiverEditBinding binding_layoutReceiverInfo = ReceiverEditBinding.bind(layoutReceiverInfo);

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

      // Both nested bindings are stored, not their root views; the outer root must be a
      // ConstraintLayout or this cast throws.
      return new InvoiceSubmitBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          binding_layoutInvoiceInfo, binding_layoutReceiverInfo, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
