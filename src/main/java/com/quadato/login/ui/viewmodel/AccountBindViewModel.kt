/*
 * Backs the account-binding screen: it binds a login, loads the list of bound accounts and unbinds
 * an account through LoginRepository, and hands results to the UI through two LiveData fields.
 * Each call runs in viewModelScope and branches on the response code. Any code in ExpiredCodes
 * opens a confirm dialog whose confirm action calls LoginManager.logout with the caller's
 * logoutAction, 200 is success, and any other code shows a toast with the code. A successful bind
 * or unbind chains into loadBoundAccounts, so accountList is refreshed from the server rather than
 * edited locally. Thrown errors go to ErrorDialogs.showNetworkError.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.AppLogger
import constant.ExpiredCodes
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.BindAccountInfoProto.BindAccountInfo
import com.quadato.login.entity.BindConflictAccountInfoProto.BindConflictAccountInfo
import com.quadato.login.entity.BindLoginEntity
import com.quadato.login.entity.LoginType
import com.quadato.login.repo.LoginRepository
import com.quadato.login.ui.widget.ErrorDialogs
import kotlinx.coroutines.launch

class AccountBindViewModel : ViewModel() {

    /**
     * Created on first use and shared by bindLogin, loadBoundAccounts, unbindAccount and logout.
     */
    private val repository by lazy { LoginRepository.getInstance() }

    /**
     * finalAction is called on both paths: right away when the network check fails, and otherwise
     * from the finally block after the response is handled or an exception is caught. The caller
     * can rely on it to end a loading state.
     */
    fun bindLogin(
        entity: BindLoginEntity,
        logoutAction: () -> Unit,
        finalAction: () -> Unit,
    ) {
        // Returns before launching a coroutine, so no request is sent.
        if (!ErrorDialogs.checkNetwork()) {
            finalAction.invoke()
            return
        }
        viewModelScope.launch {
            try {
                val bindAccountInfoResponse = repository.bindLogin(entity)
                AppLogger.logger.log("bindLogin--result.code==>${bindAccountInfoResponse.code}")
                when (bindAccountInfoResponse.code) {
                    // session expired: the user has to log in again
                    in ExpiredCodes.codes() -> {
                        ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                            LoginManager.logout(logoutAction)
                        }
                    }

                    // The confirm action is empty, so nothing is posted and the list is not
                    // reloaded.
                    50003 -> {
                        ErrorDialogs.showConfirmDialog(
                            R.string.account_already_binding
                        ) {}
                    }

                    // Only the first data entry is read. If the data list is empty, or entry 0
                    // holds a different message type, the call throws and the catch shows a
                    // network error instead of a conflict.
                    50016 -> {
                        AppLogger.logger.log("bindLogin--账号绑定冲突")
                        val conflictAccount =
                            bindAccountInfoResponse.getData(0)
                                .unpack(BindConflictAccountInfo::class.java)
                        AppLogger.logger.log("bindLogin--conflictAccount-->$conflictAccount")
                        // Observers of conflictAccounts always get a one-element list from this
                        // branch.
                        val arrayList = ArrayList<BindConflictAccountInfo>()
                        arrayList.add(conflictAccount)
                        conflictAccounts.postValue(arrayList)
                    }

                    200 -> {
                        // Nothing is posted here. The list is fetched again, and logoutAction is
                        // passed along so an expired session during the refetch is handled the
                        // same way.
                        loadBoundAccounts(logoutAction)
                    }

                    else -> {
                        ErrorDialogs.showToast(
                            ErrorDialogs.getResStringWithInt(
                                R.string.server_fail_reason,
                                bindAccountInfoResponse.code
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            } finally {
                finalAction.invoke()
            }
        }
    }

    fun logout(action: () -> Unit) {
        repository.requireLogin(action)
    }

    /**
     * Written only by loadBoundAccounts on code 200. A 200 response with no data entries posts an
     * empty list.
     */
    val accountList = MutableLiveData<ArrayList<BindAccountInfo>>()

    /**
     * Unlike bindLogin, this has no network pre-check and no completion callback. Failures show
     * only as dialogs or toasts.
     */
    fun loadBoundAccounts(logoutAction: () -> Unit) {
        viewModelScope.launch {
            try {
                val bindAccountListInfoListResponse = repository.fetchLoginInfo()
                AppLogger.logger.log("bindLogin--result.code==>${bindAccountListInfoListResponse.code}")
                when (bindAccountListInfoListResponse.code) {
                    in ExpiredCodes.codes() -> {
                        ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                            LoginManager.logout(logoutAction)
                        }
                    }

                    200 -> {
                        val arrayList = ArrayList<BindAccountInfo>()
                        // Entries are unpacked in server order. If any entry is not a
                        // BindAccountInfo, the unpack throws and nothing is posted, so the
                        // previous list stays.
                        for (anyData in bindAccountListInfoListResponse.dataList) {
                            val bindAccountInfo =
                                anyData.unpack(BindAccountInfo::class.java)
                            AppLogger.logger
                                .log("bindLogin--服务端获取的数据=info.userName=>${bindAccountInfo.userName}")
                            arrayList.add(bindAccountInfo)
                        }
                        accountList.postValue(arrayList)
                    }

                    else -> {
                        ErrorDialogs.showToast(
                            ErrorDialogs.getResStringWithInt(
                                R.string.server_fail_reason,
                                bindAccountListInfoListResponse.code
                            )
                        )
                    }

                }

            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            }
        }
    }

    /**
     * No network pre-check here. An offline failure reaches the catch and is shown as a network
     * error.
     */
    fun unbindAccount(
        type: LoginType,
        logoutAction: () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                val unbindLoginResponse =
                    repository.unbindLogin(type)
                when (unbindLoginResponse.code) {
                    in ExpiredCodes.codes() -> {
                        ErrorDialogs.showConfirmDialog(R.string.userinfo_timeout_please_retry) {
                            LoginManager.logout(logoutAction)
                        }
                    }

                    50013 -> {
                        // The list is left unchanged and not reloaded.
                        ErrorDialogs.showToast(ErrorDialogs.getResString(R.string.unable_unbind))
                    }

                    200 -> {
                        // Reloads the list from the server so the removed binding disappears from
                        // accountList.
                        loadBoundAccounts(logoutAction)
                    }

                    else -> {
                        ErrorDialogs.showToast(
                            ErrorDialogs.getResStringWithInt(
                                R.string.server_fail_reason,
                                unbindLoginResponse.code
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                ErrorDialogs.showNetworkError(e)
            }
        }
    }

    /**
     * Posted only from bindLogin's 50016 branch.
     */
    val conflictAccounts = MutableLiveData<ArrayList<BindConflictAccountInfo>>()

}
