/*
 * Lists the user's invoices from InvoiceViewModel and opens InvoiceDetailActivity for a tapped
 * row. initData wires the adapter, creates the view model and its observers, then asks it to load.
 * The invoiceList observer then either fills the list, shows the empty views, or ends the screen
 * with an error code for the caller. A separate loading state drives the progress bar.
 */
package com.dordezo.pay.ui.activity.invoice

import app.pay.adapter.InvoiceHistoryAdapter
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import binding.InvoiceHistoryBinding
import com.dordezo.pay.base.BaseActivity
import com.dordezo.pay.ui.vm.InvoiceViewModel
import app.util.setClickGuard

class InvoiceHistoryActivity: BaseActivity<InvoiceHistoryBinding>() {

    /**
     * Assigned in observeData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mInvoiceVM: InvoiceViewModel

    private val adapter = InvoiceHistoryAdapter(arrayListOf())

    override fun createBinding(): InvoiceHistoryBinding {
        return InvoiceHistoryBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: observeData assigns mInvoiceVM, so loadInvoices must run after it or the
     * lateinit access throws.
     */
    override fun initData() {
        setupRecyclerView()
        observeData()
        setupBackButton()
        loadInvoices()
    }

    fun setupBackButton() {
        binding.btnBack.setClickGuard {
            finish()
        }
    }

    fun loadInvoices() {
        mInvoiceVM.loadInvoiceList()
    }

    fun setupRecyclerView() {
        binding.rvInvoiceHistory.adapter = adapter
        adapter.setOnItemClickListener {
            // orderNumber is passed on as-is, so a null row or null order number reaches the
            // detail screen as null.
            itemClick { _, _, _, invoice, _ ->
                InvoiceDetailActivity.start(this@InvoiceHistoryActivity, invoice?.orderNumber)
            }
        }
    }

    fun observeData() {
        mInvoiceVM = ViewModelProvider(this)[InvoiceViewModel::class.java]

        // States -1 and 1 hide the progress bar, any other state shows it
        mInvoiceVM.result.observe(this) { state ->
            if(state == -1 || state == 1) {
                binding.progressLoading.visibility = View.GONE
            }else {
                binding.progressLoading.visibility = View.VISIBLE
            }
        }

        // Each emission is a pair of list and error code; any code not matched below is handled as
        // a normal result.
        mInvoiceVM.invoiceList.observe(this) { (list, errorCode) ->
            when(errorCode) {
                // These codes close the screen and are handed back to the caller
                40100, 40300, 40305 -> {
                    // The caller gets RESULT_OK here too, so it reads ERROR_CODE, for example
                    // 40300, to learn why the screen closed.
                    setResult(RESULT_OK, Intent().putExtra("ERROR_CODE", errorCode))
                    finish()
                }

                else -> {
                    if(list.isNotEmpty()) {
                        adapter.resetData(list as List<com.dordezo.pay.data.InvoiceListEntity?>)
                        binding.rvInvoiceHistory.visibility = View.VISIBLE
                        binding.ivEmpty.visibility = View.GONE
                        binding.tvEmpty.visibility = View.GONE
                    }else{
                        binding.rvInvoiceHistory.visibility = View.GONE
                        binding.ivEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
