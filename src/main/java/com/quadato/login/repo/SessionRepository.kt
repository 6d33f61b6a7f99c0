/*
 * Ends the current session on the server by sending the session user's token. One shared instance
 * is used, and its service is fetched on the first call.
 */
package com.quadato.login.repo

import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * 会话仓库
 */
class SessionRepository {
    companion object {
        @Volatile private var instance: SessionRepository? = null
        fun getInstance(): SessionRepository {
            return instance ?: synchronized(this) {
                instance ?: SessionRepository().also { instance = it }
            }
        }
    }

    private val api: LoginRepositoryService by lazy {
        ScaffoldConfig.repositoryManager.obtainRetrofitService(
            "login",
            LoginRepositoryService::class.java
        )
    }
    private val token get() = UserSession.getUser()?.token

    /**
     * Throws NullPointerException before any request if no user is in session.
     */
    suspend fun logout() = api.logout(token!!)

}
