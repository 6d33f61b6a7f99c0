/*
 * Shows the account-security screen: it loads the user's bound QQ, WeChat and phone accounts
 * through AccountBindViewModel, shows them, and lets the user bind or unbind a third-party
 * account, change the phone number or open the cancellation page. Binding goes through
 * LoginManager.login, whose callback passes a BindLoginEntity to the view model. The accountList
 * and conflictAccounts LiveData then update the views or open BindStatusActivity. Child pages open
 * through one result launcher registered in initData, and skipActivityResult keeps their results
 * away from ActivityResultHelper. The flags bindResult and bindResultCheck work across onPause and
 * onResume to time out a WeChat bind that never comes back.
 */
package com.quadato.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import auth.ActivityResultHelper
import com.google.gson.Gson
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.BindLoginEntity
import com.quadato.login.entity.CurrentUserBindAccount
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.MsgEvent
import com.quadato.login.ui.activity.phone.PhoneNumActivity
import com.quadato.login.ui.viewmodel.AccountBindViewModel
import com.quadato.login.ui.widget.TipDialog
import com.quadato.login.ui.widget.TipDialogInfo
import app.login.binding.AccountSafeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity
import session.UserSession
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard

/**
 * 账号安全
 */
class AccountSafeActivity : SimpleActivity() {
    private lateinit var binding: AccountSafeBinding
    /**
     * Assigned in initData, which onCreate calls, so the click lambdas set up earlier only read it
     * when tapped, after registration has happened.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    // 由本页面启动的子页面返回时，不交给第三方登录处理结果
    private var skipActivityResult = false

    // 跳转到登录选择页并关闭当前页
    private val afterLoginSuccess: () -> Unit = {
        IntentHelper.startActivity(this, LoginChooseActivity::class.java)
        finish()
    }
    /**
     * Built on first access. Its message is whatever phoneNumber holds at that moment, and
     * refreshPhone later replaces it through setMessage.
     */
    private val modifyPhoneDialog: TipDialog by lazy {
        TipDialog(
            this,
            TipDialogInfo(
                getString(R.string.dialog_title_modify_phone_num),
                phoneNumber,
                getString(R.string.cancel),
                getString(R.string.modify)
            ),
            true
        ).apply {
            setOnItemClickListener(object : TipDialog.TipListener {
                override fun ok() {
                    skipActivityResult = true
                    activityLauncher.launch(
                        Intent(
                            this@AccountSafeActivity,
                            PhoneNumActivity::class.java
                        )
                    )
                }
            })
        }
    }
    /**
     * Non-empty only while accountList reports a bound QQ or WeChat entry. The click handlers
     * check these to choose between binding and unbinding.
     */
    private var qqName: String? = null
    private var wechatName: String? = null
    private val viewModel: AccountBindViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is configured before super.onCreate runs.
        StatusBarUtils.configStatusBar(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.switchColorStatusBar(this)
        super.onCreate(savedInstanceState)
        binding = AccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppLogger.logger.log("UserManager.getUserInfo()=>${UserSession.current()}")
        // The logout call is made before the bound accounts are loaded, and both share the same
        // callback that sends the user to LoginChooseActivity.
        viewModel.logout(afterLoginSuccess)
        viewModel.loadBoundAccounts(afterLoginSuccess)
        initClickListeners()
        initData()
    }

    /**
     * 登录绑定
     */
    private fun loginBind(loginType:LoginType) {
        // Shown here and hidden either by the failure callback, by the bindLogin completion
        // lambda, or at the end of the accountList observer.
        binding.loginLlWaitView.visibility = View.VISIBLE
        LoginManager.login(this, loginType, { type, code, time, _ ->
            AppLogger.logger.log("type=$type")
            AppLogger.logger.log("code=$code")
            AppLogger.logger.log("time=$time")
            // The package name is sent in the token slot of BindLoginEntity.
            val token: String = packageName
            viewModel.bindLogin(
                BindLoginEntity(type, code, token, time),
                afterLoginSuccess
            ) { binding.loginLlWaitView.visibility = View.GONE }
        }, { binding.loginLlWaitView.visibility = View.GONE })
    }

    /**
     * 数据初始化，以及注册各种事件监听和回调
     */
    private fun initData() {
        // Registered during onCreate, as the result API requires before the activity starts.
        // Results with no data or a code other than RESULT_OK are ignored.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            result.data?.let {
                if (result.resultCode == RESULT_OK) {
                    // A missing LOG_MODEL reads as 0, which matches no branch, so nothing happens.
                    when (it.getIntExtra("LOG_MODEL", 0)) {
                        // For modes 2 and 3 the same mode is passed back to this activity's
                        // caller, and the page closes.
                        2, 3 -> {
                            val resultIntent =
                                Intent()
                            resultIntent.putExtra(
                                "LOG_MODEL",
                                it.getIntExtra("LOG_MODEL", 0)
                            )
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }

                        // Mode 4 reloads the bound accounts, so the list shows the change made on
                        // the child page.
                        4 -> {
                            viewModel.loadBoundAccounts(afterLoginSuccess)
                        }
                    }
                }
            }
        }

        // When the IS_RD flag is stored as true, the bind group stays hidden and refreshPhone is
        // skipped.
        if (LoginManager.getMmkvInstance().getBoolean("IS_RD", false)){
            binding.groupBind.visibility = View.GONE
        } else {
            refreshPhone()
        }
        // Each emission rebuilds the state from scratch: names, button texts and
        // currentBindAccount are reset first, so an account missing from the new list shows as
        // unbound.
        viewModel.accountList.observe(this) {
            AppLogger.logger.log("bindLogin--绑定成功后的作用")
            qqName = null
            wechatName = null
            binding.apply {
                qqBindAction.setText(R.string.go_to_bind)
                wechatBindAction.setText(R.string.go_to_bind)
                currentBindAccount.apply {
                    bindSize = 0
                    bindTypeQQ = false
                    bindQQName = ""
                    bindTypeWX = false
                    bindWXName = ""
                }
                // Shown and hidden within this same call, so the observer always leaves the wait
                // view hidden. That also ends the wait started by loginBind.
                loginLlWaitView.visibility = View.VISIBLE
                it.forEach { l ->
                    AppLogger.logger.log(
                        "bindLogin-->${
                            l.userName
                        }"
                    )
                    AppLogger.logger.log("bindLogin--l.type->${l.type}")
                    AppLogger.logger.log("bindLogin--LoginType.Phone.name->${LoginType.Phone.name}")
                    // Entries are matched by the enum name as a string. Types other than QQ,
                    // WeChat and Phone are ignored.
                    when (l.type) {
                        LoginType.QQ.name -> {
                            qqBindAction.text = l.userName
                            qqName = l.userName
                            currentBindAccount.apply {
                                // Counts QQ and WeChat entries only. A list with one QQ and one
                                // WeChat entry gives bindSize 2, and a repeated entry adds again.
                                bindSize++
                                bindTypeQQ = true
                                bindQQName = qqName ?: ""
                            }
                        }

                        LoginType.WeChat.name -> {
                            wechatBindAction.text = l.userName
                            wechatName = l.userName
                            currentBindAccount.apply {
                                bindSize++
                                bindTypeWX = true
                                bindWXName = wechatName ?: ""
                            }
                        }
                        // A phone entry shows the user name as sent, without masking, and stores
                        // it through LoginManager.updatePhone.
                        LoginType.Phone.name -> {
                            phoneView.text = l.userName
                            LoginManager.updatePhone(l.userName)
                        }
                    }
                }
                loginLlWaitView.visibility = View.GONE
            }
        }
        // Only the first conflict is used. It is sent to BindStatusActivity as JSON together with
        // a snapshot of currentBindAccount, and status flag 2.
        viewModel.conflictAccounts.observe(this) {
            if (!it.isNullOrEmpty()) {
                AppLogger.logger.log("bindLogin--绑定成功后的作用--绑定冲突")
                val bindConflictInfo = it[0]
                AppLogger.logger.log("bindLogin--绑定成功后的作用--bindConflictInfo---》$bindConflictInfo")
                val gson = Gson()
                val jsonString = gson.toJson(bindConflictInfo)
                val json = gson.toJson(currentBindAccount)
                activityLauncher.launch(Intent(this, BindStatusActivity::class.java).apply {
                    putExtra("bind_account_is_success_or_failed", 2)
                    putExtra("bind_account_info", jsonString)
                    putExtra("CURRENT_INFO_BIND_ACCOUNT_INFO", json)
                })
            }
        }
    }

    /**
     * Holds the masked number once refreshPhone has seen an 11-character phone. A blank value
     * makes the phone button open PhoneNumActivity directly instead of the modify dialog.
     */
    private var phoneNumber: String = ""

    /**
     * 初始化点击事件处理
     */
    private fun initClickListeners() {
        binding.run {
            accountSafeImageToolbarBack.setClickGuard {// 返回按钮点击事件处理
                finish()
            }
            viewCancellation.setClickGuard {
                // Set before every launch of one of this page's own child pages, so
                // onActivityResult skips the third-party handler once.
                skipActivityResult = true
                activityLauncher.launch(Intent(this@AccountSafeActivity, PerCancellationActivity::class.java))
            }

            viewPhoneNumBind.setClickGuard {// 更改手机号按钮点击事件处理
                if (phoneNumber.isNotBlank()) {
                    modifyPhoneDialog.show()
                } else {
                    skipActivityResult = true
                    activityLauncher.launch(
                        Intent(this@AccountSafeActivity, PhoneNumActivity::class.java)
                    )
                }
            }

            viewWechatBind.setClickGuard {// 处理微信绑定/解绑事件
                if (!wechatName.isNullOrEmpty()) {
                    showUnbindDialog(LoginType.WeChat)
                } else {
                    // LoginManager.binding stays true until onDestroy resets it.
                    LoginManager.binding = true
                    // Only a WeChat attempt arms the timeout check in onPause. A QQ attempt clears
                    // both flags.
                    bindResult = true
                    loginBind(LoginType.WeChat)
                }
            }

            viewQqBind.setClickGuard {
                if (!qqName.isNullOrEmpty()) {
                    showUnbindDialog(LoginType.QQ)
                } else {
                    LoginManager.binding = true
                    bindResult = false
                    bindResultCheck = false
                    loginBind(LoginType.QQ)
                }
            }
        }
    }

    /**
     * Stays true after a WeChat attempt until a QQ attempt clears it, so each later pause and
     * resume arms the check again.
     */
    private var bindResult = false
    private var bindResultCheck = false

    /**
     * 设置非空参数
     */
    private val currentBindAccount = CurrentUserBindAccount(0, false, "", false, "")

    /**
     * 重写onDestroy方法，在activity销毁时，重置绑定状态
     */
    override fun onDestroy() {
        super.onDestroy()
        // Resets the binding flag set by the bind clicks when the page goes away.
        LoginManager.binding = false
    }

    /**
     * Closes the page when a plain string event with this exact value arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageRespond(result: String) {
        if (result == "token_overdue_finish_activity") {
            AppLogger.logger.log("eventbus接受消息--token过期重新登录finish")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 微信授权后回到页面，5秒后仍在等待则提示绑定失败
        if (bindResultCheck) {
            // Example: the user taps WeChat, onPause sets the check, then returning runs onResume.
            // 5000 ms later, if the wait view is still visible, it is hidden and the retry toast
            // shows.
            Handler(Looper.getMainLooper()).postDelayed({
                AppLogger.logger.log("islogvisible==>2")
                bindResultCheck = false
                if (binding.loginLlWaitView.visibility == View.VISIBLE) {
                    if (bindResult) {
                        binding.loginLlWaitView.visibility = View.GONE
                        ToastUtils.show(this@AccountSafeActivity, R.string.binding_error_retry)
                    }
                }
            }, 5000)
        }
    }

    /**
     * 处理解绑
     */
    private fun showUnbindDialog(unbindPlatform: LoginType) {
        val qqAccount = qqName
        val wechatAccount = wechatName
        // Despite its name, this is true when either name is missing, so unbinding is allowed only
        // while both QQ and WeChat are bound. With only WeChat bound, the toast shows and no
        // dialog opens.
        val isEitherAccountBound = qqAccount.isNullOrEmpty() || wechatAccount.isNullOrEmpty()

        if (isEitherAccountBound) {
            ToastUtils.show(this, R.string.unable_unbind)
            return
        }

        // Builds the title and message from format strings, with the account name and platform
        // label put into the message.
        val (title, message) = if (unbindPlatform == LoginType.QQ) {
            getString(
                R.string.unbind_xx_title,
                getString(R.string.share_qq)
            ) to getString(
                R.string.unbind_xx_msg,
                "$qqAccount ${getString(R.string.share_qq)}"
            )
        } else {
            getString(
                R.string.unbind_xx_title,
                getString(R.string.we_chat)
            ) to getString(
                R.string.unbind_xx_msg,
                "$wechatAccount ${getString(R.string.we_chat)}"
            )
        }

        // A new dialog is built on each call. Confirming unbinds the chosen platform through the
        // view model.
        TipDialog(
            this@AccountSafeActivity,
            TipDialogInfo(
                title, message,
                getString(R.string.cancel),
                getString(R.string.unbind)
            ), true
        ).apply {
            setOnItemClickListener(object : TipDialog.TipListener {
                override fun ok() {
                    viewModel.unbindAccount(unbindPlatform, afterLoginSuccess)
                }
            })
        }.show()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page during a WeChat bind arms the delayed check that onResume runs.
        if (bindResult) {
            AppLogger.logger.log("islogvisible==>3--true")
            bindResultCheck = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUI(msg: MsgEvent) {
        // Only this flag re-reads the phone. Other MsgEvent flags are ignored.
        if (msg.flag == "EB_FLAG_PHONE_NUM_BOUND") {
            refreshPhone()
        }
    }
    private  fun refreshPhone(){
        val phoneNumer = UserSession.current()?.phone ?: ""

        // Only an 11-character number is masked. Indices 3 to 8 become six asterisks, so
        // "12345678901" shows as "123******01".
        if (phoneNumer.length == 11) {
            phoneNumber = phoneNumer.replaceRange(3, 9, "******").toString()
            binding.phoneView.text = phoneNumber
            modifyPhoneDialog.setMessage(phoneNumber)
        } else {
            binding.phoneView.text = getString(R.string.go_to_bind)
        }
        // This overrides any visibility set before, based on LoginManager.isNeedBindPhone.
        binding.groupBind.visibility = if (LoginManager.isNeedBindPhone()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to ActivityResultHelper with the QQ listener unless one of this page's
        // child pages set the skip flag. The flag then clears, so it covers exactly one result.
        if (!skipActivityResult) {
            ActivityResultHelper.handleResult(
                requestCode,
                resultCode,
                data,
                LoginManager.qqLoginListener
            )
        } else {
            skipActivityResult = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While the wait view is visible the back key is consumed, so a pending bind
                // cannot be left by pressing back.
                val isWaitDialogShow = binding.loginLlWaitView.visibility == View.VISIBLE
                if (isWaitDialogShow) {
                    // 如果等待对话框处于可见状态，则不执行默认的返回操作
                    true // 消耗事件，不再进一步传递
                } else {
                    // 对话框不可见，执行默认的返回操作
                    super.onKeyDown(keyCode, event)
                }
            }
            // 处理其他按键事件
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
