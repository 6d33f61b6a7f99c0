/*
 * Sends a verification code for a phone number on the IO dispatcher and reports the result as an
 * Event through the read-only liveData. Any thrown error becomes an ERROR_UNKNOWN Event with an
 * empty state.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadato.login.repo.LoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendCodeViewModel : ViewModel() {
    private val resultLiveData by lazy { MutableLiveData<Event>() }

    val liveData: LiveData<Event>
        get() = resultLiveData

    fun sendVerificationCode(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stateEvent = LoginRepo().sendCode(phoneNumber)
                // postValue is used, not setValue, because this code runs off the main thread.
                resultLiveData.postValue(stateEvent)
            } catch (e: Throwable) {
                resultLiveData.postValue(
                    Event(
                        msg = LoginRepo.LoginResultStatus.ERROR_UNKNOWN,
                        state = ""
                    )
                )
                e.printStackTrace()
            }
        }
    }
}
