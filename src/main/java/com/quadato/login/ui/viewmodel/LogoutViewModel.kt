/*
 * Sends a logout request through LogoutRepository in viewModelScope and clears the local session
 * through LoginManager.logout when the server answers 200 or an expired code. Other codes show a
 * toast with that code, and thrown errors show a network-error dialog.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LogoutEntity
import com.quadato.login.repo.LogoutRepository
import com.quadato.login.ui.widget.ErrorDialogs
import constant.ExpiredCodes
import kotlinx.coroutines.launch

class LogoutViewModel : ViewModel() {
    private val repository by lazy {
        LogoutRepository.getInstance()
    }

    fun logout(entity: LogoutEntity, success: () -> Unit, `finally`: () -> Unit) {
        viewModelScope.launch {
            try {
                val result = repository.logout(entity)
                // An expired session counts as logged out as well
                if (200 == result.code || ExpiredCodes.codes().contains(result.code)) {
                    LoginManager.logout(success)
                } else {
                    ErrorDialogs.showToast(
                            ErrorDialogs.getResStringWithInt(
                                    R.string.server_fail_reason,
                                    result.code
                            )
                    )
                }
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            } finally {
                // Runs on every path, whether success, failure toast or exception, so the caller
                // can always end its loading state.
                `finally`()
            }
        }
    }
}
