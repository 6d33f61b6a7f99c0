/*
 * Gives callers typed references to the activity_map_list layout: three image views, a rounded
 * avatar, a map view and a list under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind requires six ids in a fixed order and throws, naming the first absent one,
 * otherwise passing all views to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadato.ad.R;

public final class MapListBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from R.id.image, not from an id called badge.
   */
  public final ImageView badge;

  public final RoundedImageView avatar;

  public final ImageView icon;

  public final RecyclerView list;

  public final MapView map;

  public final ImageView thumbnail;

  /**
   * Parameters run thumbnail, map, list while the fields are declared list, map, thumbnail. badge,
   * icon and thumbnail are all ImageView, so misordered arguments compile yet bind the wrong
   * views.
   */
  public MapListBinding(LinearLayout rootView, ImageView badge,
      RoundedImageView avatar, ImageView icon, ImageView thumbnail,
      MapView map, RecyclerView list) {
    this.rootView = rootView;
    this.badge = badge;
    this.avatar = avatar;
    this.icon = icon;
    this.list = list;
    this.map = map;
    this.thumbnail = thumbnail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Third argument false keeps the returned view the layout root; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapListBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The list comes from R.id.recyclerView, so the field name and the layout id differ.
      id = R.id.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The LinearLayout cast runs
      // only after all six lookups succeed.
      return new MapListBinding((LinearLayout) rootView, badge, avatar, icon, thumbnail, map, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
