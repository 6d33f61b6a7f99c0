package com.quadato.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.StringValue
import com.quadato.login.R
import com.quadato.login.entity.Phone
import com.quadato.login.entity.PhoneNumVerification
import com.quadato.login.ui.widget.ErrorDialogs
import constant.ExpiredCodes
import kotlinx.coroutines.launch
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * The SMS code step of binding a phone number: the 60 s countdown (held by CountDownService), the
 * code check and a new code.
 */
class VerificationCodeViewModel : ViewModel() {
    /** COUNT_DOWN_OPEN carries "phone token", COUNT_DOWN_ING the text to show. */
    enum class CountDownState { COUNT_DOWN_OPEN, COUNT_DOWN_ING, COUNT_DOWN_CLOSE, COUNT_DOWN_REOPEN }

    /** VC_SUCCESS carries "phone token" of a new code, BIND_SUCCESS the bound phone. */
    enum class VerifyState {
        VC_SUCCESS, VC_SERVER_ERROR, BIND_SUCCESS, BIND_SERVER_ERROR, VC_NOT_MATCH,
        USER_NOT_LOGGED_IN, USER_TOKEN_OVERDUE
    }

    private val repository by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java)
    }

    private val phoneData = MutableLiveData<Pair<String, String>>()
    private val countDownData = MutableLiveData<Event>()
    private val verifyData = MutableLiveData<Event>()

    /** (phone, token of the code sent to it) */
    val phoneLiveData: LiveData<Pair<String, String>> get() = phoneData
    val countDownEvents: LiveData<Event> get() = countDownData
    val verifyEvents: LiveData<Event> get() = verifyData

    fun setPhoneData(phone: Pair<String, String>) {
        phoneData.value = phone
    }

    /** The countdown is already running (in CountDownService): listen to it again. */
    fun startCountDown() {
        countDownData.value = Event(null, CountDownState.COUNT_DOWN_REOPEN)
    }

    /** A code was just sent to [phone]: start the countdown for it. */
    fun restoreState(phone: String, token: String) {
        countDownData.value = Event("$phone $token", CountDownState.COUNT_DOWN_OPEN)
    }

    fun updateCountDown(second: String) {
        val text = ScaffoldConfig.getApplication().getString(R.string.login_count_tip, second)
        countDownData.postValue(Event(text, CountDownState.COUNT_DOWN_ING))
    }

    fun onCountDownFinished() {
        countDownData.postValue(Event(null, CountDownState.COUNT_DOWN_CLOSE))
    }

    /** Checks [code] against the code sent to the phone and binds the phone. */
    fun verifyCode(code: String) {
        val (phone, smsToken) = phoneData.value ?: return
        val token = UserSession.getUser()?.token
        if (token.isNullOrEmpty()) {
            verifyData.value = Event(null, VerifyState.USER_NOT_LOGGED_IN)
            return
        }
        viewModelScope.launch {
            try {
                val rsp = repository.verifyPhone(token, PhoneNumVerification(smsToken, code))
                verifyData.value = when (rsp.code) {
                    200 -> Event(phone, VerifyState.BIND_SUCCESS)
                    980003 -> Event(rsp.code, VerifyState.VC_NOT_MATCH)
                    in ExpiredCodes.codes() -> Event(rsp.code, VerifyState.USER_TOKEN_OVERDUE)
                    else -> Event(rsp.code, VerifyState.BIND_SERVER_ERROR)
                }
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            }
        }
    }

    /** Has a new code sent to the phone. */
    fun requestCode() {
        val phone = phoneData.value?.first ?: return
        val token = UserSession.getUser()?.token
        if (token.isNullOrEmpty()) {
            verifyData.value = Event(null, VerifyState.USER_NOT_LOGGED_IN)
            return
        }
        viewModelScope.launch {
            try {
                val rsp = repository.bindPhone(token, Phone(phone))
                verifyData.value = when {
                    rsp.code in ExpiredCodes.codes() -> Event(rsp.code, VerifyState.USER_TOKEN_OVERDUE)
                    rsp.code == 200 && rsp.dataCount > 0 -> {
                        val smsToken = rsp.getData(0).unpack(StringValue::class.java).value
                        phoneData.value = Pair(phone, smsToken)
                        Event("$phone $smsToken", VerifyState.VC_SUCCESS)
                    }
                    else -> Event(rsp.code, VerifyState.VC_SERVER_ERROR)
                }
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            }
        }
    }
}
