package com.welmero.tmap.view

import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.welmero.tmap.R

/**
 * A two-button confirm dialog (platform DialogFragment, shown with an Activity's fragmentManager).
 * Its type sets the wording and what the right-hand button does:
 * 1 an address that is set: "删除" (left) calls cancel(), "修改" calls onSearch();
 * 2 and 4 an address to set: "取消" closes, "去设置" calls onSearch();
 * 3, 5 and any other type a deletion: "取消" closes, "删除" calls cancel().
 * Every button closes the dialog; closing it calls onDismiss().
 */
class ConfirmDialog : DialogFragment() {

    interface ConfirmDialogCallback {
        fun onSearch() {}
        fun onConfirm() {}
        fun cancel()
        fun onDismiss() {}
    }

    private var type = 0
    private var listener: ConfirmDialogCallback? = null

    fun setType(type: Int) {
        this.type = type
    }

    fun setListener(listener: ConfirmDialogCallback?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_delete_tip, container, false)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        when (type) {
            1 -> {
                tvContent.text = "修改或删除该地址"
                tvCancel.text = "删除"
                tvConfirm.text = "修改"
                tvCancel.setOnClickListener { dismiss(); listener?.cancel() }
                tvConfirm.setOnClickListener { dismiss(); listener?.onSearch() }
            }
            2, 4 -> {
                tvContent.text = "还没有设置该地址，去设置吧"
                tvCancel.text = "取消"
                tvConfirm.text = "去设置"
                tvCancel.setOnClickListener { dismiss() }
                tvConfirm.setOnClickListener { dismiss(); listener?.onSearch() }
            }
            else -> {
                tvContent.text = "确定删除吗？删除后无法恢复。"
                tvCancel.text = "取消"
                tvConfirm.text = "删除"
                tvCancel.setOnClickListener { dismiss() }
                tvConfirm.setOnClickListener { dismiss(); listener?.cancel() }
            }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(): ConfirmDialog = ConfirmDialog()
    }
}
