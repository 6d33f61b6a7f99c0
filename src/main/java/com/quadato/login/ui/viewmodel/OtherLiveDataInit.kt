/*
 * Supplies a new, empty MutableLiveData of Event each time it is invoked.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object OtherLiveDataInit : () -> MutableLiveData<Event> {
    override fun invoke(): MutableLiveData<Event> {
        return MutableLiveData()
    }
}
