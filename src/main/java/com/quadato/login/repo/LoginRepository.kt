/*
 * Wraps the bind, unbind, user-info and login-check calls that act on the current session's token.
 * Each call reads the token afresh from UserSession through the token getter.
 */
package com.quadato.login.repo

import com.quadato.login.LoginManager
import com.quadato.login.entity.BindLoginEntity
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.UnbindLogin
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * 登录绑定仓库
 */
class LoginRepository {
    companion object {
        @Volatile private var instance: LoginRepository? = null
        fun getInstance(): LoginRepository {
            return instance ?: synchronized(this) {
                instance ?: LoginRepository().also { instance = it }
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
     * The !! throws NullPointerException before any request is sent when no user is in session, so
     * callers must already be logged in.
     */
    suspend fun bindLogin(bindLoginEntity: BindLoginEntity) =
        api.bindLogin(token!!, bindLoginEntity)

    /**
     * action is handed to LoginManager.logout only when the token is null or empty; when a token
     * is present, nothing runs.
     */
    fun requireLogin(action: () -> Unit) {
        if (token.isNullOrEmpty()) {
            LoginManager.logout(action)
        }
    }

    suspend fun fetchLoginInfo() = api.fetchUserInfo(
        token!!,
        ScaffoldConfig.application.packageName
    )

    suspend fun unbindLogin(loginType:LoginType) =
        api.unbindLogin(token!!, UnbindLogin(ScaffoldConfig.application.packageName, loginType))

}
