/*
 * Gives callers typed references to the fragment_player_controls layout: nested LinearLayouts,
 * three RelativeLayout rows, two seek bars, a GIF view and six text views under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind requires fifteen ids in a fixed
 * order and throws, naming the first one absent, before any binding exists. The constructor and
 * the field declarations list the views in different orders.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

import pl.droidsonroids.gif.GifImageView;

public final class PlayerControlsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bodyBottom;

  /**
   * Filled from R.id.llContent, not from an id called bodyTop.
   */
  public final LinearLayout bodyTop;

  public final LinearLayout content;

  public final TextView durationText;

  public final GifImageView gifView;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowThree;

  /**
   * Looked up under R.id.header, so rowTwo depends on that shared id staying in this layout.
   */
  public final RelativeLayout rowTwo;

  public final SeekBar seekBar;

  public final TextView statusText;

  public final TextView subtitleText;

  /**
   * Looked up under R.id.count, an id that ListTitleBinding binds to its count field.
   */
  public final TextView timeText;

  public final TextView titleText;

  public final SeekBar volumeBar;

  public final TextView labelText;

  /**
   * The parameter order differs from the field order. seekBar and volumeBar are both SeekBar and
   * six arguments are TextView, so a swap compiles and silently binds the wrong view.
   */
  public PlayerControlsBinding(LinearLayout rootView, LinearLayout bodyBottom,
      LinearLayout bodyTop, LinearLayout content,
      RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, SeekBar seekBar, SeekBar volumeBar,
      GifImageView gifView, TextView durationText, TextView statusText,
      TextView subtitleText, TextView timeText, TextView titleText,
      TextView labelText) {
    this.rootView = rootView;
    this.bodyBottom = bodyBottom;
    this.bodyTop = bodyTop;
    this.content = content;
    this.durationText = durationText;
    this.gifView = gifView;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.seekBar = seekBar;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.volumeBar = volumeBar;
    this.labelText = labelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Third argument false keeps the returned view the layout root, and addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerControlsBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id the exception reports. For example, if rowTwo and
    // labelText are both missing, the message names R.id.header, because that check runs fifth.
    missingId: {
      id = R.id.bodyBottom;
      LinearLayout bodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout bodyTop = ViewBindings.findChildViewById(rootView, id);
      if (bodyTop == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rowOne;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.volumeBar;
      SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The LinearLayout cast runs only after all
      // fifteen lookups succeed.
      return new PlayerControlsBinding((LinearLayout) rootView, bodyBottom, bodyTop, content,
          rowOne, rowTwo, rowThree, seekBar, volumeBar, gifView, durationText, statusText,
          subtitleText, timeText, titleText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
