package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Explains why a permission is asked for before the system prompt: a message and one confirm
 * button, whose listener runs when it is tapped; 取消 closes the dialog.
 */
class PermissionTipDialog(private val context: Context) {
    private var message: String = ""
    private var confirmText: String = "确定"
    private var onConfirm: (() -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setTitle("权限说明")
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(confirmText) { _, _ -> onConfirm?.invoke() }
            .create()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
