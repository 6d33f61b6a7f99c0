/*
 * Creates a new MutableLiveData of Event, holding no value yet, on every invocation.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object StateLiveDataInit : () -> MutableLiveData<Event> {
    override fun invoke(): MutableLiveData<Event> {
        return MutableLiveData()
    }
}
