/*
 * Sends a session logout request through SessionRepository and reports the outcome through three
 * caller-supplied callbacks. successAction runs only on code 200. logoutAction runs only if the
 * user confirms the expired-session dialog. `finally` runs when the network check fails and after
 * the launched request is handled or throws.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import constant.ExpiredCodes
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.repo.SessionRepository
import com.quadato.login.ui.widget.ErrorDialogs
import kotlinx.coroutines.launch

class AccountOperationViewModel : ViewModel() {

    private val repository by lazy { SessionRepository.getInstance() }

    fun executeOperation(
        successAction: () -> Unit,
        logoutAction: () -> Unit,
        `finally`: () -> Unit,
    ) {

        if (!ErrorDialogs.checkNetwork()) {
            `finally`.invoke()
            return
        }

        viewModelScope.launch {
            try {
                // An expired code here still leads through the confirm dialog to
                // LoginManager.logout rather than to successAction.
                val response = repository.logout()

                when (response.code) {
                    // session expired: the user has to log in again
                    in ExpiredCodes.codes() -> {
                        ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                            LoginManager.logout(logoutAction)
                        }
                    }

                    200 -> {
                        successAction.invoke()
                    }

                    else -> {
                        ErrorDialogs.showToast(
                            ErrorDialogs.getResStringWithInt(
                                R.string.server_fail_reason,
                                response.code
                            )
                        )

                    }
                }
            } catch (e: Throwable) {
                // Any exception skips successAction, but `finally` still runs after it.
                ErrorDialogs.showNetworkError(e)
            } finally {
                `finally`.invoke()
            }
        }
    }
}
