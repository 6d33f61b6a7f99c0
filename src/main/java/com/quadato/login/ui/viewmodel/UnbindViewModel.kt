/*
 * Sends an account unbind request and maps the response code to the caller's callbacks, a dialog
 * or a toast. The caller's finally callback runs after every outcome, including thrown errors and
 * cancellation. It also runs on its own when the network check fails.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.UnbindReqEntity
import com.quadato.login.repo.UnbindRepository
import com.quadato.login.ui.widget.ErrorDialogs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import constant.ExpiredCodes

class UnbindViewModel : ViewModel() {

    fun unbind(reqEntity: UnbindReqEntity, successAction: () -> Unit, failureAction: () -> Unit, `finally`: () -> Unit) {
        // Without a network connection no request is sent, and only finally runs.
        if (!ErrorDialogs.checkNetwork()) {
            `finally`.invoke()
            return
        }
        viewModelScope.launch {
            try {
                val result = UnbindRepository().unbindAccount(reqEntity)
                when {
                    // Codes from ExpiredCodes.codes() are checked before 200. Once the dialog is confirmed,
                    // logout runs and then failureAction.
                    result.code in ExpiredCodes.codes() -> {
                        ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry, action = {
                            LoginManager.logout(failureAction)
                        })
                    }

                    result.code == 200 -> {
                        //解绑成功
                        successAction.invoke()
                    }

                    // Code 50014 only shows a tip whose confirm action does nothing, so neither
                    // successAction nor failureAction runs.
                    result.code == 50014 -> {
                        ErrorDialogs.showConfirmDialog(R.string.login_change_bind_50014_tip, action = {
                        })
                    }

                    else -> {
                        // Any other code is shown in a toast; for example, 500 is formatted into
                        // server_fail_reason.
                        ErrorDialogs.showToast(ErrorDialogs.getResStringWithInt(R.string.server_fail_reason, result.code))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Other failures only show a network error, and failureAction is not called.
                ErrorDialogs.showNetworkError(t)
            } finally {
                `finally`()
            }
        }
    }
}
