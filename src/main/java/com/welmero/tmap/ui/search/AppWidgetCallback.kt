package com.welmero.tmap.ui.search

import com.th.supplement.utils.AddWidgetUtils

/**
 * Only success changes state. onUnsupported and onFailure leave widgetAddPending untouched.
 */
class AppWidgetCallback(private val activity: SearchActivity) : AddWidgetUtils.AddWidgetCallback {
    override fun success() {
        activity.widgetAddPending = true
        StringBuilder().append("success : widgetAddPending ： ").append(activity.widgetAddPending)
    }

    override fun onUnsupported() {
    }

    override fun onFailure() {
    }
}
