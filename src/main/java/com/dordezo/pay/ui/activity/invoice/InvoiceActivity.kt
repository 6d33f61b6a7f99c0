/*
 * Shows the pending invoice list and lets the user pick one to submit, but only when
 * PayLib.wxConfig reports invoicing as enabled. initData checks that flag first, then wires the
 * adapter, the buttons and the InvoiceViewModel observers before it asks for a load. The result
 * LiveData toggles the spinner, while pendingList fills the RecyclerView with a tip row in front.
 * Tapping a pending row opens InvoiceSubmitActivity for a result, and an OK result loads the list
 * again.
 */
package com.dordezo.pay.ui.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pay.adapter.InvoiceListAdapter
import app.util.IntentHelper
import app.util.ToastUtils
import app.util.setClickGuard
import binding.ActivityInvoiceBinding
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.dordezo.pay.base.BaseActivity
import com.dordezo.pay.data.InvoicePendEntity
import com.dordezo.pay.data.InvoiceTipEntity
import com.dordezo.pay.ui.vm.InvoiceViewModel

class InvoiceActivity : BaseActivity<ActivityInvoiceBinding>() {

    /**
     * Backing list handed to the adapter when it is built; this file never modifies items
     * directly, and row changes go through adapter.resetData.
     */
    private val items = arrayListOf<Any?>()
    private val adapter = InvoiceListAdapter(items)

    override fun initData() {

        // A null config also fails the != true check, so the screen closes before any setup or
        // load.
        if (PayLib.wxConfig?.isEnableInvoice() != true) {
            finish()
            return
        }

        // Order matters: observeViewModel sets the lateinit mInvoiceVM, which reloadData reads.
        setupAdapter()
        bindActions()
        observeViewModel()

        reloadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 11220 matches the request code passed to InvoiceSubmitActivity.start, so only
        // an OK result from that screen reloads the pending list.
        if (requestCode == 11220 && resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    private fun reloadData() {
        mInvoiceVM.loadPendingInvoices()
    }

    override fun createBinding(): ActivityInvoiceBinding {
        return ActivityInvoiceBinding.inflate(layoutInflater)
    }

    private fun bindActions(){
        binding.tvInvoiceHistory.setClickGuard {
            IntentHelper.startActivity(this, InvoiceHistoryActivity::class.java, emptyArray())
        }

        binding.btnBack.setClickGuard {
            finish()
        }
    }

    private fun setupAdapter() {
        adapter.setOnItemClickListener {
            // Rows hold mixed types: null shows a retry-later toast, an InvoicePendEntity opens
            // the submit screen, and any other value, such as the InvoiceTipEntity row, matches no
            // branch and does nothing.
            onRowClick { _, _, _, data, _ ->
                when (data) {
                    null -> {
                        ToastUtils.showToast(
                            this@InvoiceActivity,
                            getString(R.string.pay_data_error_try_later)
                        )
                    }
                    is InvoicePendEntity -> {
                        InvoiceSubmitActivity.start(
                            this@InvoiceActivity,
                            11220,
                            data
                        )
                    }
                }
            }
        }
        binding.rvPurchaseOrders.adapter = adapter
    }

    private lateinit var mInvoiceVM: InvoiceViewModel
    private fun observeViewModel() {

        mInvoiceVM = ViewModelProvider(this).get(InvoiceViewModel::class.java)

        // Only -1 and 1 count as finished; any other value, 0 included, hides the list behind the
        // spinner.
        mInvoiceVM.result.observe(this) {
            when (it) {
                -1, 1 -> {
                    // 请求成功/失败，隐藏加载状态
                    binding.progressLoading.visibility = View.GONE
                    binding.rvPurchaseOrders.visibility = View.VISIBLE
                }

                else -> {
                    // 正在请求，显示加载状态
                    binding.progressLoading.visibility = View.VISIBLE
                    binding.rvPurchaseOrders.visibility = View.GONE
                }
            }
        }

        mInvoiceVM.pendingList.observe(this) {
            when (it.second) {
                // These three codes close the screen and return RESULT_OK with the code in the
                // ERROR_CODE extra, so the caller handles them instead of this list.
                40100,
                40300,
                40305 -> {
                    setResult(RESULT_OK, Intent().putExtra("ERROR_CODE", it.second))
                    finish()
                }

                else -> {
                    if (it.first.isNotEmpty()) {
                        // 添加提示条目
                        val dataList = ArrayList<Any?>().apply {
                            add(InvoiceTipEntity())
                            addAll(it.first)
                        }

                        adapter.resetData(dataList)
                        binding.rvPurchaseOrders.visibility = View.VISIBLE
                        binding.ivEmpty.visibility = View.GONE
                        binding.tvEmpty.visibility = View.GONE
                    } else {
                        // An empty list with any other code clears the rows and replaces the list
                        // with the empty image and text.
                        adapter.resetData(emptyList())
                        binding.rvPurchaseOrders.visibility = View.GONE
                        binding.ivEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
