/*
 * Gives typed access to the fourteen child views of a LinearLayoutCompat root. These are two image
 * views and two AppCompatTextViews with company and individual invoice-type IDs, seven EditTexts
 * for invoice title, taxpayer number, bank, registration and remark input, a nested
 * LinearLayoutCompat, and two plain TextViews. bind looks each child up by ID in a fixed order and
 * stops at the first one absent; otherwise it builds the binding. The instance holds no state
 * beyond these final references.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class InvoiceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Typed as AppCompatImageView, which is not Checkable, so any selected state for this choice has
   * to be tracked by the caller and shown by changing the image.
   */
  @NonNull
  public final AppCompatImageView cbInvoiceTypeCompany;

  @NonNull
  public final AppCompatImageView cbInvoiceTypeIndividual;

  /**
   * EditText.getText returns an Editable rather than a String, so callers convert with toString
   * before storing or sending the input.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etInvoiceBankAccount;

  @NonNull
  public final EditText etInvoiceRemark;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etRegisterAddress;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etTaxpayerNumber;

  /**
   * A container rather than a leaf view. The view at ll_taxpayer_no must be a LinearLayoutCompat
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llTaxpayerNo;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final AppCompatTextView tvInvoiceTypeCompany;

  @NonNull
  public final AppCompatTextView tvInvoiceTypeIndividual;

  @NonNull
  public final TextView tvPayInvoiceNumber;

  /**
   * Argument order must match the call in bind exactly. Seven neighbours are EditTexts, so
   * swapping two of them would compile and silently bind the wrong field.
   */
  public InvoiceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cbInvoiceTypeCompany,
      @NonNull AppCompatImageView cbInvoiceTypeIndividual, @NonNull EditText etBankName,
      @NonNull EditText etInvoiceBankAccount, @NonNull EditText etInvoiceRemark,
      @NonNull EditText etInvoiceTitle, @NonNull EditText etRegisterAddress,
      @NonNull EditText etRegisterPhone, @NonNull EditText etTaxpayerNumber,
      @NonNull LinearLayoutCompat llTaxpayerNo, @NonNull TextView tvInvoiceContent,
      @NonNull AppCompatTextView tvInvoiceTypeCompany,
      @NonNull AppCompatTextView tvInvoiceTypeIndividual, @NonNull TextView tvPayInvoiceNumber) {
    this.root = rootView;
    this.cbInvoiceTypeCompany = cbInvoiceTypeCompany;
    this.cbInvoiceTypeIndividual = cbInvoiceTypeIndividual;
    this.etBankName = etBankName;
    this.etInvoiceBankAccount = etInvoiceBankAccount;
    this.etInvoiceRemark = etInvoiceRemark;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etRegisterAddress = etRegisterAddress;
    this.etRegisterPhone = etRegisterPhone;
    this.etTaxpayerNumber = etTaxpayerNumber;
    this.llTaxpayerNo = llTaxpayerNo;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceTypeCompany = tvInvoiceTypeCompany;
    this.tvInvoiceTypeIndividual = tvInvoiceTypeIndividual;
    this.tvPayInvoiceNumber = tvPayInvoiceNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Lookups run in declaration order, from cb_invoice_type_company to tv_pay_invoice_number. id is
   * overwritten before each search, so whichever lookup first returns null leaves its own ID
   * behind for the error message.
   */
  @NonNull
  public static InvoiceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_invoice_type_company;
      AppCompatImageView cbInvoiceTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceTypeCompany == null) {
        break missingId;
      }

      id = R.id.cb_invoice_type_individual;
      AppCompatImageView cbInvoiceTypeIndividual = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceTypeIndividual == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank_account;
      EditText etInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.et_invoice_remark;
      EditText etInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.et_register_address;
      EditText etRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAddress == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_number;
      EditText etTaxpayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayerNumber == null) {
        break missingId;
      }

      id = R.id.ll_taxpayer_no;
      LinearLayoutCompat llTaxpayerNo = ViewBindings.findChildViewById(rootView, id);
      if (llTaxpayerNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      // tv_invoice_type_company is a separate ID from cb_invoice_type_company, so the text view
      // and the image view for the company type are distinct objects, each needing its own update.
      id = R.id.tv_invoice_type_company;
      AppCompatTextView tvInvoiceTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeCompany == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_individual;
      AppCompatTextView tvInvoiceTypeIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeIndividual == null) {
        break missingId;
      }

      id = R.id.tv_pay_invoice_number;
      TextView tvPayInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInvoiceNumber == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a wrong root type surfaces
      // as ClassCastException here and never as a missing-view error.
      return new InvoiceInfoBinding((LinearLayoutCompat) rootView, cbInvoiceTypeCompany,
          cbInvoiceTypeIndividual, etBankName, etInvoiceBankAccount, etInvoiceRemark, etInvoiceTitle,
          etRegisterAddress, etRegisterPhone, etTaxpayerNumber, llTaxpayerNo, tvInvoiceContent,
          tvInvoiceTypeCompany, tvInvoiceTypeIndividual, tvPayInvoiceNumber);
    }
    // Example: with every view up to et_register_phone present but et_taxpayer_number absent, id
    // holds R.id.et_taxpayer_number and the message ends with id/et_taxpayer_number. Later views
    // such as ll_taxpayer_no are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
