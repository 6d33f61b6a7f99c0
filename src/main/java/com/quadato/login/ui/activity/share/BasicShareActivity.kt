/*
 * Shows a bottom-anchored share sheet whose options come from intent extras, and sends content to
 * WeChat, QQ, QQ Zone, a mini program, a QR code dialog or a plain text share. onCreate reads the
 * extras, fills the option list, copies the share text to the clipboard and registers the
 * storage-permission launcher. Tapping a row picks the target by comparing the row label with
 * string resources, and most targets go through shareTo into ShareManager. The poster option asks
 * for storage permission, copies the poster into DCIM and shows it. Once the poster view is
 * visible, the WeChat, Moments, QQ and QQ Zone rows share that saved image instead of the
 * configured share type.
 */
package com.quadato.login.ui.activity.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.th.supplement.utils.AppActions
import com.th.supplement.utils.BitmapUtils
import com.quadato.login.R
import com.quadato.login.ShareManager
import com.quadato.login.entity.ShareMedia
import com.quadato.login.entity.ShareType
import app.login.binding.BasicShareBinding
import util.AppLogger
import app.util.ShareHelper
import app.util.ToastUtils
import app.util.setClickGuard
import track.TrackManager
import callback.ShareApi
import adapter.ShareOptionAdapter
import qrcode.QrCodeGenerator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

/**
 * Open activity that other code starts with extras such as SHARE_TEXT, QR_CODE, SHARE_TYPE and the
 * IS_* flags, which decide which rows appear.
 */
open class BasicShareActivity : SimpleActivity() {

    companion object

    /**
     * Poster source: a value containing "/" is read as a file path, otherwise as an asset name; it
     * is also the share path for the WeChat fallback.
     */
    private var posterScode = ""
    private var ignored = false
    /**
     * Content for the QR code dialog; when non-empty, it also turns a QQ text share into
     * SHARE_BUBBLE_URI.
     */
    private var qrCode = ""
    private var shareType: ShareType = ShareType.SHARE_IMAGE_TEXT
    private var shareTitle = ""
    private var bubbleId = 0
    private var wxId = ""
    private var shareDesc = ""
    private var shareText = ""
    /**
     * When true, onRestart closes the activity as soon as it comes back to the foreground after a
     * share.
     */
    private var finishedShare = true
    private var miniProgramUserName = ""
    /**
     * Target file in DCIM for the saved poster; initData sets a default name and initShareOptions
     * may replace it with one based on the poster's file name.
     */
    private var shareFile: File? = null
    /**
     * Set from IS_WX_USE_MINI_PROGRAM; it adds the mini program row and makes the WeChat row share
     * a mini program card.
     */
    private var useMiniProgram = false
    /**
     * Assigned in onCreate; the poster row launches it, and its callback writes and shows the
     * poster.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the row labels; the labels themselves act as keys in the click handler.
     */
    private val adapter = ShareOptionAdapter(arrayListOf())

    /**
     * Adds the current millisecond count to the string, or returns the count alone when the
     * receiver is null, so each WeChat transaction id differs, e.g. "miniProgram" followed by the
     * millis.
     */
    private fun String?.appendTimestamp(): String =
        if (this == null) System.currentTimeMillis().toString() else "$this${System.currentTimeMillis()}"

    private lateinit var binding: BasicShareBinding

    /**
     * The fourth callback argument is the clicked row's label, which is matched against the same
     * string resources that initShareOptions used to build the rows.
     */
    private fun initAdapter() {
        binding.rvShareType.adapter = adapter
        adapter.setOnItemClickListener {
            onRowClick { _, _, _, text, _ ->
                when {
                    text == getString(R.string.we_chat) -> {
                        // In mini program mode, the WeChat row sends a mini program card instead
                        // of the poster or the normal share.
                        if (useMiniProgram) {
                            shareMiniProgram(this@BasicShareActivity, miniProgramUserName, "")
                        } else {
                            // The poster becomes visible only after showSaveSuccess, so a visible
                            // poster means shareFile holds a saved image that can be sent with
                            // SHARE_IMAGE.
                            if (binding.poster.visibility == View.VISIBLE) {
                                shareFile?.also { file ->
                                    AppLogger.log("显示海报,file.absolutePath==>${file.absolutePath}")
                                    shareTo(
                                        ShareMedia.SHARE_WX,
                                        ShareType.SHARE_IMAGE,
                                        file.absolutePath
                                    )
                                }
                            } else {
                                AppLogger.log("不显示海报")
                                shareTo(ShareMedia.SHARE_WX, shareType, "")
                            }
                        }

                        TrackManager.getInstance().track()
                    }

                    // Same poster-or-shareType choice as the WeChat row, sent to the Moments
                    // target.
                    text == getString(R.string.we_chat_friend) -> {
                        if (binding.poster.visibility == View.VISIBLE) {
                            shareFile?.also { file ->
                                AppLogger.log("显示海报,file.absolutePath==>${file.absolutePath}")
                                shareTo(
                                    ShareMedia.SHARE_WX_CIRCLE,
                                    ShareType.SHARE_IMAGE,
                                    file.absolutePath
                                )
                            }
                        } else {
                            AppLogger.log("不显示海报")
                            shareTo(ShareMedia.SHARE_WX_CIRCLE, shareType, "")
                        }

                        TrackManager.getInstance().track()
                    }

                    // QQ follows the same poster rule; without a poster, a text share that has a
                    // QR code is sent as SHARE_BUBBLE_URI.
                    text == getString(R.string.share_qq) -> {
                        if (binding.poster.visibility == View.VISIBLE) {
                            shareFile?.also { file ->
                                AppLogger.log("显示海报,file.absolutePath==>${file.absolutePath}")
                                shareTo(ShareMedia.SHARE_QQ, ShareType.SHARE_IMAGE, file.absolutePath)
                            }
                        } else {
                            AppLogger.log("不显示海报")
                            if (shareType == ShareType.SHARE_TEXT && qrCode != "") {
                                shareTo(ShareMedia.SHARE_QQ, ShareType.SHARE_BUBBLE_URI, "")
                            } else {
                                shareTo(ShareMedia.SHARE_QQ, shareType, "")
                            }
                        }

                        TrackManager.getInstance().track()
                    }

                    text == getString(R.string.share_qq_zone) -> {
                        if (binding.poster.visibility == View.VISIBLE) {
                            shareFile?.also { file ->
                                AppLogger.log("显示海报,file.absolutePath==>${file.absolutePath}")
                                shareTo(
                                    ShareMedia.SHARE_QQ_ZONE,
                                    ShareType.SHARE_IMAGE,
                                    file.absolutePath
                                )
                            }
                        } else {
                            AppLogger.log("不显示海报")
                            shareTo(ShareMedia.SHARE_QQ_ZONE, shareType, "")
                        }
                        TrackManager.getInstance().track()
                    }

                    // Only requests permission here; saving and showing the poster happen in the
                    // launcher callback registered in onCreate, and a failed launch shows a toast.
                    text == getString(R.string.share_poster) -> {
                        try {
                            permissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } catch (ex: Throwable) {
                            ToastUtils.show(this@BasicShareActivity, "生成失败")
                            ex.printStackTrace()
                        }
                        TrackManager.getInstance().track()
                    }

                    // The dialog closes the whole activity when it is dismissed.
                    text == getString(R.string.share_code) -> {
                        showScanCodeDialog()
                        TrackManager.getInstance().track()
                    }

                    // Falls back to a normal WeChat share when the app is not found.
                    text == getString(R.string.share_mini_program) -> {
                        launchMiniProgram(this@BasicShareActivity, miniProgramUserName, "")
                        TrackManager.getInstance().track()
                    }

                    else -> {
                        // Catch-all for the "more" row and any label not matched above: hands
                        // shareDesc to AppActions.shareText and closes this screen.
                        AppActions.shareText(this@BasicShareActivity, shareDesc)
                        finish()
                        TrackManager.getInstance().track()
                    }
                }
            }
        }
    }

    /**
     * Must run before copyShareDesc, because shareDesc is built here and may be replaced by the
     * SHARE_TEXT extra.
     */
    private fun initData() {
        shareDesc = String.format(
            getString(R.string.share_mode_text_app),
            getString(R.string.app_name)
        )
        binding.shareModeTips.text =
            getString(R.string.login_share_app_title, getString(R.string.app_name))
        // Default poster target, "<packageName>_share.png" in the public DCIM folder;
        // initShareOptions may rename it.
        shareFile =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "${packageName}_share.png"
            )
        ignored = intent.getBooleanExtra("SHEN_IGNORED", false)

        shareText = intent.getStringExtra("SHARE_TEXT") ?: ""

        if (shareText != "") {
            shareDesc = shareText
        }

        // Defaults to true, so the screen closes after a share unless the caller passes false.
        finishedShare = intent.getBooleanExtra("FINISHED_SHARE", true)

        qrCode = intent.getStringExtra("QR_CODE") ?: ""
        shareTitle = intent.getStringExtra("SHARE_TITLE") ?: ""
        wxId = intent.getStringExtra("WX_ID") ?: ""
        miniProgramUserName = intent.getStringExtra("MINI_PROGRA_USER_NAME") ?: ""
        // Uses SHARE_IMAGE_TEXT when the extra is missing; setShareTypeById then maps the id back
        // to an enum value.
        val shareTypeId = intent.getIntExtra("SHARE_TYPE", ShareType.SHARE_IMAGE_TEXT.shareId)

        setShareTypeById(shareTypeId)
        initAdapter()
        initShareOptions()
    }

    /**
     * Maps a share id to its ShareType; any id not listed, e.g. an unknown one, becomes
     * SHARE_TEXT, not the SHARE_IMAGE_TEXT default.
     */
    private fun setShareTypeById(i: Int) {
        shareType = when (i) {
            ShareType.SHARE_IMAGE_TEXT.shareId -> ShareType.SHARE_IMAGE_TEXT
            ShareType.SHARE_TEXT.shareId -> ShareType.SHARE_TEXT
            ShareType.SHARE_IMAGE.shareId -> ShareType.SHARE_IMAGE
            ShareType.SHARE_BUBBLE_ID.shareId -> ShareType.SHARE_BUBBLE_ID
            ShareType.SHARE_BUBBLE_URI.shareId -> ShareType.SHARE_BUBBLE_URI
            else -> ShareType.SHARE_TEXT
        }
    }

    /**
     * Builds the rows in a fixed order: WeChat pair, QQ, QQ Zone, poster, QR code, mini program,
     * then "more", which is always added last; all flags default to shown except poster and mini
     * program.
     */
    private fun initShareOptions() {
        val shareOptions = arrayListOf<String>()

        if (intent.getBooleanExtra("IS_WX", true)) {
            shareOptions.add(getString(R.string.we_chat))
            shareOptions.add(getString(R.string.we_chat_friend))
        }
        if (intent.getBooleanExtra("IS_QQ", true)) {
            shareOptions.add(getString(R.string.share_qq))
        }
        if (intent.getBooleanExtra("IS_QQ_ZONE", true)) {
            shareOptions.add(getString(R.string.share_qq_zone))
        }
        if (intent.getBooleanExtra("POSTER_TYPE", false)) {
            posterScode = intent.getStringExtra("POSTER_SCODE") ?: ""

            if (posterScode.isNotEmpty()) {
                // Only the last path segment names the saved copy, e.g. "posters/a.png" becomes
                // "<packageName>_a.png" in DCIM.
                val array = posterScode.split("/")
                if (array.isNotEmpty()) {
                    val imageName = array.last()
                    shareFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "${packageName}_$imageName"
                    )
                }
            }

            shareOptions.add(getString(R.string.share_poster))
        }
        if (intent.getBooleanExtra("IS_SHOW_FACE_TO_SCAN", true)) {
            shareOptions.add(getString(R.string.share_code))
        }

        useMiniProgram = intent.getBooleanExtra("IS_WX_USE_MINI_PROGRAM", false)
        if (useMiniProgram) {
            shareOptions.add(getString(R.string.share_mini_program))
        }

        shareOptions.add(getString(R.string.share_more))

        adapter.resetData(shareOptions)
    }

    /**
     * Both the close button and the empty area around the sheet close the activity;
     * showSaveSuccess later replaces the empty area's listener.
     */
    private fun bindCloseListeners() {
        binding.flClose.setClickGuard { finish() }
        binding.spaceView.setClickGuard { finish() }
    }

    /**
     * Returns the result of sendReq; when neither the SDK nor the package check finds the app, it
     * shares through shareTo with posterScode as the path and returns false.
     */
    private fun launchMiniProgram(
        contextFrag: Context,
        userName: String,
        path: String
    ): Boolean {
        val iwxapi = WXAPIFactory.createWXAPI(contextFrag, wxId)
        val miniProgram = WXLaunchMiniProgram.Req()
        val isWXAppInstalled = iwxapi.isWXAppInstalled
        return if (!isWXAppInstalled && !AppActions.isPackageInstalled(ScaffoldConfig.getApplication(), "com.tencent.mm")) {
            shareTo(ShareMedia.SHARE_WX, shareType, posterScode)
            return false
        } else {
            miniProgram.apply {
                this.userName = userName
                this.path = path
                this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            iwxapi.sendReq(miniProgram)
        }
    }

    /**
     * Runs on every open, so the share text is already on the clipboard before any row is tapped.
     */
    private fun copyShareDesc() {
        ShareHelper.copyToClipboard(this, shareDesc)
        ToastUtils.showLong(
            this,
            getString(R.string.share_mode_link_copy)
        )
    }

    /**
     * Makes the window opaque and full size with bottom gravity so the sheet sits at the bottom of
     * the screen.
     */
    private fun initView() {
        val lp: WindowManager.LayoutParams? = window.attributes
        lp?.alpha = 1.0f
        window.attributes = lp

        val attributes = window?.attributes
        attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * Order matters: the binding must exist before initView and initData use it, and the
     * permission launcher is registered during onCreate, as the Activity Result API requires
     * before the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BasicShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        copyShareDesc()
        bindCloseListeners()
        // On a grant, an existing poster file is shown as is; otherwise the source is copied into
        // shareFile and then shown, and any failure ends in a toast.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGrantedPermission: Boolean ->
            if (shareFile == null) {
                shareFile =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "${packageName}_share.png"
                    )
            }
            shareFile?.also { file ->
                if (isGrantedPermission) {
                    try {
                        // An existing file is reused without copying, so a changed poster with the
                        // same name is not written again.
                        if (file.exists()) {
                            showSaveSuccess()
                        } else {
                            val storePath =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            if (!storePath.exists()) {
                                storePath.mkdirs()
                            }
                            // A path containing "/" is a file on disk, otherwise an asset name
                            val inputStream: InputStream = if (posterScode.contains("/")) {
                                FileInputStream(File(posterScode))
                            } else {
                                AppLogger.log("assetsName==>$posterScode")
                                this.assets.open(posterScode)
                            }
                            // The whole source is read into memory and written in one go; use
                            // closes both streams.
                            val buffer = inputStream.use { it.readBytes() }
                            FileOutputStream(file).use { fos -> fos.write(buffer) }
                            showSaveSuccess()
                        }

                    } catch (ex: Throwable) {
                        ToastUtils.show(this, getString(R.string.share_create_failure))
                        ex.printStackTrace()
                    }
                } else {
                    // Permission denied: only a toast, and the poster stays hidden.
                    ToastUtils.show(this, getString(R.string.share_please_give_read_write_per))
                }
            }
        }
    }

    /**
     * Sends a mini program card to a WeChat chat; if the app is not found it uses the same
     * fallback share as launchMiniProgram.
     */
    private fun shareMiniProgram(
        contextFrag: Context,
        userName: String,
        path: String
    ) {
        val iwxapi = WXAPIFactory.createWXAPI(contextFrag, wxId)
        val isWXAppInstalled = iwxapi.isWXAppInstalled

        if (!isWXAppInstalled && !AppActions.isPackageInstalled(ScaffoldConfig.getApplication(), "com.tencent.mm")) {
            shareTo(ShareMedia.SHARE_WX, shareType, posterScode)
            return
        }

        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl =
                "http://www.qq.com"
            miniprogramType =
                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            this.userName = userName     // 小程序原始id
            this.path = path            //小程序页面路径
        }
        // The card shows a fixed title from resources, with shareTitle as its description.
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = getString(R.string.mini_program_title)
        msg.description = shareTitle

        // The thumbnail comes from a bundled mipmap, which BitmapUtils.compressBitmap turns into
        // the byte data the message carries.
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.mini_program_share)

        val thumbBmp2 = BitmapUtils.compressBitmap(bmp, 128, false)
        AppLogger.log("图片问题----thumb=>${thumbBmp2}")
        msg.thumbData = thumbBmp2

        // WXSceneSession sends the card to a chat, not to Moments.
        val req = SendMessageToWX.Req()
        req.apply {
            transaction = "miniProgram".appendTimestamp()
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        }

        iwxapi.sendReq(req)
    }

    /**
     * Created on first use; shareTo passes this object to ShareManager with every share.
     */
    private val api: ShareApi by lazy {
        object : ShareApi {}
    }

    /**
     * Bottom dialog with full width and wrap-content height that shows a 300 by 300 QR code of
     * qrCode, drawn by Glide.
     */
    private fun showScanCodeDialog() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_scan_code, null)
        val customDialog = AlertDialog.Builder(this, R.style.dialog_from_bottom)
            .create()
            .apply {
                window?.decorView?.setPadding(0, 0, 0, 0)
                val attr = window?.attributes
                attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = attr
                setView(contentView)
                window?.setGravity(Gravity.BOTTOM)
            }
        customDialog.show()
        val btnFinish = contentView.findViewById<Button>(R.id.btn_share_code_finish)
        val imgScanCode = contentView.findViewById<ImageView>(R.id.img_scan_code)
        val scanCodeBitmap = QrCodeGenerator().generate(qrCode, 300, 300)
        Glide.with(imgScanCode).load(scanCodeBitmap).into(imgScanCode)
        // Both the button and any other dismissal finish the activity, so closing the dialog
        // always leaves the share screen.
        btnFinish.setOnClickListener {
            customDialog.dismiss()
            finish()
        }
        customDialog.setOnDismissListener {
            this.finish()
        }
    }

    /**
     * Switches the sheet into poster mode: hides the tip text, shows the poster, close button and
     * success label, and makes the clicked rows share the image.
     */
    private fun showSaveSuccess() {
        shareFile?.also { file ->
            AppLogger.log("file==>${file.absolutePath}")
            // Disk caching is off so Glide reads the current file contents.
            Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.poster)
            //通知 图库 更新
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            binding.shareModeTips.visibility = View.GONE
            // An empty listener replaces the one that closed the sheet, so tapping around the
            // poster no longer closes it; flClose becomes the way out.
            binding.spaceView.setOnClickListener { }
            binding.flClose.visibility = View.VISIBLE
            binding.saveSuccess.visibility = View.VISIBLE
            binding.poster.visibility = View.VISIBLE
            ToastUtils.show(
                this,
                (getString(R.string.share_poster_saved_to_album))
            )
        }
    }

    /**
     * Single path into ShareManager; shareText, shareTitle, qrCode and bubbleId come from fields,
     * and only the target, type and path change per call.
     */
    private fun shareTo(shareMedia: ShareMedia, shareTypeTemp: ShareType, sharePath: String) {
        AppLogger.log("shareTypeTemp==>$shareTypeTemp,sharePath==>$sharePath,bubbleId==>$bubbleId,shareTitle==>$shareTitle,qrcode==>$qrCode")
        ShareManager.share(
            shareMedia,
            this,
            shareTypeTemp,
            sharePath,
            shareText,
            shareTitle,
            qrCode,
            bubbleId,
            api
        )
    }

    /**
     * Runs when the activity comes back from the stopped state, which usually follows a return
     * from the share target app.
     */
    override fun onRestart() {
        super.onRestart()
        if (finishedShare) {
            finish()
        }
    }
}
