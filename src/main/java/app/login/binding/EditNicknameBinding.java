/*
 * Binds the views of the activity_edit_nickname layout, an EditText and four TextViews, to typed
 * final fields under a ConstraintLayout root. Both inflate methods produce the root and hand it to
 * bind. bind checks each id below the root and either returns the filled binding or throws with
 * the first id it could not find.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class EditNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from edit_edit_nickname. This is the only editable view in the binding, and the rest
   * are TextViews.
   */
  @NonNull
  public final EditText editEditNickname;

  @NonNull
  public final TextView tvEditNicknameCancel;

  @NonNull
  public final TextView tvEditNicknameLength;

  @NonNull
  public final TextView tvEditNicknameSave;

  @NonNull
  public final TextView tvEditNicknameTitle;

  /**
   * Four of the five view parameters are TextViews, so a reordered argument would compile yet bind
   * the wrong view. Keep this order in step with bind.
   */
  public EditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editEditNickname, @NonNull TextView tvEditNicknameCancel,
      @NonNull TextView tvEditNicknameLength, @NonNull TextView tvEditNicknameSave,
      @NonNull TextView tvEditNicknameTitle) {
    this.rootView = rootView;
    this.editEditNickname = editEditNickname;
    this.tvEditNicknameCancel = tvEditNicknameCancel;
    this.tvEditNicknameLength = tvEditNicknameLength;
    this.tvEditNicknameSave = tvEditNicknameSave;
    this.tvEditNicknameTitle = tvEditNicknameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout params, and addView
    // attaches once when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit_edit_nickname;
      // The result type comes from the variable. A view with this id that is not an EditText
      // throws ClassCastException here instead of the missing-view error.
      EditText editEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (editEditNickname == null) {
        break missingId;
      }

      id = R.id.tv_edit_nickname_cancel;
      TextView tvEditNicknameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_nickname_length;
      TextView tvEditNicknameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameLength == null) {
        break missingId;
      }

      id = R.id.tv_edit_nickname_save;
      TextView tvEditNicknameSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameSave == null) {
        break missingId;
      }

      id = R.id.tv_edit_nickname_title;
      TextView tvEditNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameTitle == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws here after all
      // children were found.
      return new EditNicknameBinding((ConstraintLayout) rootView, editEditNickname,
          tvEditNicknameCancel, tvEditNicknameLength, tvEditNicknameSave, tvEditNicknameTitle);
    }
    // Builds the readable id name used in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
