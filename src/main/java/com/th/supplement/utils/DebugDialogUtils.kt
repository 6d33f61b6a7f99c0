/*
 * Opens a hidden diagnostics dialog after a secret tap sequence across two views. Each tap shifts
 * a value into one eight-slot history shared by all bound views, and when it equals the pattern
 * the dialog shows package, channel and build text, with a long press that can launch an activity
 * by class name.
 */
package com.th.supplement.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.ApkFileProvider
import app.util.DensityUtils
import com.th.supplement.R
import java.util.Arrays

var clickHistory = IntArray(8)
val clickPattern = intArrayOf(1, 1, 1, 2, 2, 2, 2, 2)

private fun recordClick(view: View, value: Int, entryActivityName: String) {
    // Shifts left so the newest tap lands last; three taps on the first view then five on the
    // second give 1,1,1,2,2,2,2,2.
    System.arraycopy(clickHistory, 1, clickHistory, 0, clickHistory.size - 1)
    clickHistory[clickHistory.size - 1] = value

    // A zero here means fewer than eight taps so far.
    if (clickHistory[0] == 0) return

    if (Arrays.equals(clickHistory, clickPattern)) {
        showDebugDialog(view.context, entryActivityName)
    }
}

fun bindClickListeners(view: View, view2: View, activityName: String) {
    view.setOnClickListener {
        recordClick(view, 1, activityName)
    }

    view2.setOnClickListener {
        recordClick(view2, 2, activityName)
    }
}

fun showDebugDialog(context: Context, entryActivityName: String) {
    val tvText = TextView(context)
    with(DensityUtils.dpToPx(context, 10)) {
        tvText.setPadding(this, this, this, this)
    }
    AlertDialog.Builder(context).apply {
        val gitLogText = context.resources.getText(R.string.git_log).toString()
            .replace("__", "\r\n")
        tvText.text = StringBuilder().apply {
            appendLine("包名:${context.packageName}")
            appendLine("渠道:${ApkFileProvider.getChannel()}")
            append(gitLogText)
        }

        if (entryActivityName.isNotEmpty()) {
            tvText.setOnLongClickListener {
                // An unloadable class or failed start is only printed; the long press still counts
                // as handled.
                try {
                    val intent = Intent(context, Class.forName(entryActivityName))
                    context.startActivity(intent)
                } catch (e: Exception){
                    e.printStackTrace()
                    "showInputDialog: $Unit"
                }
                true
            }
        }
        setView(tvText)
        setPositiveButton("确定") { _, _ ->
        }
        show()
    }
}
