/*
 * Gives callers typed references to the activity_btn_list layout: a button, a container, two
 * panels and one list under a LinearLayout root. inflate builds that tree and passes its root to
 * bind. bind checks five ids in order and throws, naming the first one that is absent, before
 * anything is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

public final class BtnListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BtnTextView button;

  public final LinearLayout container;

  /**
   * Looked up under R.id.header, the same id other bindings here use for different fields.
   */
  public final RelativeLayout panelLeft;

  public final RelativeLayout panelRight;

  /**
   * Filled from R.id.listBottom, not from an id called list.
   */
  public final RecyclerView list;

  public BtnListBinding(LinearLayout rootView, BtnTextView button,
      LinearLayout container, RelativeLayout panelLeft,
      RelativeLayout panelRight, RecyclerView list) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BtnListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BtnListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because the third argument is false. addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_btn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BtnListBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      BtnTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout panelLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = R.id.panelRight;
      RelativeLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.listBottom;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. A root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new BtnListBinding((LinearLayout) rootView, button, container, panelLeft, panelRight,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
