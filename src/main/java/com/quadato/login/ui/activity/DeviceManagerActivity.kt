/*
 * Lists the account's login devices and lets the user remove one after confirming in a dialog. On
 * create, the view model loads the devices and the adapter's rows are replaced with the result.
 * Confirming a removal replaces the rows again with the list the view model passes back. Each
 * logout callback given to the view model opens LoginChooseActivity and closes this screen.
 */
package com.quadato.login.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.adapter.LoginLogAdapter
import app.login.binding.DeviceManagerBinding
import app.login.factory.LoginViewModelFactory
import app.util.IntentHelper
import app.util.StatusBarUtils
import com.quadato.login.R
import com.quadato.login.entity.UserLoginLogRespProto.UserLoginLogResp
import com.quadato.login.repo.TokenRepository
import com.quadato.login.ui.viewmodel.DeviceListViewModel
import com.quadato.login.ui.widget.TipDialog
import com.quadato.login.ui.widget.TipDialogInfo
import top.lormeren.base.view.activity.SimpleActivity

class DeviceManagerActivity : SimpleActivity() {

    private lateinit var binding: DeviceManagerBinding

    /**
     * The view model is created by LoginViewModelFactory around the shared TokenRepository
     * instance returned by getInstance.
     */
    private val viewModel: DeviceListViewModel by viewModels {
        val factory = LoginViewModelFactory(TokenRepository.getInstance())
        factory
    }

    /**
     * Created lazily on first use in onCreate. Row clicks are filtered by the clicked view's id,
     * so only the remove button acts, and a row whose data is null is ignored.
     */
    private val adapter by lazy {
        LoginLogAdapter().apply {
            setOnItemClickListener {
                onRowClick { view, _, _, data, _ ->
                    when (view.id) {
                        R.id.btn_remove_device -> {
                            data?.let { showRemoveDialog(it) }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white)
        )
        StatusBarUtils.enableLightStatusBar(this)
        super.onCreate(savedInstanceState)
        binding = DeviceManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The block given to dispatch sends the user to LoginChooseActivity and finishes this
        // screen, the same way the logout callbacks below do.
        viewModel.dispatch {
            IntentHelper.startActivity(this, LoginChooseActivity::class.java)
            finish()
        }

        binding.apply {
            imageToolbarBack.setOnClickListener(::onBackClick)
            listDevice.adapter = adapter
        }

        // Loading starts only after the adapter is attached to the list, so successAction replaces
        // all of the visible rows with the loaded ones.
        viewModel.loadDevices(
            successAction = {
                adapter.resetData(it)
            },
            logoutAction = {
                IntentHelper.startActivity(this, LoginChooseActivity::class.java)
                finish()
            }
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The dialog names the device's model. Only ok starts removal by deviceId, and on success the
     * adapter is reset to the list the view model returns.
     */
    private fun showRemoveDialog(item: UserLoginLogResp) {
        val tipDialogInfo = TipDialogInfo(
            getString(R.string.confirm_remove_device),
            getString(R.string.remove_device_tips, item.model),
            getString(R.string.cancel),
            getString(R.string.remove_device)
        )
        val tipDialog = TipDialog(this, tipDialogInfo, false)
        tipDialog.setOnItemClickListener(object : TipDialog.TipListener {
            override fun ok() {
                viewModel.removeDevice(item.deviceId, successAction = {
                    adapter.resetData(it)
                }, logoutAction = {
                    IntentHelper.startActivity(this@DeviceManagerActivity,LoginChooseActivity::class.java)
                    finish()
                })
            }

            override fun cancel() {
                tipDialog.dismiss()
            }
        })
        tipDialog.show()
    }
}
