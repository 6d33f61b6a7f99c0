/*
 * Loads recommended accounts off the main thread and exposes them through accounts. A private
 * status LiveData tracks the load as 0, 1 or 2. accountList is the one list the result is copied
 * into and the object posted to observers.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.AppLogger
import com.quadato.login.entity.RecommendAccount
import com.quadato.login.repo.RecommendAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PriceProductViewModel : ViewModel() {

    val accountList = ArrayList<RecommendAccount>()

    private val accountsData: MutableLiveData<List<RecommendAccount>> by lazy { MutableLiveData() }

    // 0: loading, 1: loaded, 2: failed
    private val statusData: MutableLiveData<Int> by lazy { MutableLiveData() }

    val accounts: LiveData<List<RecommendAccount>>
        get() = accountsData

    fun loadProducts() {
        AppLogger.logger.log("开始获取全部特权数据")
        // Set synchronously, so loadProducts must be called on the main thread.
        statusData.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val result = RecommendAccountRepository().getRecommendAccounts()
                // An empty result keeps the previous contents, yet status 1 and the old list are
                // still posted.
                if (result.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        accountList.clear()
                        accountList.addAll(result)
                    }
                }
                AppLogger.logger.log("将获取到的数据加入到list中")
                statusData.postValue(1)
                // The same ArrayList instance is posted each time, not a copy.
                accountsData.postValue(accountList)
            }.onFailure {
                AppLogger.logger.log("获取价格产品数据出错")
                it.printStackTrace()
                statusData.postValue(2)
            }
        }
    }

    companion object

}
