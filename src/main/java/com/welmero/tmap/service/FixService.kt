package com.welmero.tmap.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The background service App starts once the user has agreed to the privacy terms (App.initBdSdk). The
 * code gives it no work of its own: it takes the start it is given and stops.
 */
class FixService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        /** Starts the service with [intent]'s extras. */
        @JvmStatic
        fun start(context: Context, intent: Intent) {
            context.startService(intent.setClass(context, FixService::class.java))
        }
    }
}
