/*
 * Starts a login: login checks the network, then builds a LoginEntity from the login type, code,
 * time, user name, this device's id, the app package and a brand-model string. It then runs
 * LoginExecutor.performLogin in viewModelScope. A user from a successful login is posted both to
 * LoginManager.logoutLiveData and to userLiveData.
 */
package com.quadato.login.ui.viewmodel

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.th.supplement.utils.AppActions
import com.quadato.login.LoginManager
import com.quadato.login.entity.LoginEntity
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.UserEntity
import com.quadato.login.repo.LoginExecutor
import com.quadato.login.ui.widget.ErrorDialogs
import com.quadato.login.ui.widget.LoginDeviceDialog
import kotlinx.coroutines.launch

class LoginViewModel :ViewModel() {
    val userLiveData = MutableLiveData<UserEntity>()
    /**
     * The shared LoginExecutor instance is fetched lazily, on the first login.
     */
    private val repository: LoginExecutor by lazy {
        LoginExecutor.getInstance()
    }

    fun login(
            activity: AppCompatActivity,
            type: LoginType,
            code: String,
            time: Long,
            userName: String,
            `finally`: () -> Unit
    ) {
        // With no network the request is never sent, but finally still runs so the caller can
        // reset its UI.
        if (!ErrorDialogs.checkNetwork()) {
            `finally`()
            return
        }
        val entity = LoginEntity(
                type.name, code, AppActions.getDeviceId(activity), activity.packageName,
                time, "${Build.BRAND}-${Build.MODEL}", userName
        )
        viewModelScope.launch {
            repository.performLogin(
                    entity,
                    {
                        // Both LiveData get the same user, so LoginManager's observers and this
                        // ViewModel's observers learn of the login together.
                        LoginManager.logoutLiveData.postValue(it)
                        userLiveData.postValue(it)
                    },
                    { LoginDeviceDialog(activity) { ErrorDialogs.handleErrorCode("40304") }.show() },
                    `finally`
            )
        }
    }
}
