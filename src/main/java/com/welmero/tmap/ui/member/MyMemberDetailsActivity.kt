/*
 * Shows one order's details. The launching intent must carry an OrderInfoEntity under the key
 * "orderInfoEntity". Its price, order number, time, payment field and name are copied into five
 * text views. onCreate sets a white, light-mode status bar, inflates the binding and then calls
 * initData, which fills the views and finally wires the click listeners. The panel closes the
 * screen and the title button opens MyMemberRecordActivity.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.DetailInfoBinding
import app.util.IntentHelper
import app.util.StatusBarUtils
import com.welmero.tmap.entity.OrderInfoEntity
import top.lormeren.base.view.activity.SimpleActivity

/**
 * 我的会员详情
 */
class MyMemberDetailsActivity : SimpleActivity() {

    /**
     * Assigned in onCreate before initData runs, so every view access in initData and
     * initListeners finds it set.
     */
    lateinit var binding: DetailInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = DetailInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun openRecords(view: View) {
        IntentHelper.startActivity(this, MyMemberRecordActivity::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val serializableExtra = intent.getSerializableExtra("orderInfoEntity") as OrderInfoEntity
        val name = serializableExtra.name
        val orderNo = serializableExtra.orderNo
        "产品name ："+name+"orderNo ："+orderNo
        binding.textFive.text =serializableExtra.price.toString()
        binding.textThree.text =serializableExtra.orderNo
        binding.textSix.text =serializableExtra.time
        binding.textFour.text =serializableExtra.orderPay
        binding.textTwo.text =serializableExtra.name
        initListeners()
    }

    /**
     * Runs at the end of initData, after the binding exists.
     */
    fun initListeners() {
        binding.panel.setOnClickListener { onBackClicked(it) }
        binding.titleButton.setOnClickListener { openRecords(it) }
    }
}
