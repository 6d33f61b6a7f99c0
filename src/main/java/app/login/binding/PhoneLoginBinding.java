/*
 * Gives callers typed, final fields for the ConstraintLayout root and twenty-five child views of
 * the activity_login_choose_one layout. These include two EditText inputs, a clear image, the
 * agreement row, two other-login images, a RecyclerView and a wait view. inflate creates the
 * layout and passes its root to bind, which resolves every id in a fixed order and constructs the
 * binding once all are present. The first missing id ends the lookup in a NullPointerException
 * naming that resource. Several ids match ones LoginChooseBinding reads, but each bind searches
 * only its own root, so the shared names do not collide.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View after86Line;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final LinearLayout agreeLayout;

  /**
   * Filled from the constructor's clearPhoneNumber parameter.
   */
  @NonNull
  public final ImageView imageLoginPhoneNumberClear;

  @NonNull
  public final View inputNumberBg;

  /**
   * Filled from the constructor's loginText parameter.
   */
  @NonNull
  public final TextView tvLoginStrLogin;

  @NonNull
  public final LinearLayout otherLoginLayout;

  /**
   * otherLoginFunctionOne and otherLoginFunctionTwo are plain Views, so only View methods such as
   * setVisibility or setOnClickListener apply without a cast.
   */
  @NonNull
  public final View otherLoginFunctionOne;

  @NonNull
  public final TextView otherLoginTip;

  @NonNull
  public final View otherLoginFunctionTwo;

  /**
   * This field and editLoginInputPhoneNumber are EditText, whose getText returns an Editable
   * rather than a String, so callers convert it before comparing or storing.
   */
  @NonNull
  public final EditText editLoginInputPhoneCode;

  @NonNull
  public final EditText editLoginInputPhoneNumber;

  @NonNull
  public final TextView phoneLoginOrRegisterTip;

  @NonNull
  public final TextView phoneLoginOrRegisterTitle;

  @NonNull
  public final TextView phone86;

  /**
   * Filled from qqLogin; imageOtherLoginWx below comes from wxLogin.
   */
  @NonNull
  public final ImageView imageOtherLoginQq;

  @NonNull
  public final TextView tvRecommendAccountLogin;

  /**
   * Filled from the constructor's recommendAccountList parameter.
   */
  @NonNull
  public final RecyclerView recyclerRecommendAccount;

  /**
   * Typed as a TextView although the constructor names its argument sendCodeButton, so only
   * TextView methods are available without a cast.
   */
  @NonNull
  public final TextView tvLoginGetPhoneCode;

  /**
   * Filled from the constructor's strokeAgree parameter.
   */
  @NonNull
  public final View loginViewStrokeAgree;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvUserAgreeAndPrivacy;

  /**
   * Filled from the constructor's waitView parameter.
   */
  @NonNull
  public final LinearLayout loginLlWaitView;

  @NonNull
  public final ImageView imageOtherLoginWx;

  /**
   * Parameter names and order differ from the fields, because arguments follow bind's lookup
   * order. With nine TextViews, four ImageViews and five plain Views in the list, swapping two
   * same-typed arguments at the call still compiles and binds views to the wrong fields.
   */
  public PhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneCodeInput,
      @NonNull EditText phoneNumberInput, @NonNull ImageView clearPhoneNumber,
      @NonNull ImageView qqLogin, @NonNull ImageView wxLogin,
      @NonNull LinearLayout otherLoginLayout, @NonNull CheckBox agreeCheck,
      @NonNull ImageView toolbarBack, @NonNull LinearLayout agreeLayout,
      @NonNull LinearLayout waitView, @NonNull TextView toolbarTitle, @NonNull View strokeAgree,
      @NonNull RecyclerView recommendAccountList, @NonNull TextView sendCodeButton,
      @NonNull TextView phone86, @NonNull TextView loginText, @NonNull TextView otherLoginTip,
      @NonNull TextView phoneLoginOrRegisterTip, @NonNull TextView phoneLoginOrRegisterTitle,
      @NonNull TextView recommendAccountLogin, @NonNull TextView userAgreeAndPrivacy,
      @NonNull View after86Line, @NonNull View inputNumberBg,
      @NonNull View otherLoginFunctionOne, @NonNull View otherLoginFunctionTwo) {
    this.rootView = rootView;
    this.after86Line = after86Line;
    this.agreeCheck = agreeCheck;
    this.agreeLayout = agreeLayout;
    this.imageLoginPhoneNumberClear = clearPhoneNumber;
    this.inputNumberBg = inputNumberBg;
    this.tvLoginStrLogin = loginText;
    this.otherLoginLayout = otherLoginLayout;
    this.otherLoginFunctionOne = otherLoginFunctionOne;
    this.otherLoginTip = otherLoginTip;
    this.otherLoginFunctionTwo = otherLoginFunctionTwo;
    this.editLoginInputPhoneCode = phoneCodeInput;
    this.editLoginInputPhoneNumber = phoneNumberInput;
    this.phoneLoginOrRegisterTip = phoneLoginOrRegisterTip;
    this.phoneLoginOrRegisterTitle = phoneLoginOrRegisterTitle;
    this.phone86 = phone86;
    this.imageOtherLoginQq = qqLogin;
    this.tvRecommendAccountLogin = recommendAccountLogin;
    this.recyclerRecommendAccount = recommendAccountList;
    this.tvLoginGetPhoneCode = sendCodeButton;
    this.loginViewStrokeAgree = strokeAgree;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvUserAgreeAndPrivacy = userAgreeAndPrivacy;
    this.loginLlWaitView = waitView;
    this.imageOtherLoginWx = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The field is final, so this returns the same ConstraintLayout for the binding's whole
    // lifetime.
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is activity_login_choose_one, not the activity_login_choose that
    // LoginChooseBinding uses. attachToRoot false makes inflate return the new root for bind while
    // parent still supplies layout params. attachToParent true needs a non-null parent; with null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_choose_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    // The labeled block either returns a finished binding or breaks to the shared throw, so the
    // code after it runs only on failure, with id naming the lookup that failed.
    missingId: {
      id = R.id.edit_login_input_phone_code;
      // findChildViewById returns null when the id is not found under rootView. Lookups run top to
      // bottom, so the first absent id is reported even if later ones are absent too.
      EditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.edit_login_input_phone_number;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.image_login_phone_number_clear;
      ImageView clearPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.image_other_login_qq;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.image_other_login_wx;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout otherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLayout == null) {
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

      id = R.id.tv_login_get_phone_code;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_first_86;
      TextView phone86 = ViewBindings.findChildViewById(rootView, id);
      if (phone86 == null) {
        break missingId;
      }

      id = R.id.tv_login_str_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_other_login_function_tip;
      TextView otherLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_or_register_tip;
      TextView phoneLoginOrRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginOrRegisterTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_or_register_title;
      TextView phoneLoginOrRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginOrRegisterTitle == null) {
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

      id = R.id.view_after_86;
      View after86Line = ViewBindings.findChildViewById(rootView, id);
      if (after86Line == null) {
        break missingId;
      }

      id = R.id.view_input_number_bg;
      View inputNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberBg == null) {
        break missingId;
      }

      id = R.id.view_other_login_function_one;
      View otherLoginFunctionOne = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginFunctionOne == null) {
        break missingId;
      }

      id = R.id.view_other_login_function_two;
      View otherLoginFunctionTwo = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginFunctionTwo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PhoneLoginBinding((ConstraintLayout) rootView, phoneCodeInput, phoneNumberInput,
          clearPhoneNumber, qqLogin, wxLogin, otherLoginLayout, agreeCheck, toolbarBack,
          agreeLayout, waitView, toolbarTitle, strokeAgree, recommendAccountList, sendCodeButton,
          phone86, loginText, otherLoginTip, phoneLoginOrRegisterTip, phoneLoginOrRegisterTitle,
          recommendAccountLogin, userAgreeAndPrivacy, after86Line, inputNumberBg,
          otherLoginFunctionOne, otherLoginFunctionTwo);
    }
    // A missing view_other_login_function_two, for example, yields a message ending in
    // id/view_other_login_function_two, as getResourceName renders the int id as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
