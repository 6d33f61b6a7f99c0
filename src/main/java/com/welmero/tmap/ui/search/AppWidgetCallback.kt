package com.welmero.tmap.ui.search

import com.th.supplement.utils.AddWidgetUtils

/**
 * Only success changes state. onUnsupported and onFailure leave isAddAppWidget untouched.
 */
class AppWidgetCallback(private val activity: SearchActivity) : AddWidgetUtils.AddWidgetCallback {
    override fun success() {
        activity.isAddAppWidget = true
        StringBuilder().append("success : isAddAppWidget ： ").append(activity.isAddAppWidget)
    }

    override fun onUnsupported() {
    }

    override fun onFailure() {
    }
}
