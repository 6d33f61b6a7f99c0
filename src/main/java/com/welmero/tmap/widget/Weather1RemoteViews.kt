/*
 * Builds the weather widget's layout with a single click target on the update-time area, which
 * opens GuideActivity in a new task. Text and icon are filled in later by Weather1Widget.
 */
package com.welmero.tmap.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.quadato.ad.R
import com.welmero.tmap.ui.GuideActivity
import java.util.Random

// 天气小部件布局
class Weather1RemoteViews(context: Context) :
    RemoteViews(context.packageName, R.layout.widget_weather1) {
    private fun createPendingIntent(
        context: Context,
        activeIntent: Intent,
        extraKey: Int
    ): PendingIntent {
        val guideActivityIntent = Intent(context, GuideActivity::class.java)
        // Key 46 is joined with this random number to form the action and the integer extra, and
        // the number is also the request code. For example, number 7 gives action "467" and extra
        // 467.
        val number = Random().nextInt(1000000)
        guideActivityIntent.setPackage(context.packageName)
        guideActivityIntent.action = extraKey.toString() + number
        guideActivityIntent.putExtra(EXTRA_REQUEST_CODE, (extraKey.toString() + number).toInt() )
        guideActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context, number,
            guideActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun bindClickIntents(context: Context) {
        val activeIntent = Intent()
        setOnClickPendingIntent(R.id.layout_weatcher_updata_time, createPendingIntent(context, activeIntent, 46))
    }


    companion object {
        const val EXTRA_REQUEST_CODE = "WIDGET_REQUEST_CODE"
    }

    init {
        bindClickIntents(context)
    }
}
