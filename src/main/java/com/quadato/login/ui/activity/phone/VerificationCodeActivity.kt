/*
 * Shows the screen where the user types a six-digit verification code to bind a phone number.
 * loadPhoneData takes the phone number and token from the intent, or from CountDownService.message
 * while a countdown is already running. Two view-model event streams drive the screen: countdown
 * events start, update and stop CountDownService and its label, and verify events handle each
 * server result. A successful binding posts to LoginManager.bindLiveData, updates the stored phone
 * and finishes with RESULT_OK. A logged-out or expired user is logged out and sent to
 * LoginChooseActivity.
 */
package com.quadato.login.ui.activity.phone

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.login.binding.VerificationCodeBinding
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.BindPhoneNumCallback
import com.quadato.login.entity.ObserverStatus
import com.quadato.login.service.CountDownService
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.viewmodel.VerificationCodeViewModel
import com.quadato.login.ui.viewmodel.VerificationCodeViewModel.CountDownState
import com.quadato.login.ui.viewmodel.VerificationCodeViewModel.VerifyState
import com.umeng.analytics.MobclickAgent
import session.UserSession
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.showSoftKeyboard

/**
 * 功能：展示验证码界面
 */
class VerificationCodeActivity : SimpleActivity() {

    /**
     * Scoped to this activity. It holds the phone and token pair and emits the countdown and
     * verify events observed below.
     */
    private val viewModel by viewModels<VerificationCodeViewModel>()
    private lateinit var binding: VerificationCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        // The observers are attached before loadPhoneData, so they are already in place when
        // loadPhoneData pushes phone data and countdown state into the view model.
        observeViewModel()
        loadPhoneData()
        setupListeners()
    }

    /**
     * Installs a new callback on the service that forwards each tick as a string to
     * updateCountDown and the end to onCountDownFinished. It runs on COUNT_DOWN_OPEN and
     * COUNT_DOWN_REOPEN, so the current view model is the one receiving ticks.
     */
    private fun registerCountDown() {
        CountDownService.setCountDownCallBack(object : CountDownService.CountDownCallback {
            override fun onTick2(millisUntilFinished: Int) {
                viewModel.updateCountDown(millisUntilFinished.toString())
            }

            override fun onFinish() {
                viewModel.onCountDownFinished()
            }

        })
    }

    /**
     * There are three cases. When both extras are non-blank, any running countdown is stopped and
     * the new pair is stored. When either is blank and no countdown runs, nothing can be shown, so
     * the activity finishes and returns early. Otherwise the data comes from the running
     * countdown.
     */
    private fun loadPhoneData() {
        val bundle = intent
        val phoneNum = bundle?.getStringExtra("PHONE_NUM") ?: ""
        val token = intent?.getStringExtra("PHONE_TOKEN") ?: ""
        if (!phoneNum.isBlank() && !token.isBlank()) {
            CountDownService.stopCountDown(this) // 停止正在进行的倒计时
            viewModel.setPhoneData(Pair(phoneNum, token))
        } else if (!CountDownService.running) {
            // 如果倒计时已结束
            finish()
            return
        }
        if (CountDownService.running) {
            // 如果在倒计时，重新设置一些数据
            val temp = CountDownService.message.split(" ")
            viewModel.setPhoneData(Pair(temp[0], temp[1]))
            viewModel.startCountDown()
        } else {
            // Passes the intent values, which are blank here if the extras were missing.
            viewModel.restoreState(phoneNum, token)
        }
        // Reached only when the activity did not finish, so the keyboard opens only on a live
        // screen.
        this.showSoftKeyboard(binding.etVerificationCode)
    }

    private fun setupStatusBar() {
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white)
        )
        StatusBarUtils.setLightStatusBar(this)
    }

    private fun observeViewModel() {
        viewModel.phoneLiveData.observe(this) {
            binding.tvTip.text = String.format(getString(R.string.verification_code_send_to), it.first)
        }

        viewModel.countDownEvents.observe(this) { event ->
            when (event.msg) {
                CountDownState.COUNT_DOWN_OPEN -> {
                    registerCountDown()
                    // The event state is cast to String and handed to the service to start timing.
                    CountDownService.startCountDown(this, event.state as String)
                }
                CountDownState.COUNT_DOWN_ING -> {
                    // The label shows the remaining count while ticking, so the resend check on
                    // tvCountDown fails until COUNT_DOWN_CLOSE restores the "again" text.
                    binding.tvCountDown.text = event.state as CharSequence
                }
                CountDownState.COUNT_DOWN_CLOSE -> {
                    binding.tvCountDown.text = getString(R.string.get_verification_code_again)
                    CountDownService.stopCountDown(this)
                }
                CountDownState.COUNT_DOWN_REOPEN -> {
                    registerCountDown()
                    ToastUtils.showToast(this, getString(R.string.sixty_seconds))
                }
                else -> {}
            }
        }

        viewModel.verifyEvents.observe(this) { event ->
            when (event.msg) {
                VerifyState.VC_SUCCESS -> {
                    // The service is started with the returned state first, and then the view
                    // model is told that counting has begun.
                    CountDownService.startCountDown(this, event.state as String)
                    viewModel.startCountDown()
                }
                VerifyState.VC_SERVER_ERROR -> {
                    ToastUtils.showToast(this, getString(R.string.server_busy, ""))
                }
                VerifyState.BIND_SUCCESS -> {
                    MobclickAgent.onEvent(ScaffoldConfig.getApplication(), "LOGIN_PHONE_NUM_BINDING")
                    ToastUtils.showToast(this, getString(R.string.phone_num_bound_success))
                    // Inside this block, this is the bound phone string. The Boolean is true when
                    // the current user had no phone before. It is computed before updatePhone, so
                    // it reflects the old value.
                    with(event.state as String) {
                        val result = if ((UserSession.currentUser()?.phone ?: "").isBlank()) {
                            BindPhoneNumCallback(ObserverStatus.SUCCESS, Pair(this, true))
                        } else {
                            BindPhoneNumCallback(ObserverStatus.SUCCESS, Pair(this, false))
                        }
                        LoginManager.bindLiveData.postValue(result)
                        LoginManager.updatePhone(this)
                    }
                    // Tells the caller the binding succeeded before closing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                VerifyState.BIND_SERVER_ERROR -> {
                    ToastUtils.showToast(this, getString(R.string.server_busy, ""))
                }
                VerifyState.VC_NOT_MATCH -> {
                    binding.tvVerificationCodeError.visibility = View.VISIBLE
                }
                // The not-logged-in case and the token-expired case below act the same way: the
                // new screen is opened and this one finished only inside the logout callback,
                // after logout completes.
                VerifyState.USER_NOT_LOGGED_IN -> {
                    LoginManager.logout {
                        IntentHelper.startActivity(this@VerificationCodeActivity, LoginChooseActivity::class.java)
                        finish()
                    }
                }
                VerifyState.USER_TOKEN_OVERDUE -> {
                    LoginManager.logout {
                        IntentHelper.startActivity(this@VerificationCodeActivity, LoginChooseActivity::class.java)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears for any text, and the blue button only at exactly six
                // characters. Any edit hides the mismatch error.
                val hasText = (s?.length ?: 0) > 0
                val isSixDigits = (s?.length ?: 0) == 6
                binding.ivClearText.visibility = if (hasText) View.VISIBLE else View.GONE
                
                if (isSixDigits) {
                    binding.tvFinish.setBackgroundResource(R.drawable.ripple_blue_btn)
                } else {
                    binding.tvFinish.setBackgroundResource(R.drawable.ripple_gray_btn)
                }
                
                binding.tvVerificationCodeError.visibility = View.GONE
            }
        })

        binding.tvFinish.setOnClickListener {
            // Without a network the tap only shows a toast. With a network, the trimmed code must
            // be exactly six characters, or nothing happens; the gray background alone does not
            // block the tap.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, getString(R.string.no_network))
                return@setOnClickListener
            }
            val verificationCode = binding.etVerificationCode.text.toString().trim()
            if (verificationCode.length == 6) {
                viewModel.verifyCode(verificationCode)
            }
        }

        binding.ivClearText.setOnClickListener {
            binding.etVerificationCode.setText("")
        }

        binding.tvCountDown.setClickGuard {
            // A new code is requested only when the label shows the "get again" text, which
            // COUNT_DOWN_CLOSE sets. Taps during the countdown are ignored.
            if (binding.tvCountDown.text == getString(R.string.get_verification_code_again)) {
                viewModel.requestCode()
            }
        }
    }

    companion object
}
