/*
 * Presents an app upgrade prompt built from an UpgradeInfo in the arguments and, on confirm,
 * upgrades through the channel the info names: in-app download through a bound DownloadService,
 * the app market, or the browser. For in-app downloads the service reports to a listener that
 * shows progress and, once the file arrives, turns the ok button into an install button.
 * Installing first compares the file's lowercase MD5 with the expected hash before handing the
 * file to ApkInstaller. The okButton tag carries the button's mode between clicks, and a companion
 * flag tracks whether a dialog is showing.
 */
package upgrade.dialog

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.th.supplement.utils.FileUtils
import app.common.ApkFileProvider
import app.upgrade.DownloadListener2
import util.AppLogger
import app.util.FileMd5Utils
import app.util.ToastUtils
import com.dordezo.upgrade.R
import com.dordezo.upgrade.UpgradeManager
import com.dordezo.upgrade.data.UpgradeChannel
import com.dordezo.upgrade.data.UpgradeInfo
import com.dordezo.upgrade.service.DownloadService
import com.th.supplement.utils.AppActions
import install.ApkInstaller
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import top.lormeren.app.ScaffoldConfig
import upgrade.binding.UpgradeDialogBinding

class UpgradeDialogFragment : DialogFragment() {

    private var upgradeInfo: UpgradeInfo? = null

    /**
     * Set only by handleFile when a download finishes; while null, an install click is treated as
     * a broken package.
     */
    private var apkFile: File? = null

    /**
     * Expected lowercase hash copied from upgradeInfo.apkMd5 together with apkFile; blank means no
     * finished download is pending install.
     */
    private var softFileMd5 = ""

    /**
     * Kept after connecting so dismissal can tell the service to show the cancel message.
     */
    private var downloadBinder: DownloadService.DownloadBinder? = null

    private var activity: Activity? = null

    private lateinit var binding: UpgradeDialogBinding

    companion object {
        /**
         * Shared by every instance through the companion: set in onStart, cleared on dismiss and
         * on download error, read via isUpgradeShowing.
         */
        private var isShowing = false

        fun isUpgradeShowing() = isShowing

        fun newInstance(bundle: Bundle?): UpgradeDialogFragment {
            val dialog = UpgradeDialogFragment()
            bundle?.run {
                dialog.arguments = this
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpgradeDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        isShowing = true
        dialog?.run {
            // Outside touches never close this dialog; blocking the back press as well is left to
            // bindUpgradeInfo for forced upgrades.
            setCanceledOnTouchOutside(false)
            window?.apply {
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUpgradeInfo()
        bindClickListeners()
    }

    private fun bindUpgradeInfo() {
        // 升级信息
        upgradeInfo = arguments?.getParcelable("UPGRADE_DIALOG_VALUES")
        if (upgradeInfo == null) {
            val text = getString(R.string.lib_upgrade_without_upgrade_info)
            getActivity()?.let {
                ToastUtils.show(it, text)
            }
            dismiss()
        }

        upgradeInfo?.let { info ->
            binding.titleText.text = info.title
            // Formatting happens in two passes: the version name fills the title template, then
            // the content template is appended and filled with the apk size and description in
            // order.
            var message = String.format(
                getString(R.string.lib_upgrade_style0_dialog_title),
                info.versionName
            )
            message += "\n" + getString(R.string.lib_upgrade_style0_dialog_content)
            // The info text is only replaced when both size and description are present; otherwise
            // the layout's text stays.
            if (info.apkSize.isNotBlank() && info.desc.isNotBlank()) {
                val format = String.format(message, info.apkSize, info.desc)
                binding.infoText.text = format
            }
            //强制升级
            binding.closeLayout.visibility =
                if (info.isForced) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (info.isForced) {
                dialog?.setCancelable(false)
            }
        }
        //默认直接下载
        binding.okButton.tag = "BTN_TYPE_UPGRADE"
    }

    private fun bindClickListeners() {
        binding.okButton.setOnClickListener {
            // The tag starts as BTN_TYPE_UPGRADE and handleFile switches it to BTN_TYPE_INSTALL,
            // so the same button first downloads and later installs.
            if (binding.okButton.tag == "BTN_TYPE_UPGRADE") {
                //下载或者打开应用市场
                handleUpgradeByChannel()
            } else if (binding.okButton.tag == "BTN_TYPE_INSTALL") {
                //直接安装
                if (apkFile == null || softFileMd5.isBlank()) {
                    apkFile?.let { FileUtils.deleteFile(it) }
                    val text = getString(R.string.lib_upgrade_apk_broken)
                    getActivity()?.let {
                        ToastUtils.show(it, text)
                    }
                    return@setOnClickListener
                }
                installApk(apkFile!!, softFileMd5)
            }
        }
        binding.closeIcon.setOnClickListener {
            dialog?.dismiss()
            dismissAllowingStateLoss()
        }
        // Every close path runs this: it cancels the request tagged UPGRADE_TAG, notifies the
        // service, and deletes the file when its hash differs from softFileMd5.
        dialog?.setOnDismissListener {
            isShowing = false
            UpgradeManager.httpManager?.cancelByTag("UPGRADE_TAG")
            downloadBinder?.showMessage(getString(R.string.cancel))
            val md5 = FileMd5Utils
                .encryptMD5File2String(apkFile)
                .lowercase(Locale.getDefault());
            if (softFileMd5 != md5) {
                apkFile?.let { FileUtils.deleteFile(it) }
            }
            // Setting this listener takes over DialogFragment's own dismiss listener, so its
            // onDismiss is called here to keep that handling.
            onDismiss(it)
        }
    }

    /**
     * 获取升级包后开始安装
     * @param apk 升级包文件
     */
    fun installApk(apk: File, originMd5: String) {
        // Lowercasing lets the hash match the lowercased expected value; on mismatch only a toast
        // is shown and the file is left in place.
        val md5 =
            FileMd5Utils.encryptMD5File2String(apk).lowercase(Locale.getDefault())
        if (md5 == originMd5) {
            getActivity()?.let {
                ApkInstaller.installApk(it, apk)
            }
        } else {
            val text = getString(R.string.lib_upgrade_apk_broken)
            getActivity()?.let {
                ToastUtils.show(it, text)
            }
        }
    }

    /**
     * 启动服务下载
     */
    private fun startDownload(binder: DownloadService.DownloadBinder) {
        downloadBinder = binder
        // With no upgrade info the binder is still stored but no download starts.
        if (upgradeInfo == null) {
            return
        }
        binder.startDownload(upgradeInfo!!,
            object : DownloadListener2 {
                override fun onProgress(fraction: Float, total: Long) {
                    // Callbacks return early once the fragment is being removed, so they never
                    // touch views of a closing dialog.
                    if (isRemoving) return
                    AppLogger.info("jdoe progress==" + fraction)
                    // The fraction is scaled to a percentage, e.g. 0.456 becomes 46 on a 0 to 100
                    // bar.
                    binding.progressBar.progress = (fraction * 100).roundToInt()
                    binding.progressBar.max = 100
                }

                override fun handleFile(file: File): Boolean {
                    if (isRemoving || !isAdded) return false
                    // Forced upgrades go straight to installation; every upgrade still switches
                    // the button to install mode so the user can start it again.
                    if (upgradeInfo!!.isForced) {
                        installApk(file, upgradeInfo!!.apkMd5.lowercase(Locale.getDefault()))
                    }
                    binding.progressBar.visibility = View.GONE
                    binding.okButton.visibility = View.VISIBLE
                    binding.okButton.text =
                        getString(R.string.lib_upgrade_install)
                    binding.okButton.tag = "BTN_TYPE_INSTALL"
                    apkFile = file
                    softFileMd5 = upgradeInfo?.apkMd5?.lowercase(Locale.getDefault()).toString()
                    return false
                }

                override fun onTotal(length: Long) {
                }

                override fun onError(msg: Throwable) {
                    if (isRemoving || !isAdded) return
                    // A download error closes the whole dialog instead of offering a retry.
                    isShowing = false
                    dismissAllowingStateLoss()
                }

                override fun onStart() {
                    if (isRemoving) return
                    binding.progressBar.visibility = View.VISIBLE
                    binding.okButton.visibility = View.GONE
                }
            })
    }

    private fun handleUpgradeByChannel() {
        // A null info or a channel not listed here leaves the click with no effect.
        when (upgradeInfo?.upgradeChannel) {
            UpgradeChannel.INSIDE -> {
                bindService()
            }

            UpgradeChannel.MARKET -> {
                openMarket()
            }

            UpgradeChannel.BROWSER -> {
                openBrowser()
            }

            else -> {}
        }
    }

    private fun bindService() {
        // Binding uses the application context; startDownload runs only once the connection
        // delivers the binder.
        DownloadService.bindDownloadService(
            requireActivity().applicationContext,
            serviceConnection
        )
    }

    private fun openMarket() {
        // The market package is chosen from the app's distribution channel, and the app's own
        // package name selects its listing.
        val path =  ApkFileProvider.getMarketPackage(ApkFileProvider.getChannel());
        AppActions.openMarket(context, path, ScaffoldConfig.application.packageName)
    }

    private fun openBrowser() {
        upgradeInfo?.run {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))
            startActivity(intent)
            // Forced upgrades keep the dialog open after the browser starts, so the app stays
            // blocked.
            if (!upgradeInfo!!.isForced) {
                dismiss()
            }
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            startDownload(service as DownloadService.DownloadBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }
}
