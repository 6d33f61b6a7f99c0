/*
 * Shows the account center screen with entries for account safety, device management, personal
 * info and sign-out. onCreate sets the status bar colour and style before calling super, inflates
 * the binding, then initViews registers the result launcher before initClickListeners wires the
 * rows that use it. Two EventBus handlers react on the main thread: one closes the screen on a
 * token-expiry string and the other refreshes the bind-phone red dot. Sign-out asks for
 * confirmation, rebuilds the saved user from MMKV JSON, shows a loading overlay and calls the view
 * model's logout with the device id, login type and package name.
 */
package com.quadato.login.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.login.binding.AccountCenterBinding
import util.AppLogger
import app.util.StatusBarUtils
import app.util.setClickGuard
import app.util.IntentHelper
import com.th.supplement.utils.AppActions
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.LogoutEntity
import com.quadato.login.entity.MsgEvent
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.viewmodel.LogoutViewModel
import g2.StringContentDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

/**
 * 账号中心
 */
class AccountCenterActivity : SimpleActivity() {
    /**
     * Stays null until initViews registers it, and the account-safety click calls launch through a
     * safe call.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: AccountCenterBinding
    private val viewModel by viewModels<LogoutViewModel>()
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.applyStatusBarStyle(this)
        super.onCreate(savedInstanceState)
        binding = AccountCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initClickListeners()
    }

    /**
     * Only a string exactly equal to the token-expiry key closes the screen, and every other
     * string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageRespond(event: String) {
        if (event == "token_overdue_finish_activity") {
            AppLogger.logger.log("eventbus接受消息--token过期重新登录finish")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUI(msg: MsgEvent) {
        // Only the phone-bound flag is handled, and it recomputes the red dot from
        // LoginManager.shouldBindPhone().
        when (msg.flag) {
            "EB_FLAG_PHONE_NUM_BOUND" -> {
                binding.viewRedDot.visibility = if (LoginManager.shouldBindPhone()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initClickListeners() {
        binding.accountImageToolbarBack.setClickGuard {
            finish()
        }
        binding.loginTvSignOut.setClickGuard {
            showSignOutDialog()
        }
        binding.loginTvAccountSafe.setClickGuard {
            val intent = Intent(this, AccountSafeActivity::class.java)
            resultLauncher?.launch(intent)
        }

        binding.loginTvDeviceManager.setClickGuard { //设备管理
            IntentHelper.startActivity(this, DeviceManagerActivity::class.java)
        }

        binding.loginTvAccountInfo.setClickGuard {
            //账号信息页面
            IntentHelper.startActivity(this, PersonalInfoActivity::class.java)
        }
    }

    private fun initViews() {
        // Registration runs from onCreate, which satisfies the rule that launchers be registered
        // before the activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // A result with no data intent is dropped, and a RESULT_OK with LOG_MODEL 2 or 3 also
            // closes this screen. A missing extra reads as 0, so the screen stays open.
            if (result.resultCode == Activity.RESULT_OK) {
                val currentModel = data.getIntExtra("LOG_MODEL", 0)
                if (currentModel == 2 || currentModel == 3) {
                    finish()
                }
            }
        }
        binding.viewRedDot.visibility = if (LoginManager.shouldBindPhone()) View.VISIBLE else View.GONE
        // The account info row is only made visible here and otherwise keeps its layout
        // visibility.
        if (LoginManager.isQqEnabled()) {
            binding.loginTvAccountInfo.visibility = View.VISIBLE
        }
    }

    /**
     * 退出登录提醒
     */
    private fun showSignOutDialog() {
        // Any exception thrown while building or showing the dialog is printed rather than
        // propagated.
        try {
            val dialog = StringContentDialog(this)
            dialog.setTitleText(getString(R.string.sign_out_account))
            dialog.setMessage(getString(R.string.sure_sign_out_account))
            dialog.setConfirmText(getString(R.string.confirm))
            dialog.setConfirmListener {
                dialog.dismiss()
                // The stored user JSON is parsed back into a UserEntity, and its loginType name is
                // converted with LoginType.valueOf.
                val entityString = LoginManager.mmkv.decodeString("MMKV_SAVE_USER_ENTITY")
                val entity = LoginManager.gson.fromJson(entityString, UserEntity::class.java)
                binding.groupLoading.visibility = View.VISIBLE
                loading = true
                // The first callback closes the screen, and the second clears the loading flag and
                // hides the overlay.
                viewModel.logout(LogoutEntity(AppActions.getDeviceId(ScaffoldConfig.getApplication()), LoginType.valueOf(entity.loginType), packageName), {
                    finish()
                }, {
                    loading = false
                    binding.groupLoading.visibility = View.GONE
                })
            }
            // The dialog is shown only while the activity is not finishing and its lifecycle is at
            // least CREATED.
            if (!isFinishing && this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                dialog.show()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
