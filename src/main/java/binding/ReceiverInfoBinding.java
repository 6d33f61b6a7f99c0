/*
 * Binds a LinearLayoutCompat root holding three read-only TextViews with IDs for receiver contact,
 * receiver email and remark. bind finds them in that order, throws on the first one absent, and
 * otherwise wraps them with the root in final fields.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class ReceiverInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvReceiverContact;

  @NonNull
  public final TextView tvReceiverEmail;

  @NonNull
  public final TextView tvRemark;

  public ReceiverInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvReceiverContact, @NonNull TextView tvReceiverEmail,
      @NonNull TextView tvRemark) {
    this.root = rootView;
    this.tvReceiverContact = tvReceiverContact;
    this.tvReceiverEmail = tvReceiverEmail;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * bind is the only factory here, so the caller must already hold the root view. A child whose
   * class is not TextView throws ClassCastException at its assignment.
   */
  @NonNull
  public static ReceiverInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_receiver_contact;
      TextView tvReceiverContact = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverContact == null) {
        break missingId;
      }

      id = R.id.tv_receiver_email;
      TextView tvReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverEmail == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ReceiverInfoBinding((LinearLayoutCompat) rootView, tvReceiverContact,
          tvReceiverEmail, tvRemark);
    }
    // Example: if tv_receiver_contact and tv_receiver_email exist but tv_remark does not, id holds
    // R.id.tv_remark and the message ends with id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
