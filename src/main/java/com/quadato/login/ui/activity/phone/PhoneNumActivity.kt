/*
 * Lets the user attach a phone number to the signed-in account, or replace the one already stored,
 * through a single input field whose role is set by the view model's step. initPhoneStep picks the
 * first step from the session user. The step observer reworks titles, hint and button for each
 * step. onNextClick checks the typed number and either advances the step locally or asks the view
 * model to bind it. The result observer opens the code screen through the launcher, logs out on
 * session failures, or reports server codes; an OK result from the code screen closes this one.
 */
package com.quadato.login.ui.activity.phone

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.login.binding.PhoneNumBinding
import util.AppLogger
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.quadato.login.LoginManager
import com.quadato.login.R
import session.UserSession
import com.quadato.login.service.CountDownService
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.viewmodel.PhoneBindViewModel
import com.quadato.login.ui.viewmodel.PhoneBindViewModel.PhoneBindStep
import com.quadato.login.ui.viewmodel.PhoneBindViewModel.ResultStatus
import com.quadato.login.ui.widget.CloseDialog
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.hideSoftKeyboard
import top.lormeren.extension.showSoftKeyboard

class PhoneNumActivity : SimpleActivity() {
    private lateinit var binding: PhoneNumBinding
    /**
     * Obtained through viewModels(), so it outlives configuration changes; initPhoneStep relies on
     * this to keep a CODE step after recreation.
     */
    private val viewModel: PhoneBindViewModel by viewModels()
    private lateinit var verticalLauncher: ActivityResultLauncher<Intent>
    private var hasPhone = false
    /**
     * Lazy, so the dialog is built on first access: either the 60400 server branch or onDestroy,
     * which builds it even if it was never shown.
     */
    private val loadingDialog: CloseDialog by lazy {
        CloseDialog(this)
    }

    /**
     * Read once at construction and never refreshed; with no user or no phone it is the empty
     * string. MODIFY and CODE compare the typed number against it.
     */
    private val originPhone = UserSession.currentUser()?.phone ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneNumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher is registered before the observers, which may launch it, and inside
        // onCreate, because registerForActivityResult must be called before the activity is
        // started.
        registerResultLauncher()
        initStatusBar()
        // Observers are attached before initPhoneStep sets the step, so the MODIFY or BIND value
        // is the one they render.
        observeState()
        initPhoneStep()
        initListeners()
    }
    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity window.
        loadingDialog.dismiss()
        super.onDestroy()
    }
    private fun initPhoneStep(){
        // Blank numbers count as absent here. For such a number this gives BIND, while originPhone
        // still holds the blank text.
        hasPhone = !UserSession.currentUser()?.phone.isNullOrBlank()
        if (viewModel.step.value == PhoneBindStep.CODE){
            // keep the new-number step held by the surviving view model
        }else if (hasPhone){
            viewModel.setStep(PhoneBindStep.MODIFY)
        }else{
            viewModel.setStep(PhoneBindStep.BIND)
        }
        showSoftKeyboard(binding.etPhoneNum)
    }
    private fun onNextClick(view: View) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.no_network))
            return
        }
        val phoneNum = binding.etPhoneNum.text.toString()
        // Only exactly 11 characters go on; the text watcher already disables Next for any other
        // length, so this guards direct calls.
        if (phoneNum.length != 11) return

        when (viewModel.step.value) {
            PhoneBindStep.BIND -> {
                viewModel.bindPhone(phoneNum)
            }
            PhoneBindStep.MODIFY -> {
                // An empty originPhone never matches an 11-character input, so this comparison
                // cannot pass when no number is stored.
                if (phoneNum == originPhone){
                    // origin number confirmed, go on to entering the new one
                    viewModel.setStep(PhoneBindStep.VERIFY)
                    viewModel.setStep(PhoneBindStep.CODE)
                    ToastUtils.show(this,getString(R.string.verify_success))
                }else{
                    binding.tvOriginPhoneNumError.isVisible = true
                }
            }
            PhoneBindStep.CODE -> {
                // In the new-number step, typing the stored number again is rejected with a
                // different message instead of being sent.
                if (phoneNum == originPhone){
                    binding.tvOriginPhoneNumError.text = getString(R.string.new_phone_num_error)
                    binding.tvOriginPhoneNumError.isVisible = true
                }else{
                    viewModel.bindPhone(phoneNum)
                }
            }
            else -> {}
        }
    }

    private fun onClearClick(view: View) {
        binding.etPhoneNum.setText("")
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun observeState() {
        viewModel.step.observe(this) {
            when(it){
                PhoneBindStep.MODIFY->{
                    binding.tvInputTitle.text = getString(R.string.please_input_origin_phone_num)
                    binding.etPhoneNum.hint = getString(R.string.please_input_origin_phone_num_hint)
                }
                PhoneBindStep.CODE->{
                    binding.tvInputTitle.text = getString(R.string.please_input_new_phone_num)
                    binding.tvInputTip.text = getString(R.string.input_new_phone_num_tip)
                    // Clearing the text fires the watcher, which hides the clear icon and greys
                    // the button. The next lines set the button state explicitly as well.
                    binding.etPhoneNum.setText("")
                    binding.etPhoneNum.hint = getString(R.string.please_input_phone_num_hint)
                    binding.tvNext.text = getString(R.string.get_sms_verification_code)
                    binding.tvNext.setBackgroundResource(R.drawable.ripple_gray_btn)
                    binding.tvNext.isEnabled = false
                    showSoftKeyboard(binding.etPhoneNum)
                }
                PhoneBindStep.VERIFY->{
                    binding.tvNext.text = getString(R.string.verifying)
                }
                else -> {}
            }
        }
        viewModel.result.observe(this) { event ->
            when (event.msg) {
                PhoneBindViewModel.ResultStatus.SUCCESS -> {
                    (event.state as? Pair<*,*>)?.let { phoneNumPair->
                        val intent = Intent(this, VerificationCodeActivity::class.java)
                        intent.putExtra("PHONE_NUM",phoneNumPair.first.toString())
                        intent.putExtra("PHONE_TOKEN",phoneNumPair.second.toString())
                        verticalLauncher.launch(intent)
                    }

                }
                ResultStatus.USER_NOT_LOGGED_IN -> {
                    // Logout runs first; only in its callback is the login chooser opened and this
                    // screen finished. The token-overdue branch below does the same.
                    LoginManager.logout{
                        IntentHelper.startActivity(this, LoginChooseActivity::class.java)
                        finish()
                    }

                }

                ResultStatus.USER_TOKEN_OVERDUE -> {
                    LoginManager.logout{
                        IntentHelper.startActivity(this, LoginChooseActivity::class.java)
                        finish()
                    }

                }
                ResultStatus.SERVER_ERROR -> {
                    // The state is compared against these literal codes; any code not listed falls
                    // through to the generic busy message.
                    when (event.state) {
                        990002 -> {
                            ToastUtils.show(this,getString(R.string.phone_num_error))
                        }

                        60400 -> {
                            hideSoftKeyboard()
                            loadingDialog.show()
                        }

                        980001 ->{
                            // While the countdown service runs, a toast blocks another request.
                            // Otherwise the code screen is opened directly, without extras and
                            // outside the launcher, so its result does not close this screen.
                            if (CountDownService.running){
                                ToastUtils.show(this,getString(R.string.login_60s_can_not_send_code))
                            }else{
                                IntentHelper.startActivity(this, VerificationCodeActivity::class.java)
                            }
                        }
                        980002 ->{
                            if (CountDownService.running){
                                ToastUtils.show(this,getString(R.string.login_device_can_not_send_code_ofen))                            }
                            else{
                                IntentHelper.startActivity(this, VerificationCodeActivity::class.java)
                            }
                        }
                        else -> {
                            val orgTemp = getString(R.string.server_busy)
                            AppLogger.logger.log("服务器正忙---2")
                            // The server_busy string is used as a format pattern with the raw
                            // state inserted, so its text is expected to hold one placeholder.
                            val errorHint = String.format(orgTemp, event.state)
                            ToastUtils.show(this,errorHint)
                        }
                    }

                }
                else -> {}
            }
        }
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable counts as length 0. For example, 10 digits leave Next disabled
                // and grey, and the 11th enables it and turns it blue.
                val length = editable?.length ?: 0
                binding.ivClearText.visibility = if (length > 0) View.VISIBLE else View.GONE
                binding.tvNext.isEnabled = length == 11
                if (length == 11) {
                    binding.tvNext.setBackgroundResource(R.drawable.ripple_blue_btn)
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.ripple_gray_btn)
                }
                // Any edit hides the origin-number error, but only for users who already had a
                // phone number.
                if (hasPhone){
                    binding.tvOriginPhoneNumError.isVisible = false
                }
            }
        })

        binding.tvNext.setOnClickListener {
            onNextClick(it)
        }

        binding.ivClearText.setOnClickListener {
            onClearClick(it)
        }
    }

    private fun registerResultLauncher() {
        verticalLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onResultReceived(result)
            }
    }

    private fun onResultReceived(result: androidx.activity.result.ActivityResult) {
        // Only RESULT_OK closes this screen; a cancelled code screen returns the user here to edit
        // the number.
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.setLightStatusBar(this)
    }
}
