/*
 * Binds the account safe layout to typed fields: the toolbar, the phone number row, the QQ and
 * WeChat rows with their icons, status and action texts, a wait layout and a cancellation view.
 * inflate builds the layout and passes its root to bind. bind looks up all eighteen children by id
 * and either returns a filled binding or throws, naming the first missing id. After construction,
 * every field refers to a view inside root.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class AccountSafeBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final Group groupBind;

  @NonNull public final View viewCancellation;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView qqIcon;

  @NonNull public final TextView qqBindAction;

  @NonNull public final TextView qqBindStatus;

  @NonNull public final View viewQqBind;

  @NonNull public final ImageView secondIcon;

  @NonNull public final TextView sectionTitle;

  @NonNull public final TextView phoneView;

  @NonNull public final View viewPhoneNumBind;

  @NonNull public final ImageView accountSafeImageToolbarBack;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextView wechatBindAction;

  @NonNull public final TextView wechatBindStatus;

  @NonNull public final View viewWechatBind;

  @NonNull public final ImageView wechatIcon;

  @NonNull public final LinearLayout loginLlWaitView;

  /**
   * Argument order follows the lookup order in bind, not the field order; phoneNumber goes to
   * phoneView, and the four trailing views go to the view fields of the matching rows.
   */
  public AccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull Group bindGroup, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView qqIcon, @NonNull ImageView wechatIcon,
      @NonNull LinearLayout waitLayout, @NonNull TextView sectionTitle,
      @NonNull TextView qqBindStatus, @NonNull TextView wechatBindStatus,
      @NonNull TextView phoneNumber, @NonNull TextView qqBindAction,
      @NonNull TextView wechatBindAction, @NonNull View cancellationView,
      @NonNull View phoneBindView, @NonNull View qqBindView, @NonNull View wechatBindView) {
    this.root = rootView;
    this.groupBind = bindGroup;
    this.viewCancellation = cancellationView;
    this.firstIcon = firstIcon;
    this.qqIcon = qqIcon;
    this.qqBindAction = qqBindAction;
    this.qqBindStatus = qqBindStatus;
    this.viewQqBind = qqBindView;
    this.secondIcon = secondIcon;
    this.sectionTitle = sectionTitle;
    this.phoneView = phoneNumber;
    this.viewPhoneNumBind = phoneBindView;
    this.accountSafeImageToolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.wechatBindAction = wechatBindAction;
    this.wechatBindStatus = wechatBindStatus;
    this.viewWechatBind = wechatBindView;
    this.wechatIcon = wechatIcon;
    this.loginLlWaitView = waitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a layout with a null parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: inflating with false returns the layout root itself,
    // which bind must receive, while the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Fails with the resource name of the first missing child view
  @NonNull
  public static AccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of the labeled block with
    // id naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.account_safe_image_toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.account_safe_tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.group_bind;
      Group bindGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindGroup == null) {
        break missingId;
      }

      // imageView3 and imageView4 go to firstIcon and secondIcon in that order, and the
      // constructor keeps that pairing.
      id = R.id.imageView3;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_bind_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_bind_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      // A view with this id but of another type fails here with a ClassCastException, not through
      // the missing-id path.
      id = R.id.login_ll_wait_view;
      LinearLayout waitLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView qqBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (qqBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView wechatBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The tv_to_bind ids fill the action fields and the tv_bind ids above fill the status
      // fields; the constructor keeps that split.
      id = R.id.tv_to_bind_qq;
      TextView qqBindAction = ViewBindings.findChildViewById(rootView, id);
      if (qqBindAction == null) {
        break missingId;
      }

      id = R.id.tv_to_bind_wechat;
      TextView wechatBindAction = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindAction == null) {
        break missingId;
      }

      id = R.id.view_cancellation;
      View cancellationView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationView == null) {
        break missingId;
      }

      id = R.id.view_phone_num_bind;
      View phoneBindView = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindView == null) {
        break missingId;
      }

      id = R.id.view_qq_bind;
      View qqBindView = ViewBindings.findChildViewById(rootView, id);
      if (qqBindView == null) {
        break missingId;
      }

      id = R.id.view_wechat_bind;
      View wechatBindView = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties this binding to a layout whose root is a
      // ConstraintLayout; any other root type throws a ClassCastException.
      return new AccountSafeBinding((ConstraintLayout) rootView, toolbarBack, toolbarTitle,
          bindGroup, firstIcon, secondIcon, qqIcon, wechatIcon, waitLayout, sectionTitle,
          qqBindStatus, wechatBindStatus, phoneNumber, qqBindAction, wechatBindAction,
          cancellationView, phoneBindView, qqBindView, wechatBindView);
    }
    // Only reached through break missingId, so id always holds the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
