/*
 * Shows a rating dialog and turns the chosen star value into a follow-up action. showRatingDialog
 * inflates the layout, then sizes and shows the dialog, and then hands every RatingBar change to
 * onRatingSubmitted. onRatingSubmitted opens the market page for a 5.0 rating. Otherwise it tries
 * the group in qqGroupUin when both group strings are non-empty, or it shows a thanks toast. Each
 * path ends in delayDismiss, which closes the dialog through dismissDialog 500 ms later.
 */
package com.th.supplement.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import app.util.DensityUtils;

import com.th.supplement.R;
import com.th.supplement.utils.AppActions;

import app.common.ApkFileProvider;

public abstract class RatingDialogs {
    /**
     * Dismisses only a dialog that is non-null and showing; any Throwable from dismiss is printed
     * and swallowed.
     */
    public static void dismissDialog(AppCompatDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void delayDismiss(AppCompatDialog dialog) {
        try {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread; if it has none, the catch below prints the
            // error and the dialog stays open.
            new Handler().postDelayed(() -> dismissDialog(dialog), 500);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void onRatingSubmitted(Context context,
                                         String qqGroupName,
                                         String qqGroupUin,
                                         AppCompatDialog dialog,
                                         RatingBar ratingBar,
                                         float rating,
                                         boolean fromUser) {
        // Exact float comparison, so only a full five stars takes this branch; 4.5 falls through
        // to the group or thanks branch.
        if (rating == 5.0f) {
            AppActions.openMarket(context, ApkFileProvider.getMarketPackage(ApkFileProvider.getChannel()),
                    context.getPackageName());
        } else if (!TextUtils.isEmpty(qqGroupName)
                && !TextUtils.isEmpty(qqGroupUin)) {
            // When AppActions.joinQqGroup returns false, a long toast shows not_install_qq
            // formatted with qqGroupName.
            if (!AppActions.joinQqGroup(context, qqGroupUin))
                Toast.makeText(context, context.getString(R.string.not_install_qq, qqGroupName), Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(context, R.string.thanks_to_you_feedback, Toast.LENGTH_SHORT).show();

        // Reached after whichever branch ran, so each rating change schedules the dialog to close.
        delayDismiss(dialog);
    }

    public static void showRatingDialog(Context context, String qqGroupName, String qqGroupUin) {
        try {
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_rating, null, false);
            AppCompatDialog dialog = new AppCompatDialog(context, R.style.ratingDialog);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            // Fixes the window at 330 x 330 dp, converted to pixels by DensityUtils.dp2px, after
            // the content is set and before show().
            window.setLayout(DensityUtils.dp2px(context, 330), DensityUtils.dp2px(context, 330));
            dialog.show();

            TextView tipsView = contentView.findViewById(R.id.rating_tips);
            // rating_tips is a format string that takes the app_name string as its argument.
            tipsView.setText(context.getString(R.string.rating_tips, context.getString(R.string.app_name)));

            RatingBar ratingBar = contentView.findViewById(R.id.ratingBar);
            // The lambda captures the dialog so that onRatingSubmitted can dismiss it; ratingBar1
            // is the bar that reported the change.
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser)
                    -> onRatingSubmitted(context, qqGroupName, qqGroupUin, dialog, ratingBar1, rating, fromUser));
        } catch (Throwable e) {
            // Any failure while building or showing the dialog is printed, and the method returns
            // with no dialog shown.
            e.printStackTrace();
        }
    }
}
