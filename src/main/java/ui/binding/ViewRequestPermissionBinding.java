/*
 * Binds three child views of the permission view to typed fields. It has no inflate method: it is
 * bound from a view that already exists, as ActivityWatermarkAdBinding.bind does with
 * view_request_permission. A missing child makes bind throw a NullPointerException naming that id.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.intowatermark.R;

/**
 * 权限提示视图的绑定 (activity_watermark_ad 中的 view_request_permission)
 */
public final class ViewRequestPermissionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivPermissionDesc;

  public final AppCompatTextView tvPermissionDesc;

  public final AppCompatTextView tvPermissionTitle;

  public ViewRequestPermissionBinding(ConstraintLayout root,
      AppCompatImageView ivPermissionDesc, AppCompatTextView tvPermissionDesc,
      AppCompatTextView tvPermissionTitle) {
    this.root = root;
    this.ivPermissionDesc = ivPermissionDesc;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ViewRequestPermissionBinding bind(View rootView) {
    // 逐个查找必需的子视图, 缺失时跳出并报告其 id
    int id;
    // Children are checked in order, image then description then title, so the first one absent is
    // the one reported.
    missingId: {
      id = R.id.iv_permission_desc;
      AppCompatImageView ivPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      AppCompatTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout.
      return new ViewRequestPermissionBinding((ConstraintLayout) rootView, ivPermissionDesc,
          tvPermissionDesc, tvPermissionTitle);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
