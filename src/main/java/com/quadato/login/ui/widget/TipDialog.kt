/*
 * A centered two-button tip dialog whose title, message and button labels come from a
 * TipDialogInfo. onCreate inflates the binding, sizes the window, fills the title and labels, then
 * attaches click handlers. onStart applies the button colors and the message on every start, so a
 * setMessage call takes effect the next time the dialog is shown. Button taps are passed to an
 * optional TipListener before the dialog dismisses.
 */
package com.quadato.login.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.login.binding.DialogTipBinding
import app.util.setClickGuard
import com.quadato.login.R

/**
 * 需要手动设置左右文案
 */
class TipDialog(
    private val mContext: Context,
    private var mInfo: TipDialogInfo,
    private val cancelable: Boolean
) : Dialog(mContext, R.style.DialogTheme) {
    /**
     * Both callbacks default to doing nothing, so an implementer overrides only the ones it needs.
     */
    interface TipListener {
        fun ok() {
        }

        fun cancel() {
        }
    }

    private lateinit var binding: DialogTipBinding
    private var leftColor: Int = ContextCompat.getColor(mContext, R.color.gray1)
    private var rightColor: Int = ContextCompat.getColor(mContext, R.color.blue)
    private var confirmed = true
    var listener: TipListener? = null

    fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        // When cancelable is false, neither the back key nor an outside touch dismisses the
        // dialog; otherwise the Dialog defaults apply.
        if (!cancelable) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun initView() {
        binding.titleText.text = mInfo.title
        binding.tvLeft.text = mInfo.left
        binding.tvRight.text = mInfo.right
    }

    fun initListener() {
        // Taps pass through setClickGuard. The left button calls cancel() and the right calls
        // ok(), each before dismiss(), and the listener may be null.
        binding.tvLeft.setClickGuard {
            listener?.cancel()
            dismiss()
        }
        binding.tvRight.setClickGuard {
            listener?.ok()
            confirmed = false
            dismiss()
        }
    }

    fun setMessage(msg: String) {
        mInfo.msg = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWindow()
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        binding.run {
            tvLeft.setTextColor(leftColor)
            tvRight.setTextColor(rightColor)
        }
        binding.msgText.text = mInfo.msg
    }

    fun setOnItemClickListener(listener: TipListener) {
        this.listener = listener
    }
}
