/*
 * Drives the login-device list screen: loadDevices fetches entries through the repository's
 * refreshToken call, and removeDevice sends updateToken for one device id and then reloads the
 * list through loadDevices. Both run in viewModelScope, so their work ends when the ViewModel is
 * cleared. Both branch the same way on the result code: an expired code shows a confirm dialog
 * that logs out, 200 counts as success, and any other code or thrown error becomes a toast or a
 * network-error dialog. The device list reaches the UI only through successAction.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.BoolValue
import com.th.supplement.utils.AppActions
import com.quadato.login.R
import com.quadato.login.entity.UserLoginLogRespProto.UserLoginLogResp
import com.quadato.login.LoginManager
import com.quadato.login.repo.TokenRepository
import com.quadato.login.ui.widget.ErrorDialogs
import constant.ExpiredCodes
import util.AppLogger
import kotlinx.coroutines.launch
import top.lormeren.app.ScaffoldConfig

class DeviceListViewModel(
    private val repository: TokenRepository
) : ViewModel() {

    /**
     * Runs action behind the repository's requireLogin check; this ViewModel keeps no login state
     * of its own.
     */
    fun dispatch(action: () -> Unit) {
        repository.requireLogin(action)
    }

    fun loadDevices(successAction: (MutableList<UserLoginLogResp>) -> Unit, logoutAction: () -> Unit) {
        viewModelScope.launch {
            try {
                val apiResult = repository.refreshToken()
                // The session has expired: ask the user to log in again
                if (ExpiredCodes.codes().contains(apiResult.code)) {
                    ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                        // logoutAction is handed to LoginManager.logout rather than called here,
                        // so that call decides when it runs.
                        LoginManager.logout(logoutAction)
                    }
                    // Returning here keeps an expired session from also reaching the generic
                    // failure toast below.
                    return@launch
                }
                if (apiResult.code == 200) {
                    val userLoginLogList = mutableListOf<UserLoginLogResp>()
                    // Each dataList entry is a packed protobuf Any; unpack throws if it does not
                    // hold a UserLoginLogResp, and that lands in the catch below.
                    apiResult.dataList.forEach { entry ->
                        entry.unpack(UserLoginLogResp::class.java).let {
                            // The current device is listed first
                            if (AppActions.getDeviceId(ScaffoldConfig.application) == it.deviceId)
                                // Inserting at index 0 moves a matching entry to the front: A, B
                                // (current), C becomes B, A, C; if two entries match, the later
                                // one ends up first.
                                userLoginLogList.add(0, it)
                            else
                                userLoginLogList.add(it)
                        }
                    }
                    // An empty dataList still calls successAction, with an empty list.
                    successAction(userLoginLogList)
                    return@launch
                }
                val message =
                    ErrorDialogs.getResStringWithInt(
                        R.string.get_login_device_error,
                        apiResult
                            .code
                    )
                ErrorDialogs.showToast(
                    message
                )
                // The log line adds the server's msg, which the toast leaves out.
                AppLogger.logger.log("$message,${apiResult.msg}")
            } catch (e: Throwable) {
                // Throwable is caught, so unpack failures and exceptions from successAction are
                // shown as network errors too.
                ErrorDialogs.showNetworkError(e)
            }
        }
    }

    fun removeDevice(deviceId: String, successAction: (MutableList<UserLoginLogResp>) -> Unit, logoutAction: () -> Unit) {
        viewModelScope.launch {
            try {
                val apiResult = repository.updateToken(deviceId)
                // The session has expired: ask the user to log in again
                if (ExpiredCodes.codes().contains(apiResult.code)) {
                    ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                        LoginManager.logout(logoutAction)
                    }
                    return@launch
                }
                if (apiResult.code == 200) {
                    if (apiResult.dataCount > 0) {
                        // The first data entry is unpacked as a protobuf BoolValue; a false value
                        // is reported with failure number 1.
                        if (!apiResult.getData(0).unpack(BoolValue::class.java).value) {
                            ErrorDialogs.showToast(
                                    ErrorDialogs.getResStringWithInt(
                                            R.string.remove_device_failure,
                                            1
                                    )
                            )
                            return@launch
                        }
                        ErrorDialogs.showToast(
                                ErrorDialogs.getResString(
                                        R.string.remove_device_success
                                )
                        )
                        // The reload reuses the same callbacks, so the caller gets the refreshed
                        // list through successAction; it starts a new coroutine and does not wait
                        // for it.
                        loadDevices(successAction, logoutAction)
                    } else {
                        // A 200 with no data is reported with number 2, which keeps it apart from
                        // the false-value case and from the server codes used below.
                        ErrorDialogs.showToast(
                                ErrorDialogs.getResStringWithInt(
                                        R.string.remove_device_failure,
                                        2
                                )
                        )
                    }
                    // Stops a 200 result from falling through to the failure toast that shows the
                    // code.
                    return@launch
                }
                ErrorDialogs.showToast(
                        ErrorDialogs.getResStringWithInt(
                                R.string.remove_device_failure,
                                apiResult.code
                        )
                )
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            }
        }
    }
}
