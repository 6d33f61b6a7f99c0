/*
 * Pulls the user's saved places from the collection API page by page, merges them into the local
 * favourites store, and then pushes the local list back to the server. The push happens only when
 * the account still matches, and it is skipped if its JSON equals the last successful upload
 * cached in MMKV under the user code. Statuses 40100, 40300 and 40305 show a reset dialog that
 * clears local favourites and posts a member refresh event. The login and membership helpers read
 * the session user's first role, whose second value is an expiry in millis or -1.
 */
package com.welmero.tmap.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.api.CollectionApi
import app.tag.TagRecord
import util.AppLogger
import app.util.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.google.gson.Gson
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.entity.SharePoiInfo
import com.tencent.mmkv.MMKV
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.widget.ErrorDialogs
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import top.lormeren.app.ScaffoldConfig
import top.lormeren.extension.launchSafeOn
import com.th.supplement.utils.DateUtils

/**
 * 收藏点同步及登录 / 会员相关 helper。
 */
object CollectionSyncHelper {

    /**
     * The Retrofit service is built on the first read of apiService, not when the object is
     * loaded.
     */
    private val repositoryLazy = lazy { ScaffoldConfig.getRepositoryManager().obtainRetrofitService(CollectionApi::class.java) }

    private val apiService: CollectionApi
        get() = repositoryLazy.value

    /** 登录状态标记，发起登录时置为 true */
    var loggedIn:Boolean = false

    /**
     * Only these three statuses act; any other value returns silently. Inside the dialog callback,
     * clearing runs on an IO coroutine while the event is posted at once, so the event can arrive
     * before the favourites are gone.
     */
    fun handleTokenError(status: Int) {
        if (status == 40100 || status == 40300 || status == 40305) {
            Toast.makeText(App.instance, "token无效,请重新登录", Toast.LENGTH_SHORT).show()
            ErrorDialogs.showLoginResetDialog(status) {
                CoroutineScope(Dispatchers.IO).launch {
                    FavPoiRepository.clearFavs()
                }
                EventBus.getDefault().post(ErrorInfo2.create("member_refresh", ""))
            }
        }
    }

    fun syncCollectedPoints(activity: AppCompatActivity?, token: String, userCode: String) {
        // Returns before any dialog is shown or request is sent when there is no live activity.
        if (activity == null || activity.isFinishing) return

        AppLogger.logger.log("DefaultFormatPrinter LoginFragment 登录回调 后获取收藏地址")


        // Paging state, mutated only inside the IO block below.
        var currentPage = 1
        var hasMoreData = true
        val sharePoiList = mutableListOf<SharePoiInfo>()
        val tipDialog: QMUITipDialog =
            QMUITipDialog.Builder(activity)
                .setIconType(1)
                .setTipWord("同步收藏点")
                .create()

        tipDialog.show()

        launchSafeOn(
            activity,
            Dispatchers.IO,
            {

                // 每页 20 条，满页时继续请求下一页
                while (hasMoreData) {

                    AppLogger.logger.log("bobobo2 getCollections" + currentPage)


                    val response =
                        apiService.getCollection("Bearer $token", currentPage)
                    // A non-200 status, null data, an empty page or a page shorter than 20 all end
                    // the loop. For example, pages of 20, 20 and 7 take three requests and collect
                    // 47 items, while exactly 40 items needs a third request that comes back
                    // empty.
                    if (response.status == 200) {
                        response.data?.let { data ->
                            if (data.isNotEmpty()) {
                                sharePoiList.addAll(data)
                                if (data.size == 20) {
                                    currentPage++
                                } else {
                                    hasMoreData = false
                                }
                            } else {
                                hasMoreData = false
                            }
                        } ?: run {
                            hasMoreData = false
                        }
                    } else {
                        hasMoreData = false
                    }
                }
                AppLogger.logger.log("DefaultFormatPrinter LoginFragment 登录回调 后获取收藏地址 地址数量:" + sharePoiList.size,)

                // With no local favourites, every remote item is inserted. Otherwise an item is
                // skipped when any stored favourite has exactly the same latitude and longitude as
                // doubles; names and addresses are not compared. Because favList is read once,
                // duplicates inside the remote list are not caught.
                val favList = FavPoiRepository.getAllFavs()
                if (favList == null || favList.isEmpty()) {
                    sharePoiList.forEach { item ->
                        AppLogger.logger.log("DefaultFormatPrinter LoginFragment 开始添加收藏点222 " + item.name,)

                        FavPoiRepository.insertFav(
                            FavInfoBean(
                                item.address,
                                item.name,
                                item.uid,
                                item.latitude.toDouble(),
                                item.longitude.toDouble()
                            )
                        )

                        AppLogger.logger.log("DefaultFormatPrinter LoginFragment 结束添加收藏点 " + item.name,)

                    }
                } else {
                    sharePoiList.forEach { item ->
                        val isRepeat = favList.any {
                            item.latitude.toDouble() == it.lat && item.longitude.toDouble() == it.lon
                        }
                        if (!isRepeat) {
                            FavPoiRepository.insertFav(
                                FavInfoBean(
                                    item.address,
                                    item.name,
                                    item.uid,
                                    item.latitude.toDouble(),
                                    item.longitude.toDouble()
                                )
                            )
                        }
                    }
                }

                val userEntity=UserSession.userEntity
                AppLogger.logger.log("DefaultFormatPrinter LoginFragment  userCode $userCode  \n LoginLib.getUserInfo().userCode ${userEntity?.userCode}",)

                withContext(Dispatchers.Main) {
                    // A null session code compares as an empty string. A mismatched account still
                    // gets the merge but no upload. The sticky refresh and the dismissal happen
                    // either way.
                    if (userCode == UserSession.userEntity?.userCode.orEmpty()) {

                        AppLogger.logger.log("DefaultFormatPrinter LoginFragment 地址信息的这个账号的可以进行绘制上传")

                        uploadCollections()
                    }
                    EventBus.getDefault().postSticky(ErrorInfo2.create("collectRefresh"))
                    tipDialog.dismiss()
                }

            },
            {
                // Failure path: the toast and dismissal run on the main thread, so the dialog does
                // not stay open.
                withContext(Dispatchers.Main) {
                    if (activity != null) {
                        ToastUtils.showToast(activity, "获取收藏点失败！")
                    }
                    tipDialog.dismiss()
                }
            }
        )
    }

    /**
     * Builds the upload list from all local favourites, turning lat and lon into strings and
     * passing an empty fifth field. An empty store yields "[]", which is still uploaded unless the
     * cache already holds "[]".
     */
    fun uploadCollections() {
        CoroutineScope(Dispatchers.IO).launch {
            val favList = FavPoiRepository.getAllFavs()
            val token = UserSession.userEntity?.token
            val userCode = UserSession.userEntity?.userCode
            val resultList = mutableListOf<SharePoiInfo>()
            if (favList != null && favList.size > 0) {
                for (bean in favList) {
                    resultList.add(
                        SharePoiInfo(
                            bean.uspoiuid,
                            bean.addr,
                            bean.lat.toString(),
                            bean.lon.toString(),
                            "",
                            bean.uspoiname
                        )
                    )
                }
            }
            val jsonStr = Gson().toJson(resultList)
            // 与上次上传内容一致时不再上传
            val pre_collect = (MMKV.defaultMMKV().decodeString("" + userCode + "key_for_collect"))
            if (pre_collect == jsonStr) {
                withContext(Dispatchers.Main) {
                    return@withContext
                }
            } else {
                // Without a token nothing is sent and the cache is left unchanged.
                if (token.isNullOrEmpty()) return@launch
                try {
                    val result =
                        apiService.updateCollection("Bearer $token", resultList)
                    withContext(Dispatchers.Main) {
                        if (result.status == 200) {
                            // The cache is written only after a 200, so a failed upload is tried
                            // again on the next call.
                            MMKV.defaultMMKV().encode("" + userCode + "key_for_collect", jsonStr)
                        } else {
                            Toast.makeText(
                                App.instance,
                                "同步失败，稍后重试",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // Any non-200 status shows the generic toast first; the reset dialog
                            // follows only for the token statuses.
                            handleTokenError(result.status)
                        }
                    }
                } catch (e: Exception) {
                    // Network exceptions are only logged; no toast appears and the cache is not
                    // touched.
                    e.printStackTrace()

                    AppLogger.logger.log("cjjcb 网络错误！！！！${e.message}")


                }
            }
        }
    }

    // -------------------------- 登录 / 成员相关 helper --------------------------

    fun startLogin(context: Context) {
        // The flag is set and the callback tag cleared before the login screen starts.
        loggedIn = true
        TagRecord.removeTag("login_status_callback")
        val intent = Intent(context, LoginChooseActivity::class.java)
        context.startActivity(intent)
    }

    fun hasCurrentUser(): Boolean {
        return UserSession.userEntity != null
    }

    /**
     * Only the first role is checked. It is true when the expiry is -1 or more than 270 days
     * ahead. For example, 300 days ahead leaves 30 days of millis above zero, which gives true,
     * while 200 days gives false. Null or empty roles give false.
     */
    fun UserEntity.isMemberValid(): Boolean {
        return this.roles?.takeIf { it.isNotEmpty() }?.let {
            val expireMillis = it[0].second
            when {
                expireMillis == -1L -> true
                else -> {
                    // 剩余大于 270 天
                    val now = System.currentTimeMillis()
                    val limit = 270L
                    expireMillis - now - limit * 24 * 3600 * 1000L > 0
                }
            }
        } ?: false
    }

    /**
     * Both checks read UserSession.userEntity, so a null user yields false.
     */
    fun hasRolesForCurrentUser(): Boolean {
        return hasCurrentUser() && (UserSession.userEntity?.hasRoles() ?: false)
    }

    fun UserEntity.hasRoles(): Boolean = roles?.isNotEmpty() ?: false

    /**
     * A role list with expiry -1 in its first entry counts as permanent, whatever the later
     * entries hold.
     */
    fun UserEntity.isPermanentMember(): Boolean = roles?.isNotEmpty() == true && roles?.get(0)?.second == -1L

    /**
     * Null or empty roles give an empty string, -1 gives the permanent label, and any other value
     * is formatted as a yyyy-MM-dd date.
     */
    fun UserEntity.getExpireText(): String {
        val roleList = roles ?: return ""
        if (roleList.isEmpty()) return ""
        val expireMillis = roleList[0].second
        if (expireMillis == -1L) return "永久"
        return DateUtils.formatMillis(expireMillis, "yyyy-MM-dd")
    }
}
