/*
 * Collects invoice details for the pending order passed in through the intent extra, keeps the
 * submit button enabled only while the required fields are filled, and sends the finished form to
 * InvoiceViewModel. Typing a company title schedules a lookup on ActivityHandler 500 ms later,
 * which calls loadCompanies; the companyList observer fills companies and shows the popup, and
 * picking an entry writes the title and taxpayer number back into the form. initData must run
 * loadOrderInfo before observeViewModel before bindListeners, so that dialog and mInvoiceVM exist
 * before observers or handler messages use them.
 */
package com.dordezo.pay.ui.activity.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import binding.InvoiceSubmitBinding
import com.dordezo.pay.R
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.BaseActivity
import com.dordezo.pay.data.InvoiceCompanyEntity
import com.dordezo.pay.data.InvoicePendEntity
import com.dordezo.pay.data.InvoiceSubmitEntity
import com.dordezo.pay.ui.vm.InvoiceViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import app.pay.util.PrivilegeFormatter
import app.util.AppVersion
import app.util.DensityUtils
import app.util.setClickGuard
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 开发票页面。
 */
internal class InvoiceSubmitActivity : BaseActivity<InvoiceSubmitBinding>() {
    /**
     * 发票抬头类型。
     * 0 需要填写纳税人识别号
     * 1 不需要填写纳税人识别号
     */
    private var invoiceType = 0

    /**
     * Built in loadOrderInfo; the result observer shows it when the flag is 0 and dismisses it on
     * -1 or 1.
     */
    private lateinit var dialog: QMUITipDialog

    /**
     * 订单信息。
     */
    private var invoicePend: InvoicePendEntity? = null

    /**
     * 查询的企业信息列表。
     */
    private var companies: MutableList<InvoiceCompanyEntity> = ArrayList()

    /**
     * 企业信息列表。
     */
    private val popupWindow: ListPopupWindow by lazy {
        // Created on first use; showCompanyPopup anchors it under the title field.
        ListPopupWindow(this)
    }

    /**
     * Carries the delayed lookup messages, which always use what = 1.
     */
    private val handler: ActivityHandler by lazy {
        ActivityHandler(this)
    }

    /**
     * 输入是否有效。
     */
    private fun isInputValid(): Boolean {
        // 开票信息
        var text: EditText = binding.layoutInvoiceInfo.etInvoiceTitle
        // Checks run title, then taxpayer number (type 0 only), then email, and stop at the first
        // empty one.
        if (!isTextFilled(text, R.string.pay_tip_fill_invoice_title)) {
            return false
        }
        if (invoiceType == 0) {
            text = binding.layoutInvoiceInfo.etTaxpayerNumber
            if (!isTextFilled(text, R.string.pay_tip_fill_taxpayer_number)) {
                return false
            }
        }

        // 收件人信息
        text = binding.layoutReceiverInfo.etReceiverEmail
        if (!isTextFilled(text, R.string.pay_tip_fill_receiver_email)) {
            return false
        }
        return true
    }

    private fun isTextFilled(text: EditText, message: Int): Boolean {
        // Uses isNotBlank, so a field holding only spaces counts as empty.
        return text.text.toString().isNotBlank()
    }

    /**
     * Assigned in observeViewModel and read by ActivityHandler, so it has to be set before the
     * first delayed lookup fires.
     */
    private lateinit var mInvoiceVM: InvoiceViewModel

    override fun createBinding(): InvoiceSubmitBinding {
        return InvoiceSubmitBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // loadOrderInfo creates dialog, which the observers registered next rely on.
        loadOrderInfo()
        observeViewModel()
        bindListeners()
    }

    private fun bindListeners() {
        // The icon and its label both switch the type; updateInvoiceType then redraws the icons,
        // shows or hides the taxpayer row and rechecks submit state.
        binding.layoutInvoiceInfo.cbInvoiceTypeCompany.setOnClickListener {
            invoiceType = 0
            updateInvoiceType(invoiceType)
        }
        binding.layoutInvoiceInfo.cbInvoiceTypeIndividual.setOnClickListener {
            invoiceType = 1
            updateInvoiceType(invoiceType)
        }
        binding.layoutInvoiceInfo.tvInvoiceTypeCompany.setOnClickListener {
            invoiceType = 0
            updateInvoiceType(invoiceType)
        }
        binding.layoutInvoiceInfo.tvInvoiceTypeIndividual.setOnClickListener {
            invoiceType = 1
            updateInvoiceType(invoiceType)
        }

        // 监听输入
        binding.layoutInvoiceInfo.etInvoiceTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each watched field rechecks validity on every change, so the button follows the
            // fields as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // 纳税人识别号
        binding.layoutInvoiceInfo.etTaxpayerNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // 收件人
        binding.layoutReceiverInfo.etReceiverContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // 收件邮箱
        binding.layoutReceiverInfo.etReceiverEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSubmit.setClickGuard {
            submitInvoice()
        }
        binding.btnBack.setClickGuard {
            finish()
        }

        // 输入抬头后延迟查询企业信息
        binding.layoutInvoiceInfo.etInvoiceTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Programmatic setText from the popup happens after focus has moved to the
                // taxpayer field, so this check keeps a picked company from starting a new lookup.
                if (binding.layoutInvoiceInfo.etInvoiceTitle.isFocused) {
                    if (invoiceType == 0) {
                        val text: String = s.toString()
                        if (text.isNotEmpty()) {
                            // Debounce: each change cancels the pending lookup and reposts the
                            // latest text. Typing "A", "Ac", "Acm" within 500 ms sends one lookup,
                            // for "Acm".
                            if (handler.hasMessages(1)) {
                                handler.removeMessages(1)
                            }
                            val msg: Message = Message.obtain()
                            msg.what = 1
                            msg.obj = text
                            handler.sendMessageDelayed(msg, 500)
                        } else {
                            // Clearing the title cancels any pending lookup and hides the list.
                            if (handler.hasMessages(1)) {
                                handler.removeMessages(1)
                            }
                            if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun loadOrderInfo() {
        // Same key that start puts the order under; without it the labels stay unset and
        // submitInvoice returns early.
        invoicePend = intent.getParcelableExtra("Pay.Order.Info")
        invoicePend?.let {
            val service = PayLib.wxConfig?.let {
                it.getInvoiceConfig()
            }
            // Content line is the app name, a space, then the formatted period.
            val productName = "${AppVersion.getAppName(this)} ${
                PrivilegeFormatter.format(this, it.period)
            }"
            val price = it.price
            binding.layoutInvoiceInfo.tvPayInvoiceNumber.text = price.toString()
            binding.layoutInvoiceInfo.tvInvoiceContent.text = productName
        }
        // Applies the starting type 0, so the taxpayer row is visible and the button state is
        // evaluated once before any typing.
        updateInvoiceType(invoiceType)

        binding.layoutInvoiceInfo.etInvoiceTitle.requestFocus()

        dialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }

    private fun observeViewModel() {
        mInvoiceVM = ViewModelProvider(this)[InvoiceViewModel::class.java]
        // pair.first is the success flag and pair.second is handed to the result screen; on
        // success this screen also reports RESULT_OK and closes, and the result screen opens in
        // both cases.
        mInvoiceVM.submitResult.observe(this) { pair ->
            if (pair.first) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            InvoiceResultActivity.start(this, pair.first, pair.second)
        }
        mInvoiceVM.result.observe(this) { flag ->
            if (flag == -1 || flag == 1) {
                dialog.dismiss()
            } else if (flag == 0) {
                dialog.show()
            }
        }
        mInvoiceVM.companyList.observe(this) { list ->
            if (list.isNotEmpty()) {
                companies.clear()
                companies.addAll(list as List<InvoiceCompanyEntity>)
                val query = binding.layoutInvoiceInfo.etInvoiceTitle.text
                // If the user cleared the title before the response arrived, no popup is shown.
                if (query.isNotEmpty()) {
                    showCompanyPopup()
                }
            }
        }
    }

    /**
     * Enabled state and background change together so the button's look matches whether it can be
     * pressed.
     */
    private fun updateSubmitState() {
        val valid = isInputValid()
        if (valid) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setBackgroundResource(R.drawable.pay_bg_submit_clickable)
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.pay_bg_submit_unclick)
        }
    }

    /**
     * The parameter shadows the field; every caller passes the field itself.
     */
    private fun updateInvoiceType(invoiceType: Int) {
        if (invoiceType == 1) {
            binding.layoutInvoiceInfo.cbInvoiceTypeCompany.setImageResource(R.mipmap.pay_ico_invoice_choice_off)
            binding.layoutInvoiceInfo.cbInvoiceTypeIndividual.setImageResource(R.mipmap.pay_ico_invoice_choice_on)
            binding.layoutInvoiceInfo.llTaxpayerNo.visibility = View.GONE
        } else {
            binding.layoutInvoiceInfo.cbInvoiceTypeCompany.setImageResource(R.mipmap.pay_ico_invoice_choice_on)
            binding.layoutInvoiceInfo.cbInvoiceTypeIndividual.setImageResource(R.mipmap.pay_ico_invoice_choice_off)
            binding.layoutInvoiceInfo.llTaxpayerNo.visibility = View.VISIBLE
        }
        updateSubmitState()
    }

    /**
     * Holds the activity weakly so a pending delayed message does not keep a closed screen alive;
     * if it is gone, the message is dropped.
     */
    private class ActivityHandler(activity: InvoiceSubmitActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            activityRef.get()?.let { activity ->
                when (msg.what) {
                    1 -> {
                        val query = msg.obj
                        if (query is String) {
                            // The answer comes back through the companyList observer, not here.
                            activity.mInvoiceVM.loadCompanies(query)
                        }
                    }
                }
            }
        }
    }

    private fun showCompanyPopup() {
        // Names are added in list order, so a clicked position indexes companies directly.
        val dataList: MutableList<String> = ArrayList<String>(companies.size)
        companies.forEach { dataList.add(it.name) }
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.pay_item_invoice_company, dataList)
        popupWindow.setAdapter(adapter)
        // Rebound on every refresh so it reads the current companies list.
        popupWindow.setOnItemClickListener { _, _, position: Int, _ ->
            popupWindow.dismiss()
            // Focus moves before setText so the title watcher's focus check skips a lookup for the
            // chosen name.
            binding.layoutInvoiceInfo.etTaxpayerNumber.requestFocus()
            binding.layoutInvoiceInfo.etInvoiceTitle.setText(companies[position].name)
            val taxpayerNumber = companies[position].taxNum
            binding.layoutInvoiceInfo.etTaxpayerNumber.setText(taxpayerNumber)
            // Puts the cursor after the filled-in number.
            binding.layoutInvoiceInfo.etTaxpayerNumber.setSelection(taxpayerNumber.length)
        }
        // While already showing, only the adapter is replaced; size and anchor are set when it
        // first opens.
        if (!popupWindow.isShowing) {
            popupWindow.width = ListPopupWindow.WRAP_CONTENT
            // Fixed 180 dp, converted to pixels for the current screen density.
            popupWindow.height = DensityUtils.dp2px(
                this@InvoiceSubmitActivity,
                180
            )
            popupWindow.anchorView = binding.layoutInvoiceInfo.etInvoiceTitle
            // Non-modal, so the title field keeps receiving typing while the list is open.
            popupWindow.isModal = false
            popupWindow.show()
        }
    }

    /**
     * 提交发票申请。
     */
    private fun submitInvoice() {
        // Nothing is sent when no order arrived with the intent.
        val invoicePend = invoicePend ?: return
        val user = PayLib.getUserEntity()
        val configMap = PayLib.getConfigMap()
        val deadline = invoicePend.period
        val amount = invoicePend.price.toString()
        val invoiceHeader = binding.layoutInvoiceInfo.etInvoiceRemark.text.toString()
        val invoiceTitle = binding.layoutInvoiceInfo.etInvoiceTitle.text.toString()
        val invoiceClass = invoiceType
        val invoiceRegion = binding.layoutInvoiceInfo.etInvoiceBankAccount.text.toString()
        val invoiceAddress = binding.layoutInvoiceInfo.etBankName.text.toString()
        val deviceId = invoicePend.period
        val orderId = invoicePend.orderNumber
        val transactionId = invoicePend.payTime
        val appName = packageName
        val receiver = binding.layoutReceiverInfo.etReceiverContact.text.toString()
        val receiverMail = binding.layoutReceiverInfo.etReceiverEmail.text.toString().trim()
        val receiverPhone = binding.layoutReceiverInfo.etRemark.text.toString()
        val receiverAddr = binding.layoutInvoiceInfo.etRegisterAddress.text.toString()
        val invoiceRemark = binding.layoutInvoiceInfo.etRegisterPhone.text.toString()
        // Type 1 sends an empty taxpayer number even if the hidden field still holds text.
        val taxpayerNumber = if (invoiceType == 0) {
            binding.layoutInvoiceInfo.etTaxpayerNumber.text.toString().trim()
        } else {
            ""
        }
        // With no user, account and phone are sent as empty strings.
        val account = user?.userCode ?: ""
        val telPhone = user?.phone ?: ""
        // Arguments are positional, so their order must match InvoiceSubmitEntity's constructor;
        // config values are turned into strings first.
        val invoiceEnt = InvoiceSubmitEntity(
            configMap.mapValues { it.value.toString() },
            deadline,
            amount,
            invoiceHeader,
            invoiceTitle,
            invoiceClass,
            invoiceRegion,
            invoiceAddress,
            deviceId,
            orderId,
            transactionId,
            appName,
            receiver,
            receiverMail,
            receiverPhone,
            receiverAddr,
            invoiceRemark,
            taxpayerNumber,
            account,
            telPhone,
        )
        // The outcome arrives through the result and submitResult observers.
        mInvoiceVM.submitInvoice(invoiceEnt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The caller receives RESULT_OK for requestCode when a submission succeeds.
         */
        fun start(context: Activity, requestCode: Int, invoicePend: InvoicePendEntity) {
            val intent = Intent(context, InvoiceSubmitActivity::class.java)
                .putExtra("Pay.Order.Info", invoicePend)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
