/*
 * Runs a login screen that offers phone number plus SMS code, WeChat and QQ login, and a list of
 * recommended accounts that can prefill or start one of those paths. onCreate inflates the
 * binding, builds the agreement dialog, fills inputs from the launching intent, and wires
 * listeners and three view models: the recommended-account list, the send-code result (whose token
 * is saved in MMKV for the later phone login), and the logged-in user. Every login path goes
 * through startLogin, which requires the agreement checkbox and shows a wait overlay; while that
 * overlay is visible, back navigation does nothing. A user emission finishes the screen with
 * RESULT_OK and may then open account-setting or phone-binding screens.
 */
package com.quadato.login.ui.activity

import app.adapter.RecommendAccountAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import auth.ActivityResultHelper
import com.th.supplement.utils.ScaffoldNativeUtils
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.RecommendAccount
import com.quadato.login.repo.LoginRepo
import com.quadato.login.ui.activity.phone.PhoneNumActivity
import com.quadato.login.ui.viewmodel.LoginViewModel
import com.quadato.login.ui.viewmodel.PriceProductViewModel
import com.quadato.login.ui.viewmodel.SendCodeViewModel
import app.login.binding.LoginDialogAgreeFromBottomBinding
import app.login.binding.PhoneLoginBinding
import session.UserSession
import top.lormeren.base.view.activity.SimpleActivity
import util.AppLogger
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard

class LoginChooseOneActivity : SimpleActivity() {

    private lateinit var binding: PhoneLoginBinding
    private val loginViewModel by viewModels<LoginViewModel>()
    private val recommendAccountViewModel by viewModels<PriceProductViewModel>()
    private val verifyCodeViewModel by viewModels<SendCodeViewModel>()

    /**
     * Backing list for recommendAdapter; the accounts observer refills this same list in place
     * rather than replacing it, then calls notifyDataSetChanged.
     */
    private val recommendAccounts = ArrayList<RecommendAccount>()
    private val recommendAdapter by lazy { RecommendAccountAdapter(recommendAccounts) }

    /**
     * Set in onPause during a WeChat login and read in onResume to decide whether to schedule the
     * delayed wait-overlay check; the QQ entry, the error callback and the delayed check clear it.
     */
    private var retryOnResume = false

    /**
     * True only after the WeChat entry was used; the QQ entry and the phone login button set it
     * back to false, so onPause and onResume act only for the WeChat path.
     */
    private var isWeChatLogin = false

    /**
     * Holds the single running 60-second send-code countdown so it can be cancelled on restart, on
     * a send-code error and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PhoneLoginBinding.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.setLightStatusBar(this)
        setContentView(binding.root)
        initBottomAgreeDialog()
        initData()
        initClickListeners()
        // Runs once the login view model publishes a user. finish() only schedules teardown, so
        // the follow-up screens below are still started from this callback after RESULT_OK is set.
        loginViewModel.userLiveData.observe(this) {

            binding.loginLlWaitView.isVisible = false

            setResult(Activity.RESULT_OK)
            finish()
            val needNickname = LoginManager.isQqEnabled()
            AppLogger.logger.log("首次注册时间---LoginLib2.isNeedHeaderNickname==>$needNickname")
            if (needNickname){
                val jwtToken = UserSession.getUserEntity()?.token
                val regTime = ScaffoldNativeUtils.getJwtKeyValue<Any>(jwtToken,"regTime")
                val createTime = ScaffoldNativeUtils.getJwtKeyValue<Any>(jwtToken,"created")
                AppLogger.logger.log("首次注册时间---regTime==>$regTime")
                AppLogger.logger.log("首次注册时间---createTime==>$createTime")
                // Both JWT claims must be present. They are read as Any, turned into text and
                // parsed as Long. For example, regTime 1000 and created 4000 give an interval of
                // 3000, which is under 5000, so the account-setting screen opens.
                if (regTime != null && createTime != null) {
                    val regTimeAll = regTime.toString().toLong()
                    val createTimeAll = createTime.toString().toLong()
                    val intervalOne = createTimeAll - regTimeAll
                    AppLogger.logger.log("首次注册时间---intervalOne==>$intervalOne")

                    if (intervalOne < 5000){
                        IntentHelper.startActivity(this@LoginChooseOneActivity, SettingAccountActivity::class.java)
                    }
                }
            }

            // Opens the phone screen only when phone login is enabled and the returned user has a
            // null or empty phone.
            if (LoginManager.isPhoneEnabled()){
                val phone = it.phone
                if (phone.isNullOrEmpty()){
                    IntentHelper.startActivity(this, PhoneNumActivity::class.java)
                }
            }



        }
    }

    /**
     * Clears retryOnResume so a pending WeChat retry state cannot hide the overlay while the QQ
     * flow runs.
     */
    private fun onQqLoginClick(){
        isWeChatLogin = false
        retryOnResume = false
            startLogin(LoginType.QQ)
    }

    private fun onWeChatLoginClick(){
        isWeChatLogin = true
            startLogin(LoginType.WeChat)
    }

    /**
     * Skips the recommended-account request entirely when the MMKV flag "IS_RD" is true; otherwise
     * it loads only when a network is available and shows a toast when none is.
     */
    private fun checkNetworkAndRequest() {
        if(!LoginManager.getMmkvInstance().decodeBool("IS_RD", false)){
            if (NetworkUtils.isNetworkAvailable(this)) {
                recommendAccountViewModel.loadProducts()
            } else {
                ToastUtils.show(this, getString(R.string.is_no_network_try_link))
            }
        }
    }

    private fun initRecommendAccountList() {
        // 设置适配器和点击事件
        recommendAdapter.setOnItemClickListener {
            // Reacts only to taps on the item's root layout and ignores rows whose account is
            // null.
            onRowClick { view, _, _, account, _ ->
                if (view.id == R.id.constraint_item_recommend_account) {
                    AppLogger.logger.log( "点击底部推荐账号")
                    if (account == null) {
                        return@onRowClick
                    }
                    fillRecommendAccount(account)
                }
            }
        }

        binding.recyclerRecommendAccount.adapter = recommendAdapter
    }

    private lateinit var bottomAgreeDialog: AlertDialog
    private lateinit var bottomAgreeBinding: LoginDialogAgreeFromBottomBinding

    /**
     * Must run before initClickListeners in onCreate, because showBottomAgreeDialog uses both
     * lateinit fields set here.
     */
    private fun initBottomAgreeDialog() {
        bottomAgreeBinding = LoginDialogAgreeFromBottomBinding.inflate(layoutInflater)
        bottomAgreeDialog = AlertDialog.Builder(this, R.style.DialogTheme).setView(bottomAgreeBinding.root).create()
        val htmlText = getString(R.string.login_str_login_that_mean_agree_bottom)
        bottomAgreeBinding.agreeRuleText.text = Html.fromHtml(htmlText)
        bottomAgreeBinding.agreeRuleText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initClickListeners() {
        // Ignored while the wait overlay is visible, matching the back-key rule in onKeyDown.
        binding.toolbarBack.setOnClickListener {
            if (binding.loginLlWaitView.visibility != View.VISIBLE){
                finish()
            }

        }
        binding.imageOtherLoginWx.setClickGuard { onWeChatLoginClick()}

        binding.imageOtherLoginQq.setClickGuard {onQqLoginClick()}

        // 设置用户协议和隐私政策
        val html = getString(R.string.login_str_login_that_mean_agree)
        binding.tvUserAgreeAndPrivacy.text = Html.fromHtml(html)
        binding.tvUserAgreeAndPrivacy.movementMethod = LinkMovementMethod.getInstance()


        // Tapping the agreement text toggles the checkbox, so the whole line acts as a checkbox
        // label.
        binding.tvUserAgreeAndPrivacy.setClickGuard {
            binding.agreeCheck.isChecked = !binding.agreeCheck.isChecked
        }

        // 手机号登录
        binding.tvLoginStrLogin.setClickGuard {
            isWeChatLogin = false
            startLogin(LoginType.Phone)

        }

        // 清除手机号
        binding.imageLoginPhoneNumberClear.setClickGuard {
            binding.editLoginInputPhoneNumber.setText("")
        }

        // 获取验证码
        binding.tvLoginGetPhoneCode.setClickGuard {
            // 获取验证码逻辑
            val countText = binding.tvLoginGetPhoneCode.text.toString()
            val phoneNumber = binding.editLoginInputPhoneNumber.text.toString() // 获取手机号
            // The button's own label acts as the state: during the countdown it shows the
            // remaining seconds, so presses are ignored until onFinish or resetSendCodeState
            // restore this exact text. The phone must also be exactly 11 characters long.
            if (countText == getString(R.string.get_verification_code)) {
                // 检查手机号格式
                if (phoneNumber.length == 11) {
                    // 检查网络
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        ToastUtils.show(this, getString(R.string.send_vertical_code_need_network))
                        return@setClickGuard
                    }

                    // 获取验证码

                    verifyCodeViewModel.sendVerificationCode(phoneNumber)

                    // 开始倒计时
                    startCountDown()
                } else {
                    ToastUtils.show(this, getString(R.string.phone_num_error))
                }
            }
        }

    }

    // 初始化数据
    private fun initData() {
        // 设置手机号
        val phoneNumber = intent.getStringExtra("LOGIN_PHONE_NUMBER") ?: ""
        binding.editLoginInputPhoneNumber.setText(phoneNumber)
        // A prefilled number moves focus straight to the code field. This text is set before
        // initInputWatchers adds its listeners, so it does not change the login button's state.
        if (phoneNumber != "") {
            binding.editLoginInputPhoneCode.requestFocus()
        }

        // The list adapter must be attached before observeViewModels, because the accounts
        // observer notifies that adapter.
        initRecommendAccountList()
        // 观察 ViewModel
        observeViewModels()
        // 检查网络
        checkNetworkAndRequest()
        initInputWatchers()
    }

    // 观察 ViewModel
    private fun observeViewModels() {
        // A non-empty list replaces the shown rows and reveals the list and its title; an empty
        // list hides both, while the rows already held in recommendAccounts stay in place.
        recommendAccountViewModel.accounts.observe(this) { recommendAccountList ->
            if (recommendAccountList.isNotEmpty()){
                AppLogger.logger.log("推荐用户列表数据==>"+recommendAccountList.size)
                recommendAccounts.clear()
                recommendAccounts.addAll(recommendAccountList)
                recommendAdapter.notifyDataSetChanged()
                binding.recyclerRecommendAccount.isVisible = true
                binding.tvRecommendAccountLogin.isVisible = true
            }else{
                binding.tvRecommendAccountLogin.isVisible = false
                binding.recyclerRecommendAccount.isVisible = false
            }
        }

        verifyCodeViewModel.liveData.observe(this) {
            when (it.msg) {
                LoginRepo.LoginResultStatus.SUCCESS -> {
                    // A successful send carries a Pair; its second element is stored as text under
                    // "MMKV_PHONE_LOGIN_TOKEN", which startLogin later passes as the verification
                    // token. Any other state is ignored.
                    when(val state = it.state){
                        is Pair<*, *> ->{
                            val mmkv = LoginManager.getMmkvInstance()
                            val second = state.second
                            val stringVerify = second.toString()
                            mmkv.encode("MMKV_PHONE_LOGIN_TOKEN", stringVerify)
                        }else ->{}
                    }
                }
                LoginRepo.LoginResultStatus.SERVER_ERROR -> {
                   // Three server codes each map to their own message; any other code is put into
                   // the server_busy text. Each error path then stops the countdown and restores
                   // the button.
                   when(it.state){
                       990002 -> {
                           ToastUtils.show(this, getString(R.string.phone_num_error))
                       }

                       980001 -> {
                           ToastUtils.show(this, getString(R.string.login_60s_can_not_send_code))
                       }

                       980002 -> {
                           ToastUtils.show(this, getString(R.string.login_device_can_not_send_code_ofen))
                       }
                       else -> {
                           ToastUtils.show(this, getString(R.string.server_busy, "${it.state}"))
                       }
                   }
                    // 恢复发送验证码的状态
                    resetSendCodeState()
                }
                else -> {
                    // A result status other than SUCCESS or SERVER_ERROR is logged, reported as
                    // "unknown" and also resets the send-code button.
                    AppLogger.logger.log("发送验证码功能----unknown--msg==>${it.state}")
                    ToastUtils.show(this, getString(R.string.server_busy, "unknown"))
                    // 恢复发送验证码的状态
                    resetSendCodeState()
                }
            }
        }
    }

    /**
     * Triggers the same path as a manual tap: WeChat and QQ accounts click their entry buttons,
     * which still go through the agreement check in startLogin. Phone accounts only fill the
     * number, and the code must still be entered. Other account types do nothing.
     */
    private fun fillRecommendAccount(it: RecommendAccount) {
        try {
            when {
                it.accountType == "WeChat" -> {
                    binding.imageOtherLoginWx.performClick()
                }
                it.accountType == "QQ" -> {
                    binding.imageOtherLoginQq.performClick()
                }
                it.accountType == "Phone" -> {
                    val phoneNumber = it.accountName
                    binding.editLoginInputPhoneNumber.setText(phoneNumber)
                    if (phoneNumber != "") {
                        binding.editLoginInputPhoneCode.requestFocus()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable from these branches produces the same no_install_wechat_app message,
            // whichever account type was tapped.
            e.printStackTrace()
            ToastUtils.show(this, getString(R.string.no_install_wechat_app))
        }
    }

    private fun startLogin(type: LoginType) {

        // A missing stored token falls back to "", so LoginManager always receives a non-null
        // verToken, even when no code was ever sent.
        var token = LoginManager.getMmkvInstance().decodeString("MMKV_PHONE_LOGIN_TOKEN", "")
        val phone = binding.editLoginInputPhoneNumber.text.toString() // 获取手机号
        if (token == null){
            token = ""
        }
        // Without agreement nothing is sent. The bottom dialog, a toast and a highlight border
        // appear instead, and the dialog's continue button checks the box and clicks the same
        // entry again, which brings control back here with the check passing.
        if (binding.agreeCheck.isChecked) {
            // 显示等待界面
            binding.loginLlWaitView.isVisible = true
            AppLogger.logger.log("点击登录按钮。。")
            // The success callback forwards the result to loginViewModel, whose later user
            // emission drives the observer in onCreate. Both that completion lambda and
            // errorAction hide the wait overlay, which is the only thing that unblocks back
            // navigation.
            LoginManager.login(this, loginType = type,
                loginCallback = { loginType, loginCode, token, userName ->
                    loginViewModel.login(this, loginType, loginCode, token, userName) {
                        // 复位 waitView 状态
                       binding.loginLlWaitView.isVisible = false
                    }
                },
                errorAction = {
                    retryOnResume = false
                    binding.loginLlWaitView.isVisible = false },
                verToken = token,
                    verCode = binding.editLoginInputPhoneCode.text.toString(),
                      userName = phone)

            // 动态决定提示信息
            when (type) {
                // These toasts appear as soon as the request starts, before any result arrives;
                // other login types show none.
                LoginType.WeChat -> {
                    ToastUtils.show(application, getString(R.string.wechat_login_ing))
                }
                LoginType.QQ -> {
                    ToastUtils.show(application, getString(R.string.qq_login_ing))
                }
                LoginType.Phone -> {
                    ToastUtils.show(application, getString(R.string.phone_login_ing))
                }
                else -> {}
            }

        } else {
            // 显示底部协议对话框
            showBottomAgreeDialog(type)

            // 提示用户勾选隐私协议
            ToastUtils.show(application, getString(R.string.agree_privacy_and_user))

            // 显示协议提示边框
            binding.loginViewStrokeAgree.isVisible = true
        }

    }

    private fun startCountDown() {
        countDownTimer?.cancel() // 取消之前的计时器，防止多次重复调用
        // Runs for 60000 ms and ticks every 1000 ms; the previous timer is cancelled first so two
        // timers never write to the same button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {
                // 更新按钮文本
                AppLogger.logger.log( "60秒计时器-----p0/1000==>${p0 / 1000}")
                val countTxt = p0 / 1000
                // The remaining milliseconds are integer-divided into seconds, so p0 = 59400 shows
                // "59 " (the argument has a trailing space). Color and background are set again on
                // every tick.
                binding.tvLoginGetPhoneCode.text = getString(R.string.login_count_tip, "$countTxt ")
                binding.tvLoginGetPhoneCode.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity,R.color.login_get_vertical_code_bg_blue))
                binding.tvLoginGetPhoneCode.setBackgroundResource(R.drawable.shape_bg_stroke_blue_1_radius_6)
            }

            // Restores the exact get_verification_code label, which the send-code click handler
            // compares against before it will send again.
            override fun onFinish() {
                AppLogger.logger.log( "60秒计时器-----finish")
                // 倒计时结束后恢复按钮文本
                binding.tvLoginGetPhoneCode.text = getString(R.string.get_verification_code)
                binding.tvLoginGetPhoneCode.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity,R.color.login_get_vertical_code_text_white))
                binding.tvLoginGetPhoneCode.setBackgroundResource(R.drawable.shape_blue_007aff_radius_10)
            }
        }
        countDownTimer?.start() // 启动倒计时
    }

// 重置发送验证码按钮状态的方法
    private fun resetSendCodeState() {
        // Sets the same label, color and background as onFinish, so the button accepts presses
        // again at once.
        binding.tvLoginGetPhoneCode.text = getString(R.string.get_verification_code)
        binding.tvLoginGetPhoneCode.setTextColor(ContextCompat.getColor(this,R.color.login_get_vertical_code_text_white))
        binding.tvLoginGetPhoneCode.setBackgroundResource(R.drawable.shape_blue_007aff_radius_10)
        // 取消倒计时
        countDownTimer?.cancel()
    }


    // 初始化输入框监听器
    private fun initInputWatchers() {
        // The checkbox starts from the launching intent's "LOGIN_AGREE_IS_CHECK" extra, defaulting
        // to unchecked.
        val rememberAgree = intent.getBooleanExtra("LOGIN_AGREE_IS_CHECK",false)
        binding.agreeCheck.isChecked = rememberAgree
        binding.editLoginInputPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
        binding.editLoginInputPhoneCode.inputType = InputType.TYPE_CLASS_NUMBER
        // 监听手机号输入
        binding.editLoginInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The clear icon shows only while the number field has text; a null Editable
                // counts as length 0.
                binding.imageLoginPhoneNumberClear.isVisible = (editable?.length ?: 0) != 0

                // 更新登录按钮状态
                val phoneCodeLength = binding.editLoginInputPhoneCode.text.length
                // The login button is enabled only for an 11-character number with a non-empty
                // code; the code watcher below checks the same rule, so editing either field
                // updates the button.
                if ((editable?.length == 11) && phoneCodeLength != 0) {
                    binding.tvLoginStrLogin.setBackgroundResource(R.drawable.ripple_blue_btn)
                    binding.tvLoginStrLogin.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity, R.color.login_str_login_text_white))
                    binding.tvLoginStrLogin.isEnabled = true
                } else {
                    binding.tvLoginStrLogin.setBackgroundResource(R.drawable.shape_blue_30p_btn)
                    binding.tvLoginStrLogin.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity, R.color.login_str_login_text_white_30p))
                    binding.tvLoginStrLogin.isEnabled = false
                }
            }
        })

        // 监听验证码输入
        binding.editLoginInputPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Mirrors the phone watcher's rule from the code field's side, reading the number's
            // length directly from its EditText.
            override fun afterTextChanged(editable: Editable?) {
                // 更新登录按钮状态
                if ((binding.editLoginInputPhoneNumber.text.length == 11) && (editable?.length ?: 0) != 0) {
                    binding.tvLoginStrLogin.setBackgroundResource(R.drawable.ripple_blue_btn)
                    binding.tvLoginStrLogin.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity, R.color.login_str_login_text_white))
                    binding.tvLoginStrLogin.isEnabled = true
                } else {
                    binding.tvLoginStrLogin.setBackgroundResource(R.drawable.shape_blue_30p_btn)
                    binding.tvLoginStrLogin.setTextColor(ContextCompat.getColor(this@LoginChooseOneActivity, R.color.login_str_login_text_white_30p))
                    binding.tvLoginStrLogin.isEnabled = false
                }
            }
        })
    }

    private fun showBottomAgreeDialog(type: LoginType) {
        // The dialog is shown before its window is adjusted, pinned to the bottom at full width
        // and 210 dp high.
        bottomAgreeDialog.show()
        bottomAgreeDialog.window?.setGravity(Gravity.BOTTOM)
        // 设置宽度填满屏幕
        bottomAgreeDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(this, 210)  // 设置高度为 210 dp 转换为 px
        )

        // 同意并继续按钮点击事件
        bottomAgreeBinding.agreeContinueText.setClickGuard {
            // The continue listener is set again on every show, so it always uses the type of the
            // most recent blocked login. Checking the box first lets the replayed click pass the
            // agreement test in startLogin.
            binding.agreeCheck.isChecked = true
            when (type) {
                LoginType.WeChat -> binding.imageOtherLoginWx.performClick()
                LoginType.QQ -> binding.imageOtherLoginQq.performClick()
                LoginType.Phone -> binding.tvLoginStrLogin.performClick()
                else -> {}
            }
            bottomAgreeDialog.dismiss()
        }

        // 不同意按钮点击事件
        bottomAgreeBinding.disagreeText.setClickGuard {
            bottomAgreeDialog.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result, with its request and result codes and data, to
        // ActivityResultHelper together with LoginManager's QQ listener.
        ActivityResultHelper.handleResult(requestCode, resultCode, data, LoginManager.qqLoginListener)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen during a WeChat login, for example to switch apps, marks that the
        // delayed overlay check should run on return.
        if (isWeChatLogin) {
            retryOnResume = true
        }
    }

    override fun onResume() {
        super.onResume()

        // 判断是否需要重试
        if (!retryOnResume) {
            return
        }

        // After returning, it waits 5000 ms. If the overlay is still visible and the WeChat path
        // is active, it treats the login as stalled, hides the overlay and asks the user to try
        // again.
        Handler(Looper.getMainLooper()).postDelayed({
            AppLogger.logger.log( "islogvisible==>2")
            retryOnResume = false
            if (binding.loginLlWaitView.visibility == View.VISIBLE && isWeChatLogin) {
                binding.loginLlWaitView.isVisible = false
                ToastUtils.show(this, getString(R.string.login_error_try_again))
            }
        }, 5000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed while the wait overlay is visible. Otherwise the screen calls finish()
        // and still passes the key to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.loginLlWaitView.visibility == View.VISIBLE)
                return true // 阻止返回键的默认行为
            else
                finish() // 如果没有显示等待界面，允许返回上一个活动
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so its callbacks no longer update this screen's views after
        // it is destroyed.
        countDownTimer?.cancel() // 在 Activity 销毁时取消计时器
    }


}
