/*
 * Runs the membership purchase screen. It loads the offerings and the payment methods the server
 * allows on background coroutines, lets the user pick an offering and a payment method, and starts
 * payment. Two pieces of state are shared: the adapter's selected index, set by item taps and the
 * initial load, and the payMethod field, set by the method rows and setAvailablePayMethods; pay()
 * reads both. onCreate must inflate the binding before initData and initBottomAgreeDialog, since
 * both use the lateinit views and dialog. Payment callbacks post their UI work through leftButton,
 * and onResume redraws the header from the cached user session.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.OrderApi
import callback.PayCallback
import com.bumptech.glide.Glide
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.PayMethod
import com.dordezo.pay.data.PollingResult
import com.welmero.tmap.entity.OfferingEntity
import com.dordezo.pay.data.OfferingRespProto
import com.welmero.tmap.entity.OrderInfoEntity
import com.welmero.tmap.utils.setDebounceClickListener
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.CollectionSyncHelper.getExpireText
import com.welmero.tmap.utils.CollectionSyncHelper.isMemberValid
import com.welmero.tmap.utils.CollectionSyncHelper.isPermanentMember
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.path
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.th.supplement.net.ApiResult
import app.util.DensityUtils as DimensionUtils
import com.quadato.ad.R
import com.quadato.login.LoginManager
import com.quadato.login.entity.UserStatus
import com.quadato.login.ui.activity.LoginChooseActivity
import app.binding.CheckableAvatarRowBinding
import app.binding.ThreeLabelBinding
import app.util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import app.tag.TagRecord
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchSafe
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard

/**
 * Screen state lives in the adapter and payMethod, and the logged-in user is read fresh from
 * UserSession on each use, so the header and the payment flow always use the latest cached
 * session.
 */
class MyMemberActivity : SimpleActivity() {

    /**
     * Lazily obtained from the shared repository manager under the "user" key, so no service
     * lookup happens until the first request.
     */
    private val repository: OrderApi by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("user", OrderApi::class.java)
    }
    /**
     * Assigned in onCreate before initData runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CheckableAvatarRowBinding
    private lateinit var bottomAgreeBinding: ThreeLabelBinding
    /**
     * Built once in initBottomAgreeDialog, which onCreate calls before any click can reach
     * showAgreeDialog.
     */
    private lateinit var dialogBottomAgree: AlertDialog
    /**
     * Stays null until the end of onCreate; every use goes through ?. so a callback that arrives
     * earlier skips the show or dismiss.
     */
    var loadingDialog: QMUITipDialog? = null
        private set
    var adapter: OfferingAdapter? = null
        private set

    // 1: WeChat Pay, 2: Alipay
    var payMethod = 1
        /**
         * Only 1 and 2 are ever assigned; pay() maps 1 to WeChat Pay and any other value to
         * Alipay.
         */
        private set


    /**
     * Sets up the horizontal offering list and its tap handling, then binds the click listeners
     * and starts both network loads.
     */
    override fun initData(bundle: Bundle?) {
        binding.labelFive.movementMethod = LinkMovementMethod.getInstance()
        val layoutManger = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.list.layoutManager = layoutManger
        adapter = OfferingAdapter()
        // Clears isSelect on every entity, marks the tapped one, shows its price and stores its
        // index. For example, tapping position 2 of three offerings leaves only item 2 flagged,
        // and labelFour shows that item's price.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter?.data
            item?.let {
                for (temp in it) {
                    // The cast throws ClassCastException if the adapter ever holds a type other
                    // than OfferingEntity.
                    val env = temp as OfferingEntity
                    env.isSelect = false
                }
            }
            val selectItem = this.adapter?.getItem(position) as OfferingEntity
            selectItem.isSelect = true
            binding.labelFour.text = "实付: ${selectItem.price}"

            this.adapter?.setSelectedIndex(position)
            // The lambda's adapter parameter shadows the property here; a full redraw is used
            // because the flags of several items changed at once.
            adapter.notifyDataSetChanged()
        }
        binding.list.adapter = adapter

        // Listeners are bound before the loads finish, so a tap that comes before any offering
        // arrives hits the empty-data guard, which triggers a reload.
        bindListeners()
        loadOfferings()
        loadMembershipStatus()

    }


    /**
     * Fetches the names of the allowed payment methods. Status 200 with data hands the list to
     * setAvailablePayMethods on the main thread, and any other status goes to handleTokenError. A
     * missing user or token, or any exception, ends the call with no UI change.
     */
    private fun loadMembershipStatus() {
        launchSafe(Dispatchers.IO, {
            try {
                val userEntity = UserSession.getUser() ?: return@launchSafe
                 val  token=userEntity.token
                if(token==null)return@launchSafe
                val mResult: ApiResult<ArrayList<String>> =
                    repository.getPayOrder( token)
                if (mResult.status == 200) {
                    mResult.data?.let {
                        // The request runs on Dispatchers.IO, so every view update has to switch
                        // back to Main.
                        withContext(Dispatchers.Main) {
                            setAvailablePayMethods(it)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        CollectionSyncHelper.handleTokenError(mResult.status)
                    }
                }
            } catch (e: Exception) {

            }

        }, {})
    }

    /**
     * Fetches the offerings for this package. On code 200 each dataList entry's value bytes are
     * parsed as an OfferingResp protobuf and copied into an OfferingEntity, and the list is then
     * shown with the priciest item preselected.
     */
    private fun loadOfferings() {
        launchSafe(Dispatchers.IO, {

            try {
                val userEntity = UserSession.getUser() ?: return@launchSafe
                 val  token=userEntity.token?:return@launchSafe
                val mResult =
                    repository.getOffering(packageName, token)
                // This response reports success through code, while the payment-method response
                // uses status.
                if (mResult.code == 200) {
                    val list = arrayListOf<OfferingEntity>()
                    mResult.dataList.forEach {
                        // parseFrom throws on malformed bytes; the catch below then drops the
                        // whole batch, and the list on screen stays as it was.
                        val offering = OfferingRespProto.OfferingResp.parseFrom(it.value)
                        list.add(
                            OfferingEntity(
                                offering.appId,
                                offering.id,
                                offering.name,
                                offering.oldPrice,
                                offering.period,
                                offering.price,
                                offering.type
                            )
                        )
                    }
                    withContext(Dispatchers.Main) {
                        // The highest price becomes the default choice. With prices 18, 68 and
                        // 198, the 198 item is flagged best and selected, index 2 is stored and
                        // scrolled to, and its price is shown.
                        val maxItem = list.maxByOrNull { it.price }
                        maxItem?.isBestCostly = true
                        maxItem?.isSelect = true
                        // For an empty list maxItem is null and indexOf returns -1.
                        val pos = list.indexOf(maxItem)
                        adapter?.setSelectedIndex(pos)
                        binding.list.layoutManager?.scrollToPosition(pos)
                        adapter?.setList(list)
                        binding.labelFour.text = "实付: ${maxItem?.price}"

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        CollectionSyncHelper.handleTokenError(mResult.code)
                    }
                }
            } catch (e: Exception) {

            }
        }, {})

    }

    /**
     * Starts a payment for the selected offering. It first reloads if there is no data, or shows
     * the agreement dialog if the box is unchecked. It then builds an OrderInfoEntity from the
     * selected period name, offering id and price, and hands it to the payment library with the
     * chosen method and the session token.
     */
    private fun pay() {
        val hasData = (adapter?.data?.size ?: 0) > 0
        if (!hasData) {
            loadOfferings()
            return
        }
        if (!binding.checkBox.isChecked) {
            showAgreeDialog()
            binding.panelTwo.setBackgroundResource(R.drawable.bg_member_panel_selected)
            return
        }

        // A null selected index falls back to position 0.
        val item: OfferingEntity? =
            adapter?.getItem(adapter?.getSelectedIndex() ?: 0) as OfferingEntity?
        item?.let {
            // The arguments are positional: the period name comes first and the offering id as a
            // string comes fifth. Below, orderInfoEntity.period goes through toLong(), which
            // throws NumberFormatException if that field is not a plain integer string.
            val orderInfoEntity = OrderInfoEntity(
                "${adapter?.getSelectedPeriodName() ?: ""}",
                "",
                "",
                "",
                it.id.toString(),
                it.price,
                ""
            )
            // Without a logged-in user or token the method returns quietly and no payment starts.
            val entity = UserSession.getUser() ?: return@let
            val token = entity.token ?: return@let
            val tokenKey = "token $token"
            PayLib.pay(
                if (payMethod == 1) PayMethod.PAY_METHOD_WX else PayMethod.PAY_METHOD_ALI,
                this@MyMemberActivity,
                token, orderInfoEntity.period.toLong(), object : PayCallback {
                    override fun onFailure(code: Int,  message: String) {
                        // Every callback posts its UI work through leftButton, so the toasts,
                        // dialogs and navigation run on the UI thread's message queue.
                        binding.leftButton.post {
                            // The failure codes are matched as strings. 1000 reports that WeChat
                            // is missing, 5000 a duplicate request, and 40100 or 40300 an expired
                            // token; any other code shows a generic network error with the code.
                            when (code.toString()) {
                                "1000" -> {
                                    ToastUtils.show(this@MyMemberActivity, "未安装微信")
                                }

                                "5000" -> {
                                    ToastUtils.show(this@MyMemberActivity, "重复请求")
                                }

                                "40100", "40300" -> {
                                    // The back_token event reaches onGetMessage here and any other
                                    // subscriber; after that the session is logged out, the login
                                    // tag is removed, and the login screen opens before this one
                                    // finishes.
                                    EventBus.getDefault().post(
                                        ErrorInfo2.create("back_token", "")
                                    )
                                    LoginManager.logout {

                                    }
                                    ToastUtils.show(this@MyMemberActivity, "token过期请重新登录")
                                    TagRecord.removeTag("login_status_callback")
                                    IntentHelper.startActivity(
                                        this@MyMemberActivity,
                                        LoginChooseActivity::class.java
                                    )
                                    finish()
                                }

                                else -> {
                                    ToastUtils.show(this@MyMemberActivity, "网络错误，请稍后再试 code:$code")
                                }

                            }
                            "wx pay failed==$code message==$message"
                            loadingDialog?.dismiss()
                        }


                    }

                    // Logs the success event. If a user is logged in, it copies the returned roles
                    // and token into the session user and persists them. Then, on the UI thread,
                    // it opens the order details screen with the order number, method label, price
                    // and time.
                    override fun onSuccess(result: PollingResult?) {
                        StatisticsHelper.logEvent("PAY_PATH", "PAY_PATH_SUCCESS", path)
                        "wx pay success$result"
                        // The returned roles replace the user's role list as a whole; they are not
                        // merged into it.
                        if (CollectionSyncHelper.hasCurrentUser()) {
                            val userEntity = UserSession.getUser()
                            if (userEntity != null) {
                                if (result != null) {
                                    if (result?.role != null) {
                                        val list = arrayListOf<UserStatus>()
                                        result.role.forEach {
                                            list.add(UserStatus(it.name, it.time))
                                        }
                                        userEntity.roles = list

                                    }
                                }
                                if (result != null) {
                                    if (result?.token != null) {
                                        userEntity.token = result?.token
                                    }
                                }
                                // updateRoles runs only when the user has a non-null role list,
                                // and it saves the token together with it.
                                userEntity.roles?.let {
                                    UserSession.updateRoles(it, userEntity.token)
                                }
                            }

                        }
                        val userEntity = UserSession.getUser()
                        val role = userEntity?.roles?.firstOrNull()
                        "pay success roles$role"
                        binding.leftButton.post {
                            loadingDialog?.dismiss()
                            // When the result has no orderResult, only the loading dialog is
                            // dismissed and the user stays on this screen.
                            result?.orderResult?.let {
                                val orderEntity = OrderInfoEntity(
                                    orderInfoEntity?.name.orEmpty(),
                                    it.orderNo,
                                    if (payMethod == 1) "微信支付" else "支付宝支付",
                                    "",
                                    "",
                                    orderInfoEntity.price,
                                    it.orderTime

                                )
                                IntentHelper.startActivity(
                                    this@MyMemberActivity,
                                    MyMemberDetailsActivity::class.java,
                                    "orderInfoEntity" to orderEntity
                                )
                            }
                        }


                    }

                    // Shows the loading dialog when the library reports that the payment has
                    // started.
                    override fun onStart() {

                        binding.leftButton.post {
                            loadingDialog?.show()
                        }


                    }

                    // Cancellation shows a toast saying the payment was cancelled and hides the
                    // loading dialog.
                    override fun cancel() {
                        binding.leftButton.post {
                            ToastUtils.show(this@MyMemberActivity, "支付取消")
                            loadingDialog?.dismiss()
                        }


                    }
                })

        }

    }

    /**
     * Builds the bottom agreement dialog once. The shopping_protocol string is rendered as HTML,
     * and LinkMovementMethod makes its links tappable.
     */
    private fun initBottomAgreeDialog() {
        bottomAgreeBinding = ThreeLabelBinding.inflate(layoutInflater)
        dialogBottomAgree = AlertDialog.Builder(this, R.style.AgreementBottomDialog)
            .setView(bottomAgreeBinding.root)
            .create()
        // Html.fromHtml without flags is the single-argument form, which is deprecated from API 24
        // but still works.
        val htmlStr = getString(R.string.shopping_protocol)
        bottomAgreeBinding.labelTwo.text = Html.fromHtml(htmlStr)
        bottomAgreeBinding.labelTwo.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Wires every click on the screen. The two payment buttons share the data and agreement
     * guards, and rightButton also asks a valid member to confirm before paying again.
     */
    private fun bindListeners() {
        // These guards repeat pay()'s own checks, so that the membership confirmation shows only
        // after data and agreement are in place.
        binding.rightButton.setDebounceClickListener {
            val hasData = (adapter?.data?.size ?: 0) > 0
            if (!hasData) {
                loadOfferings()
                return@setDebounceClickListener
            }
            if (!binding.checkBox.isChecked) {
                showAgreeDialog()
                binding.panelTwo.setBackgroundResource(R.drawable.bg_member_panel_selected)
                return@setDebounceClickListener
            }
            // A valid member gets the confirmation dialog, whose confirm button calls pay()
            // directly.
            val userEntity = UserSession.getUser()
            if (userEntity != null) {
                if (userEntity.isMemberValid()) {
                    showDeleteDialog()
                    return@setDebounceClickListener
                }
            }

            pay()


        }
        // leftButton skips the membership confirmation and goes straight to pay().
        binding.leftButton.setDebounceClickListener {
            pay()
        }

        binding.labelThree.setOnClickListener {
            IntentHelper.startActivity(this@MyMemberActivity, MyMemberRecordActivity::class.java)
        }

        binding.panelOne.setOnClickListener {
            finish()
        }

        // Tapping labelFive or panelTwo ticks the agreement box; nothing here unticks it.
        binding.labelFive.setOnClickListener {
            binding.checkBox.isChecked = true
        }

        binding.panelTwo.setOnClickListener {
            binding.checkBox.isChecked = true

        }


        // Each benefit row opens the equities screen at a tab index: rowOne opens 0, rowFour opens
        // 1, and rowFive and rowSeven both open 2.
        binding.rowOne.setOnClickListener {
            IntentHelper.startActivity(
                this@MyMemberActivity,
                MyMemberEquitiesActivity::class.java,
                "index" to 0
            )
        }

        binding.rowFour.setOnClickListener {
            IntentHelper.startActivity(
                this@MyMemberActivity,
                MyMemberEquitiesActivity::class.java,
                "index" to 1
            )

        }

        binding.rowFive.setOnClickListener {
            IntentHelper.startActivity(
                this@MyMemberActivity,
                MyMemberEquitiesActivity::class.java,
                "index" to 2
            )

        }

        binding.rowSeven.setOnClickListener {
            IntentHelper.startActivity(
                this@MyMemberActivity,
                MyMemberEquitiesActivity::class.java,
                "index" to 2
            )

        }
        // rowTwo and rowThree select method 2 and rowEight selects method 1; each then redraws the
        // selection icons.
        binding.rowTwo.setOnClickListener {
            payMethod = 2
            updatePayMethodUi()
        }
        binding.rowThree.setOnClickListener {
            payMethod = 2
            updatePayMethodUi()
        }
        binding.rowEight.setOnClickListener {
            payMethod = 1
            updatePayMethodUi()
        }
    }


    /**
     * Closes at once, before any view is built, when the IS_RD flag in the default MMKV store is
     * true. Otherwise it logs the start event, styles the status bar, inflates the views and
     * builds both dialogs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MMKV.defaultMMKV().getBoolean("IS_RD", false)) {
            finish()
            return
        }

        "wx_pay2  onCreate ${path}"
        StatisticsHelper.logEvent("PAY_PATH", "PAY_PATH_START", path)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        // The binding must exist before initData, which reads binding.list and the labels.
        binding = CheckableAvatarRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
        initBottomAgreeDialog()
        // The loading dialog is created last, so a payment callback cannot show it before this
        // point.
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord("正在加载")
            .create()

    }

    /**
     * Because sticky is true, a sticky ErrorInfo2 posted before this subscriber registers is still
     * delivered when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetMessage(message: ErrorInfo2) {

        // back_token and member_refresh both close the screen, and any other type is ignored.
        when (message.type) {
            "back_token" -> {
                finish()


            }

            "member_refresh" -> {
                finish()


            }

            else -> {
            }
        }

    }

    /**
     * The header is redrawn on every resume, so it reflects session changes made while another
     * screen was in front, such as after login or payment.
     */
    override fun onResume() {
        super.onResume()

        refreshUserStatus()
    }


    /**
     * Redraws the header and renew button from the cached session. A user with roles sees the
     * expiry date and a renew button, which is disabled for a permanent member. A logged-in user
     * without roles and a logged-out visitor both get the not-a-member look with rowSix shown.
     */
    private fun refreshUserStatus() {
        // The defaults are reset first because views keep their state across resumes; otherwise a
        // button disabled by the permanent-member branch would stay disabled later.
        binding.rightButton.isEnabled = true
        binding.rowSix.visibility = View.GONE
        binding.rightButton.visibility = View.GONE
        binding.separator.visibility = View.GONE
        if (CollectionSyncHelper.hasCurrentUser()) {
            UserSession.getUser()?.let {
                // The avatar is loaded by Glide, bound to this activity's lifecycle.
                Glide.with(this).load(it.avatar).into(binding.avatarLarge)
                binding.labelTwo.text = it.username

                if (CollectionSyncHelper.hasRolesForCurrentUser()) {
                    binding.labelOne.text =
                        "到期时间：${it.getExpireText()}"
                    binding.labelOne.setTextColor(Color.WHITE)
                    binding.labelTwo.setTextColor(Color.WHITE)
                    binding.leftButton.text = "立即续费"
                    binding.container.setBackgroundResource(R.mipmap.bg_mymember_user)
                    binding.rightButton.visibility = View.VISIBLE
                    if (it.isPermanentMember()) {
                        binding.rightButton.isEnabled = false
                        binding.rightButton.text = "您已是永久会员，无需续费"
                        binding.rightButton.setBackgroundResource(R.drawable.bg_member_button_on)
                    } else {
                        binding.rightButton.text = "立即续费"
                        binding.rightButton.setBackgroundResource(R.drawable.bg_member_button_off)
                    }
                } else {

                    // Only the non-member states show the separator and rowSix; the member branch
                    // keeps the hidden values reset above.
                    binding.separator.visibility = View.VISIBLE
                    binding.rowSix.visibility = View.VISIBLE

                    binding.container.setBackgroundResource(R.mipmap.bg_mymember_usered)
                    binding.labelOne.text = "未开通会员"
                    binding.leftButton.text = "立即开通"
                    binding.labelOne.setTextColor(resources.getColor(R.color.gray1))
                    binding.labelTwo.setTextColor(Color.BLACK)
                }
            }
        } else {
            binding.separator.visibility = View.VISIBLE
            binding.container.setBackgroundResource(R.mipmap.bg_mymember_usered)
            binding.labelOne.text = "未开通会员"
            binding.leftButton.text = "立即开通"
            binding.labelOne.setTextColor(resources.getColor(R.color.gray1))
            binding.labelTwo.setTextColor(Color.BLACK)
            binding.rowSix.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the chosen method: iconThird is selected for method 1, while iconFirst and iconSecond
     * are both selected for method 2.
     */
    private fun updatePayMethodUi() {

        binding.iconThird.setBackgroundResource(
            if (payMethod == 1) {
                R.mipmap.ico_member_selected
            } else {
                R.mipmap.ico_member_select
            }
        )
        binding.iconFirst.setBackgroundResource(
            if (payMethod == 2) {
                R.mipmap.ico_member_selected
            } else {
                R.mipmap.ico_member_select
            }
        )
        binding.iconSecond.setBackgroundResource(
            if (payMethod == 2) {
                R.mipmap.ico_member_selected
            } else {
                R.mipmap.ico_member_select
            }
        )
    }

    /**
     * Picks the default payment method from the server list and reveals the matching rows. Rows
     * are only ever made visible here, never hidden, and APPLE_PAY never selects a method of its
     * own.
     */
    fun setAvailablePayMethods(list: ArrayList<String>) {
        // An empty list, or a list holding only APPLE_PAY, returns before updatePayMethodUi, so
        // payMethod stays at its current value and the icons are not redrawn.
        if (list.size == 0) {
            return
        } else if (list.size == 1 && list[0] == "APPLE_PAY") {
            return
        } else if (list.size == 1) {
            if (list[0] == "ALI_PAY") {

                payMethod = 2
                binding.rowTwo.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowEight.visibility = View.VISIBLE
            }

        }
        // For two non-Apple entries, the first one decides. ALI_PAY first selects 2 and shows
        // rowTwo and rowEight; anything else selects 1 and shows rowEight and rowThree.
        if (list.size == 2 && !list.contains("APPLE_PAY")) {
            if (list[0] == "ALI_PAY") {
                payMethod = 2
                binding.rowTwo.visibility = View.VISIBLE
                binding.rowEight.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowEight.visibility = View.VISIBLE
                binding.rowThree.visibility = View.VISIBLE
            }
        }
        // For example, ["APPLE_PAY", "ALI_PAY"] selects 2 and shows only rowTwo, while APPLE_PAY
        // paired with any other name selects 1 and shows only rowEight.
        if (list.size == 2 && list.contains("APPLE_PAY")) {
            if (list.contains("ALI_PAY")) {
                payMethod = 2
                binding.rowTwo.visibility = View.VISIBLE
            } else {
                payMethod = 1
                binding.rowEight.visibility = View.VISIBLE
            }
        }
        // With three entries, the first non-Apple name decides: list[1] when list[0] is APPLE_PAY,
        // otherwise list[0]. Lists longer than three match none of these branches and only redraw
        // the icons.
        if (list.size == 3) {
            if (list[0] == "APPLE_PAY") {
                if (list[1] == "ALI_PAY") {
                    payMethod = 2
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowEight.visibility = View.VISIBLE
                } else {
                    payMethod = 1
                    binding.rowEight.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                }
            } else {
                if (list[0] == "ALI_PAY") {
                    payMethod = 2
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowEight.visibility = View.VISIBLE
                } else {
                    payMethod = 1
                    binding.rowEight.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                }
            }
        }
        // Runs only on the paths that did not return early above.
        updatePayMethodUi()

    }


    /**
     * Shows the agreement dialog pinned to the bottom, full width and 200dp tall.
     */
    private fun showAgreeDialog() {
        dialogBottomAgree.show()
        dialogBottomAgree.window?.setGravity(Gravity.BOTTOM)
        dialogBottomAgree.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(this, 200)
        )
        // Each call replaces the confirm handler. Confirming ticks the box and replays
        // rightButton's click, which now passes the agreement check and can still ask a member to
        // confirm. This happens even if leftButton opened the dialog.
        bottomAgreeBinding.labelOne.setClickGuard {
            binding.checkBox.isChecked = true
            binding.rightButton.callOnClick()
            dialogBottomAgree.dismiss()
        }
    }

    /**
     * Builds a new confirmation dialog from dialog_delete_tip on each call, showing the
     * member_long_hint text. Confirm dismisses it and calls pay(); cancel only dismisses it.
     */
    private fun showDeleteDialog() {
        val dialogView =
            LayoutInflater.from(this@MyMemberActivity).inflate(R.layout.dialog_delete_tip, null, false)
        val deleteDialog = AlertDialog.Builder(this@MyMemberActivity)
            .setView(dialogView)
            .create()

        // These lookups assume the layout contains these ids; a missing id gives null, and using
        // it below would throw.
        val deleteConfirmButton = dialogView.findViewById<TextView>(R.id.tvConfirm)
        val deleteCancelButton = dialogView.findViewById<TextView>(R.id.tvCancel)
        val deleteMessage = dialogView.findViewById<TextView>(R.id.tvContent)
        val container = dialogView.findViewById<QMUILinearLayout>(R.id.container)
        // The container is rounded to 10dp and the window background made transparent, so the
        // rounded corners are not covered by the default dialog frame.
        container.radius = DensityUtils.dp2px(this@MyMemberActivity, 10)
        deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Set the delete dialog message
        deleteMessage.text = getString(R.string.member_long_hint)

        // Set click listener for the delete confirm button
        deleteConfirmButton.setOnClickListener {
            // Dismissing before pay() keeps this dialog from staying over the payment flow or the
            // agreement dialog.
            deleteDialog.dismiss()
            pay()
        }

        // Set click listener for the delete cancel button
        deleteCancelButton.setOnClickListener {
            deleteDialog.dismiss()
        }

        // Show the delete dialog
        deleteDialog.show()
        // Set the size of the delete dialog window
        deleteDialog.window?.setLayout(
            DimensionUtils.dp2px(this@MyMemberActivity, 250f),
            DimensionUtils.dp2px(this@MyMemberActivity, 150f)
        )

    }


}
