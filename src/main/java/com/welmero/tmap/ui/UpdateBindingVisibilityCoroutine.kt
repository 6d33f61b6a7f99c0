package com.welmero.tmap.ui

import android.view.View
import state.AppStateUtils

fun MapActivity.updateBindingVisibility() {
    // Code -1 hides both notice views; otherwise the search layout (headView) is made visible only
    // while the app is not in the foreground.
    if (getNoticeCode() == -1) {
        binding.xuanfu.visibility = View.GONE
        binding.clTagGroup.visibility = View.GONE
        isFloatWindowShown = false
    } else {
        if (!AppStateUtils.isForeground(this)) {
            binding.headView.visibility = View.VISIBLE
        }
    }
}
