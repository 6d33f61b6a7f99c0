package com.quadato.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import x3.j_2

object OtherLiveDataInit : () -> MutableLiveData<j_2> {
    /**
     * Each call returns a new MutableLiveData with no value set yet.
     */
    override fun invoke(): MutableLiveData<j_2> {
        return MutableLiveData()
    }
}
