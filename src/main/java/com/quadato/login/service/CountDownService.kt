/*
 * Runs one shared 60-second countdown, ticking once per second, as a started Service and reports
 * each tick and the finish to a single registered callback. All state sits in the companion object
 * (callback, running flag, message, lazy timer), so every caller shares it. startCountDown stores
 * the message and starts the service, and onStartCommand starts the timer only when it is not
 * already running. stopCountDown clears the message and the running flag, cancels the timer and
 * stops the service, while a natural finish only clears the running flag.
 */
package com.quadato.login.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import kotlin.math.roundToInt

/**
 * 倒计时
 */
class CountDownService : Service() {
    interface CountDownCallback {
        fun onFinish()
        fun onTick2(int: Int)
    }

    companion object {
        /**
         * Only one callback is held, so each call to setCountDownCallBack replaces the previous
         * listener.
         */
        private var callback: CountDownCallback? = null

        var running = false
        var message = ""

        fun setCountDownCallBack(countDownCallBack: CountDownCallback) {
            callback = countDownCallBack
        }

        fun startCountDown(activity: Activity, msg: String) {
            message = msg
            Intent(activity, CountDownService::class.java).let {
                activity.startService(it)
            }
        }

        fun stopCountDown(activity: Activity) {
            message = ""
            running = false
            timer.cancel()
            Intent(activity, CountDownService::class.java).let {
                activity.stopService(it)
            }
        }

        /**
         * One timer instance is reused for every run, so each start counts again from the full
         * 60000 ms.
         */
        val timer by lazy { CountDownTimerImpl(60 * 1000, 1 * 1000) }
    }

    /**
     * 倒计时 内置Timer
     */
    class CountDownTimerImpl(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            running = false
            callback?.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounding then subtracting one shifts the reported value down, e.g. 59600 ms left
            // gives 59.6, rounded to 60, reported as 59.
            var second = (millisUntilFinished.toDouble() / 1000).roundToInt()
            second--
            callback?.onTick2(second)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This guard keeps a repeated startService call from restarting a countdown that is
        // already in progress.
        if (running.not()) {
            timer.start()
            running = true
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
