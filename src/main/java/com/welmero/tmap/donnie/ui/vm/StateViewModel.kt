package com.welmero.tmap.donnie.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmero.tmap.entity.DataState
import com.quadato.login.ui.viewmodel.Event

/**
 * ui状态描述
 *
 */
open class StateViewModel : ViewModel() {

    /**
     * 状态控制
     */
    val stateData by lazy { MutableLiveData<DataState>() }

    /**
     * 外部事件通知
     */
    val resultData by lazy { MutableLiveData<Event>() }


    /**
     * 外部观察状态
     */
    val stateView: LiveData<DataState>
        get() = stateData

}
