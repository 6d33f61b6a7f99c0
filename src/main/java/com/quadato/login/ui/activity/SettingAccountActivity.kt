/*
 * Lets the signed-in user change their nickname and avatar. Tapping the avatar checks storage
 * permission, opens the image picker, then hands the picked image to a crop activity that writes
 * into a temporary file. The result is previewed and stored in headerUri. Saving with an avatar
 * set runs three steps through ProfileViewModel observers: fetchNickname, then uploadAvatar, then
 * updateHeaderName. Saving without an avatar calls updateHeaderName directly. A status LiveData
 * shows and hides the wait dialog and closes the screen on success.
 */
package com.quadato.login.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.login.binding.DialogLoginWaitProgressBinding
import app.login.binding.SettingAccountBinding
import app.util.DensityUtils
import app.util.FileMd5Utils
import app.util.IoUtils
import app.util.PermissionUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.quadato.login.R
import com.quadato.login.entity.UpdateHeaderName
import com.quadato.login.ui.viewmodel.ProfileViewModel
import com.quadato.login.ui.widget.ErrorDialogs
import session.UserSession
import constant.ExpiredCodes
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.SoftKeyboard
import common.IdGenerator
import java.io.File
import app.util.setClickGuard

class SettingAccountActivity : SimpleActivity() {

    private lateinit var binding: SettingAccountBinding
    private lateinit var bindingWaitDialog: DialogLoginWaitProgressBinding
    private lateinit var dialogWait: AlertDialog

    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Both launchers are assigned in onCreate; the Activity Result API requires registration
     * before the activity is started.
     */
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    private var cropImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Output file for the crop activity; it names a file that the crop activity, not this class,
     * creates.
     */
    private var tempUri: Uri? = null
    private var selectedUri: Uri? = null
    /**
     * Avatar chosen for upload. Whether it is non-null decides which path submitProfile and the
     * nickname observer take.
     */
    private var headerUri: Uri? = null
    /**
     * Becomes true on the first permission request, so a later denial with no rationale can be
     * read as "don't ask again".
     */
    private var writePermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingAccountBinding.inflate(layoutInflater)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        StatusBarUtils.setLightStatusBar(this)
        setContentView(binding.root)

        // The wait dialog is built before the observers, which call dialogWait.dismiss() on the
        // lateinit field.
        initWaitDialog()
        registerResultLaunchers()
        observeViewModel()
        bindListeners()
        loadUserInfo()
    }

    private fun registerResultLaunchers() {
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickImageResult(result)
        }
        cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCropResult(result)
        }
    }

    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                selectedUri = data.data
                val path: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                val imageDir = File("$path/tempImage")
                if (!imageDir.exists()) {
                    imageDir.mkdirs()
                }
                // For example, a generated id of 42 gives the file "Pictures/tempImage/42.temp".
                val fileName = "${IdGenerator.generateId()}.temp"
                val imageFile = File(imageDir.absolutePath + "/" + fileName)
                tempUri = Uri.fromFile(imageFile)
                // tempUri is the crop output and the picked image is its source.
                selectedUri?.let { cropImage(tempUri!!, it) }
            }
        }
    }

    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK and RESULT_CANCELED change the preview. A cancelled crop falls back
            // to the uncropped picked image, and any other code leaves the avatar unchanged.
            setHeaderImage(tempUri)
        } else if (result.resultCode == RESULT_CANCELED) {
            setHeaderImage(selectedUri)
        }
    }

    private fun loadUserInfo() {
        Glide.with(this).load(UserSession.getCurrentUser()?.avatar).into(binding.imageSetAccountHeader)
        // Drops the first seven characters of the id, so "1234567890123" yields "890123". This
        // suffix is only used when there is no current user or username.
        val randomUserSuffix = IdGenerator.generateId().toString().substring(7)
        val defaultNickname = getString(R.string.default_nickname_, randomUserSuffix)
        val name = UserSession.getCurrentUser()?.username ?: defaultNickname
        binding.editSetAccountNickname.setText(name)
        // Puts the cursor after the last character of the name.
        binding.editSetAccountNickname.setSelection(name.length)
    }

    private fun observeViewModel() {
        // This observer handles the second step of an avatar save. A null or empty value, or no
        // avatar chosen, ends the save with a toast. Otherwise the value is passed on as the third
        // argument of uploadAvatar.
        viewModel.nickname.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.show(this, getString(R.string.set_user_header_failure_try_again))
                dialogWait.dismiss()
            } else if (headerUri != null) {
                val imagePath = IoUtils.getPath(this, headerUri)
                val imageFile = File(imagePath)
                val nonce = IdGenerator.generateId()
                val fileName = "${nonce}_${imageFile.name}"
                // The hash is computed from the nonce-prefixed file name string rather than the
                // file path. Its last 16 characters are kept, which is the second half of a
                // 32-character hex digest.
                val hashMD5 = FileMd5Utils.encryptMD5ToString(fileName)
                val hash = hashMD5.takeLast(16)
                viewModel.uploadAvatar(imageFile, hash, it)
            } else {
                ToastUtils.show(this, getString(R.string.set_user_header_failure_try_again))
                dialogWait.dismiss()
            }
        }
        viewModel.upload.observe(this) {
            // On success, second is sent with the current nickname text, untrimmed. On failure the
            // wait dialog is dismissed because no status update follows.
            if (it.first.isOK) {
                val name = binding.editSetAccountNickname.text.toString()
                viewModel.updateHeaderName(UpdateHeaderName(it.second, name))
            } else {
                ToastUtils.show(this, getString(R.string.set_user_header_failure_try_again))
                dialogWait.dismiss()
            }
        }
        // Status codes: 2 shows the wait dialog, 0 closes the screen, 1 reports the error code, 3 only hides the dialog
        viewModel.status.observe(this) {
            when (it.first) {
                2 -> showWaitDialog()
                0 -> {
                    dialogWait.dismiss()
                    finish()
                }
                1 -> {
                    dialogWait.dismiss()
                    // Codes listed in ExpiredCodes open the login reset dialog, which closes this
                    // screen. Any other code is shown in a toast.
                    if (ExpiredCodes.codes().contains(it.second)) {
                        ErrorDialogs.showLoginResetDialog(it.second) { finish() }
                    } else {
                        ToastUtils.show(this, "操作失败,${it.second}")
                    }
                }
                3 -> dialogWait.dismiss()
            }
        }
    }
    private fun initWaitDialog() {
        bindingWaitDialog = DialogLoginWaitProgressBinding.inflate(layoutInflater)
        dialogWait = AlertDialog.Builder(this, R.style.DialogTheme)
            .setView(bindingWaitDialog.root)
            .setCancelable(false)
            .create()
    }

    private fun bindListeners() {
        binding.imageSetAccountBack.setClickGuard {
            finish()
        }
        binding.tvSetAccountFinish.setClickGuard {
            // Taps are ignored while loginLlWaitView is visible, and the avatar tap below does the
            // same.
            if (binding.loginLlWaitView.visibility == View.VISIBLE) {
                return@setClickGuard
            }
            submitProfile()
        }
        binding.imageSetAccountHeader.setClickGuard {
            if (binding.loginLlWaitView.visibility == View.VISIBLE) {
                return@setClickGuard
            }
            if (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                launchImagePicker()
            } else {
                // Without permission the picker is not opened on this tap; the user must tap again
                // once permission is granted.
                requestStoragePermission(this, this)
            }
        }
    }

    private fun launchImagePicker() {
        // The picker returns the chosen image's URI in the result intent's data.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImageLauncher?.launch(intent)
    }

    private fun submitProfile() {
        val name = binding.editSetAccountNickname.text.toString().trim()
        when {
            // Emptiness is checked on the trimmed text, but the text sent in the else branch is
            // the untrimmed text.
            name.isEmpty() -> ToastUtils.show(this, getString(R.string.nickname_no_empty))
            headerUri != null -> viewModel.fetchNickname()
            else -> {
                val userName = binding.editSetAccountNickname.text.toString()
                viewModel.updateHeaderName(UpdateHeaderName("", userName))
            }
        }
    }

    private fun setHeaderImage(uri: Uri?) {
        // A null URI leaves both headerUri and the preview unchanged.
        uri?.let {
            headerUri = it
            val path = IoUtils.getPath(this, it)
            Glide.with(this).load(path).into(binding.imageSetAccountHeader)
        }
    }

    private fun showWaitDialog() {
        dialogWait.show()
        dialogWait.window?.setGravity(Gravity.CENTER)
        // The window is set to 70 dp wide with wrap-content height, after show() has created it.
        dialogWait.window?.setLayout(DensityUtils.dpToPx(this, 70), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBackPressed() {
        // Runs the back button's listener (finish) before the default back handling.
        binding.imageSetAccountBack.performClick()
        super.onBackPressed()
    }

    private fun requestStoragePermission(context: Context, activity: Activity) {
        val writePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            // After a request from this page, no rationale being due means the user chose not to be
            // asked again, so the settings explanation dialog is shown. Otherwise the permission is
            // requested with request code 110.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && writePermissionRequested) {
                showPermissionDialog()
            } else {
                writePermissionRequested = true
                // The activity does not override onRequestPermissionsResult, so granting does not
                // open the picker by itself.
                ActivityCompat.requestPermissions(activity, writePermission, 110)
            }
        }
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(getString(R.string.tips))
            .setMessage(getString(R.string.login_close_write_permission_tip))
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int -> onCancelClick(dialog, which) }
            .setPositiveButton(getString(R.string.login_go_setting)) { dialog: DialogInterface, which: Int -> onGoSettingClick(dialog, which) }
            .create()
            .show()
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {}

    private fun onGoSettingClick(dialog: DialogInterface, which: Int) {
        SoftKeyboard.hide(this)
        openAppSettings(this)
    }

    /**
     * uri is the crop output passed as EXTRA_OUTPUT, and uri1 is the image to crop.
     */
    private fun cropImage(uri: Uri, uri1: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri1, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("noFaceDetection", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // With return-data false the cropped image is read from the output file, not from the
        // result intent.
        intent.putExtra("return-data", false)
        cropImageLauncher?.launch(intent)
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package-scheme URI with this app's package name opens this app's details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    companion object {
    }
}
