/*
 * Base view model whose loadingLaunch runs a block in viewModelScope and reports start, success or
 * failure through one observable integer.
 */
package com.dordezo.pay.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {
    private val resultLiveData = MutableLiveData<Int>()

    val result: LiveData<Int>
        get() = resultLiveData

    // Posts 0 when started, then 1 on success or -1 on failure/exception
    fun loadingLaunch(
        context: CoroutineContext = Dispatchers.IO,
        tryBlock: suspend CoroutineScope.() -> Boolean,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {}
    ): Job {
        // Posted from the caller's thread; postValue delivers only the latest pending value, so a
        // block that finishes fast may hide the 0.
        resultLiveData.postValue(0)
        return viewModelScope.launch(context) {
            try {
                // A false result posts -1 without calling catchBlock.
                if (tryBlock()) {
                    resultLiveData.postValue(1)
                } else {
                    resultLiveData.postValue(-1)
                }
            } catch (e: Throwable) {
                // If catchBlock throws, -1 is not posted, though finallyBlock still runs.
                catchBlock(e)
                resultLiveData.postValue(-1)
            } finally {
                finallyBlock()
            }
        }
    }

    companion object
}
