/*
 * Shows a bottom-anchored screen that previews an image file and lists share targets; tapping a
 * target passes the file's absolute path to ShareManager as an image share. onCreate runs initData
 * first, because initView and the click handler read the file and title it stores from the intent.
 * It then loads the preview, fills the option list and wires the row clicks and close button. Rows
 * are plain label strings from resources, and the click handler matches them back by text, so list
 * building and dispatch must use the same string resources. When the user comes back after
 * leaving, the activity closes unless the intent sets FINISHED_SHARE to false.
 */
package com.quadato.login.ui.activity.share

import adapter.ShareOptionAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import callback.ShareApi
import com.bumptech.glide.Glide
import com.quadato.login.R
import com.quadato.login.ShareManager
import com.quadato.login.entity.ShareMedia
import com.quadato.login.entity.ShareType
import app.login.binding.ImageShareBinding
import java.io.File
import top.lormeren.base.view.activity.SimpleActivity
import track.TrackManager
import util.AppLogger
import app.util.setClickGuard

open class ImageShareActivity : SimpleActivity() {

    private lateinit var binding: ImageShareBinding
    private var imageType: Int = 1
    private val adapter = ShareOptionAdapter(arrayListOf())
    private var imageFile: File? = null
    private var shareTitle: String = ""
    /**
     * Created on first share and then reused for every share; it overrides no ShareApi members.
     */
    private val shareCallback: ShareApi by lazy { object : ShareApi {} }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        loadShareItems()
        setupAdapter()
        setupCloseButton()
    }

    fun initData() {
        imageType = intent?.getIntExtra("IMAGE_TYPE", 1) ?: 1
        val path = intent?.getStringExtra("IMAGE_PATH") ?: ""
        // A missing or blank IMAGE_PATH leaves imageFile null. Then no preview loads, and share
        // taps only record the track event.
        if (!path.isBlank()) {
            imageFile = File(path)
        }
        shareTitle = intent?.getStringExtra("SHARE_TITLE") ?: ""
    }


    override fun onRestart() {
        super.onRestart()
        // 安全访问intent防止null
        if (intent == null || intent.getBooleanExtra("FINISHED_SHARE", true)) {
            finish()
        }
    }

    /** 初始化UI控件 */
    fun initView() {
        // 设置全屏样式
        window.attributes = window.attributes.apply { alpha = 1f }
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The window is anchored to the bottom edge, and the attributes above ask it to fill the
        // screen.
        window.setGravity(Gravity.BOTTOM)

        // 使用Glide加载图片
        imageFile?.let { file ->
            Glide.with(this)
                .load(file)
                .into(binding.ivImage)
        }
    }

    /** 配置分享适配器 */
    fun setupAdapter() {
        binding.rvShareType.adapter = adapter
        adapter.setOnItemClickListener {
            onRowClick { _, _, _, item, _ ->
                when {
                    // Each branch shares only when imageFile is set, but TrackManager.onShare runs
                    // whether or not a file exists.
                    item == getString(R.string.we_chat)  -> {
                        imageFile?.let {
                            AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
                            shareToPlatform(ShareMedia.SHARE_WX, it.absolutePath)
                        }
                        TrackManager.getInstance().onShare()
                    }

                    item == getString(R.string.we_chat_friend)  -> {
                        imageFile?.let {
                            AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
                            shareToPlatform(ShareMedia.SHARE_WX_CIRCLE, it.absolutePath)
                        }
                        TrackManager.getInstance().onShare()
                    }

                    item == getString(R.string.share_qq) -> {
                        imageFile?.let {
                            AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
                            shareToPlatform(ShareMedia.SHARE_QQ, it.absolutePath)
                        }
                        TrackManager.getInstance().onShare()
                    }

                    item == getString(R.string.share_qq_zone) -> {
                        imageFile?.let {
                            AppLogger.logger.log("显示海报,file.absolutePath==>${it.absolutePath}")
                            shareToPlatform(ShareMedia.SHARE_QQ_ZONE, it.absolutePath)
                        }
                        TrackManager.getInstance().onShare()
                    }
                }
            }
        }
    }

    /** 加载分享选项数据 */
    fun loadShareItems() {
        val shareItems = ArrayList<String?>().apply {
            // Every flag defaults to true, so an intent with none of these extras shows all four
            // rows in this order: we_chat, we_chat_friend, share_qq, share_qq_zone. IS_WX controls
            // two rows at once.
            if (intent.getBooleanExtra("IS_WX", true)) {
                add(getString(R.string.we_chat))
                add(getString(R.string.we_chat_friend))
            }
            if (intent.getBooleanExtra("IS_QQ", true)) {
                add(getString(R.string.share_qq))
            }
            if (intent.getBooleanExtra("IS_QQ_ZONE", true)) {
                add(getString(R.string.share_qq_zone))
            }
        }
        // Replaces the adapter's contents with only the enabled labels.
        adapter.resetData(shareItems)
    }

    /** 配置关闭按钮事件 */
    fun setupCloseButton() {
        binding.close.setClickGuard {
            finish()
        }
    }

    /** 执行分享操作 */
    private fun shareToPlatform(media: ShareMedia, filePath: String) {
        // Always sends an image share with empty text, an empty qrcode and thumbResId 0. The title
        // comes from SHARE_TITLE and is empty when that extra is absent.
        ShareManager.share(
            shareMedia = media,
            activity = this,
            shareType = ShareType.SHARE_IMAGE,
            sharePath = filePath,
            shareText = "",
            shareTitle = shareTitle,
            qrcode = "",
            thumbResId = 0,
            shareApi = shareCallback
        )
    }

    companion object

}
