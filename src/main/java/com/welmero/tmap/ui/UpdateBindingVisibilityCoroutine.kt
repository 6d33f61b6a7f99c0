package com.welmero.tmap.ui

import android.view.View
import state.AppStateUtils

fun MapActivity.updateBindingVisibility() {
    // Code -1 hides both notice views; otherwise searchLayout is made visible only while the app
    // is not in the foreground.
    if (getNoticeCode() == -1) {
        binding.headerBinding.noticeContainer.visibility = View.GONE
        binding.headerBinding.noticeBadge.visibility = View.GONE
        isFloatWindowShown = false
    } else {
        if (!AppStateUtils.isForeground(this)) {
            binding.searchLayout.visibility = View.VISIBLE
        }
    }
}
