package com.quadato.login.ui.viewmodel

import m3.c_2
import top.lormeren.app.ScaffoldConfig

object LoginRepositoryInit : () -> c_2 {
    override fun invoke(): c_2 {
        // Asks the shared repository manager for a c_2 instance under the "login" name.
        return ScaffoldConfig.getRepositoryManager().b("login", c_2::class.java)
    }
}
