package com.welmero.tmap.view

import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmero.tmap.R

/**
 * The two-button dialog of the saved-place, favourite and offline-map screens (layout
 * dialog_delete_tip). What it says and what its buttons call depend on the type set with setType:
 * 1 a home or company address that is set (删除 calls cancel, 修改 calls onSearch), 2 one that is
 * not set yet (去设置 calls onSearch), 4 home or company on the search screen (删除 calls cancel,
 * 编辑 calls onConfirm), 3 and 5 a favourite, saved address or offline city (删除 calls cancel).
 * 取消 only closes the dialog; every close calls onDismiss.
 */
class ConfirmDialog : DialogFragment() {

    /** Callbacks of the dialog's buttons; an implementer overrides the ones its type uses. */
    interface ConfirmDialogCallback {
        fun onSearch() {}

        fun cancel() {}

        fun onConfirm() {}

        fun onDismiss() {}
    }

    private var dialogType = 0
    private var listener: ConfirmDialogCallback? = null

    fun setType(type: Int) {
        dialogType = type
    }

    fun setListener(listener: ConfirmDialogCallback?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_delete_tip, container, false)
        val content = view.findViewById<TextView>(R.id.tvContent)
        val left = view.findViewById<TextView>(R.id.tvCancel)
        val right = view.findViewById<TextView>(R.id.tvConfirm)
        when (dialogType) {
            1 -> {
                content.text = "修改或删除该地址"
                left.text = "删除"
                right.text = "修改"
                left.setOnClickListener { dismiss(); listener?.cancel() }
                right.setOnClickListener { dismiss(); listener?.onSearch() }
            }
            2 -> {
                content.text = "还未设置该地址"
                left.text = "取消"
                right.text = "去设置"
                left.setOnClickListener { dismiss() }
                right.setOnClickListener { dismiss(); listener?.onSearch() }
            }
            4 -> {
                content.text = "编辑或删除该地址"
                left.text = "删除"
                right.text = "编辑"
                left.setOnClickListener { dismiss(); listener?.cancel() }
                right.setOnClickListener { dismiss(); listener?.onConfirm() }
            }
            else -> {
                content.text = "确定删除吗？"
                left.text = "取消"
                right.text = "删除"
                left.setOnClickListener { dismiss() }
                right.setOnClickListener { dismiss(); listener?.cancel() }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout((resources.displayMetrics.density * 270).toInt(), (resources.displayMetrics.density * 150).toInt())
    }

    override fun onDismiss(dialog: android.content.DialogInterface?) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(): ConfirmDialog = ConfirmDialog()
    }
}
