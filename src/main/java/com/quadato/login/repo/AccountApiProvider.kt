/*
 * Supplies the login service on each invocation by asking the shared repository manager for the
 * service registered under "login".
 */
package com.quadato.login.repo

import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig

/**
 * 账号 API 提供者
 */
object AccountApiProvider : () -> LoginRepositoryService {
    override fun invoke(): LoginRepositoryService {
        return ScaffoldConfig.repositoryManager.obtainRetrofitService(
            "login",
            LoginRepositoryService::class.java
        )
    }
}
