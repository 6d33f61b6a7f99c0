/*
 * Holds the state of a phone-binding screen: which step of the bind or modify flow is shown, and
 * the outcome of a bind request. bindPhone reads the session token, calls the login Retrofit
 * service in viewModelScope and maps the response to a ResultStatus posted on result. setStep only
 * records the step.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.StringValue
import com.quadato.login.entity.Phone
import com.quadato.login.ui.widget.ErrorDialogs
import constant.ExpiredCodes
import kotlinx.coroutines.launch
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

class PhoneBindViewModel : ViewModel() {
	/** BIND: first number; MODIFY: confirm the old one; VERIFY: old one confirmed; CODE: enter the new one. */
	enum class PhoneBindStep { BIND, MODIFY, VERIFY, CODE }

	/** SUCCESS carries Pair(phone, token); SERVER_ERROR the server's code. */
	enum class ResultStatus { SUCCESS, USER_NOT_LOGGED_IN, USER_TOKEN_OVERDUE, SERVER_ERROR }

	/**
	 * Each lazy delegate takes a singleton object as its initializer, so the service is fetched
	 * from ScaffoldConfig only when bindPhone first uses it.
	 */
	private val repository by lazy(LoginRepositoryInitializer)
	private val stepData by lazy(LiveDataFactory)
	private val resultData by lazy(LiveDataFactoryTwo)

	val step: LiveData<PhoneBindStep> get() = stepData
	val result: LiveData<Event> get() = resultData

	private object LoginRepositoryInitializer : Function0<LoginRepositoryService> {
		override fun invoke(): LoginRepositoryService {
			return ScaffoldConfig.getRepositoryManager()
				.obtainRetrofitService("login", LoginRepositoryService::class.java) as LoginRepositoryService
		}
	}

	private object LiveDataFactory : Function0<MutableLiveData<PhoneBindStep>> {
		override fun invoke(): MutableLiveData<PhoneBindStep> {
			return MutableLiveData()
		}
	}

	private object LiveDataFactoryTwo : Function0<MutableLiveData<Event>> {
		override fun invoke(): MutableLiveData<Event> {
			return MutableLiveData()
		}
	}

	/**
	 * Sets value directly, so callers must be on the main thread.
	 */
	fun setStep(step: PhoneBindStep) {
		stepData.value = step
	}

	/** Asks the server to text a code to [phone] for binding it to the signed-in account. */
	fun bindPhone(phone: String) {
		val token = UserSession.getUser()?.token
		// A missing user and an empty token are treated alike and reported without any network
		// call.
		if (token.isNullOrEmpty()) {
			resultData.value = Event(null, ResultStatus.USER_NOT_LOGGED_IN)
			return
		}
		viewModelScope.launch {
			try {
				val rsp = repository.bindPhone(token, Phone(phone))
				// Expired codes are tested first, so they win even over 200. A 200 with no data
				// items falls through to SERVER_ERROR carrying 200.
				resultData.value = when {
					rsp.code in ExpiredCodes.codes() -> Event(rsp.code, ResultStatus.USER_TOKEN_OVERDUE)
					rsp.code == 200 && rsp.dataCount > 0 ->
						Event(Pair(phone, rsp.getData(0).unpack(StringValue::class.java).value), ResultStatus.SUCCESS)
					else -> Event(rsp.code, ResultStatus.SERVER_ERROR)
				}
			} catch (e: Throwable) {
				// Exceptions post nothing to result; only the dialog reports them.
				ErrorDialogs.showNetworkError(e)
			}
		}
	}
}
