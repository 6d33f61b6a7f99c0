/*
 * Gives typed access to ten TextViews under a LinearLayoutCompat root, with IDs for bank account,
 * bank name, invoice, taxpayer, registration, remark and record-time fields. The static bind
 * method finds each child by resource ID in a fixed order and passes them to the constructor. An
 * instance then only exposes them through public final fields and getRoot. bind is the only
 * factory in this class, so a caller supplies a view it has already inflated.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class BankInfoBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayoutCompat. getRoot returns this reference, so
   * callers display or attach it directly.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPayInvoiceNumber;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterPhone;

  @NonNull
  public final TextView tvRemarkAndDesc;

  @NonNull
  public final TextView tvTaxpayerNumber;

  /**
   * Stores each argument as given without checking it; only bind ensures that every reference was
   * actually found under the root.
   */
  public BankInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankName, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPayInvoiceNumber,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRegisterAddress,
      @NonNull TextView tvRegisterPhone, @NonNull TextView tvRemarkAndDesc,
      @NonNull TextView tvTaxpayerNumber) {
    this.root = rootView;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPayInvoiceNumber = tvPayInvoiceNumber;
    this.tvRecordTime = tvRecordTime;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRemarkAndDesc = tvRemarkAndDesc;
    this.tvTaxpayerNumber = tvTaxpayerNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Each step writes the resource ID into id before searching. When a search returns null, the
   * break leaves id naming that view, and later views are not looked up. A child found with the
   * wrong class is not reported as missing; it throws ClassCastException at its typed local
   * assignment.
   */
  @NonNull
  public static BankInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_invoice_number;
      TextView tvPayInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark_and_desc;
      TextView tvRemarkAndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAndDesc == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_number;
      TextView tvTaxpayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerNumber == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new BankInfoBinding((LinearLayoutCompat) rootView, tvBankAccount, tvBankName,
          tvInvoiceContent, tvInvoiceTitle, tvPayInvoiceNumber, tvRecordTime, tvRegisterAddress,
          tvRegisterPhone, tvRemarkAndDesc, tvTaxpayerNumber);
    }
    // Example: if tv_bank_account and tv_bank_name are found but tv_invoice_content is not, id
    // still holds R.id.tv_invoice_content, and getResourceName yields a name ending in
    // id/tv_invoice_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding whose @NonNull
    // fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
