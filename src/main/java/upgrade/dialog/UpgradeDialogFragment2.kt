/*
 * Shows an upgrade prompt built from an UpgradeInfo in the arguments. Its button either opens the
 * app market, opens the APK URL in a browser, or binds a download service that fetches the APK.
 * Download callbacks drive a percentage label and a progress bar. Once the file arrives, its MD5
 * is compared with the expected value, and the button's tag flips from upgrade to install. A
 * second click hashes the file again and installs only on a match. A companion flag records
 * whether a dialog is on screen, and onDestroy releases the service binding.
 */
package upgrade.dialog

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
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
import androidx.fragment.app.DialogFragment
import app.util.FileMd5Utils
import app.util.ToastUtils
import app.upgrade.DownloadListener2
import com.dordezo.upgrade.R
import com.dordezo.upgrade.data.UpgradeChannel
import com.dordezo.upgrade.data.UpgradeInfo
import com.dordezo.upgrade.service.DownloadService
import com.th.supplement.utils.AppActions
import install.ApkInstaller
import java.io.File
import java.util.Locale
import numbers.NumberUtils
import com.th.supplement.utils.FileUtils
import top.lormeren.app.ScaffoldConfig
import upgrade.binding.UpgradeProgressDialogBinding
import app.common.ApkFileProvider

internal class UpgradeDialogFragment2 : DialogFragment() {

    companion object {
        /**
         * Lives in the companion, so all instances share it. It is set true in onStart and reset
         * only by the dismiss listener.
         */
        private var showing = false

        fun isShowing(): Boolean = showing

        /**
         * Callers are expected to put an UpgradeInfo under "UPGRADE_DIALOG_VALUES". A null bundle
         * leaves no arguments, which populateViews reports with a toast and a dismiss.
         */
        fun newInstance(args: Bundle?): UpgradeDialogFragment2 {
            val fragment =
                UpgradeDialogFragment2()
            args?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var activity: Activity? = null
    private var upgradeInfo: UpgradeInfo? = null
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private var apkFile: File? = null
    private lateinit var binding: UpgradeProgressDialogBinding
    /**
     * Filled only in handleFile. While it is empty, the install click takes the failure branch.
     */
    private var expectedMd5: String = ""
    /**
     * Lets onDestroy call unbindService only after bindDownloadService has run.
     */
    private var serviceBound = false

    /**
     * Binds through the application context. The download itself starts later, when
     * serviceConnection receives the binder.
     */
    private fun bindDownloadService() {
        DownloadService.bindDownloadService(requireActivity().applicationContext, serviceConnection)
        serviceBound = true
    }

    /**
     * Stores the binder and registers a listener whose callbacks update the views. Each UI update
     * checks isRemoving, so callbacks arriving during dismissal leave the views alone.
     */
    private fun startDownload(binder: DownloadService.DownloadBinder) {
        downloadBinder = binder
        upgradeInfo?.let { info ->
            binder.startDownload(info, object : DownloadListener2 {
                override fun onStart() {
                    if (!isRemoving) {
                        binding.progressGroup.visibility = View.VISIBLE
                        binding.percentText.text = "0%"
                        binding.upgradeText.visibility = View.INVISIBLE
                    }
                }

                override fun onProgress(progress: Float, max: Long) {
                    if (!isRemoving && isShowing()) {
                        // progress is a fraction scaled by 100 before rounding, so 0.5 gives 50
                        // for both the label and the bar.
                        val percent = NumberUtils.round(progress * 100)
                        binding.percentText.text = "$percent${getString(R.string.lib_upgrade_percent_unit)}"
                        binding.progressBar.progress = percent
                    }
                }

                override fun onTotal(total: Long) {}

                override fun onError(error: Throwable) {
                    if (!isRemoving) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun handleFile(file: File): Boolean {
                    apkFile = file
                    // Both hashes are lower-cased, so an expected checksum written in upper case
                    // still matches the computed one.
                    expectedMd5 = info.apkMd5.lowercase(Locale.getDefault())
                    val computedMd5 = FileMd5Utils.encryptMD5File2String(file).lowercase(Locale.getDefault())
                    // The button switches to install mode before any hash check runs.
                    if (isShowing()) {
                        binding.progressGroup.visibility = View.GONE
                        binding.upgradeText.visibility = View.VISIBLE
                        binding.upgradeText.text = getString(R.string.lib_upgrade_install)
                        binding.upgradeText.tag = "BTN_TYPE_INSTALL"
                    }
                    if (!isRemoving) {
                        // Three outcomes: a mismatch shows a toast, dismisses and returns true; a
                        // blank expected hash deletes the file and returns true; a match, or a
                        // fragment being removed, returns false.
                        if (expectedMd5.isNotBlank()) {
                            if (computedMd5 != expectedMd5) {
                                val msg = getString(R.string.lib_upgrade_failure)
                                getActivity()?.let {
                                    ToastUtils.show(it, msg)
                                }
                                dismissAllowingStateLoss()
                                return true
                            }
                        } else {
                            FileUtils.deleteFile(file)
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    private fun startUpgrade() {
        // A null upgradeInfo or any other channel falls to the else branch, so the click does
        // nothing.
        when (upgradeInfo?.upgradeChannel) {
            UpgradeChannel.INSIDE -> bindDownloadService()
            UpgradeChannel.MARKET -> openMarket()
            UpgradeChannel.BROWSER -> openBrowserDownload()
            else -> {}
        }
    }

    private fun openMarket() {
        // Builds the market URI from the channel reported by ApkFileProvider and opens it for this
        // application's package.
        val uri = ApkFileProvider.getMarketPackage(ApkFileProvider.getChannel())
        AppActions.openMarket(context, uri, ScaffoldConfig.application.packageName)
    }

    private fun openBrowserDownload() {
        upgradeInfo?.let {
            val uri = Uri.parse(it.apkUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            // For a forced upgrade the dialog stays open after the browser launches.
            if (!it.isForced) {
                dismiss()
            }
        }
    }

    private fun populateViews() {
        upgradeInfo = arguments?.getParcelable("UPGRADE_DIALOG_VALUES")
        // The toast and dismiss do not stop execution: the let below is skipped, but the tag is
        // still set.
        upgradeInfo ?: run {
            val msg = getString(R.string.lib_upgrade_without_upgrade_info)
            getActivity()?.let { 
                ToastUtils.show(it, msg)
            }
            dismiss()
        }
        upgradeInfo?.let {
            binding.titleText.text = it.title
            binding.versionText.text = it.versionName
            binding.apkSizeText.text = String.format(getString(R.string.lib_upgrade_style1_apk_size), it.apkSize)
            binding.upgradeDescText.text = String.format(getString(R.string.lib_upgrade_style1_version_desc), it.desc)
            // Forced upgrades hide the close icon and make the dialog non-cancelable. Combined
            // with setCanceledOnTouchOutside(false) in onStart, neither back nor an outside tap
            // closes it.
            binding.closeIcon.visibility = if (it.isForced) View.GONE else View.VISIBLE
            if (it.isForced) {
                dialog?.setCancelable(false)
            } 
        }
        // The button's tag decides whether a click starts the upgrade or installs the downloaded APK
        binding.upgradeText.tag = "BTN_TYPE_UPGRADE"
    }

    private fun setupListeners() {
        binding.upgradeText.setOnClickListener { onUpgradeButtonClick(it) }
        binding.closeIcon.setOnClickListener { onCloseButtonClick(it) }
        // This listener is the only place that resets the companion showing flag.
        dialog?.setOnDismissListener { onDialogDismiss(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity = getActivity()
    }

    /**
     * Clears the binder and unbinds through the same application context that bound the service,
     * before super.onDestroy.
     */
    override fun onDestroy() {
        if (serviceBound) {
            serviceBound = false
            downloadBinder = null
            context?.applicationContext?.unbindService(serviceConnection)
        }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpgradeProgressDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The progress callbacks check isShowing(), so they update the views only after this
        // point.
        showing = true
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -2 is WRAP_CONTENT for width and height, so the window sizes itself to the layout
            // over a transparent background.
            setLayout(-2, -2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated, so the binding is already inflated when the views are filled.
        populateViews()
        setupListeners()
    }

    private fun onUpgradeButtonClick(view: View) {
        when {
            // The tag starts as BTN_TYPE_UPGRADE from populateViews and becomes BTN_TYPE_INSTALL
            // in handleFile.
            binding.upgradeText.tag == "BTN_TYPE_UPGRADE" -> startUpgrade()
            binding.upgradeText.tag == "BTN_TYPE_INSTALL" -> {
                // Install needs both a file and a non-blank expected hash. Otherwise any file is
                // deleted, a failure toast is shown and the dialog is dismissed.
                if (apkFile != null && expectedMd5.isNotBlank()) {
                    verifyAndInstall(apkFile!!, expectedMd5)
                } else {
                    apkFile?.let { FileUtils.deleteFile(it) }
                    val msg = getString(R.string.lib_upgrade_failure)
                    getActivity()?.let {
                        ToastUtils.show(it, msg)
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun onCloseButtonClick(view: View) {
        dialog?.dismiss()
        dismissAllowingStateLoss()
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        showing = false
    }

    /**
     * Hashes the file again at click time, with both sides lower-cased. On a match it installs
     * through the current activity; otherwise it shows a toast and dismisses.
     */
    private fun verifyAndInstall(file: File, md5: String) {
        val computedMd5 = FileMd5Utils.encryptMD5File2String(file).lowercase(Locale.getDefault())
        val providedMd5 = md5.lowercase(Locale.getDefault())
        
        if (computedMd5 == providedMd5) {
            getActivity()?.let { 
                ApkInstaller.installApk(it, file)
            }
        } else {
            val msg = getString(R.string.lib_upgrade_failure)
            getActivity()?.let {
                ToastUtils.show(it, msg)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * onServiceConnected casts the IBinder to the service's binder type and starts the download.
     * Disconnection is ignored, so downloadBinder keeps its last value until onDestroy.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            startDownload(service as DownloadService.DownloadBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

}
