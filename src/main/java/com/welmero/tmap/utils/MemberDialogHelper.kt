package com.welmero.tmap.utils

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.api.OrderApi
import state.AppStateUtils
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.MemberInfoProto
import com.welmero.tmap.entity.PairProto
import com.welmero.tmap.ui.member.MyMemberActivity
import com.tencent.mmkv.MMKV
import app.util.DensityUtils as DimensionUtils
import com.quadato.ad.InterstitialAdLoadUtils
import com.quadato.ad.R
import com.quadato.login.entity.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import app.tag.TagRecord
import top.lormeren.app.ScaffoldConfig
import util.AppLogger
import app.util.NetworkUtils

/**
 * 会员权益弹窗 与 会员权益刷新 相关的 Helper。
 * - showMemberHint/dismissHintDialog：第一次弹窗提示 + 推广弹窗。
 * - refreshMemberToken/refreshUnionRoles：会员权益刷新。
 */
object MemberDialogHelper {

    /**
     * The Retrofit service is created from ScaffoldConfig only on first access to userRepository,
     * not when the object is loaded.
     */
    private val userRepositoryLazy = lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("user",
            OrderApi::class.java)
    }
    private val userRepository: OrderApi by userRepositoryLazy

    /**
     * Holds the dialog that is currently built; only this object can assign it, and the dismiss
     * handlers reset it to null.
     */
    var memberDialog: AlertDialog? = null
        private set

    /**
     * Sends a signed-in user to MyMemberActivity and starts login for anyone else; the promo
     * variant repeats this in onPromoClick.
     */
    fun onPayClick(activity: Activity, view: View) {
        path = "PAY_PATH_DIALOG"
        if (CollectionSyncHelper.hasCurrentUser()) {
            activity.startActivity(Intent(activity, MyMemberActivity::class.java))
        } else {
            CollectionSyncHelper.startLogin(activity)
        }
    }

    fun onHintDismiss(activity: Activity, di: DialogInterface) {
        AppLogger.logger.log("bobobo2112 广告关闭!!!")
        // An interstitial ad is loaded on dismiss only when the user has no roles and TalkBack is
        // off.
        val hasRoles = CollectionSyncHelper.hasRolesForCurrentUser()
        if (!hasRoles) {
            if (!PackageHelper.isTalkBackEnabled(activity)) {
                //加载插屏广告
                InterstitialAdLoadUtils.getInstance(activity).loadAd("window")
            }
        }
        // Clearing the field lets the next showMemberHint build a new dialog instead of reusing a
        // dismissed one.
        memberDialog = null
    }

    fun onHintCancel(di: DialogInterface) {
        AppLogger.logger.log("bobobo2112 广告关闭 外部!!!")
    }

    /**
     * Closing through dismiss() also fires the dismiss listener, so the ad check and field reset
     * still run.
     */
    fun dismissHintDialog(view: View) {
        memberDialog?.dismiss()
    }

    fun onPromoClick(activity: Activity, view: View) {
        path = "PAY_PATH_DIALOG"
        if (CollectionSyncHelper.hasCurrentUser()) {
            activity.startActivity(Intent(activity, MyMemberActivity::class.java))
        } else {
            CollectionSyncHelper.startLogin(activity)
        }
    }

    /**
     * Same logic as onHintDismiss, wired to the promo variant.
     */
    fun onPromoDismiss(activity: Activity, di: DialogInterface) {
        AppLogger.logger.log("bobobo2112 广告关闭!!!")
        val hasRoles = CollectionSyncHelper.hasRolesForCurrentUser()
        if (!hasRoles) {
            if (!PackageHelper.isTalkBackEnabled(activity)) {
                //加载插屏广告
                InterstitialAdLoadUtils.getInstance(activity).loadAd("window")
            }
        }
        memberDialog = null
    }

    fun onPromoCancel(di: DialogInterface) {
        AppLogger.logger.log("bobobo2112 广告关闭 外部!!!")
    }

    fun dismissPromoDialog(view: View) {
        memberDialog?.dismiss()
    }

    /**
     * 刷新会员token
     * */
    fun refreshMemberToken(activity: Activity) {
        // The guards run in order: signed-in user, network available, then the TagRecord count
        // check, each returning early.
        if (!CollectionSyncHelper.hasCurrentUser()) {
            return
        }
        //判断网络是否可用
        val networkAvailable = NetworkUtils.isNetworkAvailable(activity)
        if (!networkAvailable) {
            return
        }
        if (TagRecord.matchesTagCount(2, "member_refresh_token")) {
            return
        }
        // This is a fire-and-forget scope with no tie to the activity's lifecycle; the network
        // call and protobuf parsing run off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // If the user signed out before the coroutine starts, it ends without a request.
            val getToken = UserSession.getCurrentUser()?.token ?: return@launch
            //仅拼接日志文本，不输出
            "getPermission: ${UserSession.getCurrentUser()?.token}"
            try {
                val permission = userRepository.getPermission(getToken)
                // These three codes go to handleTokenError on the main thread, and no roles are
                // touched.
                if (permission.code == 40100 || permission.code == 40300 || permission.code == 40305) {
                    withContext(Dispatchers.Main) {
                        CollectionSyncHelper.handleTokenError(permission.code)
                    }
                } else {
                    // Only the first data entry is parsed as MemberInfo; an empty data list throws
                    // and falls into the catch.
                    val memberInfo = MemberInfoProto.MemberInfo.parseFrom(permission.getData(0).value)
                    if (memberInfo != null) {
                        withContext(Dispatchers.Main) {
                            UserSession.getCurrentUser()?.let {
                                // An empty role list still produces a non-null empty list, so
                                // buildSession below runs with zero roles.
                                if (memberInfo.roleList.isEmpty()) {
                                    it.roles = arrayListOf()
                                } else {
                                    it.roles = memberInfo.roleList.map { pair ->
                                        UserStatus(pair.first, pair.second)
                                    }
                                }
                                // The token is replaced only when the response carries one;
                                // otherwise the old token is kept.
                                memberInfo.token?.apply {
                                    it.token = this
                                }
                                it.roles?.let { 状态用户状态 ->
                                    UserSession.buildSession(
                                        状态用户状态,
                                        it.token
                                    )
                                }
                            }
                            // Subscribers learn that membership changed after the session has been
                            // rebuilt on the main thread.
                            EventBus.getDefault().post(ErrorInfo2.create("member_refresh", ""))
                        }
                    }
                    // Union roles are queried after every non-error permission response, but
                    // refreshUnionRoles itself returns early when roles are present.
                    refreshUnionRoles()
                }
            } catch (e: Exception) {
                "getPermission444444: ${e.message}"
            }
        }
        // The tag is recorded as soon as the coroutine is launched, whatever the request later
        // returns.
        TagRecord.recordTag("member_refresh_token")

    }

    fun refreshUnionRoles() {
        // Skips the union query when the current user already has roles.
        if (CollectionSyncHelper.hasRolesForCurrentUser()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val token = UserSession.getCurrentUser()?.token ?: return@launch
                val getRepository = userRepository.getUnionPermission(token)
                //仅拼接日志文本，不输出
                "DefaultFormatPrinter getPermission:  code" + getRepository.code + " dataCount = " + getRepository.dataCount
                // Example: code 200 with dataCount 3 yields three UserStatus entries that replace
                // all existing roles; code 200 with dataCount 0 changes nothing.
                if (getRepository.code == 200 && getRepository.dataCount != 0) {
                    val roles = mutableListOf<UserStatus>()
                    // Each data item is parsed as a PairProto.Pair, and its first and second
                    // fields become one UserStatus.
                    for (item in getRepository.dataList) {
                        val pair = PairProto.Pair.parseFrom(item.value)
                        roles.add(UserStatus(pair.first, pair.second))
                    }
                    //刷新权限
                    UserSession.getCurrentUser()?.let {
                        it.roles = roles
                        "userEntity.roles==" + it.roles
                        it.roles?.let { 状态用户状态 ->
                            UserSession.buildSession(
                                状态用户状态,
                                it.token
                            )
                        }
                    }
                    // Here the session update and event post run on the IO dispatcher, unlike in
                    // refreshMemberToken.
                    EventBus.getDefault().post(ErrorInfo2.create("member_refresh", ""))
                } else if (getRepository.code == 40300 || getRepository.code == 40100
                    || getRepository.code == 40305
                ) {
                    // Token errors are handled on the main thread, as in refreshMemberToken.
                    withContext(Dispatchers.Main) {
                        CollectionSyncHelper.handleTokenError(getRepository.code)
                    }
                }
            } catch (e: Exception) {
                "getUnionUserRoles:错误111${e.message}"
            }
        }
    }

    /**
     * Returns without showing anything if the activity is finishing, a dialog is already showing,
     * or the stored "IS_RD" flag is true.
     */
    fun showMemberHint(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        if (memberDialog?.isShowing == true) {
            return
        }
        val reviewing = MMKV.defaultMMKV().getBoolean("IS_RD", false)
        if (reviewing) {
            return
        }
        // The four flags below are computed up front and logged, but only the promo branch uses
        // them.
        val isBg = !AppStateUtils.isForeground(activity)
        val isHot = AppStateUtils.isHotStart(App.instance)
        //判断是否为会员
        val notMember = !UserSession.isMember()
        //是否重复广告
        val addLoadAd = !TagRecord.matchesTagCount(2, "member_repeated")
        AppLogger.logger.log("bobobo2112 ${isBg} ${isHot} ${notMember} ${addLoadAd}")
        // The first-time branch applies while matchesTagCount(0, "memberHintDialog") is false, and
        // it records that tag after showing, so later calls go to the promo check.
        if (!TagRecord.matchesTagCount(0, "memberHintDialog")) {
            AppLogger.logger.log("bobobo2112 第一次")
            //如果有会员权益
            if (CollectionSyncHelper.hasRolesForCurrentUser()) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_member_guide, null)
            // The layout is inflated with a null parent, so the window size is set explicitly
            // below.
            memberDialog = AlertDialog.Builder(activity, R.style.MemberGuideDialog)
                .setView(view).create()
            view.findViewById<RelativeLayout>(R.id.rlPay)?.setOnClickListener {
                onPayClick(activity, it)
            }
            memberDialog?.setOnDismissListener { di ->
                onHintDismiss(activity, di)
            }
            // The first-time variant can't be cancelled by back press or an outside touch; only
            // the content tap or pay button closes it.
            memberDialog?.setCancelable(false)
            memberDialog?.setCanceledOnTouchOutside(false)
            //监听到外部监听
            memberDialog?.setOnCancelListener { di ->
                onHintCancel(di)
            }

            view.findViewById<LinearLayout>(R.id.llContent)?.setOnClickListener {
                dismissHintDialog(it)
            }
            // A transparent window background lets the layout's own shape show, and the fixed 280
            // by 310 dp size is converted to pixels.
            memberDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            memberDialog?.window?.setLayout(
                DimensionUtils.dpToPx(activity, 280f),
                DimensionUtils.dpToPx(activity, 310f)
            )
            memberDialog?.show()
            TagRecord.recordTag("memberHintDialog")
        } else if (isBg == true && isHot == true && notMember == true && addLoadAd == true) {
            // The promo variant needs all four flags true: in the background, a hot start, not a
            // member, and the TagRecord check for "member_repeated" not matching.
            AppLogger.logger.log("bobobo2112 推广弹窗")
            val view = View.inflate(activity, R.layout.dialog_member_guide, null)
            memberDialog = AlertDialog.Builder(activity, R.style.MemberGuideDialog)
                .setView(view).create()
            view.findViewById<RelativeLayout>(R.id.rlPay)?.setOnClickListener {
                onPromoClick(activity, it)
            }
            // This variant stays cancelable, so back press calls onPromoCancel and then, through
            // dismiss, onPromoDismiss.
            memberDialog?.setOnDismissListener { di ->
                onPromoDismiss(activity, di)
            }
            //监听到外部监听
            memberDialog?.setOnCancelListener { di ->
                onPromoCancel(di)
            }

            view.findViewById<LinearLayout>(R.id.llContent)?.setOnClickListener {
                dismissPromoDialog(it)
            }
            memberDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            memberDialog?.window?.setLayout(
                DimensionUtils.dpToPx(activity, 280f),
                DimensionUtils.dpToPx(activity, 310f)
            )
            memberDialog?.show()
            // Each promo shown adds a "member_repeated" record, which feeds the addLoadAd check on
            // later calls.
            TagRecord.recordTag("member_repeated")
        }
    }
}
