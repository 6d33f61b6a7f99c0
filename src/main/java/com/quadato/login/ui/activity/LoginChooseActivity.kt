/*
 * Drives the login choice screen: WeChat, QQ and phone buttons, plus a list of recommended
 * accounts that feed into the same three handlers. onCreate may hand off straight to
 * LoginChooseOneActivity. It then registers the phone result launcher, builds the agreement
 * dialog, loads recommendations and wires the clicks, in that order. WeChat and QQ logins need the
 * agreement checkbox ticked, and while one runs the visible waitView acts as a busy flag that
 * blocks back navigation and repeat clicks. Success arrives through loginViewModel.userLiveData
 * and closes the screen, while wechatPending and awaitingReturn let onPause and onResume clear a
 * WeChat wait that never completes.
 */
package com.quadato.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.adapter.RecommendAccountAdapter
import app.login.binding.LoginChooseBinding
import app.login.binding.LoginDialogAgreeFromBottomBinding
import auth.ActivityResultHelper
import util.AppLogger
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.RecommendAccount
import com.quadato.login.ui.activity.phone.PhoneNumActivity
import com.quadato.login.ui.viewmodel.LoginViewModel
import com.quadato.login.ui.viewmodel.PriceProductViewModel
import top.lormeren.base.view.activity.SimpleActivity

/**
 * 登录选择页
 */
class LoginChooseActivity : SimpleActivity() {

    private val loginViewModel by viewModels<LoginViewModel>()
    private val recommendViewModel by viewModels<PriceProductViewModel>()
    private lateinit var binding: LoginChooseBinding
    /**
     * Set in onPause only while a WeChat login is pending; onResume reads it to decide whether to
     * schedule the five second timeout check.
     */
    private var awaitingReturn = false

    /**
     * True only after a WeChat click; the phone and QQ paths reset it so leaving the app for them
     * does not arm the WeChat timeout.
     */
    private var wechatPending = false

    /**
     * The adapter holds this same list, so the observer refills it in place and then calls
     * notifyDataSetChanged.
     */
    private val recommendAccounts = arrayListOf<RecommendAccount>()
    private val recommendAdapter = RecommendAccountAdapter(recommendAccounts)
    private lateinit var bottomAgreeBinding: LoginDialogAgreeFromBottomBinding
    private lateinit var agreeDialog: AlertDialog

    /**
     * A RESULT_OK from the phone login screen closes this screen too.
     */
    private lateinit var phoneLoginLauncher: ActivityResultLauncher<Intent>


    private fun initRecommendList() {
        recommendAdapter.setOnItemClickListener {
            // Only taps on the item's root view are handled, and a null data item is ignored.
            onItemClick { view, _, _, data, _ ->
                when (view.id) {
                    R.id.constraint_item_recommend_account -> {
                      AppLogger.logger.log("点击底部推荐账号")
                        data?.let {
                            handleRecommendAccount(it)
                        }
                    }
                }
            }
        }
        binding.recommendAccountList.adapter = recommendAdapter
    }

    private fun initAgreeDialog() {
        // 初始化对话框
        bottomAgreeBinding = LoginDialogAgreeFromBottomBinding.inflate(layoutInflater)
        // Created once here and reused by every showAgreeDialog call.
        agreeDialog = AlertDialog.Builder(this, R.style.DialogTheme).setView(bottomAgreeBinding.root)
            .create()
        //加载文字并格式化
        val string = getString(R.string.login_str_login_that_mean_agree_bottom)
        bottomAgreeBinding.agreeRuleText.text = Html.fromHtml(string)
        // LinkMovementMethod makes the links in the formatted HTML text clickable.
        bottomAgreeBinding.agreeRuleText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        binding.toolbarBack.setOnClickListener {
            // Back is ignored while a login is in progress.
            if (binding.waitView.visibility != VISIBLE) {
                finish()
            }
        }
        binding.chooseWechat.setClickGuard {
            onWeChatLoginClick()
        }
        binding.chooseQq.setClickGuard {
            onQqLoginClick()
        }
        binding.userAgreeAndPrivacy.setClickGuard {
            binding.agreeCheck.isChecked = !binding.agreeCheck.isChecked
        }
        binding.choosePhone.setClickGuard {
            loginWithPhone()
        }
    }

    private fun registerPhoneLoginLauncher() {
        // Registered from onCreate, before the activity is started, as the result API requires.
        phoneLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    finish()
                }
            }
    }

    private fun initView() {
        initRecommendList()
        observeRecommendAccounts()
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.login_white))

        // When IS_RD is true, recommendations are never requested, so the observer never fires and
        // the recommendation views keep their layout state.
        val is_rd = LoginManager.mmkv.getBoolean("IS_RD", false)
        if (!is_rd){

            if (NetworkUtils.isNetworkAvailable(this)) {
                recommendViewModel.loadProducts()
            } else {
                ToastUtils.show(this, "当前没有网络，请链接网络后重试")
            }

        }

        //加载文字并格式化
        val string = getString(R.string.login_str_login_that_mean_agree)
        binding.userAgreeAndPrivacy.text = Html.fromHtml(string)
        binding.userAgreeAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeRecommendAccounts() {
        recommendViewModel.accounts.observe(this) {
            // A non-empty list replaces the old entries and shows the header. An empty list hides
            // both the header and the list.
            if (it.isNotEmpty()) {
                AppLogger.logger.log("推荐用户列表数据==>${it.size}")
                recommendAccounts.clear()
                recommendAccounts.addAll(it)
                recommendAdapter.notifyDataSetChanged()
                binding.recommendAccountLogin.visibility = VISIBLE
            }else{
                binding.recommendAccountLogin.visibility = GONE
                binding.recommendAccountList.visibility = GONE
            }
        }
    }

    private fun handleRecommendAccount(recommendAccount: RecommendAccount) {
        try {
            // Matching is exact and case sensitive. Any other accountType does nothing.
            if (recommendAccount.accountType == "WeChat") {
                onWeChatLoginClick()
            } else if (recommendAccount.accountType == "QQ") {
                onQqLoginClick()
            }else if (recommendAccount.accountType == "Phone") {
                AppLogger.logger.log("bindLogin---accountName==>${recommendAccount.accountName}")
                loginWithPhone(recommendAccount.accountName)
            }
        } catch (error: Throwable) {
            // Any Throwable, whichever type was tapped, shows the WeChat-not-installed message.
            error.printStackTrace()
            ToastUtils.show(this, getString(R.string.no_install_wechat_app))
        }
    }

    private fun startLogin(loginType: LoginType,phone:String="") {

        // The phone path skips the agreement check and the busy state. It passes the number along,
        // which is an empty string when the plain phone button was tapped.
        if (loginType == LoginType.Phone) {
            // 启动 手机号登录页面
            val intent = Intent(this, LoginChooseOneActivity::class.java)
            intent.putExtra("LOGIN_PHONE_NUMBER", phone)
            phoneLoginLauncher.launch(intent)
            return
        }

        if (binding.agreeCheck.isChecked) {

            // Shown before the login call. It is hidden again by the view model callback, by
            // errorAction, or by the onResume timeout.
            binding.waitView.visibility = VISIBLE

            AppLogger.logger.log("点击登录按钮。。")
            // 【调用登录】
            LoginManager.login(
                activity = this,
                loginType = loginType,
                loginCallback = { type, code, timestamp, userName ->
                    loginViewModel.login(this, type, code, timestamp, userName) {
                        binding.waitView.visibility = GONE
                    }
                },
                errorAction = {
                    awaitingReturn = false
                    binding.waitView.visibility = GONE
                }
            )

            if (loginType == LoginType.WeChat) {
                ToastUtils.show(application, application.getString(R.string.wechat_login_ing))
            } else if (loginType == LoginType.QQ) {
                ToastUtils.show(application, application.getString(R.string.qq_login_ing))
            }
        } else {
            // Without agreement, no login starts. The dialog, a toast and the highlighted stroke
            // all prompt the user to agree.
            showAgreeDialog(loginType)
            ToastUtils.show(application, application.getString(R.string.agree_privacy_and_user))
            binding.strokeAgree.visibility = VISIBLE
        }
    }

    private fun showAgreeDialog(loginType: LoginType) {
        agreeDialog.show()
        agreeDialog.window?.setGravity(Gravity.BOTTOM)
        // The dialog sits at the bottom, full width and 210 dp tall after conversion to pixels.
        agreeDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 210))
        // Listeners are set again on every show so they capture the current loginType. The
        // checkbox is ticked before the re-click so that click passes the agreement check.
        bottomAgreeBinding.agreeContinueText.setClickGuard {
            binding.agreeCheck.isChecked = true
            if (loginType == LoginType.WeChat) {
                binding.chooseWechat.performClick()
            } else if (loginType == LoginType.QQ) {
                binding.chooseQq.performClick()
            } else if (loginType == LoginType.Phone) {
                binding.choosePhone.performClick()
            }
            agreeDialog.dismiss()
        }

        bottomAgreeBinding.disagreeText.setClickGuard {
            agreeDialog.dismiss()
        }
    }

    private fun loginWithPhone(phone:String="") {
        // Clearing both flags keeps the pause while the phone screen is open from arming the
        // WeChat timeout.
        wechatPending = false
        awaitingReturn = false
        startLogin(LoginType.Phone,phone)
    }


    private fun onWeChatLoginClick() {
        // The same busy guard as onQqLoginClick, so repeat taps or recommended-account taps during
        // a login do nothing.
        if (binding.waitView.visibility == VISIBLE) {
            return
        }
        // Setting this before startLogin means the pause caused by switching to WeChat marks
        // awaitingReturn.
        wechatPending = true
        startLogin(LoginType.WeChat)
    }

    private fun onQqLoginClick() {
        if (binding.waitView.visibility == VISIBLE) {
            return
        }
        wechatPending = false
        awaitingReturn = false
        startLogin(LoginType.QQ)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ login results are forwarded to LoginManager.qqLoginListener, while the phone screen
        // reports through phoneLoginLauncher instead.
        ActivityResultHelper.handleResult(
            requestCode,
            resultCode,
            data,
            LoginManager.qqLoginListener
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginChooseBinding.inflate(layoutInflater)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.login_status_toolbar_color))
        StatusBarUtils.setLightMode(this)
        setContentView(binding.root)
        // finish() does not end onCreate, so the setup below still runs for this instance.
        if (LoginManager.isWechatEnabled()){
            IntentHelper.startActivity(
                this,LoginChooseOneActivity::class.java, arrayOf("LOGIN_AGREE_IS_CHECK" to false)
            )
            finish()
        }
        registerPhoneLoginLauncher()
        initAgreeDialog()
        initView()
        bindClickListeners()
        // Any emitted user closes this screen. If phone login is enabled and the user has a null
        // or empty phone, PhoneNumActivity is started first.
        loginViewModel.userLiveData.observe(this) {
            if (LoginManager.isPhoneEnabled()) {
                if (it.phone.isNullOrEmpty()) {
                    IntentHelper.startActivity(this,PhoneNumActivity::class.java, arrayOf())
                }
            }

            binding.waitView.visibility = GONE
            finish()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while busy. Otherwise the activity finishes and the key still goes
            // to super.
            if (binding.waitView.visibility == VISIBLE) {
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Only a pending WeChat login marks the pause as a trip out to the other app.
        if (wechatPending) {
          AppLogger.logger.log("islogvisible==>3--${true}")
            awaitingReturn = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!awaitingReturn) {
            return
        }
        // For example, the user switches to WeChat and cancels, then comes back. If the wait view
        // is still visible five seconds later, it is hidden and a failure toast is shown. Any
        // resume in those five seconds posts another check.
        Handler(Looper.getMainLooper()).postDelayed({
            awaitingReturn = false
            if (binding.waitView.visibility == VISIBLE && wechatPending) {
                binding.waitView.visibility = GONE
                ToastUtils.show(this, "请求登录失败，请重试")
            }
        }, 5000L)

    }
}
