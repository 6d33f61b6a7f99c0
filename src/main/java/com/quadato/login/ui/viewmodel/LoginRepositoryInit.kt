package com.quadato.login.ui.viewmodel

import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig

object LoginRepositoryInit : () -> LoginRepositoryService {
    override fun invoke(): LoginRepositoryService {
        // Asks the shared repository manager for a LoginRepositoryService instance under the "login" name.
        return ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java)
    }
}
