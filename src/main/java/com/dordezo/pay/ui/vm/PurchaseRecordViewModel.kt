/*
 * Fetches service records through PurchaseRecordRepo inside loadingLaunch and posts the list and
 * status code to recordList. The tryBlock yields true only for code 200, and an exception posts an
 * empty list with code 2001.
 */
package com.dordezo.pay.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordezo.pay.base.BaseViewModel
import com.dordezo.pay.data.repo.PurchaseRecordRepo
import app.util2.checkNotNullReceiver
import util.AppLogger

class PurchaseRecordViewModel : BaseViewModel() {
    private val repo = PurchaseRecordRepo()

    //购买记录
    private val _recordList = MutableLiveData<Pair<List<Any?>, Int>>()
    val recordList: LiveData<Pair<List<Any?>, Int>> get() = _recordList

    //获取订单记录
    fun loadFirstRecords() {
        AppLogger.logger.log("获取购买记录------1")
        loadingLaunch(tryBlock = {
            val result = repo.getFirstServiceRecordList()
            _recordList.postValue(Pair(result.first, result.second))
            result.second == 200
        }, catchBlock = { e ->
            e.checkNotNullReceiver()
            _recordList.postValue(Pair(arrayListOf(), 2001))
        })
    }
}
