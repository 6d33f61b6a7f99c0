/*
 * Deletes the signed-in account by sending the given LogoutEntity with the session token through a
 * lazily obtained service, using one shared instance.
 */
package com.quadato.login.repo

import com.quadato.login.entity.LogoutEntity
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * 登出仓库
 */
class LogoutRepository {
    companion object {
        @Volatile private var instance: LogoutRepository? = null
        fun getInstance(): LogoutRepository {
            return instance ?: synchronized(this) {
                instance ?: LogoutRepository().also { instance = it }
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
     * Read on every access, so logout uses whichever user is in session at call time. With no
     * user, the !! throws before any request is sent.
     */
    private val token get() = UserSession.getUser()?.token

    /**
     * 注销帐号
     */
    suspend fun logout(logoutEntity: LogoutEntity) =
        api.logoutAccount(logoutEntity, token!!)

}
