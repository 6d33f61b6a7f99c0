/*
 * Base activity that builds the subclass's view binding, shows its root, applies a white
 * light-mode status bar, then runs the subclass's data setup, in that order.
 */
package com.dordezo.pay.base

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dordezo.pay.R
import app.util.StatusBarUtils
import top.lormeren.base.view.activity.SimpleActivity

abstract class BaseActivity<VB : ViewBinding> : SimpleActivity() {

    lateinit var binding: VB

    abstract fun createBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and initData, which rely on it; reading the lateinit
        // binding any earlier throws.
        binding = createBinding()
        setContentView(binding.root)
        initStatusBar()
        initData()
    }

    abstract fun initData()

    fun initStatusBar() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white))
        StatusBarUtils.setLightMode(this)
    }

}
