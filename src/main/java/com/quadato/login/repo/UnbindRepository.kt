/*
 * Sends an unbind request for an account with the session user's token.
 */
package com.quadato.login.repo

import com.quadato.login.entity.UnbindReqEntity
import service.LoginRepositoryService
import session.UserSession
import top.lormeren.app.ScaffoldConfig

/**
 * 解绑帐号仓库
 */
class UnbindRepository {
    private val api: LoginRepositoryService by lazy {
        ScaffoldConfig.repositoryManager.obtainRetrofitService(
            "login",
            LoginRepositoryService::class.java
        )
    }
    /**
     * Read once when the instance is built, so later session changes are not seen. With no user,
     * it is an empty string and the request still goes out.
     */
    private val token = UserSession.getUser()?.token ?: ""

    suspend fun unbindAccount(unbindReqEntity: UnbindReqEntity) =
        api.unbindAccount(token, unbindReqEntity)

}
