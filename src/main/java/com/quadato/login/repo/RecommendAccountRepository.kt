/*
 * Builds the list of accounts that have logged in on this device. It takes the top activity's
 * package name and device id, asks the server, and decodes each returned entry's bytes into a
 * RecommendAccount with avatar, username, type and last login time. Unlike the other repositories
 * it has no shared instance, so each one creates its own service on first use.
 */
package com.quadato.login.repo

import com.th.supplement.utils.AppActions
import com.quadato.login.entity.RecommendAccount
import com.quadato.login.entity.RecommendAccountInfoProto
import util.AppLogger
import service.LoginRepositoryService
import top.lormeren.app.ScaffoldConfig
import kotlin.coroutines.cancellation.CancellationException

/**
 * 推荐帐号仓库
 */
class RecommendAccountRepository {

    private val api: LoginRepositoryService by lazy {
        ScaffoldConfig.repositoryManager.obtainRetrofitService(
            "login",
            LoginRepositoryService::class.java
        )
    }

    /**
     * 获取当前设备，登录过的会员账号
     */
    suspend fun getRecommendAccounts(): ArrayList<RecommendAccount> {
        // Every path returns this list, empty or partly filled, so callers never get null or an
        // exception other than coroutine cancellation.
        val accountList = arrayListOf<RecommendAccount>()
        try {
            // With no foreground activity or no package name, no request is made and the empty
            // list is returned.
            val context = ScaffoldConfig.appManager.getTopActivity() ?: return accountList
            val packageName = context.packageName ?: return accountList
            val deviceId = AppActions.getDeviceId(context)

            val result = api.fetchRecommendAccounts(deviceId, packageName)
            AppLogger.logger.info("获取当前设备，登录过的会员账号---result==>" + result.code)
            // Any code other than 200, or a 200 with no data, returns the empty list.
            if (result.code == 200) {
                if (!result.dataList.isNullOrEmpty()) {
                    AppLogger.logger.info("获取当前设备，用户列表list ==> " + result.dataList.size)
                    // Entries are added in the order the server sends them. If one fails to parse,
                    // the catch returns only the entries added before it.
                    result.dataList.forEach { userTemp ->
                        val userInfo =
                            RecommendAccountInfoProto.RecommendAccountInfo.parseFrom(
                                userTemp.value
                            )
                        AppLogger.logger.info("userTemp.value==>${userInfo.username}--${userInfo.avatar}--")
                        accountList.add(
                            RecommendAccount(
                                userInfo.avatar,
                                userInfo.username,
                                userInfo.type,
                                userInfo.lastLoginTime
                            )
                        )
                    }
                } else {
                    AppLogger.logger.info("获取当前设备，登录过的会员账号---无list 或 无200")
                    return accountList
                }
            } else {
                AppLogger.logger.info("获取当前设备，登录过的会员账号---无list 或 无200")
                return accountList
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops; every other error is logged and
            // swallowed.
            if (e is CancellationException) throw e
            e.printStackTrace()
            AppLogger.logger.info("获取当前设备，数据出错")
            e.printStackTrace()
            return accountList
        }
        return accountList
    }
}
