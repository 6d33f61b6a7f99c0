/*
 * Shows a centered, wrap-content dialog that cannot be dismissed by touching outside or by back.
 * The right icon closes it and notifies the listener. The left icon sends a logged-in user to the
 * member page and anyone else to the login chooser, then reports to the listener. onCreate must
 * inflate the binding before bindEvents uses it.
 */
package com.welmero.tmap.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintImagesBinding
import app.util.IntentHelper
import app.util.setClickGuard
import com.welmero.tmap.R
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.path
import com.quadato.login.ui.activity.LoginChooseActivity

class MemberGuideDialog(private val mContext: Context) : Dialog(mContext, R.style.MaskDialog) {
    private lateinit var binding: ConstraintImagesBinding
    private var mListener: MemberDialogListener? = null

    private var canClick = true

    private fun setDialogWindow() {
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun bindEvents() {

        binding.iconRight.setOnClickListener(this::onCloseClick)
        binding.iconLeft.setClickGuard {

            // The login state is read once here and used both to choose the target screen and as
            // the listener argument.
            val loggedIn = CollectionSyncHelper.hasCurrentUser()
            if (loggedIn) {
                // Set before launching the member page, and only for logged-in users.
                path = "PAY_PATH_BACKSTAGE_DIALOG"
                IntentHelper.startActivity(mContext, MyMemberActivity::class.java)
            } else {
                IntentHelper.startActivity(mContext, LoginChooseActivity::class.java)
            }
            canClick = false
            mListener?.apply {
                // True is passed when there was no current user, meaning the login screen was
                // opened.
                goForMember(!loggedIn)
            }
        }
    }

    private fun onCloseClick(v: View) {
        // The listener is notified before the dialog closes itself.
        mListener?.dismissDialog()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConstraintImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDialogWindow()
        bindEvents()
    }


    fun getMListener(): MemberDialogListener? {
        return mListener
    }

    fun setMListener(mListener: MemberDialogListener?) {
        // Both this and setOnItemClickListener write the same field, so the latest call wins.
        this.mListener = mListener
    }

    fun setOnItemClickListener(onItemClickListener: MemberDialogListener) {
        mListener = onItemClickListener
    }

    interface MemberDialogListener {
        fun dismissDialog()
        fun goForMember(isLogin: Boolean)
    }


}
