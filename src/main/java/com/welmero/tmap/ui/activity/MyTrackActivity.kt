/*
 * Shows the user's saved tracks in three tabbed lists and lets them pick and delete tracks.
 * onCreate loads every track from the Room DAO on an IO coroutine into the shared tracks list,
 * then posts a "REFRESH" EventBus message. The tracks list and the isDelete flag on each TrackBean
 * are the shared state: setDeleteById sets flags, and deleteSelectedTracks reads them.
 * toggleEditMode switches the toolbar between browsing and delete mode and posts "ISDELETE". A
 * confirm dialog from showDeleteDialog is the only path that calls deleteSelectedTracks.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import databinding.ActivityMyTrackBinding
import app.track.dao.TrackDao
import util.AppLogger
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.room.TrackRoomDatabase
import com.welmero.tmap.ui.fragment.TrackListFragment
import com.welmero.tmap.utils.MessageEvent
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.util.DensityUtils as DimensionUtils
import com.quadato.ad.R
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.DensityUtils

class MyTrackActivity : AppCompatActivity() {
    /**
     * Titles are read by pager position, so their order must match the order fragments are added
     * in onCreate.
     */
    private val tabTitles = arrayOf("全部", "步行", "骑行")
    private val fragments = ArrayList<Fragment>()
    /**
     * Replaced as a whole, not changed in place, by the initial load and by deleteSelectedTracks.
     */
    var tracks: ArrayList<TrackBean> = ArrayList()
    val trackDao: TrackDao by lazy {
        TrackRoomDatabase.getDatabase(this@MyTrackActivity).trackDao()
    }
    /**
     * Only toggleEditMode changes this; onBackPressed reads it to decide between leaving edit mode
     * and finishing.
     */
    var editMode = false
        private set

    private lateinit var binding: ActivityMyTrackBinding

    /**
     * Checks the whole list, so every track with a matching id gets the flag, not just the first
     * one.
     */
    fun setDeleteById(id: Long, isDelete: Boolean) {
        tracks.forEach {
            if (it.id == id) {
                it.isDelete = isDelete
            }
        }
    }

    fun clearDeleteFlags() {
        for (trackBean in tracks) {
            trackBean.isDelete = false
        }
    }

    /**
     * Submit deletes whatever tracks are flagged at that moment and then closes the dialog; Cancel
     * only closes it.
     */
    fun showDeleteDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.item_delete_tip_layout, null, false)
        var dialog = AlertDialog.Builder(this).setView(view).create()

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        val qLayout = view.findViewById<QMUILinearLayout>(R.id.llAll)
        qLayout.radius = DensityUtils.dp2px(this, 10)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvTitle.text = "删除提醒"
        tvContent.text = getString(R.string.string_delete_tip)
        tvContent.setTextColor(resources.getColor(R.color.gray1))

        tvSubmit.text = "删除"
        tvCancel.text = "取消"

        tvSubmit.setOnClickListener {
            deleteSelectedTracks()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The window size is set after show(), once the dialog window exists.
        dialog.show()
        //设置对话框大小
        dialog.window?.setLayout(
            DimensionUtils.dp2px(this, 250f),
            DimensionUtils.dp2px(this, 150f)
        )
    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Assumes tabTitles has at least as many entries as fragments.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    fun initTabs() {
        val adapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * In edit mode, back leaves edit mode instead of closing the screen, because rlBack is hidden
     * then.
     */
    override fun onBackPressed() {
        if (editMode) {
            toggleEditMode()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTrackBinding.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.setLightStatusBar(this)
        setContentView(binding.root)
        binding.rlBack.setOnClickListener {
            finish()
        }
        // Each fragment gets its own argument (0, 2, 3), and the list's order sets the tab order
        // under tabTitles.
        fragments.add(TrackListFragment.newInstance(0))
        fragments.add(TrackListFragment.newInstance(2))
        fragments.add(TrackListFragment.newInstance(3))
        initTabs()
        binding.llDelete.setOnClickListener {
            showDeleteDialog()
        }
        binding.tvEdit.setOnClickListener {
            toggleEditMode()
        }
        binding.tvCancel.setOnClickListener {
            toggleEditMode()
        }

        // Until this coroutine finishes, tracks is empty, so toggleEditMode refuses edit mode in
        // that window.
        CoroutineScope(Dispatchers.IO).launch {
            val trackBeans: List<TrackBean> = trackDao.allTracks
            for (trackBean in trackBeans) {
                AppLogger.logger.log("queryWord: " + trackBean.id + "," + trackBean.type)
            }
            tracks = trackBeans as ArrayList<TrackBean>
            EventBus.getDefault().post(
                MessageEvent.create(
                    "REFRESH", ""
                )
            )
        }

    }

    /**
     * Turning edit mode on with no tracks shows a toast, resets the flag and returns early, so no
     * "ISDELETE" event is sent. Turning it on with tracks clears every isDelete flag, so a new
     * session starts with nothing selected.
     */
    fun toggleEditMode() {
        editMode = !editMode
        if (editMode) {
            if (tracks.size == 0) {
                ToastUtils.show(this@MyTrackActivity, "暂无数据")
                editMode = false
                return
            }
            binding.tvEdit.text = "完成"
            binding.tvCancel.visibility = View.VISIBLE
            binding.llDelete.visibility = View.VISIBLE
            binding.rlBack.visibility = View.GONE
            clearDeleteFlags()
        } else {
            binding.tvEdit.text = "管理"
            binding.tvCancel.visibility = View.GONE
            binding.llDelete.visibility = View.GONE
            binding.rlBack.visibility = View.VISIBLE
        }
        EventBus.getDefault().post(
            MessageEvent.create(
                "ISDELETE", ""
            )
        )
    }

    /**
     * Flagged tracks are deleted in the background: each one's data rows first, then the track
     * row. Any exception is swallowed. Unflagged tracks go into a new list that replaces tracks
     * right away. "REFRESH" is posted without waiting for the database coroutines, so it reflects
     * the in-memory list.
     */
    fun deleteSelectedTracks() {
        val updatedTracks = ArrayList<TrackBean>() // 用于存储未标记为删除的轨迹
        for (trackBean in tracks) {
            if (trackBean.isDelete) {
                AppLogger.logger.log("删除操作::" + trackBean.id)
                // 删除选中的轨迹
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val dataList = trackDao.findDataOfTrack(trackBean.id)
                        for (data in dataList) {
                            trackDao.deleteData(data)
                        }
                        trackDao.deleteTrack(trackBean)
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                // 未标记为删除的轨迹添加到更新后的列表中
                updatedTracks.add(trackBean)
            }
        }
        // 更新 tracks 列表
        tracks = updatedTracks
        EventBus.getDefault().post(MessageEvent.create("REFRESH", ""))
    }
}
