/*
 * Shows the result of linking a QQ or WeChat account when that account already belongs to another
 * user, and lets the user move it to the current account. Intent extras carry JSON for the
 * conflicting account and for the current user's links. Gson parses that JSON, and
 * parseIntentExtras fills the conflicting account's card and the current user's card from it and
 * from UserSession. A confirm dialog, built once, asks the user to type an exact phrase before
 * UnbindViewModel.unbind runs. On success the screen switches to its success layout and
 * mBindSucceeded is set, and finishWithResult later reads that flag to decide whether to return
 * RESULT_OK.
 */
package com.quadato.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.login.binding.BindStatusBinding
import app.login.binding.ConfirmBindBinding
import util.AppLogger
import app.util.AppVersion
import app.util.DensityUtils
import app.util.ToastUtils
import app.util.setClickGuard
import app.util.StatusBarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.quadato.login.R
import com.quadato.login.entity.BindConflictAccountInfoProto.BindConflictAccountInfo
import com.quadato.login.entity.CurrentUserBindAccount
import com.quadato.login.entity.UnbindReqEntity
import com.quadato.login.ui.viewmodel.UnbindViewModel
import session.UserSession
import time.RegTimeParser
import top.lormeren.base.view.activity.SimpleActivity

class BindStatusActivity : SimpleActivity() {
    private lateinit var binding: BindStatusBinding
    private var bindStatus = 1;
    /**
     * Raw JSON from the intent extras. An empty string means the extra was absent, and the
     * matching parsed field below then stays null.
     */
    private var bindAccountInfoJson = ""
    private var currentBindAccountJson = ""
    /**
     * Set only when bindAccountInfoJson is non-empty. The dialog's confirm handler reads it when
     * clicked, so the dialog can be built before this is parsed.
     */
    private var bindAccountInfo: BindConflictAccountInfo? = null
    private var currentBindAccount: CurrentUserBindAccount? = null
    /**
     * These dialog views are lateinit and are assigned only in initChangeBindDialog, which
     * parseIntentExtras calls from onCreate. showChangeBindDialog would throw if it ran before
     * that.
     */
    private lateinit var changeBindDialog: AlertDialog
    private lateinit var changeBindBinding: ConfirmBindBinding
    private lateinit var editChangeBind: EditText
    private lateinit var tvChangeBindMessage: TextView
    private lateinit var tvChangeBindCancel: TextView
    private lateinit var tvChangeBindConfirm: TextView
    private lateinit var imageChangeBindCheck: ImageView

    /** 换绑是否成功，退出时据此回传 RESULT_OK */
    private var mBindSucceeded = false
    private val viewModel: UnbindViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.login_main_color_status_bar_bg_white)
        )
        StatusBarUtils.setLightStatusBar(this)
        binding = BindStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntentExtras()
        initClickListeners()
    }

    /**
     * The back key goes through finishWithResult first so a successful switch is reported, then
     * falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishWithResult()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /** 退出时若换绑成功，带 LOG_MODEL 回传 RESULT_OK */
    private fun finishWithResult() {
        // The result is set only after a successful switch. Otherwise the caller gets the default
        // result.
        if (mBindSucceeded) {
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    "LOG_MODEL",
                    4,
                )
            )
        }
        finish()
    }

    private fun initClickListeners() {
        binding.imageLoginBindBack.setClickGuard { finishWithResult() }
        binding.tvLoginBindSuccessBack.setClickGuard { finishWithResult() }

        // This button calls finish() directly, so no result is set on this path even when
        // mBindSucceeded is true.
        binding.tvLoginNoBindChange.setClickGuard {
            finish()
        }

        binding.tvLoginBindChange.setClickGuard {
            showChangeBindDialog()
        }
    }

    /**
     * Builds the confirm dialog and wires its buttons and input watcher once per activity. Each
     * later showChangeBindDialog call reuses the same dialog and views.
     */
    private fun initChangeBindDialog() {
        changeBindBinding = ConfirmBindBinding.inflate(layoutInflater)
        changeBindDialog = AlertDialog.Builder(this, R.style.DialogTheme).setView(changeBindBinding.root).create()
        editChangeBind = changeBindBinding.editConfirmBind
        tvChangeBindMessage = changeBindBinding.tvConfirmBindMessage
        tvChangeBindCancel = changeBindBinding.tvConfirmBindCancel
        tvChangeBindConfirm = changeBindBinding.tvDialogConfirmBindConfirm
        imageChangeBindCheck = changeBindBinding.imageConfirmBindEditClearConfirm
        tvChangeBindCancel.setClickGuard {
            changeBindDialog.dismiss()
        }
        tvChangeBindConfirm.setClickGuard {
            // The input is trimmed before comparison, so surrounding spaces still match the
            // required phrase.
            val editText = editChangeBind.text.toString().trim()
            if(editText == getString(R.string.i_am_sure_no_need_the_account)) {
                // With no parsed conflict account, no request is sent, but the dialog is still
                // dismissed below.
                bindAccountInfo?.let {
                    val reqEntity = UnbindReqEntity(
                        pkg = packageName,
                        type = it.bindType
                    )
                    // The progress bar is shown before the call and hidden in `finally`, so it
                    // clears on both success and failure.
                    binding.progressBindAccount.visibility = View.VISIBLE
                    viewModel.unbind(reqEntity, successAction = {
                        val bindSuccessMsgBindType = if (it.bindType == "WeChat") {
                            getString(R.string.we_chat)
                        } else {
                            getString(R.string.share_qq)
                        }
                        binding.tvLoginBindMessage.text =
                            getString(R.string.bind_success_message, bindSuccessMsgBindType)
                        binding.tvLoginBindTitle.text = getString(R.string.bind_success)
                        binding.tvIsChangeToCurrentAccount.visibility = View.GONE
                        binding.shadowUserStatusTwo.visibility = View.VISIBLE
                        binding.shadowUserStatusOne.visibility = View.GONE
                        binding.tvLoginBindTypeQqTwo.visibility = View.VISIBLE
                        binding.tvLoginBindTypeWechatTwo.visibility = View.VISIBLE
                        if (it.bindType == "WeChat") {
                            binding.tvLoginBindTypeWechatTwo.text = it.wechatUserName
                        } else {
                            binding.tvLoginBindTypeQqTwo.text = it.qqUserName
                        }
                        binding.groupBindFailure.visibility = View.GONE
                        binding.tvLoginBindSuccessBack.visibility = View.VISIBLE
                        mBindSucceeded = true  // 换绑成功，退出时回传结果
                    }, failureAction = {
                        ToastUtils.show(this, getString(R.string.change_bind_falure_try_again))
                    }, `finally` = {
                        binding.progressBindAccount.visibility = View.GONE
                    })
                }
                // The dialog closes as soon as the request is launched. The result arrives later
                // through the view-model callbacks.
                changeBindDialog.dismiss()
            }else {
                ToastUtils.show(this, getString(R.string.input_error_word))
            }
        }
        editChangeBind.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Shows the check icon in three states: hidden when the trimmed input is empty, a
                // confirm icon on an exact phrase match, and an error icon for anything else.
                override fun afterTextChanged(editable: Editable?) {
                    val editText = editChangeBind.text.toString().trim()
                    if(editText == "") {
                        imageChangeBindCheck.visibility = View.GONE
                    }else if (editText == getString(R.string.i_am_sure_no_need_the_account)) {
                        imageChangeBindCheck.visibility = View.VISIBLE
                        imageChangeBindCheck.setImageResource(R.mipmap.ic_confirm_bind_tv_confirm)
                    } else {
                        imageChangeBindCheck.visibility = View.VISIBLE
                        imageChangeBindCheck.setImageResource(R.mipmap.ic_login_bind_error)
                    }
                }
            }
        )
    }

    /**
     * Fills in the dialog message, clears old input and shows the dialog at a fixed width.
     */
    private fun showChangeBindDialog() {
        tvChangeBindMessage.text = getString(
            R.string.confirm_change_bind_message,
            if (bindAccountInfo?.bindType == getString(R.string.share_qq)){
                getString(R.string.share_qq)
            } else{
                getString(R.string.we_chat)
            },
            if (bindAccountInfo?.bindType == getString(R.string.share_qq)){
                bindAccountInfo?.qqUserName
            } else{
                bindAccountInfo?.wechatUserName
            }
        )
        // Clearing the text also fires afterTextChanged with empty input, which hides the check
        // icon left over from the last opening.
        editChangeBind.setText("")
        changeBindDialog.show()
        val window = changeBindDialog.window
        window?.setGravity(Gravity.CENTER)
        // The width is converted from 270 dp to pixels and the height wraps the content. This runs
        // after show() on the dialog's window.
        window?.setLayout(DensityUtils.dp2px(this, 270), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reads the extras, builds the dialog, and when conflict JSON is present, switches the screen
     * to its failure layout and fills both account cards.
     */
    private fun parseIntentExtras() {
        bindStatus = intent.getIntExtra("bind_account_is_success_or_failed", 1)
        bindAccountInfoJson = (intent.getStringExtra("bind_account_info") ?: "")
        currentBindAccountJson = (intent.getStringExtra("CURRENT_INFO_BIND_ACCOUNT_INFO") ?: "")
        if (currentBindAccountJson.isNotEmpty()) {
            currentBindAccount = Gson().fromJson(currentBindAccountJson, CurrentUserBindAccount::class.java)
        }
        initChangeBindDialog()
        // With no conflict JSON, none of the views below change and the layout keeps its initial
        // state.
        if (bindAccountInfoJson.isNotEmpty()) {
            bindAccountInfo = Gson().fromJson(bindAccountInfoJson, BindConflictAccountInfo::class.java)
            binding.tvLoginBindTitle.text = getString(R.string.bind_failure)
            binding.groupBindFailure.visibility = View.VISIBLE
            binding.tvLoginBindSuccessBack.visibility = View.INVISIBLE
            bindAccountInfo?.let {
                AppLogger.log("换绑---bindAccount-->$it")
                if (it.bindType == "WeChat") {
                    binding.tvLoginBindMessage.text = getString(R.string.bind_failure_message, getString(R.string.we_chat), it.wechatUserName)
                } else {
                    // For non-WeChat types the raw bindType value is passed as the platform label,
                    // not a localized string.
                    binding.tvLoginBindMessage.text = getString(R.string.bind_failure_message, it.bindType, it.qqUserName)
                }
                if (it.bindType == "WeChat") {
                    Glide.with(binding.statusHeader).load(it.wechatAvatar).into(binding.statusHeader)
                    binding.tvLoginBindUserName.text = it.wechatUserName
                } else {
                    Glide.with(binding.statusHeader).load(it.qqAvatar).into(binding.statusHeader)
                    binding.tvLoginBindUserName.text = it.qqUserName
                }
                // RegTimeParser's result is used only when it has at least three elements. The
                // first three are taken as year, month and day, giving text like "Y.M.D 加入 "
                // followed by the app's version name. A shorter list leaves the time view
                // unchanged.
                val list = RegTimeParser.parse(it.regTime)
                if (list.size >= 3) {
                    val year = list[0]
                    val month = list[1]
                    val day = list[2]
                    val versionName = AppVersion.getVersionName(this)
                    // 日期格式化
                    val formattedDate = "$year.$month.$day 加入 $versionName"
                    binding.tvLoginBindUserLoginTime.text = formattedDate
                }
                // An empty name hides the matching platform tag on the conflicting account's card.
                if (it.qqUserName == "") {
                    binding.tvLoginBindTypeQq.visibility = View.GONE
                } else {
                    binding.tvLoginBindTypeQq.visibility = View.VISIBLE
                    binding.tvLoginBindTypeQq.text = it.qqUserName
                }
                if (it.wechatUserName == "") {
                    binding.tvLoginBindTypeWechat.visibility = View.GONE
                } else {
                    binding.tvLoginBindTypeWechat.visibility = View.VISIBLE
                    binding.tvLoginBindTypeWechat.text = it.wechatUserName
                }
                // Marks the conflicting account's card with the "current bind" label in blue with
                // a blue outline.
                with(binding.tvLoginBindCurrentLogin) {
                    text = getString(R.string.current_bind)
                    setTextColor(ContextCompat.getColor(this@BindStatusActivity, R.color.login_main_color_blue))
                    background = ContextCompat.getDrawable(this@BindStatusActivity, R.drawable.shape_bg_stroke_blue_1_radius_6)
                }
            }
            // If UserSession has no user entity, the current account's card is not filled.
            UserSession.getUserEntity()?.let {
                AppLogger.log("换绑---bindAccount==userInfo===>$it")
                Glide.with(binding.statusHeaderTwo).load(it.avatar).into(binding.statusHeaderTwo)
                binding.tvLoginBindUserNameTwo.text = it.username
                // The join time on the current account's card is set to blank spaces.
                binding.tvLoginBindUserLoginTimeTwo.text = "  "
                // A null or zero-length phone hides the phone tag.
                if (it.phone == null || it.phone?.length == 0) {
                    binding.tvLoginBindTypePhoneTwo.visibility = View.GONE
                } else {
                    binding.tvLoginBindTypePhoneTwo.visibility = View.VISIBLE
                    binding.tvLoginBindTypePhoneTwo.text = it.phone
                }
                currentBindAccount?.let {
                    // A bindSize of 0 hides both tags whatever the flags say. Otherwise each flag
                    // shows or hides its own tag on its own.
                    if (it.bindSize == 0) {
                        binding.tvLoginBindTypeQqTwo.visibility = View.GONE
                        binding.tvLoginBindTypeWechatTwo.visibility = View.GONE
                    } else {
                        if (it.bindTypeQQ) {
                            binding.tvLoginBindTypeQqTwo.visibility = View.VISIBLE
                            binding.tvLoginBindTypeQqTwo.text = it.bindQQName
                        } else {
                            binding.tvLoginBindTypeQqTwo.visibility = View.GONE
                        }
                        if (it.bindTypeWX) {
                            binding.tvLoginBindTypeWechatTwo.visibility = View.VISIBLE
                            binding.tvLoginBindTypeWechatTwo.text = it.bindWXName
                        } else {
                            binding.tvLoginBindTypeWechatTwo.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
