/*
 * Shows a share panel anchored to the bottom of the screen. Its rows are built from Intent extras,
 * and the chosen target is passed to ShareManager.share along with the text, title, QR payload and
 * image source read from those extras. The companion starters pack the extras, and onCreate then
 * runs initView, initData and bindListeners in that order. initData must run before bindListeners,
 * because the preview step at the end of bindListeners reads posterBitmap, qqEnabled and qqAdded,
 * which initData sets. The flags wxEnabled, qqEnabled and qqAdded are shared between list building
 * and click handling, so no target fires unless it is enabled and the QQ row is never added twice.
 * The panel closes on cancel, on a "Finished_Share" string event, or when the activity restarts
 * while finishedShare is true.
 */
package com.welmero.tmap.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quadato.ad.R
import com.quadato.login.ShareManager
import com.quadato.login.entity.ShareData
import com.quadato.login.entity.ShareMedia
import com.quadato.login.entity.ShareType
import com.quadato.login.ui.widget.ShareQrDialog
import app.adapter.ShareAdapter
import app.login.binding.ShareBinding
import app.util.AppVersion
import qrcode.QrCodeGenerator
import auth.ActivityResultHelper
import top.lormeren.base.view.activity.SimpleActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileInputStream

class ShareActivity : SimpleActivity() {
    private lateinit var binding: ShareBinding
    /**
     * File path of the poster image, read from "Posters_Code"; initData decodes it into
     * posterBitmap.
     */
    private var posterCode: String = ""
    /**
     * Image source handed to ShareManager. It comes from "Share_Bubble" for the bubble-URI type
     * and from "Share_Bitmap" for every other type except the bubble-ID type.
     */
    private var bubbleUri: String = ""
    private var qrCode: String = ""
    private var shareText: String = ""
    private var shareTitle: String = ""
    private var shareType: ShareType = ShareType.SHARE_IMAGE_TEXT
    private var posterBitmap: Bitmap? = null
    /**
     * Zero means no icon was chosen; initData falls back to R.mipmap.app_launcher for the
     * bubble-ID type, or for the bubble-URI type when no URI was given.
     */
    private var bubbleIconRes: Int = 0
    /**
     * Starts true and is set false only when the Intent carries no true "Poster_Type", so it
     * records whether a poster file was supplied.
     */
    private var posterType: Boolean = true
    /**
     * When true, onRestart closes the panel as soon as the user comes back to it after it was
     * stopped.
     */
    private var finishedShare: Boolean = true
    private var qqEnabled = false
    private var wxEnabled = false
    /**
     * Records whether the direct QQ row is already in shareAdapter, so that a later preview step
     * does not append a second one.
     */
    private var qqAdded = false
    /**
     * Copied from "Now_Share"; when true, bindListeners shows the poster preview straight away
     * instead of waiting for a click.
     */
    private var shareNow = false

    /**
     * Holds the WeChat, WeChat Moments, QQ Space and QQ rows, which are bound to binding.QQWx.
     */
    private val shareAdapter: ShareAdapter = ShareAdapter(arrayListOf())

    /**
     * Holds the QR-code and "More" rows, which are bound to binding.moreShare.
     */
    private val actionAdapter: ShareAdapter = ShareAdapter(arrayListOf())

    /**
     * Maps a numeric shareId back to its ShareType. An id that matches none of the five listed
     * types becomes SHARE_TEXT, while a missing extra arrives here as SHARE_IMAGE_TEXT's id,
     * because that is the default in initData.
     */
    private fun setShareType(type: Int) {
        shareType = when (type) {
            ShareType.SHARE_IMAGE_TEXT.shareId -> ShareType.SHARE_IMAGE_TEXT
            ShareType.SHARE_TEXT.shareId -> ShareType.SHARE_TEXT
            ShareType.SHARE_IMAGE.shareId -> ShareType.SHARE_IMAGE
            ShareType.SHARE_BUBBLE_ID.shareId -> ShareType.SHARE_BUBBLE_ID
            ShareType.SHARE_BUBBLE_URI.shareId -> ShareType.SHARE_BUBBLE_URI
            else -> ShareType.SHARE_TEXT
        }
    }

    private fun doShare(share: ShareMedia) {
        // Forwards every value initData collected, so the result depends on initData having run
        // first.
        ShareManager.share(share, this, shareType, bubbleUri, shareText, shareTitle, qrCode, bubbleIconRes)
    }

    /**
     * Reads all extras, fills the two row lists and binds them. For example, with Is_WX and Is_QQ
     * set and type SHARE_IMAGE, shareAdapter gets WeChat, Moments, QQ Space and QQ in that order;
     * with SHARE_TEXT the QQ row is left out, giving three rows.
     */
    private fun initData() {
        shareText = intent.getStringExtra("Share_Text").orEmpty()
        finishedShare = intent.getBooleanExtra("Finished_Share", true)
        qrCode = intent.getStringExtra("Qr_Code").orEmpty()
        setShareType(
            intent.getIntExtra(
                "Share_Type",
                ShareType.SHARE_IMAGE_TEXT.shareId,
            ),
        )
        val qqWxItem =
            ArrayList<ShareData>()
        val moreItem =
            ArrayList<ShareData>()
        if (intent.getBooleanExtra("Poster_Type", false)) {
            posterCode = intent.getStringExtra("Posters_Code").orEmpty()
            val file = File(posterCode)
            // The path must name a file that can be opened, or FileInputStream throws.
            // BitmapFactory.decodeStream returns null if the file is not a decodable image, and
            // posterBitmap then stays null.
            posterBitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
        } else {
            posterType = false
        }

        when (shareType) {
            ShareType.SHARE_BUBBLE_ID -> {
                bubbleIconRes = intent.getIntExtra("Share_Bubble", 0)
                // A missing "Share_Bubble" int reads as 0, so the launcher icon is used.
                if (bubbleIconRes == 0) {
                    bubbleIconRes = R.mipmap.app_launcher
                }
            }
            ShareType.SHARE_BUBBLE_URI -> {
                bubbleUri = intent.getStringExtra("Share_Bubble").orEmpty()
                // When no URI was sent, the icon resource is set as the fallback and bubbleUri
                // stays empty.
                if (bubbleUri.isEmpty()) {
                    bubbleIconRes = R.mipmap.app_launcher
                }
            }
            else -> bubbleUri = intent.getStringExtra("Share_Bitmap").orEmpty()
        }
        if (intent.getBooleanExtra("Is_WX", false)) {
            qqWxItem.add(
                ShareData(
                    R.mipmap.share_ico_weixin,
                    "Is_WX",
                    resources.getString(R.string.share_wx),
                ),
            )
            qqWxItem.add(
                ShareData(
                    R.mipmap.share_ico_friend,
                    "Is_WX_Friend",
                    resources.getString(R.string.share_wx_circle),
                ),
            )
            wxEnabled = true
        }
        if (intent.getBooleanExtra("Is_QQ", false)) {
            qqWxItem.add(
                ShareData(
                    R.mipmap.share_ico_qq_space,
                    "Is_QQ_Space",
                    resources.getString(R.string.share_qq_space),
                ),
            )
            qqEnabled = true
        }
        shareTitle = intent.getStringExtra("Share_Title").orEmpty()

        // Only types that carry an image or bubble get the direct QQ row; text-only shares offer
        // QQ Space alone.
        if (shareType == ShareType.SHARE_BUBBLE_ID ||
            shareType == ShareType.SHARE_BUBBLE_URI ||
            shareType == ShareType.SHARE_IMAGE ||
            shareType == ShareType.SHARE_IMAGE_TEXT
        ) {
            if (intent.getBooleanExtra("Is_QQ", false)) {
                qqWxItem.add(
                    ShareData(
                        R.mipmap.share_ico_qq,
                        "Is_QQ",
                        resources.getString(R.string.share_qq),
                    ),
                )
                // Set here so that the preview paths in bindListeners skip adding QQ again.
                qqAdded = true
            }
        }
        // An empty QR payload, whether the extra is absent or blank, means no QR row is shown.
        if (qrCode.isNotEmpty()) {
            moreItem.add(
                ShareData(
                    R.mipmap.share_ico_scan_code,
                    "Qr_Code",
                    resources.getString(R.string.share_qr_code),
                ),
            )
        }
        // "More" is added unconditionally, so actionAdapter always has at least one row.
        moreItem.add(
            ShareData(
                R.mipmap.share_ico_more,
                "More",
                resources.getString(R.string.share_more),
            ),
        )
        binding.QQWx.adapter = shareAdapter
        shareAdapter.addList(qqWxItem)
        binding.moreShare.adapter = actionAdapter
        actionAdapter.addList(moreItem)
        // The caption stays hidden until a poster preview is shown.
        binding.shareTv.visibility = View.GONE
        shareNow = intent.getBooleanExtra("Now_Share", false)
    }

    private fun initView() {
        // Keeps the window fully opaque, sizes it to match the parent and anchors it to the
        // bottom.
        window.attributes.run {
            alpha = 1F
            window.attributes = this
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Hands every activity result to ActivityResultHelper twice: once with the request and result
     * codes, and once with only the data. Both calls use ShareManager.qqShareListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResultHelper.handleResult(
            requestCode, resultCode, data,
            ShareManager.qqShareListener,
        )
        ActivityResultHelper.handleQqResult(
            data, ShareManager.qqShareListener,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        bindListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: String) {
        // Any other string event is ignored.
        if (event == "Finished_Share") {
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Defaults to true, so by default a share that leaves this activity and later returns to
        // it ends the panel.
        if (finishedShare) {
            finish()
        }
    }

    private fun bindListeners() {
        binding.shareCancle.setOnClickListener { finish() }
        // Each platform row fires only if its flag was set in initData; ids not listed, or a null
        // row, do nothing.
        shareAdapter.setOnItemClickListener {
            onRowClick { _, _, _, data, _ ->
                data?.let {
                    when (data.id) {
                        "Is_WX" -> {
                            if (wxEnabled) {
                                doShare(ShareMedia.SHARE_WX)
                            }
                        }
                        "Is_WX_Friend" -> {
                            if (wxEnabled) {
                                doShare(ShareMedia.SHARE_WX_CIRCLE)
                            }
                        }
                        "Is_QQ" -> {
                            if (qqEnabled) {
                                doShare(ShareMedia.SHARE_QQ)
                            }
                        }
                        "Is_QQ_Space" -> {
                            if (qqEnabled) {
                                doShare(ShareMedia.SHARE_QQ_ZONE)
                            }
                        }
                    }
                }
            }
        }
        actionAdapter.setOnItemClickListener {
            onRowClick { _, _, _, data, _ ->
                data?.let {
                    when (data.id) {
                        "More" -> {
                            // Offers only shareText through the system chooser; the title, poster
                            // and QR code are not attached. The MIME type comes from
                            // R.string.share_type.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = resources.getString(R.string.share_type)
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            startActivity(
                                Intent.createChooser(
                                    intent, resources
                                        .getString(R.string.share_to),
                                ),
                            )
                        }
                        "Qr_Code" -> {
                            // Renders the QR payload at 500 by 500. If the generator returns null,
                            // no dialog is shown.
                            val qr =
                                QrCodeGenerator().generate(qrCode, 500, 500)
                            qr?.let {
                                // The dialog title is the share_qr_title string followed by the
                                // app's version name.
                                ShareQrDialog.Builder(this@ShareActivity).setTitle(
                                    resources.getString(R.string.share_qr_title) +
                                        AppVersion.getVersionName(this@ShareActivity),
                                )
                                    .setQrBitmap(qr)
                                    .build().show()
                            }
                        }
                        "Posters_Code" -> {
                            // Shows the decoded poster as a preview and reveals the caption. It
                            // then adds the direct QQ row if QQ is enabled and the row is not yet
                            // present.
                            if (posterType) {
                                val bitmapDrawable = BitmapDrawable(resources, posterBitmap)
                                binding.shareImage.setImageDrawable(bitmapDrawable)
                                binding.shareImage.visibility = View.VISIBLE
                                binding.shareTv.visibility = View.VISIBLE
                                if (qqEnabled) {
                                    if (!qqAdded) {
                                        shareAdapter.addData(
                                            ShareData(
                                                R.mipmap.share_ico_qq, "Is_QQ",
                                                resources.getString(R.string.share_qq),
                                            ),
                                        )
                                    }
                                    qqAdded = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs once, when the panel opens, if "Now_Share" was set. It uses the same steps as the
        // poster click, and qqAdded stops QQ from being listed twice. For SHARE_IMAGE with QQ
        // enabled, initData has already added QQ, so nothing is appended here.
        if (shareNow) {
            val bitmapDrawable = BitmapDrawable(resources, posterBitmap)
            binding.shareImage.setImageDrawable(bitmapDrawable)
            binding.shareImage.visibility = View.VISIBLE
            binding.shareTv.visibility = View.VISIBLE
            if (qqEnabled) {
                if (!qqAdded) {
                    shareAdapter.addData(
                        ShareData(
                            R.mipmap.share_ico_qq, "Is_QQ",
                            resources.getString(R.string.share_qq),
                        ),
                    )
                }
                qqAdded = true
            }
        }
    }

    companion object {
        /**
         * Opens the panel with the bubble-URI share type. A null bubbleUri leaves "Share_Bubble"
         * out, so initData falls back to the launcher icon.
         */
        fun startShareWithBubble(
            context: Context,
            posterCode: String?,
            qrcode: String,
            shareText: String,
            shareTitle: String,
            bubbleUri: String?,
            isWx: Boolean,
            isQq: Boolean,
            finishedShare: Boolean = true,
        ) {
            val intent = Intent(context, ShareActivity::class.java)
            if (context !is Activity) {
                // If the incoming context is not an Activity ,
                // we need to open the share panel in a new task as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A null posterCode leaves out both poster extras, so initData sets posterType to
            // false and decodes no file.
            posterCode?.let {
                intent.putExtra("Poster_Type", true)
                intent.putExtra("Posters_Code", it)
            }
            intent.putExtra("Share_Text", shareText)
            // Always sent; an empty string still produces no QR row.
            intent.putExtra("Qr_Code", qrcode)
            bubbleUri?.let {
                intent.putExtra("Share_Bubble", bubbleUri)
            }
            // The type is fixed here regardless of the other arguments.
            intent.putExtra("Share_Type", ShareType.SHARE_BUBBLE_URI.shareId)
            intent.putExtra("Share_Title", shareTitle)
            intent.putExtra("Is_QQ", isQq)
            intent.putExtra("Is_WX", isWx)
            intent.putExtra("Finished_Share", finishedShare)
            context.startActivity(intent)
        }

        /**
         * Opens the panel with type SHARE_IMAGE and requests an immediate poster preview through
         * "Now_Share".
         */
        fun startShareImage(
            context: Context,
            posterCode: String?,
            qrCode: String?,
            shareBitmap: String?,
            isWx: Boolean,
            isQq: Boolean,
            finishedShare: Boolean = true,
        ) {
            val intent = Intent(context, ShareActivity::class.java)
            if (context !is Activity) {
                // If the incoming context is not an Activity ,
                // we need to open the share panel in a new task as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            posterCode?.let {
                intent.putExtra("Poster_Type", true)
                intent.putExtra("Posters_Code", it)
            }
            // Qr_Code is sent only when non-empty. Otherwise the extra is absent, reads back as
            // empty, and no QR row is shown.
            if (!(qrCode == null || qrCode.isEmpty())) {
                intent.putExtra("Qr_Code", qrCode)
            }
            // A null or empty shareBitmap falls back to the poster path. If that is null too, the
            // extra reads back as empty through orEmpty.
            if (shareBitmap == null || shareBitmap.isEmpty()) {
                intent.putExtra("Share_Bitmap", posterCode)
            } else {
                intent.putExtra("Share_Bitmap", shareBitmap)
            }
            intent.putExtra("Share_Type", ShareType.SHARE_IMAGE.shareId)
            // Unlike startShareWithBubble, the QQ and WX flags are sent only when true; an absent
            // flag reads back as false, so the effect is the same.
            if (isQq) {
                intent.putExtra("Is_QQ", true)
            }
            if (isWx) {
                intent.putExtra("Is_WX", true)
            }
            intent.putExtra("Now_Share", true)
            intent.putExtra("Finished_Share", finishedShare)
            context.startActivity(intent)
        }
    }
}
