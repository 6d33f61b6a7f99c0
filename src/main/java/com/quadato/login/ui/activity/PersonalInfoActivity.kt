/*
 * Lets the signed-in user change their avatar and nickname. An avatar change runs as a chain: the
 * gallery picker, then the system crop into a timestamped file under the public Pictures/tempImage
 * folder, then setHeaderUri, which stores that file and asks the view model for the nickname. The
 * nickname observer then starts the upload, and a successful upload sends the new image value and
 * nickname to updateHeaderName. A nickname change goes through EditNicknameActivity and calls
 * updateHeaderName directly. The view model's status values show and hide one shared wait dialog,
 * and the header observer redraws the avatar and name.
 */
package com.quadato.login.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.login.binding.DialogLoginWaitProgressBinding
import app.login.binding.PersonalInfoBinding
import com.bumptech.glide.Glide
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.UpdateHeaderName
import com.quadato.login.ui.viewmodel.ProfileViewModel
import com.quadato.login.ui.widget.ErrorDialogs
import common.TimeUtils
import constant.ExpiredCodes
import java.io.File
import session.UserSession
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.SoftKeyboard
import app.util.DensityUtils
import app.util.FileMd5Utils
import app.util.IoUtils
import app.util.PermissionUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.setClickGuard

class PersonalInfoActivity : SimpleActivity() {
    private val viewModel: ProfileViewModel by viewModels()
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    private var cropLauncher: ActivityResultLauncher<Intent>? = null
    private var nicknameLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Target file for the crop output. The pick callback sets it and the crop callback reads it,
     * so the pending crop is tied to this field.
     */
    private var cameraUri: Uri? = null
    private var pickedUri: Uri? = null
    private lateinit var binding: PersonalInfoBinding
    /**
     * Cropped avatar waiting to be uploaded. While it is null, a nickname result is treated as a
     * failed avatar change.
     */
    private var headerUri: Uri? = null
    private lateinit var bindingWaitDialog: DialogLoginWaitProgressBinding
    private lateinit var dialogWait: AlertDialog
    /**
     * Stays false until the first system request. Once it is true and no rationale is offered,
     * taps open the settings dialog instead of asking again.
     */
    private var writePermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalInfoBinding.inflate(layoutInflater)
        StatusBarUtils.setLightMode(this)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white))
        setContentView(binding.root)
        // Runs before observeViewModel because the observers call dialogWait.dismiss(), and an
        // uninitialised lateinit dialog would throw.
        initWaitDialog()
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this happens in onCreate.
        registerLaunchers()
        setupListeners()
        observeViewModel()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        // With no user in the session, the views keep their layout defaults.
        UserSession.getUser()?.let {
            Glide.with(this@PersonalInfoActivity)
                .load(it.avatar)
                .into(binding.headerImage)
            binding.nicknameDetail.text = it.username
        }
    }

    private fun registerLaunchers() {
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.let { i ->
                pickedUri = i.data
                // 打开裁剪器并且将随机生成的临时文件地址传递给uri
                val filePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                // The path is a directory that holds the crop outputs, created on first use with
                // mkdirs.
                val tempFile = File("$filePath/tempImage")
                if (!tempFile.exists()) {
                    tempFile.mkdirs()
                }
                // Each crop gets a file named after TimeUtils.now() with a .temp suffix.
                val fileName = "${TimeUtils.now()}.temp"
                cameraUri = Uri.fromFile(File("${tempFile.absolutePath}/${fileName}"))
                // cameraUri was just assigned, so only a picker result without a data URI skips
                // the crop.
                if (cameraUri != null && pickedUri != null) {
                    startCrop(cameraUri!!, pickedUri!!)
                }
            }
        }

        cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The crop app writes to the EXTRA_OUTPUT file, so the result intent is ignored and
            // the known cameraUri is used.
            setHeaderUri(cameraUri)
        }

        nicknameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.let { i ->
                val newNickname = i.getStringExtra("PERSONAL_NICKNAME") ?: ""
                // The image field is left empty here, while the upload path fills it from the
                // upload result.
                val uploadNickname = UpdateHeaderName("", newNickname)
                viewModel.updateHeaderName(uploadNickname)
            }
        }
    }

    private fun setupListeners() {
        binding.imagePersonalInfoBack.setClickGuard { finish() }
        binding.tvPersonalInfoHeader.setClickGuard {
            // Picking requires WRITE_EXTERNAL_STORAGE, because the crop output goes to public
            // external storage.
            if (PermissionUtils.hasPermission(
                    this@PersonalInfoActivity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                pickImage()
            } else {
                requestWritePermission(this@PersonalInfoActivity, this@PersonalInfoActivity)
            }
        }
        binding.tvPersonalInfoNickname.setClickGuard {
            val intent = Intent(this@PersonalInfoActivity, EditNicknameActivity::class.java)
            // The current on-screen nickname is passed in so the editor can prefill it.
            intent.putExtra("PERSONAL_NICKNAME", binding.nicknameDetail.text.toString())
            nicknameLauncher?.launch(intent)
        }
    }

    private fun observeViewModel() {
        viewModel.nickname.observe(this@PersonalInfoActivity) {
            // An empty nickname or no cropped file ends the avatar change with the failure toast
            // and hides the wait dialog.
            if (it.isNullOrEmpty() || headerUri == null) {
                ToastUtils.showToast(
                    this@PersonalInfoActivity,
                    getString(R.string.set_user_header_failure_try_again)
                )
                dialogWait.dismiss()
                return@observe
            }
            // IoUtils turns the crop URI into a filesystem path for the upload.
            val file = File(IoUtils.getPath(this, headerUri!!))
            val md5FileName = FileMd5Utils.encryptMD5ToString("${TimeUtils.now()}_${file.name}")
            val fileName = md5FileName.take(16)
            viewModel.uploadAvatar(file, fileName, it)
        }
        viewModel.upload.observe(this@PersonalInfoActivity) {
            // 获取上传结果，成功则更新用户资料
            val result = it.first.isOK
            if (result) {
                // The nickname is taken from the screen, so an avatar update keeps the name
                // currently shown.
                val newNickname = binding.nicknameDetail.text.toString()
                val uploadNickname = UpdateHeaderName(it.second, newNickname)
                viewModel.updateHeaderName(uploadNickname)
            } else {
                ToastUtils.showToast(
                    this@PersonalInfoActivity,
                    getString(R.string.set_user_header_failure_try_again)
                )
                dialogWait.dismiss()
            }
        }
        // The first element is the image source and the second is the nickname. The current
        // drawable is used as the placeholder so the old avatar stays until the new one loads.
        viewModel.header.observe(this@PersonalInfoActivity) {
            val headerImage = binding.headerImage
            Glide.with(this@PersonalInfoActivity)
                .load(it.first)
                .placeholder(headerImage.drawable)
                .into(headerImage)
            binding.nicknameDetail.text = it.second
        }
        viewModel.status.observe(this@PersonalInfoActivity) {
            // 请求状态：0 成功，1 失败，2 开始，3 结束
            when (it.first) {
                0 -> {
                    dialogWait.dismiss()
                    // On success the current session user is posted to LoginManager.logoutLiveData
                    // for other observers.
                    LoginManager.logoutLiveData.postValue(UserSession.getUser())
                }

                1 -> {
                    dialogWait.dismiss()
                    // Codes listed by ExpiredCodes open the login reset dialog, which closes this
                    // screen. Any other code only shows a toast with the code.
                    if (ExpiredCodes.codes().contains(it.second)) {
                        ErrorDialogs.showLoginResetDialog(it.second) {
                            finish()
                        }
                    } else {
                        ToastUtils.showToast(this, "操作失败," + (it.second))
                    }
                }

                2 -> {
                    showWaitDialog()
                }

                3 -> {
                    dialogWait.dismiss()
                }
            }
        }
    }

    private fun initWaitDialog() {
        bindingWaitDialog = DialogLoginWaitProgressBinding.inflate(layoutInflater)
        // Not cancelable, so only the status, nickname and upload observers can hide it.
        dialogWait = AlertDialog.Builder(this@PersonalInfoActivity, R.style.DialogTheme)
            .setView(bindingWaitDialog.root).setCancelable(false).create()
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(getString(R.string.tips))
            .setMessage(getString(R.string.login_close_write_permission_tip))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.login_go_setting)) { _, _ ->
                SoftKeyboard.hide(this)
                openAppSettings(this)
            }.create().show()
    }

    // 选择图片
    private fun pickImage() {
        val pickIntent = Intent(Intent.ACTION_PICK, null)
        pickIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        pickImageLauncher?.launch(pickIntent)
    }

    // 裁剪图片
    private fun startCrop(desUri: Uri, scrUri: Uri) {
        // The crop is requested through an implicit intent action, so the result depends on an
        // installed app handling it.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(scrUri, "image/*")
        // 设置裁剪
        intent.putExtra("crop", "true")
        // 去除人脸识别
        intent.putExtra("noFaceDetection", true)
        // 照片的输出地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri)
        // No bitmap is returned in the result, and the image is read only from desUri.
        intent.putExtra("return-data", false)
        cropLauncher?.launch(intent)
    }

    private fun showWaitDialog() {
        dialogWait.show()
        val window = dialogWait.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The window is sized after show(): 70 dp wide, wrap-content tall, and centred.
            window.setLayout(DensityUtils.dp2px(this, 70), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    // 开启App详情界面
    private fun openAppSettings(context: Context) {
        // A "package:<name>" URI opens this app's own details page.
        val packageURI: Uri = Uri.fromParts("package", context.packageName, null)
        context.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = packageURI
        })
    }

    private fun setHeaderUri(uri: Uri?) {
        // A null URI is ignored, so no nickname fetch starts and the avatar stays as it was.
        if (uri != null) {
            headerUri = uri
            viewModel.fetchNickname()
        }
    }

    private fun requestWritePermission(context: Context, activity: Activity) {
        val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The rationale flag is false both before the first request and after the user picks
            // "don't ask again". writePermissionRequested tells these two cases apart.
            val isShowNeverClick = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!isShowNeverClick && writePermissionRequested) {
                // The user has declined for good, so they are sent to the system settings instead
                // of asking again.
                showPermissionDialog()
            } else {
                writePermissionRequested = true
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    110
                )
            }
        }
    }

    companion object
}
