/*
 * Gives callers typed references to the views of the activity_btn_detail layout. Both inflate
 * overloads build the tree from that layout, attach it to a parent only when asked, and pass the
 * root to bind. bind can also be called on a tree inflated elsewhere. bind looks up each required
 * child by id in a fixed order, throws at the first one it cannot find, and otherwise hands every
 * view to the constructor, so a returned binding holds no null view.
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

import com.sun.uikit.BtnTextView;
import com.quadato.ad.R;

/**
 * Binds activity_btn_detail. All thirteen child views are required, and the root must be a
 * LinearLayout.
 */
public final class BtnDetailBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it unchanged.
   */
  public final LinearLayout rootView;

  public final BtnTextView backButton;

  /**
   * Found under R.id.header, not an id named after the field, so renaming that id in the layout
   * breaks bind while this field name stays as it is.
   */
  public final RelativeLayout row1;

  public final RelativeLayout row2;

  public final RelativeLayout row3;

  public final RecyclerView listBottom;

  public final RecyclerView listTop;

  public final TextView footerHint;

  public final TextView footerText;

  public final TextView subtitle;

  public final TextView titleMain;

  public final TextView btnAdd;

  public final TextView tvHomeTag;

  public final TextView tvCompanyTag;

  public BtnDetailBinding(LinearLayout rootView, BtnTextView backButton,
      RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
      RecyclerView listBottom, RecyclerView listTop, TextView footerHint,
      TextView footerText, TextView subtitle, TextView titleMain, TextView btnAdd,
      TextView tvHomeTag, TextView tvCompanyTag) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.footerHint = footerHint;
    this.footerText = footerText;
    this.subtitle = subtitle;
    this.titleMain = titleMain;
    this.btnAdd = btnAdd;
    this.tvHomeTag = tvHomeTag;
    this.tvCompanyTag = tvCompanyTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  public static BtnDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BtnDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies layout params. The root is added by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_btn_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BtnDetailBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. For example, if backButton and row1 exist but row2 does
    // not, the third check breaks with id equal to R.id.row2.
    missingId: {
      id = R.id.backButton;
      BtnTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.listBottom;
      RecyclerView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.listTop;
      RecyclerView listTop = ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = R.id.footerHint;
      TextView footerHint = ViewBindings.findChildViewById(rootView, id);
      if (footerHint == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleMain;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tvHomeTag;
      TextView tvHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyTag;
      TextView tvCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, but it runs only after
      // every lookup succeeds, so a missing view is reported first.
      return new BtnDetailBinding((LinearLayout) rootView, backButton, row1, row2, row3, listBottom,
          listTop, footerHint, footerText, subtitle, titleMain, btnAdd, tvHomeTag, tvCompanyTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
