/*
 * Shows a centered, 300dp-wide permission prompt that has a close icon and a button for opening
 * the permission. Callers register callbacks through the chainable setters before the dialog is
 * shown. Each tap passes the dialog itself to its callback, and the dialog does not dismiss
 * itself.
 */
package com.quadato.feedback.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.util.DensityUtils
import app.util.setClickGuard
import androidx.appcompat.app.AppCompatDialog
import com.quadato.feedback.R
import feedback.binding.DialogModelFeedBackPermissionTipsBinding

class FeedbackPermissionDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    private var closeListener: ((FeedbackPermissionDialog) -> Unit)? = null
    private var permissionListener: ((FeedbackPermissionDialog) -> Unit)? = null

    /**
     * The binding is inflated lazily, on first use in onCreate.
     */
    private val binding: DialogModelFeedBackPermissionTipsBinding by lazy {
        DialogModelFeedBackPermissionTipsBinding.inflate(layoutInflater)
    }

    fun setCloseListener(listener: (FeedbackPermissionDialog) -> Unit): FeedbackPermissionDialog {
        closeListener = listener
        return this
    }

    fun setPermissionListener(listener: (FeedbackPermissionDialog) -> Unit): FeedbackPermissionDialog {
        permissionListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // The attributes are assigned back to the window so that the new width and height take
        // effect.
        window?.attributes = window?.attributes?.apply {
            width = DensityUtils.dp2px(context, 300)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Back presses and outside taps cannot close the dialog, so only the two buttons can end
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // If no listener was set, a tap does nothing.
        binding.closeImage.setClickGuard {
            closeListener?.invoke(this)
        }

        binding.openPermissionButton.setClickGuard {
            permissionListener?.invoke(this)
        }
    }

}
