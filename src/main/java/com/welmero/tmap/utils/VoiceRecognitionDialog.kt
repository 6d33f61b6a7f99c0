/*
 * Shows a small dialog that runs one AsrManager speech recognition session and posts the final
 * text on EventBus. showDialog checks the network and any open dialog, builds the dialog, attaches
 * a RecognitionListener, starts recognition and shows it. The listener updates the status text and
 * wave view, and a Timer task closes the session if speech has not begun 2 seconds after
 * readiness. Dismiss and cancel both lead to stopRecording, which cancels the timer, releases the
 * recognizer and wave view, and drops the dialog. The dialog, timer and speaking flag are
 * singleton state shared by the listener callbacks and the Timer thread.
 */
package com.welmero.tmap.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.welmero.tmap.R
import com.welmero.tmap.view.WaveLineView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.util.DensityUtils as DimensionUtils
import app.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import util.AppLogger
import app.util.NetworkUtils

object VoiceRecognitionDialog {

    /**
     * Non-null while a session's dialog exists; showDialog will not open another while it is
     * showing.
     */
    private var dialog: AlertDialog? = null
    /**
     * A new timer is created for each session. Once it is cancelled and nulled, the listener's
     * later schedule calls are skipped.
     */
    var timer: Timer? = null
    /**
     * Set by onBegin and read by SilenceTimeoutTask to decide whether to close the session.
     */
    var speaking = false
    private var mode = 0

    /**
     * Dismisses on the UI thread only while the activity is alive. Otherwise, or on an exception,
     * it only drops the reference without dismissing.
     */
    private fun dismissDialog(activity: Activity?) {
        try {
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                activity.runOnUiThread { clearDialog() }
            } else {
                dialog = null
            }
        } catch (e: Exception) {
            dialog = null
        }
    }

    /**
     * dismiss fires the OnDismissListener set in showDialog, which runs stopRecording.
     */
    private fun clearDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * mode is stored before the network check, so it changes even when no dialog opens.
     */
    fun showDialog(activity: Activity, mode: Int = 0) {
        this.mode = mode
        if (!NetworkUtils.isNetworkAvailable(activity, null)) {
            Toast.makeText(activity, "暂无网络，请确认网络是否连接", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity.isFinishing || dialog?.isShowing == true) {
            return
        }
        val asrManager = AsrManager.obtain(activity)
        val contentView = View.inflate(activity, R.layout.dialog_volume, null)
        dialog = AlertDialog.Builder(activity, R.style.MyDialogStyle)
            .setView(contentView)
            .create()
        contentView.findViewById<QMUILinearLayout>(R.id.content_layout)
            .setRadius(DensityUtils.dp2px(activity, 20))
        val waveView = contentView.findViewById<WaveLineView>(R.id.wave_view)
        val statusText = contentView.findViewById<TextView>(R.id.status)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // speaking is reset with the new timer so a previous session's speech does not disable
        // this session's timeout.
        timer = Timer()
        speaking = false
        // The listener is attached before start so callbacks from the start of the session reach
        // it.
        asrManager.setListener(RecognitionListener(statusText, waveView, activity, asrManager, mode))
        asrManager.start()
        dialog?.setOnDismissListener { onDialogDismiss(asrManager, waveView, it) }
        dialog?.setOnCancelListener { onDialogCancel(asrManager, waveView, it) }
        dialog?.show()
        // The window is sized to 250 × 140 dp, converted to pixels for this activity.
        dialog?.window?.setLayout(
            DimensionUtils.dpToPx(activity, 250f),
            DimensionUtils.dpToPx(activity, 140f)
        )
    }

    private class RecognitionListener(
        private val statusText: TextView,
        private val waveView: WaveLineView?,
        private val activity: Activity,
        private val asr: AsrManager,
        private val mode: Int
    ) : AsrManager.AsrListener {
        /**
         * Arms the 2000 ms silence check from the moment the recognizer reports it is ready.
         */
        override fun onReady() {
            statusText.text = "倾听中"
            waveView?.startAnim()
            timer?.schedule(SilenceTimeoutTask(activity, asr, waveView), 2000)
        }

        override fun onBegin() {
            AppLogger.logger.log("RecordUtil onBeginSpeak")
            speaking = true
        }

        override fun onVolume(volume: Int) {
            AppLogger.logger.log("RecordUtil volume:$volume")
            waveView?.setVolume(volume * 2)
        }

        /**
         * Cancelling the timer at the first partial text means the silence task never fires once
         * recognition produces output.
         */
        override fun onPartialResult(partialText: String) {
            AppLogger.logger.log("RecordUtil partialText:$partialText")
            timer?.cancel()
            timer = null
            statusText.text = "正在识别"
        }

        /**
         * Mode 0 posts HOME, mode 1 posts PATH, and modes 20–25 post Search with index mode − 20,
         * so mode 23 posts Search with 3. Any other mode posts nothing.
         */
        override fun onFinalResult(finishText: String) {
            AppLogger.logger.log("RecordUtil finishText:$finishText")
            // An empty final result posts nothing.
            if (finishText.isNullOrEmpty()) return
            // The dialog mode decides which kind of event receives the recognized text
            when (mode) {
                0 -> EventBus.getDefault().post(MessageInfo.create("HOME", finishText))
                1 -> EventBus.getDefault().post(MessageInfo.create("PATH", finishText))
                20 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 0))
                21 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 1))
                22 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 2))
                23 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 3))
                24 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 4))
                25 -> EventBus.getDefault().post(MessageInfo.create("Search", finishText, 5))
                else -> {}
            }
        }

        override fun onNluResult(recognizeText: String, nlu: String) {
            AppLogger.logger.log("RecordUtil recognizeText:$recognizeText")
        }

        /**
         * The dismissal, when it happens, runs stopRecording through the dismiss listener.
         */
        override fun onExit() {
            AppLogger.logger.log("RecordUtil finishRecord")
            waveView?.stopAnim()
            dismissDialog(activity)
        }

        /**
         * Runs on the Timer thread, which is why the teardown hops to the UI thread.
         */
        private class SilenceTimeoutTask(
            private val activity: Activity,
            private val asr: AsrManager,
            private val waveView: WaveLineView?
        ) : TimerTask() {
            /**
             * Acts only if onBegin has not fired; the dismissal and the cleanup are both posted to
             * the UI thread.
             */
            override fun run() {
                if (activity.isFinishing) return
                if (!speaking) {
                    speaking = false
                    AppLogger.logger.log("RecordUtil 没有说话 自动关闭")
                    activity.runOnUiThread {
                        dismissDialog(activity)
                        stopRecording(asr, waveView!!)
                    }
                }
            }
        }
    }

    /**
     * Shared by the silence timeout, dismiss and cancel, and ends the session by nulling the timer
     * and the dialog reference.
     */
    private fun stopRecording(asr: AsrManager, waveView: WaveLineView) {
        timer?.cancel()
        timer = null
        asr.release()
        waveView.stopAnim()
        waveView.release()
        dialog = null
    }

    private fun onDialogDismiss(asr: AsrManager, waveView: WaveLineView, dialog: DialogInterface) {
        AppLogger.logger.log("RecordUtil OnDismiss")
        stopRecording(asr, waveView)
    }

    /**
     * Cancel goes through the same cleanup as dismiss.
     */
    private fun onDialogCancel(asr: AsrManager, waveView: WaveLineView, dialog: DialogInterface) {
        AppLogger.logger.log("RecordUtil OnCance")
        stopRecording(asr, waveView)
    }
}
