/*
 * Builds the large widget's views from the cleanwidget_large_style layout. On construction it
 * makes a tap on widget_layout open GuideActivity through a PendingIntent whose action and request
 * code vary on each call.
 */
package com.welmero.tmap.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welmero.tmap.R
import com.welmero.tmap.ui.GuideActivity
import java.util.Random

class Weather2RemoteViews(context: Context) : RemoteViews(context.packageName, R.layout.cleanwidget_large_style) {
    init {
        setupClickIntent(context)
    }

    companion object {

    }

    // The passed intent is not used; a fresh intent to GuideActivity is always built.
    fun createPendingIntent(context: Context, intent: Intent, requestCode: Int): PendingIntent {
        val activityIntent = Intent(context, GuideActivity::class.java)
        val randomCode = Random().nextInt(1000000)
        activityIntent.setPackage(context.packageName)
        // The action is requestCode followed by the random digits, e.g. 46 and 123456 give
        // "46123456", which is also stored as the Int extra. The random part stays below 1000000,
        // so the largest value, 46999999, fits in an Int. A differing action stops
        // FLAG_UPDATE_CURRENT from replacing PendingIntents built earlier.
        val action = "" + requestCode + randomCode
        activityIntent.action = action
        activityIntent.putExtra("WIDGET_REQUEST_CODE", action.toInt())
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
                context, randomCode,
                activityIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    fun setupClickIntent(context: Context) {
        setOnClickPendingIntent(
                R.id.widget_layout, createPendingIntent(context, Intent(), requestCode = 46)
        )
    }
}
