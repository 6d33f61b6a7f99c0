/*
 * Shows login-related failures to the user as toasts or dialogs, reading strings from the
 * application held by ScaffoldConfig. Network throwables and app error codes become toasts built
 * from the server_fail_reason text. Dialogs attach to whatever activity the app manager reports as
 * current, and they are shown only while that activity is not finishing and is at least CREATED.
 * showLoginResetDialog also logs the user out once its dialog is shown, and its right button leads
 * to LoginChooseActivity.
 */
package com.quadato.login.ui.widget

import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import g2.StringContentDialog
import app.login.binding.DialogLoginResetBinding
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.ToastUtils
import com.th.supplement.utils.AppActions
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.ui.activity.LoginChooseActivity
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import top.lormeren.app.ScaffoldConfig

object ErrorDialogs {

fun showToast(str: String) {
    ToastUtils.showTextToast(ScaffoldConfig.getApplication(), str)
}

/**
 * Returns false and shows the network_error toast when no network is available, so callers can
 * stop before sending a request.
 */
fun checkNetwork(): Boolean {
    if (!NetworkUtils.isNetworkAvailable(ScaffoldConfig.getApplication())) {
        ToastUtils.showResToast(ScaffoldConfig.getApplication(), R.string.network_error)
        return false
    }
    return true
}

/**
 * server_fail_reason takes one format argument: this variant fills it with an Int such as 400409,
 * and getResStringWithArg fills it with a String code.
 */
fun getResStringWithInt(resId: Int, x: Int): String = ScaffoldConfig.getApplication().getString(resId, x)

fun getResStringWithArg(resId: Int, arg: String): String = ScaffoldConfig.getApplication().getString(resId, arg)

fun getResString(resId: Int): String = ScaffoldConfig.getApplication().getString(resId)

fun getString(resId: Int): String = getResString(resId)

/**
 * An error of the app's own (a code such as "400423") shown inside the server_fail_reason text.
 */
fun showErrorCode(code: String) {
    showToast(getResStringWithArg(R.string.server_fail_reason, code))
}

fun handleErrorCode(code: String) = showErrorCode(code)

/**
 * Each failure type maps to its own code in the same server_fail_reason text. Certificate and
 * handshake failures share one code, and any other throwable falls to the last. A cancelled
 * coroutine (its screen was left) is no failure and shows nothing.
 */
fun showNetworkError(e: Throwable) {
    // Branches are checked from top to bottom. For example, a SocketTimeoutException yields
    // server_fail_reason formatted with 400409, and an IOException that matches no branch falls to
    // 400406.
    when (e) {
        is CancellationException -> {}
        is SocketTimeoutException -> showToast(getResStringWithInt(R.string.server_fail_reason, 400409))
        is CertificateException, is CertPathValidatorException, is SSLHandshakeException -> showToast(getResStringWithInt(R.string.server_fail_reason, 400410))
        is HttpException -> showToast(getResStringWithInt(R.string.server_fail_reason, 400408))
        else -> showToast(getResStringWithInt(R.string.server_fail_reason, 400406))
    }
}

/**
 * Shows a non-cancelable tips dialog with the given message. action runs from the dismiss
 * listener, so it fires after the confirm button closes the dialog.
 */
fun showConfirmDialog(resId: Int, action: () -> Unit) {
    try {
        // The cast yields null when there is no current activity, and the method then returns
        // quietly. A current activity that is not an AppCompatActivity makes the cast throw, and
        // the catch below absorbs that.
        val activity = ScaffoldConfig.getAppManager().getCurrentActivity() as AppCompatActivity? ?: return
        val dialog = StringContentDialog(activity)
        dialog.setTitleText(getResString(R.string.tips))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setMessage(getResString(resId))
        dialog.setConfirmText(getResString(R.string.confirm))
        dialog.setOnDismissListener { action.invoke() }
        dialog.setConfirmListener {
            dialog.dismiss()
        }
        // If the activity is finishing or not yet CREATED, the dialog is never shown, so it is
        // never dismissed and action never runs.
        if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            dialog.show()
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

/**
 * When LoginManager.isDeviceEnabled() is true, the message points to in-app feedback; otherwise it
 * embeds errorMsg and a QQ group number. Code 400407 overrides both with the WeChat-not-installed
 * tip.
 */
fun showErrorFeedbackDialog(errorMsg: String, code: Int = 0) {
    try {
        val activity = ScaffoldConfig.getAppManager().getCurrentActivity() as AppCompatActivity? ?: return
        // The group number and the key each come from AppActions.getFansGroup() when present, and
        // each falls back to its own string resource on its own.
        val qqGroup = AppActions.getFansGroup()?.qq ?: getResString(R.string.login_qq_group)
        val qqKey = AppActions.getFansGroup()?.qq_key ?: getResString(R.string.login_qq_key)
        var feedbackMsg: String = if (LoginManager.isDeviceEnabled()) {
            activity.getString(R.string.login_error_feedback_go_feedback)
        } else {
            activity.getString(R.string.login_error_feedback, errorMsg, qqGroup)
        }
        if (code == 400407) {
            feedbackMsg = activity.getString(R.string.login_no_install_wechat_tip)
        }
        val dialog = StringContentDialog(activity)
        dialog.setTitleText(getResString(R.string.tips))
        dialog.setMessage(feedbackMsg)
        dialog.setConfirmText(getResString(R.string.confirm))
        // The confirm button follows the same precedence. For 400407 it only dismisses; with the
        // device enabled it runs feedbackAction and finishes the activity; otherwise it tries to
        // join the QQ group and shows a toast with the group number if joinQqGroup returns false.
        dialog.setConfirmListener {
            if (code == 400407) {
                dialog.dismiss()
            } else if (LoginManager.isDeviceEnabled()) {
                LoginManager.feedbackAction.invoke()
                activity.finish()
            } else {
                val result = AppActions.joinQqGroup(activity, qqKey)
                if (!result) {
                    showToast(getResStringWithArg(R.string.not_install_qq, qqGroup))
                }
            }
        }
        if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            dialog.show()
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

fun showLoginResetDialog(code: Int, offAction: (() -> Unit)?) {
    // A failure while looking up the activity is caught here on its own, so the method returns
    // before building anything.
    val activity = try {
        ScaffoldConfig.getAppManager().getCurrentActivity() as AppCompatActivity?
    } catch (t: Throwable) {
        t.printStackTrace()
        return
    }
    if (activity == null) return
    try {
        val title: String
        val msg: String
        // The mapping is 40100 to environment error, 40300 to login timeout and 40305 to signed in
        // elsewhere. Any other code gets the unknown-error text with the code itself inserted, so
        // 500 shows "500".
        when (code) {
            40100 -> {
                title = activity.getString(R.string.environment_error)
                msg = activity.getString(R.string.environment_error_login_try)
            }

            40300 -> {
                title = activity.getString(R.string.login_time_out)
                msg = activity.getString(R.string.login_time_out_please_try_again)
            }

            40305 -> {
                title = activity.getString(R.string.login_out_notification)
                msg = activity.getString(R.string.your_account_is_login_other_tip)
            }

            else -> {
                title = activity.getString(R.string.unknown_error)
                msg = activity.getString(R.string.unknown_error_tip, code.toString())
            }
        }
        // The dialog is non-cancelable, so only its two buttons close it. Both buttons dismiss and
        // then run offAction, and the right one first starts LoginChooseActivity.
        val binding = DialogLoginResetBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
            .setView(binding.root)
            .setCancelable(false).create()
        binding.run {
            tvDialogLoginResetTitle.text = title
            tvDialogLoginResetMessage.text = msg
            tvDialogLoginResetRight.text = activity.getString(R.string.login_again)
            tvDialogLoginResetLeft.text = activity.getString(R.string.back)
            tvDialogLoginResetLeft.setOnClickListener {
                dialog.dismiss()
                offAction?.invoke()
            }
            tvDialogLoginResetRight.setOnClickListener {
                IntentHelper.startActivity(activity, LoginChooseActivity::class.java)
                dialog.dismiss()
                offAction?.invoke()
            }
        }
        if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            dialog.show()
            // Gravity and a 250dp width with content height are applied only after show().
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(DensityUtils.dpToPx(activity, 250), WindowManager.LayoutParams.WRAP_CONTENT)
            // Logout happens only on the branch where the dialog is actually shown, so a finishing
            // activity gets neither the dialog nor the logout.
            LoginManager.logout {}
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
}
