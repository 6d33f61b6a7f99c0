/*
 * Holds typed references to the views of the activity_watermark_ad layout. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, then hands it to bind. bind
 * looks up each required child by id and wraps the nested permission view in its own
 * ViewRequestPermissionBinding. If any child is absent, bind throws a NullPointerException that
 * names the missing resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.intowatermark.R;

import top.lormeren.web.ScaffoldWebView;

/**
 * activity_watermark_ad.xml 的视图绑定
 */
public final class ActivityWatermarkAdBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout llLoading;

  public final FrameLayout permissionTips;

  public final ProgressBar progressLoading;

  public final AppCompatTextView tvCameraPermission;

  public final TextView tvCheckWebTip;

  /**
   * Nested binding for the view_request_permission child, giving access to its title, description
   * and image.
   */
  public final ViewRequestPermissionBinding viewRequestPermission;

  public final ScaffoldWebView webView;

  public ActivityWatermarkAdBinding(ConstraintLayout root,
      LinearLayout llLoading, FrameLayout permissionTips,
      ProgressBar progressLoading, AppCompatTextView tvCameraPermission,
      TextView tvCheckWebTip, ViewRequestPermissionBinding viewRequestPermission,
      ScaffoldWebView webView) {
    this.root = root;
    this.llLoading = llLoading;
    this.permissionTips = permissionTips;
    this.progressLoading = progressLoading;
    this.tvCameraPermission = tvCameraPermission;
    this.tvCheckWebTip = tvCheckWebTip;
    this.viewRequestPermission = viewRequestPermission;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityWatermarkAdBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  public static ActivityWatermarkAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_watermark_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWatermarkAdBinding bind(View rootView) {
    // 逐个查找必需的子视图, 缺失时跳出并报告其 id
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found.
    missingId: {
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.permission_tips;
      FrameLayout permissionTips = ViewBindings.findChildViewById(rootView, id);
      if (permissionTips == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission;
      AppCompatTextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_check_web_tip;
      TextView tvCheckWebTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWebTip == null) {
        break missingId;
      }

      id = R.id.view_request_permission;
      View viewRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestPermission == null) {
        break missingId;
      }
      // This nested bind throws on its own missing children before webView is even checked.
      ViewRequestPermissionBinding binding_viewRequestPermission = ViewRequestPermissionBinding.bind(viewRequestPermission);

      id = R.id.webView;
      ScaffoldWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityWatermarkAdBinding((ConstraintLayout) rootView, llLoading,
          permissionTips, progressLoading, tvCameraPermission, tvCheckWebTip,
          binding_viewRequestPermission, webView);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
