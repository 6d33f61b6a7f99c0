/*
 * Gives callers typed references to the item_list_title layout: a header row, a list and two text
 * views under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * checks header, list, count and tvTitle in that order, throws on the first id that is absent, and
 * otherwise constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

public final class ListTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout header;

  public final RecyclerView list;

  /**
   * Filled from R.id.count, an id that PlayerControlsBinding maps to its timeText field.
   */
  public final TextView count;

  /**
   * Looked up under R.id.tvTitle, so the field name and the layout id differ.
   */
  public final TextView title;

  public ListTitleBinding(LinearLayout rootView, RelativeLayout header,
      RecyclerView list, TextView count, TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.count = count;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null parent with attachToParent true fails at addView before bind runs.
    return bind(root);
  }

  public static ListTitleBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a missing view is reported
      // before a wrong root type.
      return new ListTitleBinding((LinearLayout) rootView, header, list, count, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
