package com.quadato.login.repo

import com.google.protobuf.StringValue
import com.quadato.login.entity.SendVerCodeRequest
import com.quadato.login.ui.viewmodel.Event
import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig

/**
 * SMS codes for phone sign-in.
 */
class LoginRepo {
    enum class LoginResultStatus { SUCCESS, SERVER_ERROR, ERROR_UNKNOWN }

    private val api: LoginRepositoryService by lazy {
        ScaffoldConfig.repositoryManager.obtainRetrofitService("login", LoginRepositoryService::class.java)
    }

    /**
     * Asks the server to text a code to [phone]. SUCCESS carries Pair(phone, token), the token the
     * sign-in sends with the code; SERVER_ERROR carries the server's code (990002 bad number,
     * 980001 / 980002 sent too often).
     */
    suspend fun sendCode(phone: String): Event {
        val result = api.sendCode(SendVerCodeRequest(phone))
        if (result.code == 200 && result.dataCount > 0) {
            val token = result.getData(0).unpack(StringValue::class.java).value
            return Event(Pair(phone, token), LoginResultStatus.SUCCESS)
        }
        return Event(result.code, LoginResultStatus.SERVER_ERROR)
    }
}
