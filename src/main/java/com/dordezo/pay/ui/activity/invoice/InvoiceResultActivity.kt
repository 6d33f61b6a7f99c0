/*
 * Shows the outcome of an invoice submission passed in through the launching intent, and offers
 * one follow-up action. Launcher.start writes the success flag and result code, and initData reads
 * them back under the same keys. showResult picks the text, icon and button label, and
 * setupButtons decides what the action button does from the stored success flag.
 */
package com.dordezo.pay.ui.activity.invoice

import android.content.Context
import android.content.Intent
import binding.InvoiceResultBinding
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.dordezo.pay.base.BaseActivity
import app.util.IntentHelper
import app.util.setClickGuard

class InvoiceResultActivity: BaseActivity<InvoiceResultBinding>() {
    /**
     * Kept as a field so the action button's click handler, set up after showResult, sees the
     * value read from the intent.
     */
    private var success = false

    override fun createBinding(): InvoiceResultBinding {
        return InvoiceResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        success = intent.getBooleanExtra("Key.Invoice.Result", false)
        // The code is only used when success is false; an intent without it falls back to 2001,
        // which takes the generic failure branch.
        val code = intent.getIntExtra("Key.Invoice.Result.Code", 2001)

        showResult(success, code)
        setupButtons()
    }

    fun setupButtons() {

        binding.btnBack.setClickGuard {
            finish()
        }

        binding.btnResultAction.setClickGuard {
            // Success opens the invoice history on top of this screen; failure just closes it to
            // return to the previous one.
            if (success) {
                IntentHelper.startActivity(this, InvoiceHistoryActivity::class.java)
            } else {
                finish()
            }
        }
    }

    fun showResult(success: Boolean, code: Int) {
        if (success) {
            binding.tvResult.text =
                getString(R.string.pay_invoice_submit_success)
            binding.ivResultIco.setImageResource(R.mipmap.pay_ico_submit_success)
            binding.btnResultAction.text = getString(R.string.pay_invoice_history)
        } else {
            binding.tvResult.text = when (code) {
                990003 -> getString(R.string.pay_invoice_submit_wrong_email)
                else -> getString(R.string.pay_invoice_submit_common_wrong) + (PayLib.payInfo ?: getString(R.string.pay_tip_multi_invoice_email))
            }
            binding.ivResultIco.setImageResource(R.mipmap.pay_ico_submit_failed)
            binding.btnResultAction.text = getString(R.string.pay_invoice_back_prev)
        }
    }

    companion object Launcher {
        fun start(context: Context, success: Boolean, code: Int) {
            val intent = Intent(context, InvoiceResultActivity::class.java)
                .putExtra("Key.Invoice.Result", success)
                .putExtra("Key.Invoice.Result.Code", code)
            context.startActivity(intent)
        }
    }
}
