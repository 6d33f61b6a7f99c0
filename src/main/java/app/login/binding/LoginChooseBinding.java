/*
 * Gives callers typed, final fields for the ConstraintLayout root and twenty child views of the
 * activity_login_choose layout. Among them are the agreement check box, three choice rows with
 * their icons and names, a RecyclerView and a wait view. inflate creates the layout and passes its
 * root to bind, which resolves each child by id in one fixed sequence and calls the constructor
 * only after all twenty are found. A missing child stops the sequence at that point and surfaces
 * as a NullPointerException naming its resource, so bind never hands back a partly filled binding.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class LoginChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final LinearLayout appLauncherLayout;

  /**
   * choosePhone, chooseQq and chooseWechat are typed only as View, so anything past the View API
   * needs a cast to whatever class the layout actually uses.
   */
  @NonNull
  public final View choosePhone;

  @NonNull
  public final View chooseQq;

  @NonNull
  public final View chooseWechat;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together rather than one by one.
   */
  @NonNull
  public final Group phoneLoginGroup;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final TextView qqName;

  @NonNull
  public final TextView recommendAccountLogin;

  @NonNull
  public final RecyclerView recommendAccountList;

  @NonNull
  public final View strokeAgree;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userAgreeAndPrivacy;

  @NonNull
  public final LinearLayout waitView;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final TextView wxName;

  /**
   * Parameter order follows the lookups in bind, not the field order above. Four ImageViews, six
   * TextViews and four plain Views sit among the parameters, so two same-typed arguments swapped
   * at the call still compile and bind views to the wrong fields.
   */
  public LoginChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Group phoneLoginGroup,
      @NonNull ImageView phoneIcon, @NonNull TextView phoneName, @NonNull ImageView qqIcon,
      @NonNull ImageView wxIcon, @NonNull CheckBox agreeCheck, @NonNull ImageView toolbarBack,
      @NonNull LinearLayout agreeLayout, @NonNull LinearLayout appLauncherLayout,
      @NonNull View choosePhone, @NonNull View chooseQq, @NonNull View chooseWechat,
      @NonNull LinearLayout waitView, @NonNull TextView toolbarTitle, @NonNull View strokeAgree,
      @NonNull RecyclerView recommendAccountList, @NonNull TextView qqName,
      @NonNull TextView recommendAccountLogin, @NonNull TextView userAgreeAndPrivacy,
      @NonNull TextView wxName) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeLayout = agreeLayout;
    this.appLauncherLayout = appLauncherLayout;
    this.choosePhone = choosePhone;
    this.chooseQq = chooseQq;
    this.chooseWechat = chooseWechat;
    this.phoneIcon = phoneIcon;
    this.phoneLoginGroup = phoneLoginGroup;
    this.phoneName = phoneName;
    this.qqIcon = qqIcon;
    this.qqName = qqName;
    this.recommendAccountLogin = recommendAccountLogin;
    this.recommendAccountList = recommendAccountList;
    this.strokeAgree = strokeAgree;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.userAgreeAndPrivacy = userAgreeAndPrivacy;
    this.waitView = waitView;
    this.wxIcon = wxIcon;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params and makes inflate
    // return the new root rather than parent, which bind needs. attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_login_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChooseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    // The labeled block either returns a finished binding or breaks to the shared throw, so the
    // code after it runs only on failure, without a flag or nested ifs.
    missingId: {
      id = R.id.group_phone_login;
      // findChildViewById returns null when no view under rootView carries the id. Because the
      // lookups run in this order, the earliest missing id is the one reported even if later ones
      // are missing too.
      Group phoneLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginGroup == null) {
        break missingId;
      }

      id = R.id.image_phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.image_phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.image_qq_icon;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.image_wx_icon;
      ImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.login_check_agree;
      CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.login_image_toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.login_ll_agree;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.login_ll_app_launcher;
      LinearLayout appLauncherLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLauncherLayout == null) {
        break missingId;
      }

      id = R.id.login_ll_choose_phone;
      View choosePhone = ViewBindings.findChildViewById(rootView, id);
      if (choosePhone == null) {
        break missingId;
      }

      id = R.id.login_ll_choose_qq;
      View chooseQq = ViewBindings.findChildViewById(rootView, id);
      if (chooseQq == null) {
        break missingId;
      }

      id = R.id.login_ll_choose_wechat;
      View chooseWechat = ViewBindings.findChildViewById(rootView, id);
      if (chooseWechat == null) {
        break missingId;
      }

      id = R.id.login_ll_wait_view;
      LinearLayout waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      id = R.id.login_tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.login_view_stroke_agree;
      View strokeAgree = ViewBindings.findChildViewById(rootView, id);
      if (strokeAgree == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_account;
      RecyclerView recommendAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recommendAccountList == null) {
        break missingId;
      }

      id = R.id.tv_qq_name;
      TextView qqName = ViewBindings.findChildViewById(rootView, id);
      if (qqName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_account_login;
      TextView recommendAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (recommendAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agree_and_privacy;
      TextView userAgreeAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userAgreeAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView wxName = ViewBindings.findChildViewById(rootView, id);
      if (wxName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, the type getRoot promises.
      return new LoginChooseBinding((ConstraintLayout) rootView, phoneLoginGroup, phoneIcon,
          phoneName, qqIcon, wxIcon, agreeCheck, toolbarBack, agreeLayout, appLauncherLayout,
          choosePhone, chooseQq, chooseWechat, waitView, toolbarTitle, strokeAgree,
          recommendAccountList, qqName, recommendAccountLogin, userAgreeAndPrivacy, wxName);
    }
    // id still holds the lookup that failed. A missing tv_wx_name, for example, gives a message
    // ending in id/tv_wx_name, since getResourceName turns the int into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
