/*
 * Exposes invoice data to observers: each load method calls the InvoiceRepo instance and posts its
 * result into a private MutableLiveData, read through a matching read-only LiveData. Every method
 * except loadCompanies goes through loadingLaunch from BaseViewModel, passing a tryBlock that
 * returns a Boolean and a catchBlock that posts a fallback value. Values are set with postValue,
 * so they can be written from a background thread.
 */
package com.dordezo.pay.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.pay.base.BaseViewModel
import com.dordezo.pay.data.InvoiceSubmitEntity
import com.dordezo.pay.data.repo.InvoiceRepo
import app.util2.checkNotNullReceiver
import kotlinx.coroutines.launch
import util.AppLogger

class InvoiceViewModel : BaseViewModel() {
    private val repo = InvoiceRepo()

    //发票申请提交结果
    private val _submitResult = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * The Int is the status code from the repo on success, or 2001 when the submit call throws.
     */
    val submitResult: LiveData<Pair<Boolean, Int>> get() = _submitResult

    //开票记录
    private val _invoiceList = MutableLiveData<Pair<List<Any?>, Int>>()
    /**
     * Pairs the list with the repo's code. The tryBlock reports success only for code 200, so a
     * reply with code 500 is still posted but the block returns false.
     */
    val invoiceList: LiveData<Pair<List<Any?>, Int>> get() = _invoiceList

    //发票详情
    private val _invoiceDetail = MutableLiveData<Any?>()
    val invoiceDetail: LiveData<Any?> get() = _invoiceDetail

    //可申请开票记录列表
    private val _pendingList = MutableLiveData<Pair<List<Any?>, Int>>()
    val pendingList: LiveData<Pair<List<Any?>, Int>> get() = _pendingList

    //公司列表
    private val _companyList =
        MutableLiveData<List<Any?>>()
    val companyList: LiveData<List<Any?>> get() = _companyList

    //获取开票记录
    fun loadInvoiceList() {
        AppLogger.logger.log("获取开票记录------")
        loadingLaunch(tryBlock = {
            val result = repo.getInvoiceList()
            _invoiceList.postValue(Pair(result.first, result.second))
            result.second == 200
        }, catchBlock = { e ->
            e.checkNotNullReceiver()
            _invoiceList.postValue(Pair(arrayListOf(), 2001))
        })
    }

    //获取公司列表
    fun loadCompanies(keyWord: String) {
        AppLogger.logger.log("获取公司列表------")
        // This runs without loadingLaunch. An exception posts an empty list, so observers see the
        // same empty list for no matches and for a failed call.
        viewModelScope.launch {
            try {
                val result = repo.getCompanyList(keyWord)
                _companyList.postValue(result.first)
            } catch (e: Throwable) {
                e.checkNotNullReceiver()
                _companyList.postValue(arrayListOf())
            }
        }
    }

    //获取发票详情
    fun loadInvoiceDetail(orderNo: String?) {
        AppLogger.logger.log("获取发票详情------")
        // The tryBlock returns true whatever the result holds. Only a thrown exception reaches the
        // catchBlock, which posts null.
        loadingLaunch(tryBlock = {
            val result = repo.getInvoiceDetail(orderNo)
            _invoiceDetail.postValue(result.first)
            true
        }, catchBlock = {
            _invoiceDetail.postValue(null)
        })
    }

    //获取可开发票记录v2
    fun loadPendingInvoices() {
        AppLogger.logger.log("获取可开发票记录V2------")
        loadingLaunch(tryBlock = {
            val result = repo.getInvoicePendList()
            _pendingList.postValue(result)
            result.second == 200
        }, catchBlock = { e ->
            e.checkNotNullReceiver()
            _pendingList.postValue(Pair(arrayListOf(), 2001))
        })
    }

    //提交发票信息
    fun submitInvoice(invoiceSubmitEntity: InvoiceSubmitEntity) {
        AppLogger.logger.log("提交发票信息------")
        loadingLaunch(tryBlock = {
            val result = repo.submitInvoiceInfo(invoiceSubmitEntity)
            _submitResult.postValue(result)
            true
        }, catchBlock = {
            _submitResult.postValue(Pair(false, 2001))
        })
    }
}
