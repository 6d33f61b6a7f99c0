/*
 * Shows a bottom-aligned share sheet that copies the share text to the clipboard on open, lists
 * share targets chosen by intent extras, and routes each tapped target to ShareManager, a WX mini
 * program request, a poster-saving flow or the system text share. onCreate reads the extras into
 * fields through initIntentData, which then fills the adapter rows. ItemClickHandler tells rows
 * apart by comparing their text with the same string resources used to build them. Choosing the
 * poster row asks for storage permission, copies the poster into shareFile and displays it. While
 * the poster is visible, the WX and QQ rows share that file as SHARE_IMAGE instead of the
 * text-based type.
 */
package com.quadato.login.ui.activity.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import adapter.ShareOptionAdapter
import app.login.binding.QrcodeShareBinding
import callback.ShareApi
import track.TrackManager
import util.AppLogger
import app.util.ShareHelper
import app.util.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

class QrcodeShareActivity : SimpleActivity() {
	/**
	 * Passed unchanged to every ShareManager.share call; this class never reassigns it, so it
	 * stays 0.
	 */
	private var bubbleId = 0
	private var shenIgnored = false
	/**
	 * Destination of the poster copy. initIntentData gives it the name "<package>_share.png" in
	 * DCIM, and initShareOptions renames it after the poster source's last path segment.
	 */
	private var shareFile: File? = null
	private var permissionLauncher: ActivityResultLauncher<String>? = null
	/**
	 * Poster source: a value containing "/" is read as a local file path, anything else as an
	 * assets name.
	 */
	private var posterScode = ""
	private var isWxUseMiniProgram = false
	private var qrCode = ""
	private var shareText = ""
	private var shareTitle = ""
	private var shareType = ShareType.SHARE_IMAGE_TEXT
	/**
	 * When true, onRestart closes the sheet as soon as the user comes back from another app.
	 */
	private var finishedShare = true
	private var shareContent = ""
	private var wxId = ""
	private var miniProgramUserName = ""
	/**
	 * Rows hold display strings only; the click handler identifies the tapped target by that text.
	 */
	private val shareOptionAdapter = ShareOptionAdapter(ArrayList())
	private val shareApi: ShareApi by lazy {
		ShareHelperImpl(this)
	}
	private lateinit var binding: QrcodeShareBinding

	companion object {
		private const val SHARE_TYPE = "SHARE_TYPE"
		private const val SHARE_TEXT = "SHARE_TEXT"
		private const val SHARE_TITLE = "SHARE_TITLE"
		private const val POSTER_TYPE = "POSTER_TYPE"
		private const val POSTER_SCODE = "POSTER_SCODE"
		private const val WX_ID = "WX_ID"
		private const val MINI_PROGRA_USER_NAME = "MINI_PROGRA_USER_NAME"
		private const val IS_WX_USE_MINI_PROGRAM = "IS_WX_USE_MINI_PROGRAM"
		private const val QR_CODE = "QR_CODE"
		private const val IS_WX = "IS_WX"
		private const val IS_QQ = "IS_QQ"
		private const val IS_QQ_ZONE = "IS_QQ_ZONE"
		private const val FINISHED_SHARE = "FINISHED_SHARE"
		private const val SHEN_IGNORED = "SHEN_IGNORED"
		/**
		 * @param posterScode 生成海报需要的图片Assets文件夹的路径或者本地文件路径（必须包含"/"字符）
		 * @param qrCode 微信二维码需要分享出去的字符串
		 * @param shareText 微信分享文案
		 * @param shareTitle 分享到QQ等其他平台的文案
		 * @param isQq 是否使用QQ分享
		 * @param isWx 是否使用微信分享
		 * @param finishedShare 使用其他软件分享完成后，是否再回到这个界面，true代表不会再回到这个界面
		 * @param isQqZone 是否使用QQZone分享
		 */
		fun start(
			context: Context, posterScode: String?, qrCode: String,
			shareText: String, isQq: Boolean = true, isWx: Boolean = true,
			finishedShare: Boolean = true, shareTitle: String,
			shenIgnored: Boolean = false, isQqZone: Boolean = true
		) {
			// Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
			// non-Activity context such as the application.
			val intent = Intent(context, QrcodeShareActivity::class.java)
			if (context !is Activity) {
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			}
			// POSTER_TYPE is only set when a poster source is given, so a null posterScode leaves
			// the poster row out.
			if (posterScode != null) {
				intent.putExtra(POSTER_TYPE, true)
				intent.putExtra(POSTER_SCODE, posterScode)
			}
			// This entry point always sends SHARE_TEXT as the type, so setShareType resolves to
			// SHARE_TEXT for sheets opened here.
			intent.putExtra(SHARE_TYPE, ShareType.SHARE_TEXT.shareId)
			intent.putExtra(SHARE_TEXT, shareText)
			intent.putExtra(QR_CODE, qrCode)
			intent.putExtra(IS_QQ, isQq)
			intent.putExtra(IS_QQ_ZONE, isQqZone)
			intent.putExtra(IS_WX, isWx)
			intent.putExtra(IS_WX, isWx)
			intent.putExtra(FINISHED_SHARE, finishedShare)
			intent.putExtra(SHARE_TITLE, shareTitle)
			intent.putExtra(SHEN_IGNORED, shenIgnored)
			context.startActivity(intent)
		}
	}

	/**
	 * Builds a request id from the current millis, e.g. "miniProgram" with 1234 gives
	 * "miniProgram1234"; a null prefix yields the bare millis.
	 */
	private fun transaction(type: String?): String {
		return if (type == null) {
			System.currentTimeMillis().toString()
		} else {
			type + System.currentTimeMillis()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// initIntentData must run before copyShareText, because it sets shareContent, which
		// copyShareText puts on the clipboard.
		binding = QrcodeShareBinding.inflate(layoutInflater)
		setContentView(binding.root)
		initView()
		initIntentData()
		copyShareText()
		initClickListeners()
		// Registered in onCreate because the Activity Result API must register launchers before
		// the activity reaches STARTED; the poster row later launches it.
		permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
			if (shareFile == null) {
				shareFile = File(
					Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
					"${packageName}_share.png"
				)
			}
			shareFile?.let {
				try {
					if (granted) {
						// An existing file is shown as-is and not copied again, so a changed
						// source with the same last segment keeps the old image.
						if (it.exists()) {
							showPosterSaved()
						} else {
							val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
							if (!file.exists()) {
								file.mkdirs()
							}
							val inputStream: InputStream = if (posterScode.contains("/")) {
								// 本地文件的路径
								FileInputStream(File(posterScode))
							} else {
								AppLogger.logger.log("assetsName==>${posterScode}")
								assets.open(posterScode)
							}
							// The whole poster is read into memory, then written out; both streams
							// are closed by use even when writing fails.
							inputStream.use { input ->
								FileOutputStream(it).use { out ->
									out.write(input.readBytes())
								}
							}
							showPosterSaved()
						}
					} else {
						// Permission refused: only a toast, the poster stays hidden.
						ToastUtils.showToast(this, getString(R.string.share_please_give_read_write_per))
					}
				} catch (e: Throwable) {
					ToastUtils.showToast(this, getString(R.string.share_create_failure))
					e.printStackTrace()
				}
			}
		}
	}

	private fun setupAdapter() {
		binding.rvShareType.adapter = shareOptionAdapter
		shareOptionAdapter.setOnItemClickListener {
			onRowClick(ItemClickHandler(this@QrcodeShareActivity))
		}
	}

	private fun initIntentData() {
		// Default clipboard and "more" text built from the app name; a non-empty SHARE_TEXT extra
		// replaces it below.
		shareContent = String.format(getString(R.string.share_mode_text_app), getString(R.string.app_name))
		binding.shareModeTips.text = getString(R.string.login_share_app_title, getString(R.string.app_name))
		shareFile = File(
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
			"${packageName}_share.png"
		)
		shenIgnored = intent.getBooleanExtra(SHEN_IGNORED, false)
		shareText = intent.getStringExtra(SHARE_TEXT) ?: ""
		if (shareText != "") {
			shareContent = shareText
		}
		finishedShare = intent.getBooleanExtra(FINISHED_SHARE, true)
		qrCode = intent.getStringExtra(QR_CODE) ?: ""
		shareTitle = intent.getStringExtra(SHARE_TITLE) ?: ""
		wxId = intent.getStringExtra(WX_ID) ?: ""
		miniProgramUserName = intent.getStringExtra(MINI_PROGRA_USER_NAME) ?: ""
		// When the extra is absent, the SHARE_IMAGE_TEXT id is used; unknown ids fall back to
		// SHARE_TEXT.
		setShareType(intent.getIntExtra(SHARE_TYPE, ShareType.SHARE_IMAGE_TEXT.shareId))
		setupAdapter()
		initShareOptions()
	}

	private fun setShareType(shareType: Int) {
		this.shareType = when (shareType) {
			ShareType.SHARE_IMAGE_TEXT.shareId -> ShareType.SHARE_IMAGE_TEXT
			ShareType.SHARE_TEXT.shareId -> ShareType.SHARE_TEXT
			ShareType.SHARE_IMAGE.shareId -> ShareType.SHARE_IMAGE
			ShareType.SHARE_BUBBLE_ID.shareId -> ShareType.SHARE_BUBBLE_ID
			ShareType.SHARE_BUBBLE_URI.shareId -> ShareType.SHARE_BUBBLE_URI
			else -> ShareType.SHARE_TEXT
		}
	}

	/**
	 * Row order is WeChat, WeChat friend, QQ, QQ zone, poster, mini program, then "more", which is
	 * always present and always last. For example, isQq=false with a null posterScode gives
	 * WeChat, WeChat friend, QQ zone, more.
	 */
	private fun initShareOptions() {
		val data = mutableListOf<String?>()
		if (intent.getBooleanExtra(IS_WX, true)) {
			data.add(getString(R.string.we_chat))
			data.add(getString(R.string.we_chat_friend))
		}
		if (intent.getBooleanExtra(IS_QQ, true)) {
			data.add(getString(R.string.share_qq))
		}
		if (intent.getBooleanExtra(IS_QQ_ZONE, true)) {
			data.add(getString(R.string.share_qq_zone))
		}
		if (intent.getBooleanExtra(POSTER_TYPE, false)) {
			posterScode = intent.getStringExtra(POSTER_SCODE) ?: ""
			if (posterScode.isNotEmpty()) {
				// "posters/a.png" gives last segment "a.png", so the file becomes
				// "<package>_a.png" in DCIM; a plain asset name without "/" is used whole.
				val split = posterScode.split("/")
				if (split.isNotEmpty()) {
					shareFile = File(
						Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
						"${packageName}_${split.last()}"
					)
				}
			}
			data.add(getString(R.string.share_poster))
		}
		// Defaults to false; when true, the WeChat row sends a mini program card instead of a
		// normal share.
		isWxUseMiniProgram = intent.getBooleanExtra(IS_WX_USE_MINI_PROGRAM, false)
		if (isWxUseMiniProgram) {
			data.add(getString(R.string.share_mini_program))
		}
		data.add(getString(R.string.share_more))
		shareOptionAdapter.resetData(data)
	}

	private fun initClickListeners() {
		binding.flClose.setOnClickListener {
			finish()
		}
		// Tapping outside the sheet closes it until showPosterSaved replaces this listener.
		binding.container.setOnClickListener {
			finish()
		}
	}

	/**
	 * Installation is detected either through the SDK or by package name. If either check passes,
	 * the method returns sendReq's result; otherwise it falls back to a normal WX share with the
	 * current shareType and posterScode as the path, and returns false.
	 */
	private fun launchMiniProgram(context: Context, originalId: String, path: String): Boolean {
		val api = WXAPIFactory.createWXAPI(context, wxId)
		return if (api.isWXAppInstalled
			|| AppActions.isPackageInstalled(ScaffoldConfig.getApplication(), "com.tencent.mm")
		) {
			val req = WXLaunchMiniProgram.Req()
			req.userName = originalId
			req.path = path
			req.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
			api.sendReq(req)
		} else {
			shareWith(ShareMedia.SHARE_WX, shareType, posterScode)
			false
		}
	}

	/**
	 * Runs on every onCreate, so the text is copied and the toast shown before the user picks any
	 * target.
	 */
	private fun copyShareText() {
		ShareHelper.copyToClipboard(this, shareContent)
		ToastUtils.showMessage(this, getString(R.string.share_mode_link_copy))
	}

	/**
	 * Disk caching is off so Glide decodes the file as currently written. The broadcast asks the
	 * media scanner to index the file so it shows in the gallery. Making binding.poster visible is
	 * also what switches the click handler to image sharing.
	 */
	private fun showPosterSaved() {
		shareFile?.let {
			AppLogger.logger.log("file==>${it.absolutePath}")
			Glide.with(this)
				.load(it)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.into(binding.poster)
			sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
			binding.shareModeTips.visibility = View.GONE
			// 显示海报后点击背景不再关闭页面
			binding.container.setOnClickListener {

			}
			binding.flClose.visibility = View.VISIBLE
			binding.saveSuccess.visibility = View.VISIBLE
			binding.poster.visibility = View.VISIBLE
			ToastUtils.showToast(this, getString(R.string.share_poster_saved_to_album))
		}
	}

	/**
	 * Single funnel into ShareManager; the sheet's text, title, qrCode and bubbleId fields are
	 * always passed along, whichever media and type are chosen.
	 */
	private fun shareWith(shareMedia: ShareMedia, shareTypeTemp: ShareType, sharePath: String) {
		AppLogger.logger.log("shareTypeTemp==>$shareTypeTemp,sharePath==>$sharePath,bubbleId==>$bubbleId,shareTitle==>$shareTitle,qrcode==>${qrCode}")
		ShareManager.share(
			shareMedia, this, shareTypeTemp, sharePath, shareText,
			shareTitle, qrCode, bubbleId, shareApi
		)
	}

	/**
	 * Same installation fallback as launchMiniProgram. When installed, it builds a mini program
	 * card with the mini_program_share image run through BitmapUtils.compressBitmap as the
	 * thumbnail and sends it to a chat session.
	 */
	private fun shareMiniProgram(context: Context, originalId: String, path: String) {
		val api = WXAPIFactory.createWXAPI(context, wxId)
		if (!api.isWXAppInstalled
			&& !AppActions.isPackageInstalled(ScaffoldConfig.getApplication(), "com.tencent.mm")
		) {
			shareWith(ShareMedia.SHARE_WX, shareType, posterScode)
			return
		}
		val miniProgram = WXMiniProgramObject()
		miniProgram.webpageUrl = "http://www.qq.com"
		miniProgram.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2

		miniProgram.userName = originalId
		miniProgram.path = path
		val msg = WXMediaMessage(miniProgram)
		msg.title = getString(R.string.mini_program_title)
		msg.description = shareTitle

		val data = BitmapUtils.compressBitmap(
			BitmapFactory.decodeResource(resources, R.mipmap.mini_program_share), 128,false)
		AppLogger.logger.log("图片问题----thumb=>$data")
		msg.thumbData = data
		AppLogger.logger.log("图片问题----thumb=>$data")
		msg.thumbData = data

		val req = SendMessageToWX.Req()
		// A timestamped id keeps each request distinguishable in the SDK's response.
		req.transaction = transaction("miniProgram")
		req.message = msg
		req.scene = SendMessageToWX.Req.WXSceneSession // SendMessageToWX.Req.WXSceneSession是分享到好友会话，SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈，WXSceneFavorite是收藏
		api.sendReq(req)
	}

	/**
	 * Stretches the window to full width and height and anchors it to the bottom, so the layout's
	 * container covers the screen and can catch outside taps.
	 */
	private fun initView() {
		val lp = window.attributes
		lp.alpha = 1.0f // 0.0-1.0
		window.attributes = lp
		val layoutParams = window?.attributes
		layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT // 整个宽度填充
		layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT // 让窗口竖直方向填充
		window.setGravity(Gravity.BOTTOM) // 设置让窗口底部对齐
	}

	/**
	 * Coming back from the target app restarts this activity; with finishedShare true it closes
	 * rather than staying on screen.
	 */
	override fun onRestart() {
		super.onRestart()
		if (finishedShare) {
			finish()
		}
	}

	private class ShareHelperImpl(private val activity: QrcodeShareActivity) : ShareApi {

	}

	/**
	 * Each WX/QQ branch shares shareFile's path as SHARE_IMAGE while the poster is visible, and
	 * otherwise uses the current shareType with an empty path; every branch ends with a track
	 * call.
	 */
	private class ItemClickHandler(private val activity: QrcodeShareActivity) : (View, Int, Int, String?, Int) -> Unit {
		override fun invoke(
			view: View,
			position: Int,
			itemViewType: Int,
			text: String?,
			icon: Int
		) {
			if (text == activity.getString(R.string.we_chat)) {
				// The mini program card takes priority over the poster for the WeChat row.
				if (activity.isWxUseMiniProgram) {
					activity.shareMiniProgram(activity, activity.miniProgramUserName, "")
				} else if (activity.binding.poster.visibility == View.VISIBLE) {
					activity.shareFile?.let {
						AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
						activity.shareWith(ShareMedia.SHARE_WX, ShareType.SHARE_IMAGE, it.absolutePath)
					}
				} else {
					AppLogger.logger.log("不显示海报")
					activity.shareWith(ShareMedia.SHARE_WX, activity.shareType, "")
				}
				TrackManager.getInstance().track()
			} else if (text == activity.getString(R.string.we_chat_friend)) {
				if (activity.binding.poster.visibility == View.VISIBLE) {
					activity.shareFile?.let {
						AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
						activity.shareWith(ShareMedia.SHARE_WX_CIRCLE, ShareType.SHARE_IMAGE, it.absolutePath)
					}
				} else {
					AppLogger.logger.log("不显示海报")
					activity.shareWith(ShareMedia.SHARE_WX_CIRCLE, activity.shareType, "")
				}
				TrackManager.getInstance().track()
			} else if (text == activity.getString(R.string.share_qq)) {
				if (activity.binding.poster.visibility == View.VISIBLE) {
					activity.shareFile?.let {
						AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
						activity.shareWith(ShareMedia.SHARE_QQ, ShareType.SHARE_IMAGE, it.absolutePath)
					}
				} else {
					AppLogger.logger.log("不显示海报")
					// Plain text with a non-empty qrCode goes to QQ as SHARE_BUBBLE_URI; because
					// start always sends SHARE_TEXT, any non-empty qrCode passed to it ends up
					// here.
					if (activity.shareType == ShareType.SHARE_TEXT && activity.qrCode != "") {
						activity.shareWith(ShareMedia.SHARE_QQ, ShareType.SHARE_BUBBLE_URI, "")
					} else {
						activity.shareWith(ShareMedia.SHARE_QQ, activity.shareType, "")
					}
				}
				TrackManager.getInstance().track()
			} else if (text == activity.getString(R.string.share_qq_zone)) {
				if (activity.binding.poster.visibility == View.VISIBLE) {
					activity.shareFile?.let {
						AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
						activity.shareWith(ShareMedia.SHARE_QQ_ZONE, ShareType.SHARE_IMAGE, it.absolutePath)
					}
				} else {
					AppLogger.logger.log("不显示海报")
					activity.shareWith(ShareMedia.SHARE_QQ_ZONE, activity.shareType, "")
				}
				TrackManager.getInstance().track()
			} else if (text == activity.getString(R.string.share_poster)) {
				try {
					// The result arrives in the callback registered in onCreate, which does the
					// copy and display.
					activity.permissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				} catch (e: Throwable) {
					ToastUtils.showToast(activity, "生成失败")
					e.printStackTrace()
				}
				TrackManager.getInstance().track()
			} else if (text == activity.getString(R.string.share_mini_program)) {
				activity.launchMiniProgram(activity, activity.miniProgramUserName, "")
				TrackManager.getInstance().track()
			} else {
				AppActions.shareText(activity, activity.shareContent)
				activity.finish()
				TrackManager.getInstance().track()
			}
		}
	}
}
