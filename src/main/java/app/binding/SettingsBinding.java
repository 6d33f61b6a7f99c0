/*
 * Builds the settings screen's views and exposes 31 required children plus the root as typed final
 * fields. inflate creates the tree from the settings layout and passes its root to bind. bind
 * looks up each child by id in one fixed order, then hands them all to the constructor in that
 * same order. If any lookup returns null, control leaves the labeled block and an exception names
 * the resource id that failed, so a returned binding never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadato.ad.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field types must fit the views found under each id, because findChildViewById's generic result
   * is cast when it is assigned in bind; a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final AppCompatTextView labelB;

  /**
   * Bound from R.id.toolbar_007e rather than R.id.toolbar, so a rename on either side has to keep
   * the two in step.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView labelC;

  @NonNull
  public final AppCompatTextView labelD;

  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView iconC;

  @NonNull
  public final AppCompatImageView iconD;

  @NonNull
  public final AppCompatImageView iconE;

  /**
   * divider1 to divider4 are plain View references bound from the ids line1 to line4, so any view
   * type under those ids satisfies them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Bound from R.id.section and typed as LinearLayout, the same type as the root, but it is a
   * separate child view.
   */
  @NonNull
  public final LinearLayout section;

  @NonNull
  public final AppCompatImageView iconF;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final RelativeLayout layoutC;

  @NonNull
  public final RelativeLayout layoutD;

  @NonNull
  public final RelativeLayout layoutE;

  @NonNull
  public final AppCompatTextView labelE;

  @NonNull
  public final AppCompatTextView labelF;

  @NonNull
  public final AppCompatTextView labelG;

  @NonNull
  public final AppCompatTextView labelH;

  @NonNull
  public final AppCompatTextView labelI;

  /**
   * The only label typed as plain TextView; an AppCompatTextView under notice_text would still
   * fit, since it extends TextView.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final AppCompatTextView labelJ;

  @NonNull
  public final AppCompatTextView labelK;

  @NonNull
  public final AppCompatTextView labelL;

  @NonNull
  public final AppCompatTextView labelM;

  /**
   * Many parameters share a type, so swapping two AppCompatTextView or RelativeLayout arguments
   * still compiles but wires the wrong views; callers must follow this exact order, which bind
   * does.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView labelA,
      @NonNull AppCompatTextView labelB, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView labelC, @NonNull AppCompatTextView labelD,
      @NonNull AppCompatImageView iconA, @NonNull AppCompatImageView iconB,
      @NonNull AppCompatImageView iconC, @NonNull AppCompatImageView iconD,
      @NonNull AppCompatImageView iconE, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull LinearLayout section,
      @NonNull AppCompatImageView iconF, @NonNull RelativeLayout layoutA,
      @NonNull RelativeLayout layoutB, @NonNull RelativeLayout layoutC,
      @NonNull RelativeLayout layoutD, @NonNull RelativeLayout layoutE,
      @NonNull AppCompatTextView labelE, @NonNull AppCompatTextView labelF,
      @NonNull AppCompatTextView labelG, @NonNull AppCompatTextView labelH,
      @NonNull AppCompatTextView labelI, @NonNull TextView noticeText,
      @NonNull AppCompatTextView labelJ, @NonNull AppCompatTextView labelK,
      @NonNull AppCompatTextView labelL, @NonNull AppCompatTextView labelM) {
    this.rootView = rootView;
    this.labelA = labelA;
    this.labelB = labelB;
    this.toolbar = toolbar;
    this.labelC = labelC;
    this.labelD = labelD;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.section = section;
    this.iconF = iconF;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.noticeText = noticeText;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload always passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When several views are missing, only the first in this order is reported, so adding one back
    // can reveal the next missing id on a later run.
    missingId: {
      id = R.id.label_a;
      AppCompatTextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.label_b;
      AppCompatTextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      // This id differs from the field name; the field stays toolbar while the lookup uses
      // toolbar_007e.
      id = R.id.toolbar_007e;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_c;
      AppCompatTextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.label_d;
      AppCompatTextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      // Icons A to E are looked up in a row, then dividers, section and iconF, which follows them.
      id = R.id.icon_a;
      AppCompatImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.icon_b;
      AppCompatImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.icon_c;
      AppCompatImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.icon_d;
      AppCompatImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.icon_e;
      AppCompatImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      // line1 to line4 fill divider1 to divider4 in order; the ids and field names differ only in
      // their prefix.
      id = R.id.line1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // section is looked up between the dividers and iconF, and the constructor receives it in
      // that same position.
      id = R.id.section;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.icon_f;
      AppCompatImageView iconF = ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }

      // Layouts A to E are RelativeLayout and follow iconF; each one must exist, or bind stops at
      // the first missing one.
      id = R.id.layout_a;
      RelativeLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_b;
      RelativeLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_c;
      RelativeLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layout_d;
      RelativeLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layout_e;
      RelativeLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.label_e;
      AppCompatTextView labelE = ViewBindings.findChildViewById(rootView, id);
      if (labelE == null) {
        break missingId;
      }

      id = R.id.label_f;
      AppCompatTextView labelF = ViewBindings.findChildViewById(rootView, id);
      if (labelF == null) {
        break missingId;
      }

      id = R.id.label_g;
      AppCompatTextView labelG = ViewBindings.findChildViewById(rootView, id);
      if (labelG == null) {
        break missingId;
      }

      id = R.id.label_h;
      AppCompatTextView labelH = ViewBindings.findChildViewById(rootView, id);
      if (labelH == null) {
        break missingId;
      }

      id = R.id.label_i;
      AppCompatTextView labelI = ViewBindings.findChildViewById(rootView, id);
      if (labelI == null) {
        break missingId;
      }

      // Assigned as TextView, so any TextView subclass found under notice_text passes this step.
      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.label_j;
      AppCompatTextView labelJ = ViewBindings.findChildViewById(rootView, id);
      if (labelJ == null) {
        break missingId;
      }

      id = R.id.label_k;
      AppCompatTextView labelK = ViewBindings.findChildViewById(rootView, id);
      if (labelK == null) {
        break missingId;
      }

      id = R.id.label_l;
      AppCompatTextView labelL = ViewBindings.findChildViewById(rootView, id);
      if (labelL == null) {
        break missingId;
      }

      id = R.id.label_m;
      AppCompatTextView labelM = ViewBindings.findChildViewById(rootView, id);
      if (labelM == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 31 lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-id message.
      return new SettingsBinding((LinearLayout) rootView, labelA, labelB, toolbar, labelC, labelD,
          iconA, iconB, iconC, iconD, iconE, divider1, divider2, divider3, divider4, section, iconF,
          layoutA, layoutB, layoutC, layoutD, layoutE, labelE, labelF, labelG, labelH, labelI,
          noticeText, labelJ, labelK, labelL, labelM);
    }
    // id was last set by the lookup that failed; for example, if label_c is absent, the three
    // lookups before it succeed and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
