/*
 * Binds a ConstraintLayout root holding three TextViews with IDs tv_member_upgrade, tv_tip and
 * tv_title, plus a container field. bind finds the three text views by ID and reuses the root
 * itself as container, so only three lookups can fail.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pay.R;

public final class MemberUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Always the same object as root, because bind casts rootView for both. A change made through
   * either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvMemberUpgrade;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * container is declared second but comes last among the parameters, so callers must follow this
   * parameter order rather than the field order.
   */
  public MemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberUpgrade, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.container = container;
    this.tvMemberUpgrade = tvMemberUpgrade;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_member_upgrade;
      TextView tvMemberUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup happens for container; the root itself fills that role.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new MemberUpgradeBinding((ConstraintLayout) rootView, tvMemberUpgrade, tvTip,
          tvTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
