/*
 * Binds the views of the activity_device_manager layout, a back image, a device list and two
 * texts, to typed final fields under a ConstraintLayout root. Both inflate methods end in bind.
 * bind searches for each id below the root and builds the binding, or throws naming the first id
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.login.R;

public final class DeviceManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageToolbarBack;

  @NonNull
  public final RecyclerView listDevice;

  @NonNull
  public final TextView tvDeviceManagerTips;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Argument order matches the call in bind. The two TextView parameters could be swapped without
   * a compile error.
   */
  public DeviceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageToolbarBack, @NonNull RecyclerView listDevice,
      @NonNull TextView tvDeviceManagerTips, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imageToolbarBack = imageToolbarBack;
    this.listDevice = listDevice;
    this.tvDeviceManagerTips = tvDeviceManagerTips;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still supplies layout params, and
    // addView attaches once only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_toolbar_back;
      ImageView imageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarBack == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_manager_tips;
      TextView tvDeviceManagerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagerTips == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all children are found.
      return new DeviceManagerBinding((ConstraintLayout) rootView, imageToolbarBack, listDevice,
          tvDeviceManagerTips, tvToolbarTitle);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
