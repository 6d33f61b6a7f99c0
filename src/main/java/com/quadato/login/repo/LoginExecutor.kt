/*
 * Sends a login request and turns the response code into one outcome. On 200 the returned user
 * record is unpacked, saved as JSON and passed to onLoginSuccess. On 40304 a string value is
 * stored as the user token and onBindLoginSuccess fires. Any other code shows a toast. One shared
 * instance holds a lazily created service.
 */
package com.quadato.login.repo

import com.google.protobuf.StringValue
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LoginEntity
import com.quadato.login.entity.UserEntity
import com.quadato.login.entity.UserInfoRespProto
import com.quadato.login.entity.UserStatus
import com.quadato.login.ui.widget.ErrorDialogs
import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig
import kotlin.coroutines.cancellation.CancellationException

/**
 * 登录执行器
 */
class LoginExecutor {
    companion object {
        /**
         * Double-checked singleton: the volatile field lets threads see a published instance
         * without locking, and the second null check inside the lock stops two threads that both
         * saw null from each creating one.
         */
        @Volatile private var instance: LoginExecutor? = null
        fun getInstance(): LoginExecutor {
            return instance ?: synchronized(this) {
                instance ?: LoginExecutor().also { instance = it }
            }
        }
    }

    private val api: LoginRepositoryService by lazy {
        ScaffoldConfig.repositoryManager.obtainRetrofitService(
            "login",
            LoginRepositoryService::class.java
        )
    }

    /**
     * 执行登录
     */
    suspend fun performLogin(
        loginEntity: LoginEntity,
        onLoginSuccess: (UserEntity) -> Unit,
        onBindLoginSuccess: () -> Unit,
        onFinally: () -> Unit
    ) {
        // Any thrown error except cancellation, including network failures, goes to showNetworkError. onFinally runs
        // on every path, so callers can end their loading state there.
        try {
            val result = api.login(loginEntity)
            when (result.code) {
                200 -> {
                    try {
                        val userResp =
                            result.getData(0).unpack(UserInfoRespProto.UserInfoResp::class.java)
                        val roles = userResp.rolesList
                            .map { UserStatus(it.first, it.second) }
                        val userEntity = UserEntity(
                            userResp.userCode, userResp.username, userResp.phone, userResp.mail,
                            if (userResp.avatar.startsWith("http")) userResp.avatar else "http://" + userResp.avatar,
                            userResp.token, roles, loginEntity.loginType
                        )
                        // The user is saved before onLoginSuccess runs, so the callback can
                        // already read it back from storage. If saving fails, the callback is
                        // skipped and an error code is shown.
                        LoginManager.mmkv.encode(
                            "MMKV_SAVE_USER_ENTITY",
                            LoginManager.gson.toJson(userEntity)
                        )
                        onLoginSuccess(userEntity)
                    } catch (ignore: Throwable) {
                        ErrorDialogs.showErrorCode("400423")
                    }
                }

                40304 -> {
                    try {
                        val thirdPartyToken =
                            result.getData(0).unpack(StringValue::class.java).value
                        // TokenRepository falls back to this stored value when the session has no
                        // user or a null token.
                        LoginManager.mmkv.putString(
                            "mmkv_user_token",
                            thirdPartyToken
                        )
                        onBindLoginSuccess()
                    } catch (ignore: Throwable) {
                        ErrorDialogs.showErrorCode("400424")
                    }
                }

                980003 -> {
                    ErrorDialogs.showToast(ErrorDialogs.getResString(R.string.login_vertical_invalid))
                }

                else -> {
                    ErrorDialogs.showToast(
                        ErrorDialogs.getResStringWithArg(
                            R.string.server_fail_reason,
                            result.code.toString()
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorDialogs.showNetworkError(e)
        } finally {
            onFinally()
        }
    }

}
