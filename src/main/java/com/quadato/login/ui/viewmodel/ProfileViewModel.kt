/*
 * Backs a profile screen that uploads an avatar image, reads the nickname and saves a new avatar
 * and name. Each request runs in viewModelScope and reports through its own LiveData and a shared
 * status pair. The first value of that pair is 2 while a request runs, 0 after a saved update, 1
 * with an error code, and 3 after an exception. Nickname and update calls take the token of the
 * UserSession user.
 */
package com.quadato.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.AppLogger
import com.google.protobuf.StringValue
import com.quadato.login.entity.UpdateHeaderName
import com.quadato.login.entity.UserInfoSimpleRespProto.UserInfoSimpleResp
import com.quadato.login.ui.widget.ErrorDialogs
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import session.UserSession
import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    /**
     * Both delegates build the same login service through separate lazy instances. fetchNickname
     * uses avatarRepository and updateHeaderName uses loginRepository.
     */
    private val loginRepository by lazy(ProfileRepositoryInitializer)
    private val avatarRepository by lazy(AvatarRepositoryInitializer)

    private val nicknameData = MutableLiveData<String>()
    private val uploadData = MutableLiveData<Pair<ResponseInfo, String>>()
    private val headerData = MutableLiveData<Pair<String, String>>()
    // first: request state, second: result code
    private val statusData = MutableLiveData<Pair<Int, Int>>()

    val nickname: LiveData<String> get() = nicknameData
    val upload: LiveData<Pair<ResponseInfo, String>> get() = uploadData
    val header: LiveData<Pair<String, String>> get() = headerData
    val status: LiveData<Pair<Int, Int>> get() = statusData

    private object ProfileRepositoryInitializer : Function0<LoginRepositoryService> {
        override fun invoke(): LoginRepositoryService {
            return ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java)
        }
    }

    private object AvatarRepositoryInitializer : Function0<LoginRepositoryService> {
        override fun invoke(): LoginRepositoryService {
            return ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java)
        }
    }

    /**
     * syncPut waits for the Qiniu upload to finish, which is why it runs on Dispatchers.IO. A null
     * response posts nothing at all.
     */
    fun uploadAvatar(imageFile: File, imageName: String, token: String) {
        val uploadManager = UploadManager()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val responseBody: ResponseInfo? = uploadManager.syncPut(imageFile, imageName, token, null)
                responseBody?.let {
                    AppLogger.logger.log("更换头像昵称功能-----上传七牛云--获取token=res=>$it")
                    val uploadResponse = Pair(it, imageName)
                    uploadData.postValue(uploadResponse)
                }
            }.onFailure {
                it.printStackTrace()
                statusData.postValue(Pair(1, 30002))
            }
        }
    }

    fun fetchNickname() {
        viewModelScope.launch {
            // The second value differs from the 1 posted by updateHeaderName, so observers can
            // tell the two running states apart.
            statusData.postValue(Pair(2, 2))
            val userEntity = UserSession.currentUser()
            if (userEntity == null) {
                statusData.postValue(Pair(1, 30001))
                return@launch
            }
            runCatching {
                val rsp = avatarRepository.getNickname(userEntity.token)
                // A 200 with no data items is treated like any other failure and posts state 1
                // with rsp.code, for example Pair(1, 200).
                if (rsp.code == 200 && !rsp.dataList.isNullOrEmpty() && rsp.getData(0) != null) {
                    nicknameData.postValue(rsp.getData(0).unpack(StringValue::class.java).value ?: "")
                } else {
                    statusData.postValue(Pair(1, rsp.code))
                }
            }.onFailure {
                // Exceptions from the network call show a dialog and post Pair(3, 3) instead of an
                // error code.
                ErrorDialogs.showNetworkError(it)
                statusData.postValue(Pair(3, 3))
            }

        }
    }

    fun updateHeaderName(req: UpdateHeaderName) {
        // The user is read and the running state posted before the coroutine starts. A missing
        // user therefore still produces Pair(2, 1), followed by Pair(1, 30001).
        val userEntity = UserSession.currentUser()
        statusData.postValue(Pair(2, 1))
        viewModelScope.launch {
            if (userEntity == null) {
                statusData.postValue(Pair(1, 30001))
                return@launch
            }
            runCatching {
                val rsp = loginRepository.updateHeaderName(userEntity.token, req)
                if (rsp.code == 200 && !rsp.dataList.isNullOrEmpty()) {
                    AppLogger.logger.log("更换头像昵称功能 ==> ${rsp.dataList.size}")
                    // Every returned item is parsed and applied in turn, updating the session and
                    // header each time. With several items, the last one is what remains.
                    for (temp in rsp.dataList) {
                        val userTemp = UserInfoSimpleResp.parseFrom(temp.value)
                        AppLogger.logger.log("更换头像昵称功能--userTemp.value==>${userTemp.username}--${userTemp.avatar}--")
                        val avatar =
                            if (userTemp.avatar.startsWith("http")) userTemp.avatar else "http://${userTemp.avatar}"
                        UserSession.updateAvatarAndName(avatar, userTemp.username)
                        headerData.postValue(Pair(avatar, userTemp.username))
                        statusData.postValue(Pair(0, 0))
                    }
                    // Returning here skips the error post below once the list has been applied.
                    return@launch
                }
                statusData.postValue(Pair(1, rsp.code))
            }.onFailure {
                ErrorDialogs.showNetworkError(it)
                statusData.postValue(Pair(3, 3))
            }
        }
    }

    companion object

}
