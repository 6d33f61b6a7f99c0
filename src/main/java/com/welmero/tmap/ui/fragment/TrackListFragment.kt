/*
 * Shows the hosting MyTrackActivity's tracks in a RecyclerView, either all of them or only those
 * of one type. newInstance stores the type in the arguments, and loadTracks filters the activity's
 * list by it and hands the result to the TrackAdapter. Sticky EventBus messages then either redraw
 * the current rows or reload them.
 */
package com.welmero.tmap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import com.welmero.tmap.R
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.adapter.TrackAdapter
import com.welmero.tmap.utils.MessageEvent

import app.binding.RecyclerBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrackListFragment : BaseFragment() {
    private lateinit var binding: RecyclerBinding

    // 轨迹列表适配器
    private val adapter = TrackAdapter()

    // 轨迹类型, kept in the arguments so that a recreated fragment keeps it
    private val trackType: Int
        get() = arguments?.getInt("trackType") ?: 0

    /**
     * 加载轨迹数据
     */
    fun loadTracks() {
        // The context must be a MyTrackActivity; the cast fails for any other host or once the
        // fragment is detached.
        val activity = getContext() as MyTrackActivity
        var filteredTracks: MutableList<TrackBean>

        // A non-zero type copies the matching tracks into a new list and throws if the activity's
        // tracks are null; type 0 hands over the activity's list itself.
        if (trackType != 0) {
            // 过滤特定类型的轨迹
            filteredTracks = ArrayList<TrackBean>()
            for (track in activity.tracks!!) {
                if (track.type == trackType) {
                    filteredTracks.add(track)
                }
            }
        } else {
            // 获取所有轨迹
            filteredTracks = activity.tracks
        }

        adapter.setList(filteredTracks)
        adapter.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.list.setAdapter(adapter)
        // Shown in place of rows when the filtered list is empty.
        adapter.setEmptyView(R.layout.item_string)

        // 初始加载轨迹
        loadTracks()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater)
        return binding.getRoot()
    }


    companion object {
        /**
         * 创建新的TrackListFragment实例
         */
        fun newInstance(trackType: Int): TrackListFragment {
            val fragment = TrackListFragment()
            fragment.arguments = Bundle().apply { putInt("trackType", trackType) }
            return fragment
        }
    }

    /**
     * ISDELETE only redraws the rows already set, while REFRESH filters the activity's list again.
     * Other types are ignored, and sticky delivery means an event posted earlier still arrives
     * once the fragment subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(event: MessageEvent) {
        when (event.type) {
            "ISDELETE" -> adapter.notifyDataSetChanged()
            "REFRESH" -> loadTracks()
        }
    }
}
