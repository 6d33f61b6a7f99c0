/*
 * Customizes the inherited feedback screen by the boolean extra "STATE_DONNIE": when set, the
 * customer-service group view is hidden and the contact email is replaced by a string resource. It
 * then shows the email in the call text and supplies transferredMap with user code, Android ID and
 * area code.
 */
package com.welmero.tmap.ui.activity

import session.UserSession
import android.os.Bundle
import android.view.View
import com.welmero.tmap.R
import com.welmero.tmap.utils.LocationCache
import com.quadato.feedback.ui.activity.ModelFeedbackActivity
import app.util.getAndroidId

class FeedbackActivity : ModelFeedbackActivity() {
    companion object

    private var isDonnieState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra both mean false.
        isDonnieState = intent?.getBooleanExtra("STATE_DONNIE", false) ?: false
        setupContent()
    }


    private fun setupContent() {
        binding.customerServiceQqGroup.run {
            visibility = if (isDonnieState) View.GONE else View.VISIBLE
        }
        email = if (isDonnieState) getString(R.string.feedback_title) else email
        binding.customerServiceEmail.run {
            text = getString(R.string.feedback_call, email)
        }

        // A missing session, user code or area code becomes an empty string.
        transferredMap = mapOf(
            "userCode" to UserSession.getUserSession()?.userCode.orEmpty(),
            "androidId" to getAndroidId(this),
            "adCode" to LocationCache.loadLocation().areaCode.orEmpty()
        )
    }
}
