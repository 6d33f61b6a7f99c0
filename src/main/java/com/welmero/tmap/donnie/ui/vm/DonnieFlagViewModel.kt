/*
 * Loads a flag value either through a Retrofit-backed repository on the IO dispatcher or from the
 * default MMKV store, and publishes it through donnieFlagData. Network loads move the inherited
 * stateData to LOADING, then to SUCCESS or ERROR. onRequestError counts failures across calls, so
 * retryExhaustedData turns true from the fourth failure on.
 */
package com.welmero.tmap.donnie.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import util.AppLogger
import com.welmero.tmap.donnie.data.repository.DonnieRepository
import com.welmero.tmap.entity.DataState
import com.welmero.tmap.utils.checkThrowable
import com.tencent.mmkv.MMKV
import donnie.DonnieApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.lormeren.app.ScaffoldConfig

class DonnieFlagViewModel : StateViewModel() {
    /**
     * 获取donnie flag 出错重试次数
     *
     */
    private var errorCount = 0



    /**
     * 代码使用延迟懒加载
     * 外部通过实例获取仓库代码
     */
    private val repositoryLazy by lazy {
        DonnieRepository(ScaffoldConfig.getRepositoryManager().obtainRetrofitService(DonnieApi::class.java))
    }

    private val _retryExhaustedData = MutableLiveData<Boolean>()

    val retryExhaustedData: LiveData<Boolean>
        get() = _retryExhaustedData

    private val _donnieFlagData = MutableLiveData<Int>()

    val donnieFlagData: LiveData<Int>
        get() = _donnieFlagData


    val repository: DonnieRepository
        get() = repositoryLazy



    /**
     * 获取 DonnieFlag
     * @param fromNetwork true-从仓库加载，false-从本地缓存读取
     */
    fun loadDonnieFlag(fromNetwork: Boolean) {
        if (fromNetwork) {
            stateData.postValue(DataState.LOADING)
            //操作结果供给状态机LiveData传递
            viewModelScope.launch(Dispatchers.IO) {
                // -2 stays only if the fetch throws. A fetched -2 is first posted to
                // donnieFlagData and then still treated as an error below.
                var result = -2

                try {
                    result = repository.fetchUpgradeFlag()

                    _donnieFlagData.postValue(result)
                    _retryExhaustedData.postValue(false)
                    AppLogger.e("dev getDonnieFlag result111==$result")
                } catch (e: Throwable) {
                    AppLogger.e("dev getDonnieFlag result222==$result")
                    e.checkThrowable()
                    onRequestError()
                    // Returning here keeps the -2 check below from calling onRequestError twice
                    // for one failure.
                    return@launch
                }
                if (result == -2) {
                    onRequestError()
                } else {
                    //最终状态机设置为成功
                    stateData.postValue(DataState.SUCCESS)
                }
            }
        } else {
            // This path sets the value synchronously, so it must run on the main thread; -1 comes
            // back when the key is absent.
            val flag = MMKV.defaultMMKV().decodeInt("D_FLAG", -1)
            _donnieFlagData.value = flag
        }




    }

    private fun onRequestError() {
        // errorCount is never reset on success, so it counts all failures over the ViewModel's
        // life.
        errorCount++

        if (errorCount >= 4) {
            _retryExhaustedData.postValue(true)
        }

        stateData.postValue(DataState.ERROR)
    }


    companion object {

    }
}
