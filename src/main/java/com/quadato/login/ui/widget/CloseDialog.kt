/*
 * A centered dialog sized to its content that inflates the phone-number-already-bound layout and
 * closes when useAnotherPhoneText is tapped. onCreate must inflate the binding before calling
 * initListener, because binding is lateinit and reading it earlier throws.
 */
package com.quadato.login.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.login.binding.DialogPhoneNumAlreadyBoundBinding
import com.quadato.login.R

class CloseDialog(private val mContext: Context) : Dialog(mContext, R.style.DialogTheme) {

    private lateinit var binding: DialogPhoneNumAlreadyBoundBinding

    fun initWindow() {
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

    fun initListener() {
        binding.useAnotherPhoneText.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPhoneNumAlreadyBoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWindow()
        initListener()
    }
}
