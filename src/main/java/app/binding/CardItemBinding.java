/*
 * Wraps an already inflated card view and its four required children in final fields, so callers
 * get typed access without repeated lookups. The static bind method casts the root to a CardView,
 * finds each child by resource id, and either builds the binding or throws with the first id it
 * could not find. There is no inflate method here, so the caller must supply the view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final CardView cardFrame;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  public CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardFrame,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView actionIcon,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.cardFrame = cardFrame;
    this.iconView = iconView;
    this.actionIcon = actionIcon;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
      CardView cardFrame = (CardView) rootView;

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, cardFrame, iconView, actionIcon,
          contentLayout, labelText);
    }
    // Reached only through a break, when id still holds the failed lookup; for example, a missing
    // action_icon puts that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
