/*
 * Shows the details of a finished payment, taken from the ORDER_RESULT and PRODUCT_NAME extras.
 * bindOrderResult checks these values first. If any is missing or invalid, the page closes with a
 * toast carrying code 40600; otherwise the fields are filled. One button opens the order record
 * page and the other closes this page.
 */
package com.dordezo.pay.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import binding.PaySuccessBinding
import com.dordezo.pay.R
import com.dordezo.pay.data.OrderResult
import top.lormeren.base.view.activity.SimpleActivity

class PaySuccessActivity : SimpleActivity() {
    private var orderResult: OrderResult? = null
    private lateinit var binding: PaySuccessBinding

    private fun openOrderRecord(view: View) {
        IntentHelper.startActivity(this, OrderRecordActivity::class.java)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun bindOrderResult() {
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.white)
        )
        StatusBarUtils.setLightStatusBar(this)
        val intent: Intent? = intent
        orderResult = intent?.getParcelableExtra("ORDER_RESULT")
        // A missing result defaults to -1.0, so it fails the price check. A price of 0.0 still
        // passes.
        val price: Double = orderResult?.price ?: -1.0
        val productName: String = intent?.getStringExtra("PRODUCT_NAME") ?: ""
        if (orderResult == null || price < 0.0 || productName.isBlank()) {
            // finish() only schedules the close, so the toast can still use this activity. The
            // return keeps the fields from being bound.
            finish()
            ToastUtils.show(
                this, getString(R.string.pay_error_occur)
                    .format("40600")
            )
            return
        }
        AppLogger.logger.info("xyz mOrderResult==$orderResult")
        // Inside apply, orderNo, payType and orderTime come from the order result. price is the
        // local from the earlier check, which holds the same non-null value at this point.
        orderResult?.apply {
            binding.tvPayPrice.text = price.toString()
            binding.tvOrderNo.text = orderNo
            binding.tvPayType.text = payType
            binding.tvPurchaseInfo.text = getString(R.string.pay_pay_success_product).format(productName)
            binding.tvOrderTime.text = orderTime
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindOrderResult()
        initListeners()
    }

    private fun initListeners() {
        binding.btnViewOrderDetail.setOnClickListener {
            openOrderRecord(it)
        }
        binding.btnBack.setOnClickListener {
            onCloseClicked(it)
        }
    }

    companion object
}
