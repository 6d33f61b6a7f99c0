/*
 * Refreshes or replaces the login token, and checks that a token exists before running protected
 * actions.
 */
package com.quadato.login.repo

import com.quadato.login.LoginManager
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * Token仓库
 */
class TokenRepository {
    companion object {
        @Volatile private var instance: TokenRepository? = null
        fun getInstance(): TokenRepository {
            return instance ?: synchronized(this) {
                instance ?: TokenRepository().also { instance = it }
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
     * Falls back to the stored "mmkv_user_token" only when the session token is null. An empty
     * session token is kept, and requireLogin then treats it as missing.
     */
    private val token get() = UserSession.getUser()?.token
        ?: LoginManager.mmkv.getString("mmkv_user_token", null)

    fun requireLogin(action: () -> Unit) {
        if (token.isNullOrEmpty()) {
            LoginManager.logout(action)
        }
    }

    suspend fun refreshToken() = api.refreshToken(token!!)
    /**
     * Both calls throw NullPointerException when neither source has a token.
     */
    suspend fun updateToken(newToken: String) = api.updateToken(token!!, newToken)

}
