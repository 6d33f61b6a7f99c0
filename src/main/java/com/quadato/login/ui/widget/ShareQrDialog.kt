/*
 * A bottom-anchored dialog that shows a title and a QR bitmap and is assembled through the nested
 * Builder. The builder inflates its layout once at construction and collects the title and bitmap
 * through chained setters. build() copies these values into the views, so setter calls made after
 * build() do not change a dialog that is already built.
 */
package com.quadato.login.ui.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.quadato.login.R

class ShareQrDialog(context: Context, styles: Int) : Dialog(context, styles) {
    class Builder(private val context: Context) {
        private val view: View
        private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * The defaults are an empty title and a null bitmap, so build() without setters shows a
         * blank title and no image.
         */
        private var title: String = ""
        private var qrBitmap: Bitmap? = null

        init {
            view = inflater.inflate(R.layout.share_dialog_qrcode, null)
        }

        @SuppressLint("InflateParams")
        fun build(): ShareQrDialog {
            // instantiate the dialog with the custom Theme
            val dialog = ShareQrDialog(context, R.style.capital_dialog)
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The share_dialog_true view only dismisses the dialog. Touches outside it also
            // dismiss because of setCanceledOnTouchOutside(true) below.
            view.findViewById<TextView>(R.id.share_dialog_true).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.share_dialog_title).text = title
            view.findViewById<ImageView>(R.id.share_dialog_qr).setImageBitmap(qrBitmap)
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            return dialog
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setQrBitmap(content: Bitmap): Builder {
            this.qrBitmap = content
            return this
        }
    }
}
