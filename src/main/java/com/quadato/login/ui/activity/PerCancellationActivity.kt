/*
 * Screen for cancelling the user's account after a confirmation warning. The cancel button opens a
 * custom warning dialog, and the back button simply finishes. Confirming shows the waiting view
 * and a toast, then passes three callbacks to the view model's executeOperation. One callback
 * opens a notice that logs out and returns a result, one moves to the login choice screen, and one
 * hides the waiting view again.
 */
package com.quadato.login.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.login.binding.CancellationBinding
import app.login.binding.LoginDialogBaseBinding
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.ui.viewmodel.AccountOperationViewModel
import top.lormeren.base.view.activity.SimpleActivity

class PerCancellationActivity : SimpleActivity() {
    private val viewModel by viewModels<AccountOperationViewModel>()

    private lateinit var binding: CancellationBinding

    private var isCancelling: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CancellationBinding.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.setStatusBarLightMode(this)
        setContentView(binding.root)
        this.apply {
            binding.cancelAccountButton.setOnClickListener {
                showCancelWarningDialog()
            }
            binding.toolbarBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun showCancelWarningDialog() {
        // Local extension so the dialog's click listeners can call it on the dialog they belong
        // to; it dismisses first, so the confirm button cannot be tapped again while the operation
        // runs.
        fun AlertDialog.onCancelConfirmClick(view: View) {
            this.dismiss()
            isCancelling = true
            binding.perCancelCenterLlWaitView.visibility = View.VISIBLE
            ToastUtils.show(this@PerCancellationActivity, R.string.cancellation_fail_ing)
            // The first lambda shows the already-cancelled notice, the second opens
            // LoginChooseActivity and closes this screen, and the third hides the waiting overlay.
            viewModel.executeOperation({
                showAlreadyDialog()
            }, {
                IntentHelper.startActivity(this@PerCancellationActivity, LoginChooseActivity::class.java)
                finish()
            }, {
                binding.perCancelCenterLlWaitView.visibility = View.GONE
            })
        }

        fun AlertDialog.dismissDialog(view: View) {
            this.dismiss()
        }

        // Any exception from inflating, building or showing the dialog is printed and swallowed,
        // so a tap then does nothing rather than crashing the screen.
        kotlin.runCatching {
            val cancelDialogBinding = LoginDialogBaseBinding.inflate(layoutInflater)
            val dialog = AlertDialog
                .Builder(this)
                .setView(cancelDialogBinding.root)
                .setCancelable(true)
                .create()
            dialog.setContentView(cancelDialogBinding.root)
            cancelDialogBinding.apply {
                tipTitleText.setText(R.string.tips)
                tipDetailText.setText(R.string.per_cancellation_account_warn)
                leftText.setText(R.string.cancel)
                leftText.setTextColor(ContextCompat.getColor(this@PerCancellationActivity, R.color.blue))
                rightText.setText(R.string.confirm)
                leftText.setOnClickListener {
                    dialog.dismissDialog(it)
                }
                rightText.setOnClickListener {
                    dialog.onCancelConfirmClick(it)
                }
            }

            // Skips showing while the activity is finishing or below CREATED, since a dialog needs
            // a live activity window to attach to.
            if (!isFinishing && lifecycle.currentState >= Lifecycle.State.CREATED) {
                dialog.show()
                // Gravity and size are applied after show(); the width is a fixed 300 dp converted
                // to pixels by DensityUtils, and the height wraps the content.
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.setLayout(
                    DensityUtils.dp2px(this, 300),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun showAlreadyDialog() {
        // Both parameters are ignored. Only after logout completes does it return RESULT_OK with
        // LOG_MODEL set to 2, then finish.
        fun onConfirmClick(di: DialogInterface, i: Int) {
            LoginManager.logout {
                val intent = Intent()
                intent.putExtra("LOG_MODEL", 2)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Not cancelable, so the confirm button is the only way out of this notice. That makes the
        // logout and the result always happen before the screen closes.
        val alertDialog: AlertDialog = AlertDialog
            .Builder(this)
            .setCancelable(false)
            .setMessage(R.string.per_cancellation_account_already)
            .setPositiveButton(R.string.confirm){
                dialogInterface, i ->
                onConfirmClick(dialogInterface, i)
            }
            .create()
        alertDialog.show()
    }
}
