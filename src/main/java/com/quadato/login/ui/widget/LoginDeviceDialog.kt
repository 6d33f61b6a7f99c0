/*
 * Shows a centered dialog that lists login devices and lets the user remove one through the
 * activity-scoped view model. onCreate inflates the layout, sizes the window, wires the close and
 * delete buttons and the list adapter, then passes the view model a callback that sets loginDone
 * and runs action. Devices are loaded only if that callback has not already run. Results from
 * loading and from removal both go through updateDeviceList, which rebuilds unchecked rows.
 */
package com.quadato.login.ui.widget

import app.adapter.LoginDeviceAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quadato.login.R
import com.quadato.login.entity.LoginDevice
import com.quadato.login.entity.UserLoginLogRespProto
import com.quadato.login.repo.TokenRepository
import com.quadato.login.ui.viewmodel.DeviceListViewModel
import app.login.binding.DialogDeviceListBinding
import app.login.factory.LoginViewModelFactory
import util.AppLogger

class LoginDeviceDialog(
    activity: AppCompatActivity,
    private val action: () -> Unit
) : Dialog(activity, R.style.DialogTheme) {

    private lateinit var binding: DialogDeviceListBinding
    /**
     * Row currently checked. It is cleared after a successful removal, so tapping delete again
     * does nothing until another row is picked.
     */
    private var selectedDevice: LoginDevice? = null
    private var loginDone = false

    /**
     * Scoped to the activity, so this dialog shares the activity's view model instance.
     */
    private val viewModel: DeviceListViewModel by activity.viewModels {
        LoginViewModelFactory(TokenRepository.getInstance())
    }

    // Single selection: unchecks the previous device and checks the tapped one
    private val adapter: LoginDeviceAdapter by lazy {
        LoginDeviceAdapter().apply {
            setOnItemClickListener {
                onRowClick { _, _, _, data, _ ->
                    if (data == null) return@onRowClick
                    selectedDevice?.check = false
                    selectedDevice = data
                    data.check = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // With no selection, the elvis return exits before removeDevice is called. Removal
        // failures are ignored by the empty callback.
        viewModel.removeDevice(
            selectedDevice?.deviceId ?: return,
            { devices ->
                updateDeviceList(devices)
                selectedDevice = null
            },
            {}
        )
    }

    private fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(attributes)
        // Back presses and outside touches cannot close it, so only the close icon or an empty
        // list dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener(::onCancelClick)
        binding.listDevice.adapter = adapter
        binding.btnDelete.setOnClickListener(::onConfirmClick)
    }

    private fun updateDeviceList(devices: List<UserLoginLogRespProto.UserLoginLogResp>) {
        val deviceList = devices.map { device ->
            LoginDevice(
                device.model,
                device.loginTime,
                device.deviceId,
                false
            ).also {
                AppLogger.log("deviceId==>${device.deviceId}")
            }
        }
        // An empty result dismisses the dialog only while it is showing. The adapter is reset to
        // the empty list either way.
        if (deviceList.isEmpty() && isShowing) {
            dismiss()
        }
        adapter.resetData(deviceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindow()
        bindClickListeners()

        // If dispatch runs the callback before returning, loadDevices is skipped and later show()
        // calls do nothing.
        viewModel.dispatch { loginDone = true; action() }
        if (!loginDone) viewModel.loadDevices({ updateDeviceList(it) }, {})
    }

    override fun show() {
        if (!loginDone) {
            super.show()
        }
    }
}
