/*
 * Holds typed references to the views of the pay_activity_order_record layout, with a LinearLayout
 * for the empty state rather than separate image and text fields. Both inflate overloads build the
 * tree and defer to bind. bind checks eight ids one after another and throws naming the first
 * absent id, so any binding it returns has every field set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class OrderRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * A LinearLayout here, so bind fails at the assignment if the view with this id has another
   * type.
   */
  @NonNull
  public final LinearLayout llOrderRecordEmpty;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvOrderRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns nine fields with no checks; bind performs all the lookups before calling this.
   */
  public OrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout llOrderRecordEmpty,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvOrderRecord,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvInvoice,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llOrderRecordEmpty = llOrderRecordEmpty;
    this.progressLoading = progressLoading;
    this.rvOrderRecord = rvOrderRecord;
    this.toolbar = toolbar;
    this.tvInvoice = tvInvoice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; a parent, if
    // any, supplies layout params.
    View root = inflater.inflate(R.layout.pay_activity_order_record, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; the root becomes its last child.
      parent.addView(root);
    }
    return OrderRecordBinding.bind(root);
  }

  @NonNull
  public static OrderRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Checked second, so with both ll_order_record_empty and tv_tip absent, the error names
      // ll_order_record_empty.
      id = R.id.ll_order_record_empty;
      LinearLayout llOrderRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRecordEmpty == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_order_record;
      RecyclerView rvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OrderRecordBinding((ConstraintLayout) rootView, btnBack, llOrderRecordEmpty,
          progressLoading, rvOrderRecord, toolbar, tvInvoice, tvTip, tvTitle);
    }
    // id is the last value assigned before the break, so the message names exactly one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
