/*
 * Wraps an already-inflated card view and its required children in typed, final fields, so callers
 * can reach them without repeated lookups. The static bind method checks the expected child IDs in
 * a fixed order and stops at the first one it cannot find. It then either builds the binding or
 * throws an exception naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadato.ad.R;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * Holds the same object as rootView: bind casts the root itself into this slot instead of
   * looking up a child.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public CardItemBinding2(@NonNull CardView rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull CardView cardContainer,
      @NonNull ImageView thumbnailImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.cardContainer = cardContainer;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and lands on the exception below, with
    // id still holding the ID that was just searched for.
    missingId: {
      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so a root that is not a CardView
      // throws ClassCastException, not the missing-view error.
      CardView cardContainer = (CardView) rootView;

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.title_text_0446;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardItemBinding2((CardView) rootView, roundedImageView, cardContainer,
          thumbnailImage, iconImage, infoLayout, titleText);
    }
    // getResourceName gives the full package:type/entry name, which ends in id/info_layout when
    // that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
