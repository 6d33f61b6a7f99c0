/*
 * Builds the search widget's layout and gives each of its seven shortcut areas its own click
 * target, which opens GuideActivity in a new task. Each target joins a fixed key from 41 to 47
 * with a random number. The joined value is used as the intent action and as an integer extra
 * under EXTRA_REQUEST_CODE.
 */
package com.welmero.tmap.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.quadato.ad.R
import com.welmero.tmap.ui.GuideActivity
import java.util.Random

// 搜索栏小部件布局
class SearchRemoteViews(context: Context,generatedCode: Int) :
RemoteViews(context.packageName, R.layout.widget_search) {
    private fun createPendingIntent(
        context: Context,
        activeIntent: Intent,
        extraKey: Int
    ): PendingIntent {
        val guideActivityIntent = Intent(context, GuideActivity::class.java)
        // The random number is the PendingIntent request code and is appended to the key. With key
        // 41 and number 123456, the action is "41123456" and the extra is the Int 41123456; the
        // largest possible value, 47999999, fits in an Int.
        val number = Random().nextInt(1000000)
        guideActivityIntent.setPackage(context.packageName)
        guideActivityIntent.action = extraKey.toString() + number
        guideActivityIntent.putExtra(EXTRA_REQUEST_CODE,(extraKey.toString() + number).toInt() )
        guideActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context, number,
            guideActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun bindClickIntents(context: Context, generatedCode: Int) {
        val activeIntent = Intent(context, GuideActivity::class.java)
        setOnClickPendingIntent(R.id.ll_work, createPendingIntent(context, activeIntent, 41))
        setOnClickPendingIntent(R.id.ll_fuel, createPendingIntent(context, activeIntent, 42))
        setOnClickPendingIntent(R.id.ll_pan, createPendingIntent(context, activeIntent, 43))
        setOnClickPendingIntent(R.id.ll_bus, createPendingIntent(context, activeIntent, 44))
        setOnClickPendingIntent(R.id.ll_car, createPendingIntent(context, activeIntent, 45))
        setOnClickPendingIntent(R.id.ll_scheduled, createPendingIntent(context, activeIntent, 46))
        setOnClickPendingIntent(R.id.ll_parking, createPendingIntent(context, activeIntent, 47))
    }


    companion object {
        const val EXTRA_REQUEST_CODE = "WIDGET_REQUEST_CODE"
    }

    /**
     * Click targets are bound at construction, so every instance already has them when it is
     * passed to AppWidgetManager.
     */
    init {
        bindClickIntents(context, generatedCode)
    }
}
