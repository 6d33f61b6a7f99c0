/*
 * Shows the user's purchase records. The list and an empty-state panel take turns on screen, and a
 * loading indicator follows an integer status. onCreate inflates the binding, gets the view model,
 * and then calls initView, which attaches the adapter and starts the first load. Only after that
 * does observeViewModel register observers on recordList and result. LiveData hands the latest
 * value to an observer once it becomes active, so a result published before observation is still
 * shown. Certain error codes end the page and pass the code back to the caller.
 */
package com.dordezo.pay.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.pay.adapter.OrderRecordAdapter
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.setClickGuard
import binding.OrderRecordBinding
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.dordezo.pay.data.OrderInfoEntity
import com.dordezo.pay.ui.activity.invoice.InvoiceActivity
import com.dordezo.pay.ui.vm.PurchaseRecordViewModel
import top.lormeren.base.view.activity.SimpleActivity

class OrderRecordActivity : SimpleActivity() {
    /**
     * The adapter is built around this same list. New data goes in through adapter.resetData and
     * never through a new adapter.
     */
    private val records: ArrayList<OrderInfoEntity> = ArrayList()
    private val adapter = OrderRecordAdapter(records)
    private lateinit var viewModel: PurchaseRecordViewModel
    private lateinit var binding: OrderRecordBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PurchaseRecordViewModel::class.java)
        initView()
        observeViewModel()
        initListeners()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvInvoice.setClickGuard {
            IntentHelper.startActivity(this, InvoiceActivity::class.java)
        }
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.white)
        )
        StatusBarUtils.setLightStatusBar(this)
        binding.rvOrderRecord.adapter = adapter
        // The load starts before the observers are attached, which works because recordList and
        // result are LiveData.
        viewModel.loadFirstRecords()
        // The invoice entry is only shown when a config exists and enables it
        if (PayLib.wxConfig?.isEnableInvoice() != true) {
            binding.tvInvoice.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // The first part of the pair holds the records. The second part holds an error code, which
        // is checked before the records.
        viewModel.recordList.observe(this) { pair ->
            val errorCode = pair.second
            // These codes close the page and pass the code back to the caller
            if (errorCode == 40100
                || errorCode == 40300
                || errorCode == 40305
            ) {
                // The caller finds the code under the ERROR_CODE extra with RESULT_OK. It should
                // read that extra rather than rely on the result code alone.
                setResult(Activity.RESULT_OK, Intent().putExtra("ERROR_CODE", errorCode))
                finish()
            } else {
                // A null list and an empty list both show the empty panel. For a null list,
                // pair.first?.isNotEmpty() is null, which is not true.
                if (pair.first?.isNotEmpty() == true) {
                    adapter.resetData(pair.first as List<OrderInfoEntity?>)
                    binding.rvOrderRecord.visibility = View.VISIBLE
                    binding.tvTip.visibility = View.VISIBLE
                    binding.llOrderRecordEmpty.visibility = View.GONE
                } else {
                    binding.rvOrderRecord.visibility = View.GONE
                    binding.tvTip.visibility = View.GONE
                    binding.llOrderRecordEmpty.visibility = View.VISIBLE
                }
            }
        }
        // 1 and -1 end loading, 0 starts it
        viewModel.result.observe(this) {
            // Any value other than 1, -1 or 0 leaves the indicator as it is.
            when (it) {
                1 -> {
                    binding.progressLoading.visibility = View.GONE
                }

                -1 -> {
                    binding.progressLoading.visibility = View.GONE
                }

                0 -> {
                    binding.progressLoading.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object
}
