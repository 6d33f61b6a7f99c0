/*
 * Gives callers typed, final fields for the ConstraintLayout root and twelve child views of the
 * activity_personal_info layout: two Groups, four images, four text views and two plain views.
 * inflate creates the layout and hands its root to bind, which resolves the ids in a fixed order
 * and only then calls the constructor. If any id is absent, bind stops at the first such id and
 * throws a NullPointerException naming it, so no binding is produced.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerGo;

  /**
   * Filled from the constructor's headerLabel parameter; bind reads it from
   * tv_personal_info_header.
   */
  @NonNull
  public final TextView tvPersonalInfoHeader;

  @NonNull
  public final ImageView headerImage;

  /**
   * Filled from the constructor's infoBack parameter.
   */
  @NonNull
  public final ImageView imagePersonalInfoBack;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * A ConstraintLayout Group, so a visibility change on it carries to every view it references;
   * personalHeaderGroup below works the same way.
   */
  @NonNull
  public final Group nicknameGroup;

  @NonNull
  public final ImageView nicknameGo;

  @NonNull
  public final TextView nicknameDetail;

  /**
   * Filled from the constructor's nicknameLabel parameter.
   */
  @NonNull
  public final TextView tvPersonalInfoNickname;

  @NonNull
  public final Group personalHeaderGroup;

  /**
   * Parameters are positional in bind's lookup order and differ in name from several fields. Four
   * ImageViews and four TextViews sit side by side, so swapping, say, headerLabel and
   * nicknameLabel at the call compiles and puts each label in the other's field.
   */
  public PersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group personalHeaderGroup, @NonNull Group nicknameGroup,
      @NonNull ImageView infoBack, @NonNull ImageView headerImage, @NonNull ImageView headerGo,
      @NonNull ImageView nicknameGo, @NonNull TextView headerLabel,
      @NonNull TextView nicknameLabel, @NonNull TextView nicknameDetail,
      @NonNull TextView infoTitle, @NonNull View lineOne, @NonNull View lineTwo) {
    this.rootView = rootView;
    this.headerGo = headerGo;
    this.tvPersonalInfoHeader = headerLabel;
    this.headerImage = headerImage;
    this.imagePersonalInfoBack = infoBack;
    this.infoTitle = infoTitle;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.nicknameGroup = nicknameGroup;
    this.nicknameGo = nicknameGo;
    this.nicknameDetail = nicknameDetail;
    this.tvPersonalInfoNickname = nicknameLabel;
    this.personalHeaderGroup = personalHeaderGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs, while parent still
    // supplies layout params; attaching is then done by hand. A null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    // Each lookup sets id before it runs, so any break leaves id at the view that was not found,
    // and later lookups are skipped.
    missingId: {
      id = R.id.group_personal_header;
      Group personalHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalHeaderGroup == null) {
        break missingId;
      }

      id = R.id.group_personal_nickname;
      Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.image_personal_info_back;
      ImageView infoBack = ViewBindings.findChildViewById(rootView, id);
      if (infoBack == null) {
        break missingId;
      }

      id = R.id.image_personal_info_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.image_personal_info_header_go;
      ImageView headerGo = ViewBindings.findChildViewById(rootView, id);
      if (headerGo == null) {
        break missingId;
      }

      id = R.id.image_personal_info_nickname_go;
      ImageView nicknameGo = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGo == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_header;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_nickname;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_nickname_detail;
      TextView nicknameDetail = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDetail == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.view_personal_info_line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.view_personal_info_line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new PersonalInfoBinding((ConstraintLayout) rootView, personalHeaderGroup,
          nicknameGroup, infoBack, headerImage, headerGo, nicknameGo, headerLabel, nicknameLabel,
          nicknameDetail, infoTitle, lineOne, lineTwo);
    }
    // A missing view_personal_info_line_two, for example, yields a message ending in
    // id/view_personal_info_line_two, as getResourceName renders the int id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
