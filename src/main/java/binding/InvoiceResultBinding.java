/*
 * Gives typed access to the six child views of the pay_activity_invoice_result layout plus its
 * ConstraintLayout root. Both inflate overloads build the tree and call bind. bind resolves the
 * ids in a fixed order and throws naming the first one absent, so a returned binding has no null
 * field.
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

public final class InvoiceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as AppCompatTextView even though its id is btn_result_action; a view of another type
   * under that id fails at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView btnResultAction;

  @NonNull
  public final AppCompatImageView ivResultIco;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns fields only; no lookups or checks happen here.
   */
  public InvoiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnResultAction,
      @NonNull AppCompatImageView ivResultIco, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResultAction = btnResultAction;
    this.ivResultIco = ivResultIco;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.pay_activity_invoice_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching after inflate keeps root pointing at the layout's
      // own root.
      parent.addView(root);
    }
    return InvoiceResultBinding.bind(root);
  }

  @NonNull
  public static InvoiceResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // If btn_back was found but this id is absent, the break leaves id equal to
      // R.id.btn_result_action for the message below.
      id = R.id.btn_result_action;
      AppCompatTextView btnResultAction = ViewBindings.findChildViewById(rootView, id);
      if (btnResultAction == null) {
        break missingId;
      }

      id = R.id.iv_result_ico;
      AppCompatImageView ivResultIco = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIco == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to ConstraintLayout,
      // which throws ClassCastException for other root types.
      return new InvoiceResultBinding((ConstraintLayout) rootView, btnBack, btnResultAction,
          ivResultIco, toolbar, tvResult, tvTitle);
    }
    // getResourceName turns the stored int id into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
