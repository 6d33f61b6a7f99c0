/*
 * Shows one row per offline map city known to the map SDK's OfflineMapManager, with its download
 * state, downloaded size and a circular progress bar while it loads. Each bind looks the city up
 * again in the manager owned by the hosting OfflineMapActivity, so the adapter must be attached to
 * that activity. Tapping a row resumes, pauses or, for a finished city, opens a confirm dialog,
 * and the delete icon opens the same kind of dialog directly. Both dialogs delete through a
 * listener whose cancel callback removes the city from the manager, drops it from this list and
 * asks the activity to refresh fragment 0.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.offlinemap.OfflineMapCity
import com.amap.api.maps.offlinemap.OfflineMapManager
import com.amap.api.maps.offlinemap.OfflineMapStatus
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.view.CircleBarView
import com.welmero.tmap.view.ConfirmDialog
import com.quadato.ad.R
import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class OfflineMapManageAdapter(poiInfos: MutableList<OfflineMapCity>, private var activity: FragmentActivity?) : ListAdapter<OfflineMapCity>(poiInfos) {

    private val tag = "OfflineGdMapManageAdapter"

    /**
     * Turns a byte count into the row caption. Below 1 MB it shows whole kilobytes, truncated by
     * integer division, and otherwise megabytes with one decimal, both behind the downloaded
     * label. For example, 512000 gives 500K and 3145728 gives 3.0M.
     */
    private fun formatDownloadedSize(sizeInBytes: Long): String {
        return if (sizeInBytes < 1024 * 1024) {
            // 小于 1MB，以 KB 为单位显示
            val sizeInKB = sizeInBytes / 1024
            String.format("%dK", sizeInKB)
        } else {
            // 大于等于 1MB，以 MB 为单位显示
            val sizeInMB = sizeInBytes / (1024.0 * 1024.0)
            String.format("%.1fM", sizeInMB)
        }.let { "已下载 $it" }
    }

    private fun bindCity(holder: ItemViewHolder, city: OfflineMapCity?, pointion: Int, viewType: Int) {
        city ?: return
        // The manager is read from the activity, so this cast fails at bind time if the adapter
        // was given a null activity or one that is not OfflineMapActivity.
        val activity_ = activity as OfflineMapActivity
        val manager = activity_.offlineMapManager
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDetail = holder.getView<TextView>(R.id.tvDetail)
        val progress = holder.getView<CircleBarView>(R.id.progress)
        val llContent = holder.getView<LinearLayout>(R.id.llContent)
        // The bar is hidden first so a recycled row that showed progress does not keep it; only
        // the LOADING branch shows it again.
        progress.visibility = View.GONE
        val infoItem = manager?.getItemByCityName(city.city)
        // When there is no manager or it no longer knows the city, binding stops before any text
        // or click listener is set.
        if(infoItem == null) return
        tvTitle.text = city.city
        // 设置下载状态和大小
        when {
            infoItem.state == OfflineMapStatus.SUCCESS -> {
                tvDetail.text = formatDownloadedSize(city.size)
                progress.visibility = View.GONE
            }
            infoItem.state == OfflineMapStatus.WAITING -> {
                tvDetail.text = "等待下载"
                progress.visibility = View.GONE
            }
            infoItem.state == OfflineMapStatus.LOADING -> {
                // While loading, the downloaded size is estimated from the total size and the
                // percentage complete code. For example, a 104857600-byte city at 40 gives
                // 41943040 bytes, shown as 40.0M.
                val completedSize = (city.size * (city.getcompleteCode() / 100.0)).toLong()
                tvDetail.text = formatDownloadedSize(completedSize)
                progress.setProgressNum(city.getcompleteCode().toFloat())
                progress.visibility = View.VISIBLE
            }
            infoItem.state == OfflineMapStatus.UNZIP -> {
                tvDetail.text = "正在解压"
                progress.visibility = View.GONE
            }
            infoItem.state == OfflineMapStatus.PAUSE -> {
                tvDetail.text = "暂停下载"
                progress.visibility = View.GONE
            }
            infoItem.state == OfflineMapStatus.STOP -> {
                tvDetail.text = "停止下载"
                progress.visibility = View.GONE
            }
            else -> {
                // Every state not matched above, including the error and exception states that
                // handleCityAction retries, gets the network-problem caption.
                tvDetail.text = "网络问题"
                progress.visibility = View.GONE
            }
        }

        // 处理点击事件
        llContent.setOnClickListener {
            // handleCityAction branches on infoItem as it was fetched during this bind, not on a
            // fresh lookup at click time.
            handleCityAction(manager, city, infoItem, this, activity_, it)
        }
        holder.getView<View>(R.id.ivDelete).setOnClickListener {
            showDownloadDialog(this, city, manager, activity_, it)
        }
    }


    override fun setData(helper: ItemViewHolder, item: OfflineMapCity?, pointion: Int, viewType: Int) {
        bindCity(helper, item, pointion, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_offline_map_manage
    }
    companion object {

        private fun handleCityAction(
            manager: OfflineMapManager?,
            city: OfflineMapCity,
            cityInfo: OfflineMapCity,
            adapter: OfflineMapManageAdapter,
            activity: OfflineMapActivity,
            view: View
        ) {
            // Returns without acting when there is no manager or the city is unknown to it; the
            // branch below is still chosen from cityInfo's state.
            val infoItem = manager?.getItemByCityName(city.city) ?: return
            when {
                // Paused, stopped, failed and exception states all restart the download by city
                // name. Loading and unzipping pause the manager. A finished city gets the delete
                // confirmation. WAITING and any other state do nothing.
                cityInfo.state == OfflineMapStatus.PAUSE -> {
                    manager?.downloadByCityName(infoItem.city)
                }
                cityInfo.state == OfflineMapStatus.STOP -> {
                    manager?.downloadByCityName(infoItem.city)
                }
                cityInfo.state == OfflineMapStatus.ERROR -> {
                    manager?.downloadByCityName(infoItem.city)
                }
                cityInfo.state == OfflineMapStatus.EXCEPTION_NETWORK_LOADING -> {
                    manager?.downloadByCityName(infoItem.city)
                }
                cityInfo.state == OfflineMapStatus.EXCEPTION_AMAP -> {
                    manager?.downloadByCityName(infoItem.city)
                }
                cityInfo.state == OfflineMapStatus.LOADING -> {
                    manager?.pause()
                }
                cityInfo.state == OfflineMapStatus.UNZIP -> {
                    manager?.pause()
                }
                cityInfo.state == OfflineMapStatus.SUCCESS -> {
                    val dialog = ConfirmDialog.newInstance()
                    dialog.setType(5)
                    dialog.setListener(DownloadDialogListener(adapter, city, manager, activity))
                    dialog.show(adapter.activity?.fragmentManager, "dialogTag2")
                }
            }
        }

        /**
         * Opens the confirm dialog for the delete icon, wired to DownloadDialogCancelListener.
         */
        private fun showDownloadDialog(
            adapter: OfflineMapManageAdapter,
            city: OfflineMapCity,
            manager: OfflineMapManager?,
            activity: OfflineMapActivity,
            view: View
        ) {
            val dialog = ConfirmDialog.newInstance()
            dialog.setType(5)
            dialog.setListener(DownloadDialogCancelListener(adapter, city, manager, activity))
            dialog.show(adapter.activity?.fragmentManager, "dialogTag2")
        }

    }

    /**
     * Only cancel does work: it removes the city from the SDK manager first, then from the
     * adapter's list, then refreshes the activity's fragment 0 so other views see the change.
     * onConfirm does nothing.
     */
    class DownloadDialogListener(
        private val adapter: OfflineMapManageAdapter,
        private val city: OfflineMapCity,
        private val manager: OfflineMapManager?,
        private val activity: OfflineMapActivity
    ) : ConfirmDialog.ConfirmDialogCallback {
        override fun onConfirm() {
        }

        override fun cancel() {
            manager?.remove(city.city)
            adapter.removeData(city)
            activity.refreshFragment(0)
        }
    }
    /**
     * Takes the same steps as DownloadDialogListener and is attached to the delete icon's dialog.
     */
    class DownloadDialogCancelListener(
        private val adapter: OfflineMapManageAdapter,
        private val city: OfflineMapCity,
        private val manager: OfflineMapManager?,
        private val activity: OfflineMapActivity
    ) : ConfirmDialog.ConfirmDialogCallback {
        override fun onConfirm() {
        }

        override fun cancel() {
            manager?.remove(city.city)
            adapter.removeData(city)
            activity.refreshFragment(0)
        }
    }

}
