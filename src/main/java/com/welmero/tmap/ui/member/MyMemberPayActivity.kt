/*
 * Shows a membership order passed in through the launching intent, asks the server which pay
 * methods to offer, and starts payment through PayLib when the confirm button is pressed. onCreate
 * inflates the binding and then calls initData, which stores period and orderInfo, wires the
 * clicks and starts fetchPayMethods. The server's list becomes visible rows and a default
 * payMethod in setupPayMethods, and row clicks change payMethod afterwards. The pay callbacks show
 * and hide loadingDialog. On success they write roles and token back into UserSession, close this
 * screen and open MyMemberDetailsActivity with a new OrderInfoEntity.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.api.OrderApi
import callback.PayCallback
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.PayMethod
import com.dordezo.pay.data.OrderResult
import com.dordezo.pay.data.PollingResult
import com.welmero.tmap.R
import com.welmero.tmap.entity.OrderInfoEntity
import com.welmero.tmap.utils.setDebounceClickListener
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.quadato.login.LoginManager
import com.quadato.login.entity.UserEntity
import com.quadato.login.entity.UserStatus
import com.quadato.login.ui.activity.LoginChooseActivity
import app.binding.ActionPanelBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import app.tag.TagRecord
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchCatching
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils

class MyMemberPayActivity : SimpleActivity() {

    private lateinit var binding: ActionPanelBinding
    /**
     * 1 selects PayMethod.PAY_METHOD_WX and the "微信支付" label, and any other value selects Alipay.
     * It stays 1 when setupPayMethods returns early.
     */
    var payMethod = 1
    /**
     * Converted with toLong() on every pay click, so it must hold a whole number or the click
     * throws NumberFormatException.
     */
    var period = "0"
    var orderInfo: OrderInfoEntity? = null
    /**
     * Built on first use, which is inside fetchPayMethods on the IO dispatcher.
     */
    private val userRepo by lazy {
        ScaffoldConfig.getRepositoryManager()
            .obtainRetrofitService("user", OrderApi::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra is cast to a non-null type, so launching without "orderInfoEntity" makes this
        // line throw.
        val orderInfoEntity = intent.getSerializableExtra("orderInfoEntity") as OrderInfoEntity
        val productName = orderInfoEntity.name
        val productId = orderInfoEntity.period
        "产品name ：$productName" +
                "id ：$productId"

        binding.labelTwo.text = orderInfoEntity.price.toString()
        binding.labelOne.text = "免广告特权-" + orderInfoEntity.name
        binding.actionButton.text = "确认支付  " + orderInfoEntity.price.toString() + "元"

        // Kept in fields because the pay click reads period and the success callback reads
        // orderInfo after initData has returned.
        period = orderInfoEntity.period
        orderInfo = orderInfoEntity
        bindClickListeners()
        fetchPayMethods()
    }

    var loadingDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //修改状态栏颜色
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        //状态栏字体设为暗色
        StatusBarUtils.setStatusBarDarkFont(this)
        // Must run before initData, which writes to binding views straight away.
        binding = ActionPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
        // Created after initData, so the pay callbacks reach it through a safe call.
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord("正在加载")
            .create()
    }

    /**
     * Runs on the main thread; a "member_refresh" message closes the screen and any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ErrorInfo2) {
        if (message.type == "member_refresh") {
            finish()
        }
    }

    /**
     * iconThree marks payMethod 1, while iconOne and iconTwo both mark payMethod 2, so both Alipay
     * rows show as selected together.
     */
    private fun updatePayButtons() {
        binding.iconThree.setBackgroundResource(
            if (payMethod == 1) R.drawable.mine_select_icon else R.drawable.mine_unselect_icon
        )
        binding.iconOne.setBackgroundResource(
            if (payMethod == 2) R.drawable.mine_select_icon else R.drawable.mine_unselect_icon
        )
        binding.iconTwo.setBackgroundResource(
            if (payMethod == 2) R.drawable.mine_select_icon else R.drawable.mine_unselect_icon
        )
    }

    /**
     * Maps the server's method names to rows: rowOne and rowTwo select payMethod 2 when clicked
     * and rowThree selects 1, and the first non-APPLE_PAY entry decides the default. For example,
     * ["WX_PAY","ALI_PAY"] gives payMethod 1 with rowThree and rowTwo shown, while
     * ["ALI_PAY","WX_PAY"] gives payMethod 2 with rowOne and rowThree.
     */
    fun setupPayMethods(list: ArrayList<String>) {
        // An empty list, or one holding only APPLE_PAY, returns before the pay button is made visible.
        if (list.size == 0) return
        if (list.size == 1 && list[0] == "APPLE_PAY") return

        // A single entry other than "ALI_PAY" is treated as WeChat, whatever its name.
        if (list.size == 1) {
            if (list[0] == "ALI_PAY") {
                payMethod = 2
                binding.rowOne.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowThree.visibility = View.VISIBLE
            }
        }

        // Two entries without APPLE_PAY show two rows, and the order of the entries decides which
        // Alipay row appears.
        if (list.size == 2 && !list.contains("APPLE_PAY")) {
            if (list[0] == "ALI_PAY") {
                payMethod = 2
                binding.rowOne.visibility = View.VISIBLE
                binding.rowThree.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowThree.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.VISIBLE
            }
        }

        // With APPLE_PAY plus one other entry, only that other method's single row is shown.
        if (list.size == 2 && list.contains("APPLE_PAY")) {
            if (list.contains("ALI_PAY")) {
                payMethod = 2
                binding.rowOne.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowThree.visibility = View.VISIBLE
            }
        }

        // With three entries, a leading APPLE_PAY is skipped and the second entry decides. For
        // example, ["APPLE_PAY","WX_PAY","ALI_PAY"] gives payMethod 1 with rowThree and rowTwo.
        if (list.size == 3) {
            if (list[0] == "APPLE_PAY") {
                if (list[1] == "ALI_PAY") {
                    payMethod = 2
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                } else {
                    payMethod = 1
                    binding.rowThree.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                }
            } else if (list[0] == "ALI_PAY") {
                payMethod = 2
                binding.rowOne.visibility = View.VISIBLE
                binding.rowThree.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowThree.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.VISIBLE
            }
        }

        // A list of four or more entries also reaches this line, so the button appears with no
        // rows shown and payMethod left as it was.
        binding.actionButton.visibility = View.VISIBLE
        updatePayButtons()
    }

    /**
     * If there is no current user or token, or the status is 200 but data is null, nothing happens
     * and the rows stay hidden. Any other status goes to handleTokenError on the main thread, and
     * an exception shows a network-error toast.
     */
    private fun fetchPayMethods() {
        launchCatching(
            Dispatchers.IO,
            {
                try {
                    val currentUser = UserSession.currentUser()
                    val token = currentUser?.token
                    if (currentUser != null && token != null) {
                        val response = userRepo.getPayOrder(token)
                        if (response.status == 200) {
                            response.data?.let {
                                // The views are touched only after switching back to the main
                                // dispatcher.
                                withContext(Dispatchers.Main) { setupPayMethods(it) }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                CollectionSyncHelper.handleTokenError(response.status)
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(this@MyMemberPayActivity, "网络错误，请稍后再试")
                    }
                }
            },
            { },
        )
    }

    /**
     * The single button goes back, the three rows change payMethod, and the debounced confirm
     * button starts payment.
     */
    private fun bindClickListeners() {
        val activity = this
        binding.panel.setOnClickListener { activity.onBackClick(activity, it) }
        binding.rowOne.setOnClickListener { activity.onAliPayClick(activity, it) }
        binding.rowTwo.setOnClickListener { activity.onAliPaySecondClick(activity, it) }
        binding.rowThree.setOnClickListener { activity.onWxPayClick(activity, it) }
        binding.actionButton.setDebounceClickListener(
            {
                // Without a logged-in token the click does nothing.
                UserSession.currentUser()?.token?.let { token ->
                    "token $token"
                    // The method and period are read at click time, so the latest row selection is
                    // used.
                    PayLib.pay(
                        if (activity.payMethod == 1) PayMethod.PAY_METHOD_WX else PayMethod.PAY_METHOD_ALI,
                        activity,
                        token,
                        activity.period.toLong(),
                        object : PayCallback {
                            override fun onStart() {
                                // Each callback posts through the button, so the dialog and toasts
                                // run on the view's UI thread whatever thread PayLib calls back
                                // on.
                                activity.binding.actionButton.post {
                                    activity.loadingDialog?.show()
                                }
                            }

                            override fun onFailure(code: Int, message: String) {
                                activity.binding.actionButton.post {
                                    // The numeric code is compared as text. 1000 means WeChat is
                                    // missing, 40100 or 40300 starts the re-login flow, 5000
                                    // reports a repeated request, and any other code is shown in
                                    // the toast.
                                    when (code.toString()) {
                                        "1000" -> ToastUtils.show(activity, "未安装微信")
                                        "40100", "40300" -> {
                                            // In this order, the branch broadcasts "back_token",
                                            // logs out, drops the "login_status_callback" tag,
                                            // opens the login chooser and closes this screen.
                                            EventBus.getDefault().post(
                                                ErrorInfo2.create("back_token", "")
                                            )
                                            LoginManager.logout { }
                                            ToastUtils.show(activity, "token过期请重新登录")
                                            TagRecord.removeTag("login_status_callback")
                                            IntentHelper.startActivity(activity, LoginChooseActivity::class.java, emptyArray())
                                            activity.finish()
                                        }
                                        "5000" -> ToastUtils.show(activity, "重复请求")
                                        else -> ToastUtils.show(activity, "网络错误，请稍后再试 code:$code")
                                    }
                                    "wx pay failed==$code message==$message"
                                    // Reached after every branch, including the re-login one, so
                                    // the dialog never stays up after a failure.
                                    activity.loadingDialog?.dismiss()
                                }
                            }

                            override fun onSuccess(result: PollingResult?) {
                                "wx pay success$result"
                                // Roles are replaced only when the result carries some, and the
                                // token only when it is non-null. The session is saved only if the
                                // user ends up with a non-null roles list.
                                if (CollectionSyncHelper.hasCurrentUser()) {
                                    UserSession.currentUser()?.let { update ->
                                        result?.role?.map { UserStatus(it.name, it.time) }?.let {
                                            update.roles = ArrayList(it)
                                        }
                                        result?.token?.let { update.token = it }
                                        update.roles?.let { UserSession.saveSession(it, update.token) }
                                    }
                                }
                                val userSession: UserEntity? = UserSession.currentUser()
                                val role = if (userSession != null) userSession.roles?.firstOrNull() else null
                                "pay success roles$role"
                                activity.binding.actionButton.post {
                                    activity.loadingDialog?.dismiss()
                                    // The screen finishes before the details screen starts, so
                                    // back navigation from details skips this page.
                                    activity.finish()
                                    // Without an orderResult the screen still closes but no
                                    // details screen opens.
                                    val orderResult: OrderResult? = result?.orderResult
                                    if (orderResult != null) {
                                        val orderInfo = activity.orderInfo
                                        val name = orderInfo?.name ?: ""
                                        val orderNo = orderResult.orderNo
                                        val payStyle =
                                            if (activity.payMethod == 1) "微信支付" else "支付宝支付"
                                        // Falls back to 9.9 when orderInfo is null.
                                        val price = activity.orderInfo?.price ?: 9.9
                                        val orderTime = orderResult.orderTime
                                        val orderInfoEntity = OrderInfoEntity(
                                            name,
                                            orderNo,
                                            "$payStyle",
                                            "",
                                            "",
                                            price,
                                            orderTime
                                        )
                                        // Uses the same "orderInfoEntity" extra key that initData
                                        // reads, with payStyle placed as the third constructor
                                        // argument.
                                        IntentHelper.startActivity(
                                            activity,
                                            MyMemberDetailsActivity::class.java,
                                            arrayOf(
                                                "orderInfoEntity" to orderInfoEntity
                                            ),
                                        )
                                    }
                                }
                            }

                            // A user cancel gets a toast and hides the dialog but keeps this
                            // screen open, so payment can be retried.
                            override fun cancel() {
                                activity.binding.actionButton.post {
                                    ToastUtils.show(activity, "支付取消")
                                    activity.loadingDialog?.dismiss()
                                }
                            }
                        },
                    )
                }
            },
        )
    }

    private fun onBackClick(activity: MyMemberPayActivity, it: View?) {
        activity.finish()
    }

    /**
     * rowOne and rowTwo both pick Alipay, so either visible Alipay row works.
     */
    private fun onAliPayClick(activity: MyMemberPayActivity, it: View?) {
        activity.payMethod = 2
        activity.updatePayButtons()
    }

    private fun onAliPaySecondClick(activity: MyMemberPayActivity, it: View?) {
        activity.payMethod = 2
        activity.updatePayButtons()
    }

    /**
     * rowThree is the only row that selects payMethod 1.
     */
    private fun onWxPayClick(activity: MyMemberPayActivity, it: View?) {
        activity.payMethod = 1
        activity.updatePayButtons()
    }
}
