package com.welmero.tmap.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.util.AppVersion
import app.util.StatusBarUtils
import com.welmero.tmap.R
import top.lormeren.base.view.activity.SimpleActivity

/**
 * "About": the app's name and version. Opened from the "me" page, and from the simple mode
 * (donnie) with DONNIE_FLAG set.
 */
class AboutActivity : SimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        setContentView(R.layout.activity_about)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvAppName).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.tvVersion).text =
            getString(R.string.about_version, AppVersion.getVersionName(this))
    }
}
