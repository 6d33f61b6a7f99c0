/*
 * Binds a LinearLayoutCompat root holding three EditTexts with IDs for receiver contact, receiver
 * email and remark. bind looks them up in that order and throws, naming the first absent ID;
 * otherwise the instance just exposes the three fields and the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class ReceiverEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final EditText etReceiverContact;

  @NonNull
  public final EditText etReceiverEmail;

  @NonNull
  public final EditText etRemark;

  public ReceiverEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etReceiverContact, @NonNull EditText etReceiverEmail,
      @NonNull EditText etRemark) {
    this.root = rootView;
    this.etReceiverContact = etReceiverContact;
    this.etReceiverEmail = etReceiverEmail;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * bind is the only factory here, so the caller inflates the layout itself and passes its root,
   * or passes a view already in a hierarchy.
   */
  @NonNull
  public static ReceiverEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_receiver_contact;
      EditText etReceiverContact = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverContact == null) {
        break missingId;
      }

      id = R.id.et_receiver_email;
      EditText etReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverEmail == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ReceiverEditBinding((LinearLayoutCompat) rootView, etReceiverContact,
          etReceiverEmail, etRemark);
    }
    // Example: if et_receiver_contact exists but et_receiver_email does not, id holds
    // R.id.et_receiver_email, the message names it, and et_remark is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
