/*
 * Runs a chain of three non-cancelable alert dialogs around a privacy prompt. Each dialog is
 * inflated from a layout on first use and cached in a field, so it is built once per instance. The
 * privacy dialog's agree button runs the agree callback, and its decline button opens ask dialog
 * 2. Ask dialog 2 can reopen the privacy dialog or move on to ask dialog 3, whose cancel button
 * runs the cancel callback. The user can therefore loop back to the privacy dialog any number of
 * times. Each show that actually opens a dialog sizes its window to 300 dp, centred.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prirara.permission.R;

import callback.PermissionCallback;

public class PermissionDialogs {
    public Activity activity;
    public AlertDialog askDialog2;
    public AlertDialog askDialog3;
    public AlertDialog privacyDialog;

    /**
     * Both callbacks are optional: the click handlers fetch them through the getters at click time
     * and skip them when null, so they may be set before or after the dialogs are built.
     */
    public PermissionCallback cancelCallback;
    public PermissionCallback agreeCallback;

    public PermissionDialogs(Activity activity) {
        this.activity = activity;
    }

    /**
     * The view is inflated with no parent and its buttons are bound before the builder wraps it.
     * setCancelable(false) stops back presses and outside touches from closing the dialog, so only
     * its bound buttons dismiss it.
     */
    public AlertDialog createAskDialog2() {
        View view = LayoutInflater.from(activity).inflate(R.layout.permission_dialog_privacy_ask2, null, false);
        bindAskDialog2Buttons(view);
        return new AlertDialog.Builder(activity, R.style.PermissionDialog).setView(view).setCancelable(false).create();
    }

    public AlertDialog createAskDialog3() {
        View view = LayoutInflater.from(activity).inflate(R.layout.permission_dialog_privacy_ask3, null, false);
        bindAskDialog3Buttons(view);
        return new AlertDialog.Builder(activity, R.style.PermissionDialog).setView(view).setCancelable(false).create();
    }

    public AlertDialog createPrivacyDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.permission_privacy_ask_dialog, null, false);
        bindPrivacyButtons(view);
        return new AlertDialog.Builder(activity, R.style.PermissionDialog).setView(view).setCancelable(false).create();
    }

    /**
     * Converts dp with the display metrics, and the int cast truncates toward zero; at density
     * 2.0, 300 dp gives 600 px.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * In every handler the dismiss runs before the next show, so only one dialog of the chain is
     * visible at a time.
     */
    public final void bindAskDialog2Buttons(final View dialogView) {
        dialogView.findViewById(R.id.btvLook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAskDialog2();
                showPrivacyDialog();
            }
        });
        dialogView.findViewById(R.id.btvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAskDialog2();
                // Goes through the static helper, which only calls showAskDialog3 on this same
                // instance.
                showAskDialog3AfterCancel(PermissionDialogs.this);
            }
        });
    }

    public final void bindAskDialog3Buttons(final View dialogView) {
        dialogView.findViewById(R.id.btvLook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAskDialog3();
                showPrivacyDialog();
            }
        });
        dialogView.findViewById(R.id.btvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAskDialog3();
                // Cancelling ask dialog 3 is the only path that reaches the cancel callback; when
                // it is null the chain simply ends with no dialog showing.
                if (getCancelCallback() != null) {
                    getCancelCallback().onResult();
                }
            }
        });
    }

    public final void bindPrivacyButtons(final View dialogView) {
        TextView textView = dialogView.findViewById(R.id.tips_content);
        // Gives the tips text a link movement method so that links inside it respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        dialogView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPrivacyDialog();
                if (getAgreeCallback() != null) {
                    getAgreeCallback().onResult();
                }
            }
        });
        dialogView.findViewById(R.id.no_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPrivacyDialog();
                // Declining does not end the flow: it returns to ask dialog 2, which can lead back
                // here.
                showAskDialog2AfterDecline(PermissionDialogs.this);
            }
        });
    }

    /**
     * Overrides only the width (300 dp) and gravity of the dialog's window attributes and writes
     * them back. The show methods call it right after show().
     */
    public final void setDialogWidth(Dialog dialog) {
        WindowManager windowManager = dialog.getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = dpToPx(dialog.getContext(), 300.0F);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The dialog is created on first call and reused afterwards. The isShowing check keeps a
     * repeated call from showing and resizing an already visible dialog.
     */
    public final void showAskDialog2() {
        if (askDialog2 == null) {
            askDialog2 = createAskDialog2();
        }
        if(!askDialog2.isShowing()) {
            askDialog2.show();
            setDialogWidth(askDialog2);
        }
    }

    public final void showAskDialog3() {
        if (askDialog3 == null) {
            askDialog3 = createAskDialog3();
        }
        if(!askDialog3.isShowing()) {
            askDialog3.show();
            setDialogWidth(askDialog3);
        }
    }

    public static void showAskDialog3AfterCancel(PermissionDialogs permissionDialogs) {
        permissionDialogs.showAskDialog3();
    }

    public static void showAskDialog2AfterDecline(PermissionDialogs permissionDialogs) {
        permissionDialogs.showAskDialog2();
    }

    public void setCancelCallback(PermissionCallback callback) {
        cancelCallback = callback;
    }

    public void setAgreeCallback(PermissionCallback callback) {
        agreeCallback = callback;
    }

    public void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = createPrivacyDialog();
        }
        if(!privacyDialog.isShowing()) {
            privacyDialog.show();
            setDialogWidth(privacyDialog);
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden, so handlers can call it
     * unconditionally.
     */
    public void dismissAskDialog2() {
        if (askDialog2 != null && askDialog2.isShowing()) {
            askDialog2.dismiss();
        }
    }

    public void dismissAskDialog3() {
        if (askDialog3 != null && askDialog3.isShowing()) {
            askDialog3.dismiss();
        }
    }

    public void dismissPrivacyDialog() {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
    }

    public PermissionCallback getCancelCallback() {
        return cancelCallback;
    }

    public PermissionCallback getAgreeCallback() {
        return agreeCallback;
    }
}
