/*
 * Binds the views of the activity_bind_status layout to typed final fields: a ConstraintLayout
 * root, a Group, images, a progress bar, a scroll view, two ShadowLayouts and many TextViews. Both
 * inflate methods produce the root and pass it to bind. bind searches for each id in turn and
 * passes every view it found to the constructor, or throws with the name of the first id that
 * yielded nothing. Many fields come in pairs, where the Two member is read from the id with the
 * _two suffix.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadato.login.R;

public final class BindStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references.
   * It is still a view with an id, so it is found like the rest.
   */
  @NonNull
  public final Group groupBindFailure;

  @NonNull
  public final ImageView imageLoginBindBack;

  /**
   * Filled from image_login_bind_status_header. The field drops the image_login_bind prefix that
   * both the id and the constructor parameter keep.
   */
  @NonNull
  public final RoundedImageView statusHeader;

  /**
   * Filled from image_login_bind_status_header_two, the partner of statusHeader.
   */
  @NonNull
  public final RoundedImageView statusHeaderTwo;

  @NonNull
  public final ProgressBar progressBindAccount;

  /**
   * Views inside this scroll view are still reachable by the lookups in bind, because each search
   * covers the whole subtree below the root.
   */
  @NonNull
  public final NestedScrollView scrollViewLoginBind;

  @NonNull
  public final ShadowLayout shadowUserStatusOne;

  @NonNull
  public final ShadowLayout shadowUserStatusTwo;

  /**
   * The TextView fields follow their ids with underscores turned into camel case. For example,
   * tv_login_bind_user_login_time_two becomes tvLoginBindUserLoginTimeTwo.
   */
  @NonNull
  public final TextView tvIsChangeToCurrentAccount;

  @NonNull
  public final TextView tvLoginBindChange;

  @NonNull
  public final TextView tvLoginBindCurrentLogin;

  @NonNull
  public final TextView tvLoginBindCurrentLoginTwo;

  @NonNull
  public final TextView tvLoginBindMessage;

  @NonNull
  public final TextView tvLoginBindSuccessBack;

  @NonNull
  public final TextView tvLoginBindTitle;

  @NonNull
  public final TextView tvLoginBindTypePhoneTwo;

  @NonNull
  public final TextView tvLoginBindTypeQq;

  @NonNull
  public final TextView tvLoginBindTypeQqTwo;

  @NonNull
  public final TextView tvLoginBindTypeWechat;

  @NonNull
  public final TextView tvLoginBindTypeWechatTwo;

  @NonNull
  public final TextView tvLoginBindUserLoginTime;

  @NonNull
  public final TextView tvLoginBindUserLoginTimeTwo;

  @NonNull
  public final TextView tvLoginBindUserName;

  @NonNull
  public final TextView tvLoginBindUserNameTwo;

  @NonNull
  public final TextView tvLoginBindUserStatus;

  @NonNull
  public final TextView tvLoginBindUserStatusTwo;

  @NonNull
  public final TextView tvLoginNoBindChange;

  /**
   * Parameters arrive in the order bind finds the views. Each is stored in the field of the same
   * name, except the two header images, whose parameter names differ from their fields. Most
   * parameters are TextViews, so swapping two arguments would compile and silently bind the wrong
   * text to the wrong view. Any change here must be mirrored in the call at the end of bind.
   */
  public BindStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBindFailure,
      @NonNull ImageView imageLoginBindBack, @NonNull RoundedImageView imageLoginBindStatusHeader,
      @NonNull RoundedImageView imageLoginBindStatusHeaderTwo,
      @NonNull ProgressBar progressBindAccount, @NonNull NestedScrollView scrollViewLoginBind,
      @NonNull ShadowLayout shadowUserStatusOne, @NonNull ShadowLayout shadowUserStatusTwo,
      @NonNull TextView tvIsChangeToCurrentAccount, @NonNull TextView tvLoginBindChange,
      @NonNull TextView tvLoginBindCurrentLogin, @NonNull TextView tvLoginBindCurrentLoginTwo,
      @NonNull TextView tvLoginBindMessage, @NonNull TextView tvLoginBindSuccessBack,
      @NonNull TextView tvLoginBindTitle, @NonNull TextView tvLoginBindTypePhoneTwo,
      @NonNull TextView tvLoginBindTypeQq, @NonNull TextView tvLoginBindTypeQqTwo,
      @NonNull TextView tvLoginBindTypeWechat, @NonNull TextView tvLoginBindTypeWechatTwo,
      @NonNull TextView tvLoginBindUserLoginTime,
      @NonNull TextView tvLoginBindUserLoginTimeTwo, @NonNull TextView tvLoginBindUserName,
      @NonNull TextView tvLoginBindUserNameTwo, @NonNull TextView tvLoginBindUserStatus,
      @NonNull TextView tvLoginBindUserStatusTwo, @NonNull TextView tvLoginNoBindChange) {
    this.rootView = rootView;
    this.groupBindFailure = groupBindFailure;
    this.imageLoginBindBack = imageLoginBindBack;
    this.statusHeader = imageLoginBindStatusHeader;
    this.statusHeaderTwo = imageLoginBindStatusHeaderTwo;
    this.progressBindAccount = progressBindAccount;
    this.scrollViewLoginBind = scrollViewLoginBind;
    this.shadowUserStatusOne = shadowUserStatusOne;
    this.shadowUserStatusTwo = shadowUserStatusTwo;
    this.tvIsChangeToCurrentAccount = tvIsChangeToCurrentAccount;
    this.tvLoginBindChange = tvLoginBindChange;
    this.tvLoginBindCurrentLogin = tvLoginBindCurrentLogin;
    this.tvLoginBindCurrentLoginTwo = tvLoginBindCurrentLoginTwo;
    this.tvLoginBindMessage = tvLoginBindMessage;
    this.tvLoginBindSuccessBack = tvLoginBindSuccessBack;
    this.tvLoginBindTitle = tvLoginBindTitle;
    this.tvLoginBindTypePhoneTwo = tvLoginBindTypePhoneTwo;
    this.tvLoginBindTypeQq = tvLoginBindTypeQq;
    this.tvLoginBindTypeQqTwo = tvLoginBindTypeQqTwo;
    this.tvLoginBindTypeWechat = tvLoginBindTypeWechat;
    this.tvLoginBindTypeWechatTwo = tvLoginBindTypeWechatTwo;
    this.tvLoginBindUserLoginTime = tvLoginBindUserLoginTime;
    this.tvLoginBindUserLoginTimeTwo = tvLoginBindUserLoginTimeTwo;
    this.tvLoginBindUserName = tvLoginBindUserName;
    this.tvLoginBindUserNameTwo = tvLoginBindUserNameTwo;
    this.tvLoginBindUserStatus = tvLoginBindUserStatus;
    this.tvLoginBindUserStatusTwo = tvLoginBindUserStatusTwo;
    this.tvLoginNoBindChange = tvLoginNoBindChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to bind, which is the view to place in a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static BindStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached. The
    // caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes the root's layout params. The manual
    // addView below attaches exactly once when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_bind_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated root goes through the same checks as one handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static BindStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_bind_failure;
      // findChildViewById is generic, and its result type is taken from the variable. A view that
      // exists under this id but has a different class fails with ClassCastException here, not
      // with the missing-view error.
      Group groupBindFailure = ViewBindings.findChildViewById(rootView, id);
      if (groupBindFailure == null) {
        break missingId;
      }

      id = R.id.image_login_bind_back;
      ImageView imageLoginBindBack = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginBindBack == null) {
        break missingId;
      }

      id = R.id.image_login_bind_status_header;
      // The local variable keeps the long id-based name until it is passed to the constructor,
      // which stores it as statusHeader.
      RoundedImageView imageLoginBindStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginBindStatusHeader == null) {
        break missingId;
      }

      id = R.id.image_login_bind_status_header_two;
      RoundedImageView imageLoginBindStatusHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginBindStatusHeaderTwo == null) {
        break missingId;
      }

      id = R.id.progress_bind_account;
      ProgressBar progressBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (progressBindAccount == null) {
        break missingId;
      }

      id = R.id.scroll_view_login_bind;
      NestedScrollView scrollViewLoginBind = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLoginBind == null) {
        break missingId;
      }

      // Both ShadowLayouts are required. The second one is checked only after the first is found,
      // so the first missing one is the one reported.
      id = R.id.shadow_user_status_one;
      ShadowLayout shadowUserStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (shadowUserStatusOne == null) {
        break missingId;
      }

      id = R.id.shadow_user_status_two;
      ShadowLayout shadowUserStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (shadowUserStatusTwo == null) {
        break missingId;
      }

      id = R.id.tv_is_change_to_current_account;
      TextView tvIsChangeToCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIsChangeToCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_change;
      TextView tvLoginBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindChange == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_current_login;
      TextView tvLoginBindCurrentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindCurrentLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_current_login_two;
      TextView tvLoginBindCurrentLoginTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindCurrentLoginTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_message;
      TextView tvLoginBindMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindMessage == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_success_back;
      TextView tvLoginBindSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindSuccessBack == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_title;
      TextView tvLoginBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTitle == null) {
        break missingId;
      }

      // This id is looked up between tv_login_bind_title and tv_login_bind_type_qq. If both are
      // missing, the error names this one.
      id = R.id.tv_login_bind_type_phone_two;
      TextView tvLoginBindTypePhoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTypePhoneTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_type_qq;
      TextView tvLoginBindTypeQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTypeQq == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_type_qq_two;
      TextView tvLoginBindTypeQqTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTypeQqTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_type_wechat;
      TextView tvLoginBindTypeWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTypeWechat == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_type_wechat_two;
      TextView tvLoginBindTypeWechatTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindTypeWechatTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_login_time;
      TextView tvLoginBindUserLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_login_time_two;
      TextView tvLoginBindUserLoginTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserLoginTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_name;
      TextView tvLoginBindUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserName == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_name_two;
      TextView tvLoginBindUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_status;
      TextView tvLoginBindUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_login_bind_user_status_two;
      TextView tvLoginBindUserStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindUserStatusTwo == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier search found a
      // view.
      id = R.id.tv_login_no_bind_change;
      TextView tvLoginNoBindChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNoBindChange == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all children were found.
      return new BindStatusBinding((ConstraintLayout) rootView, groupBindFailure,
          imageLoginBindBack, imageLoginBindStatusHeader, imageLoginBindStatusHeaderTwo,
          progressBindAccount, scrollViewLoginBind, shadowUserStatusOne, shadowUserStatusTwo,
          tvIsChangeToCurrentAccount, tvLoginBindChange, tvLoginBindCurrentLogin,
          tvLoginBindCurrentLoginTwo, tvLoginBindMessage, tvLoginBindSuccessBack, tvLoginBindTitle,
          tvLoginBindTypePhoneTwo, tvLoginBindTypeQq, tvLoginBindTypeQqTwo, tvLoginBindTypeWechat,
          tvLoginBindTypeWechatTwo, tvLoginBindUserLoginTime, tvLoginBindUserLoginTimeTwo,
          tvLoginBindUserName, tvLoginBindUserNameTwo, tvLoginBindUserStatus,
          tvLoginBindUserStatusTwo, tvLoginNoBindChange);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a readable
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
