/*
 * Shows one invoice's title, detail and recipient fields for an order number passed in through
 * start. initData registers the InvoiceViewModel observers first, because requestInvoice reads the
 * lateinit mInvoiceVM that observeViewModel sets, and then asks for the detail. The result
 * LiveData swaps between the detail layout and the spinner. The invoiceDetail LiveData either
 * fills the views through bindInvoice or, on null, shows an error toast and closes.
 */
package com.dordezo.pay.ui.activity.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.AppVersion
import app.util.ToastUtils
import binding.InvoiceDetailBinding
import app.pay.util.PrivilegeFormatter
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.BaseActivity
import com.dordezo.pay.data.InvoiceInfoEntity
import com.dordezo.pay.ui.vm.InvoiceViewModel
import com.th.supplement.utils.DateUtils

class InvoiceDetailActivity : BaseActivity<InvoiceDetailBinding>() {

    private lateinit var mInvoiceVM: InvoiceViewModel
    override fun initData() {
        observeViewModel()
        setupListeners()
        requestInvoice()
    }

    private fun requestInvoice() {
        // Null when the extra is missing, for instance if the screen was not opened through start;
        // the null is passed to the view model unchanged.
        val orderNo = intent.getStringExtra(EXTRA_ORDER_NO)
        mInvoiceVM.loadInvoiceDetail(orderNo)
    }

    override fun createBinding(): InvoiceDetailBinding {
        return InvoiceDetailBinding.inflate(layoutInflater)
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {

        mInvoiceVM = ViewModelProvider(this).get(InvoiceViewModel::class.java)

        mInvoiceVM.result.observe(this) {
            // Values other than -1, 0 and 1 match no branch and leave both views as they were.
            when (it) {
                -1, 1 -> {
                    binding.llInvoiceDetail.visibility = View.VISIBLE
                    binding.progressLoading.visibility = View.GONE
                }
                0 -> {
                    binding.llInvoiceDetail.visibility = View.GONE
                    binding.progressLoading.visibility = View.VISIBLE
                }
            }
        }

        mInvoiceVM.invoiceDetail.observe(this, Observer {
            if (it == null) {
                ToastUtils.showToast(this@InvoiceDetailActivity, "获取发票信息错误")
                finish()
                return@Observer
            }

            // The cast throws ClassCastException if the view model emits a non-null value of
            // another type.
            binding.bindInvoice(it as InvoiceInfoEntity)
        })

    }

    /**
     * Most fields are copied as they are; only the content line and the record time are built from
     * other values.
     */
    private fun InvoiceDetailBinding.bindInvoice(detail: InvoiceInfoEntity) {
        // 发票抬头信息
        layoutInvoiceInfo.tvInvoiceTitle.text = detail.invoiceTitle
        layoutInvoiceInfo.tvTaxpayerNumber.text = detail.taxpayerRegistrationNumber
        layoutInvoiceInfo.tvRegisterAddress.text = detail.registerAddress
        layoutInvoiceInfo.tvRegisterPhone.text = detail.registerTelephone
        layoutInvoiceInfo.tvBankName.text = detail.openBank
        layoutInvoiceInfo.tvBankAccount.text = detail.openAccount
        layoutInvoiceInfo.tvRemarkAndDesc.text = detail.invoiceRemarks

        // 发票明细信息
        val invoiceSet = PayLib.wxConfig?.getInvoiceConfig()
        // The text is the app name, a space, then the membership name PrivilegeFormatter gives
        // for detail.invoiceContent (as the submit screen shows it).
        val invoiceContent = "${AppVersion.getAppName(this@InvoiceDetailActivity)} ${
            PrivilegeFormatter.format(this@InvoiceDetailActivity,detail.invoiceContent)
        }"
        layoutInvoiceInfo.tvInvoiceContent.text = invoiceContent
        layoutInvoiceInfo.tvPayInvoiceNumber.text = detail.invoiceMoney
        // The stored createTime goes through DateUtils.formatDateTime instead of being shown raw.
        layoutInvoiceInfo.tvRecordTime.text = DateUtils.formatDateTime(detail.createTime)

        // 收件人信息
        layoutReceiverInfo.tvReceiverContact.text = detail.recipientContactInfo
        layoutReceiverInfo.tvReceiverEmail.text = detail.recipientEmail
        layoutReceiverInfo.tvRemark.text = detail.recipientRemarks
    }

    companion object {
        /**
         * Key shared by start and requestInvoice; both must use the same key for the order number
         * to arrive.
         */
        private const val EXTRA_ORDER_NO = "Pay.Invoice.OrderNo"

        /**
         * Starts the screen with no request code, so it returns no result to the caller.
         */
        fun start(context: Context, orderNo: String?) {
            val intent = Intent(context, InvoiceDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }
}
