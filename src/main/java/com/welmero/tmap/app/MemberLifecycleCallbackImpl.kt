/*
 * Activity lifecycle callback that counts started activities to detect when the app goes to the
 * background and comes back. onActivityStopped records leaveTime when the count drops to zero, and
 * the next onActivityResumed consumes it. After more than ten minutes away it shows a membership
 * guide dialog on the top activity; after a shorter absence it opens the member screen, but only
 * if the user earlier chose the member option in that dialog. dialogShowNum,
 * MemberDialogHelper.memberDialog and a whitelist of activities keep the dialog from stacking or
 * appearing on excluded screens, and delayed work runs on the main looper.
 */
package com.welmero.tmap.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import session.UserSession
import util.AppLogger
import app.util.IntentHelper
import com.welmero.tmap.donnie.ui.activity.LoadingActivity
import com.welmero.tmap.donnie.ui.activity.SimplePersonActivity
import com.welmero.tmap.ui.GuideActivity
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.ui.member.MyMemberDetailsActivity
import com.welmero.tmap.ui.member.MyMemberEquitiesActivity
import com.welmero.tmap.ui.member.MyMemberPayActivity
import com.welmero.tmap.ui.member.MyMemberRecordActivity
import com.welmero.tmap.utils.MemberDialogHelper
import com.welmero.tmap.utils.path
import com.welmero.tmap.view.MemberGuideDialog
import com.quadato.login.ui.activity.LoginChooseActivity
import java.util.concurrent.atomic.AtomicInteger
import top.lormeren.app.ScaffoldConfig

class MemberLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Incremented by the dialog's show listener and decremented on dismiss; any positive value
     * blocks a new dialog.
     */
    private var dialogShowNum = 0 //对话框显示个数 只能有一个

    /**
     * 10 × 60 × 1000 = 600000 ms.
     */
    private val LEAVE_TIME = 10 * 60 * 1000L//离开时长
    /**
     * Zero means no pending return to evaluate; it is set when the started count reaches zero and
     * reset on the first resume after that.
     */
    private var leaveTime = 0L//离开时间点

    /**
     * Set when the dialog reports goForMember(true); cleared by dismissDialog, by memberSet and by
     * the delayed jump below.
     */
    private var isJumpToMemberActivity = false

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Started minus stopped activities; zero means none is visible.
     */
    private val atomic = AtomicInteger(0)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        //前台 Activity 计数
        atomic.incrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.run { info("bobobo2112 onActivityResumed ${atomic.get()} $leaveTime ${activity.javaClass.canonicalName} ${isJumpToMemberActivity}") }
        // Ignored unless the app has been in the background since the last check.
        if (leaveTime == 0L) return


        if (atomic.get() > 0) {
            //已返回运行界面
            val subTime = System.currentTimeMillis() - leaveTime
            // Cleared before the branches, so only the first resume after a return is evaluated.
            leaveTime = 0L
            // E.g. leaving at t and resuming at t + 601000 ms gives 601000 > 600000 and takes the
            // dialog path; exactly 600000 takes the short-absence path.
            if (subTime > LEAVE_TIME) {
                //有效停留
                if (dialogShowNum > 0) return

                if (MemberDialogHelper.memberDialog != null) return
                AppLogger.run { info("bobobo2112 有效离开时间") }
                //停留已经超过10分钟
                handler.postDelayed({
                    // 获取前台界面
                    val act = ScaffoldConfig.getAppManager().getTopActivity()
                    // The top activity is read when the delayed task runs, two seconds later, so
                    // it may differ from the activity that was resumed.
                    memberSet(act)
                }, 2000)
            } else {
                val act = ScaffoldConfig.getAppManager().getTopActivity()
                if (isJumpToMemberActivity && act != null) {
                    //用户有跳转会员界面
                    handler.postDelayed({
                        AppLogger.run { info("bobobo2112 handler.postDelayed  ${isJumpToMemberActivity}${UserSession.getUserInfo() != null}${!UserSession.isMember()}") }
                        //需要判断登陆状态
                        isJumpToMemberActivity = false
                        // The flag is cleared whether or not the user is logged in; the jump
                        // starts from the resumed activity, not from act.
                        if (UserSession.getUserInfo() != null) {
                            goToMemberActivity(activity)
                        }
                    }, 1000L)
                }
            }
            AppLogger.run { info("bobobo2112 subTime=${subTime}") }
        }

    }

    /**
     * 是否需要跳转到 会员设置界面
     */
    private fun memberSet(act: Activity?) {
        // Members are never prompted.
        if (UserSession.isMember()) return

        //Activity 异常
        if (act == null || act.isFinishing || act.isDestroyed) {
            AppLogger.run { info("bobobo2112 activity is error") }
            return
        }
        AppLogger.run { info("bobobo2112 showMemberDialog ${isJumpToMemberActivity}") }
        // A user who chose the member option but is not logged in sees the dialog again; a
        // logged-in user goes straight to the member screen.
        if (isJumpToMemberActivity) {
            isJumpToMemberActivity = false
            if (UserSession.getUserInfo() == null) {
                //登录
                showMemberDialog(act)
            } else {
                //跳转到会员布置界面
                goToMemberActivity(act)
            }
        } else {
            showMemberDialog(act)
        }
    }

    /**
     * 白名单列表
     */
    private val whiteList by lazy {
        // Activities compared by canonical name in showMemberDialog; the dialog is never shown
        // over any of them, including the navigation screens listed as plain strings.
        arrayListOf(
            GuideActivity::class.java.canonicalName,
            LoadingActivity::class.java.canonicalName,
            SimplePersonActivity::class.java.canonicalName,
            MyMemberActivity::class.java.canonicalName,
            LoginChooseActivity::class.java.canonicalName,
            MyMemberPayActivity::class.java.canonicalName,
            MyMemberRecordActivity::class.java.canonicalName,
            MyMemberDetailsActivity::class.java.canonicalName,
            MyMemberEquitiesActivity::class.java.canonicalName,


            //去除导航时黑名单
            "com.jalvinor.baidumap.DemoGuideActivity",
            "com.jalvinor.baidumap.WNaviGuideActivity",
            "com.jalvinor.baidumap.BNaviGuideActivity",
            "com.jalvinor.gaodemap.GaoDeRouteActivity",
        )
    }

    /**
     * 显示会员弹窗
     */
    private fun showMemberDialog(activity: Activity) {
        if (UserSession.isMember()) return

        //在白名单中
        val canonicalName = activity.javaClass.canonicalName

        // Local and anonymous classes have a null canonical name and so are never exempt.
        if (canonicalName != null) {
            if (whiteList.indexOf(canonicalName) >= 0) {
                return
            }
        }


        AppLogger.debug("bobobo2112 dev MemberHint==${MemberDialogHelper.memberDialog}")

        if (MemberDialogHelper.memberDialog != null) return

        //弹窗
        if (dialogShowNum > 0) return

        // The listener below keeps dialogShowNum and isJumpToMemberActivity in step with what the
        // user does in the dialog.
        val memberGuideDialog = MemberGuideDialog(activity)
        memberGuideDialog.setOnItemClickListener(object :
            MemberGuideDialog.MemberDialogListener {
            override fun dismissDialog() {
                AppLogger.run { info("bobobo2112 dismissDialog ${isJumpToMemberActivity}") }
                isJumpToMemberActivity = false
                dialogShowNum--
            }

            override fun goForMember(isMember: Boolean) {
                if (isMember) {
                    isJumpToMemberActivity = true
                    AppLogger.run { info("bobobo2112 goForMember ${isJumpToMemberActivity}") }
                }
            }
        })
        // Counted on show rather than on creation, so when show is skipped for a finishing
        // activity the counter stays unchanged.
        memberGuideDialog.setOnShowListener { dialogShowNum++ }
        if (!activity.isFinishing && !activity.isDestroyed) {
            memberGuideDialog.show()
        }
    }

    /**
     * 跳转到会员界面
     */
    private fun goToMemberActivity(activity: Activity) {
        // Sets the shared path property from com.welmero.tmap.utils before the member screen
        // starts.
        path = "PAY_PATH_BACKSTAGE_DIALOG"
        IntentHelper.startActivity(activity, MyMemberActivity::class.java)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // decrementAndGet returns the new count, so this is true only when the last started
        // activity stops.
        if (atomic.decrementAndGet() == 0) {
            //退入后台
            leaveTime = System.currentTimeMillis()
            AppLogger.run { info("bobobo2112 离开app") }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {
        const val MEMBER_PROMOTION_DIALOG_CLOSED = "MEMBER_PROMOTION_DIALOG_CLOSED"
    }
}
