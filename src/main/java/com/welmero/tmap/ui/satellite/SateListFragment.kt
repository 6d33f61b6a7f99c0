/*
 * Shows a live list of satellites with counts of those used in the fix and those with signal, plus
 * the last location. The list is filled by GPS listener callbacks or by setListDatas, then sorted.
 * The adapter is built on the same mutable list, so changes to that list reach the adapter without
 * handing it a new list. Until initData has run, the location and satellite callbacks return
 * without doing anything.
 */
package com.welmero.tmap.ui.satellite

import android.location.GpsStatus
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ImageListBinding
import app.util.setClickGuard
import com.welmero.tmap.ui.satellite.adapter.SateInfoAdapter
import com.welmero.tmap.utils.StatisticsHelper
import base.BaseFragment

class SateListFragment : BaseFragment(), GpsInfoListener {
    private lateinit var binding: ImageListBinding
    /**
     * The adapter keeps this list, so its contents are always replaced in place and never
     * reassigned; notifyDataSetChanged then redraws from it.
     */
    private val sateListDatas: MutableList<SateLiteBean> = mutableListOf()
    /**
     * Set only in initData; callbacks that arrive earlier return before touching the views.
     */
    private var isInit = false
    private var mLocation :Location ?= null

    private val sateAdapter = SateInfoAdapter(sateListDatas)

    private val inUsedSize:Int
        get() {
            return sateListDatas.count { it.usedInFix}
        }

    private val inViewSize:Int
        get() {
            // Counts satellites with any nonzero carrier-to-noise reading; readings 0.0, 31.5 and
            // 0.0 give 1.
            return sateListDatas.count { it.cn0DbHz!=0.0f}
        }

    override fun initData(bundle: Bundle?) {
        isInit = true
        binding.list.layoutManager = LinearLayoutManager(activity)

        // Stable sorts: final order is by SBAS type, then GNSS type, then svid
        if (sateListDatas.size!=0){
            sateListDatas.sortBy { it.svid }
            sateListDatas.sortBy { it.gnssType.num }
            sateListDatas.sortBy { it.sbasType.num }
        }

        binding.list.adapter = sateAdapter
        binding.clPhoneInfo.setClickGuard {
            StatisticsHelper.logEvent(
                "HOME",
                "SATELLITE",
                "查看手机信息"
            )
            (activity as SateLiteActivity).switchPosition(2)
        }

        sateAdapter.setOnItemClickListener {
            // Taps on a row with a null bean are ignored; other taps log an event and open the
            // detail screen for that satellite.
            onRowClick { _, _, _, bean: SateLiteBean?, _ ->
                if (bean != null) {
                    StatisticsHelper.logEvent(
                        "HOME",
                        "SATELLITE",
                        "查看独立卫星状态"
                    )
                    activity?.let {
                        SateInfoDetailActivity.start(it, bean)
                    }
                }
            }
        }

        binding.ivBack.setClickGuard {
            (activity as SateLiteActivity).switchPosition(0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageListBinding.inflate(inflater)
        return binding.root
    }


    override fun onLocationChanged(location: Location?) {
        // A location that arrives before setup is dropped and is not kept in mLocation.
        if (!isInit) return
        mLocation = location
        if (location != null) {
            // Seven decimals pads or rounds each value, so a latitude of 31.2304 shows as
            // 31.2304000.
            val strLatitude = "%.7f".format(location.latitude)
            val strLongitude = "%.7f".format(location.longitude)
            binding.labelTwo.text =  "$strLatitude/$strLongitude"
        }
    }

    override fun onSateListChanged(sateListBeans: List<SateLiteBean>) {
        if (!isInit) return
        // Uses the same three stable sort passes as initData.
        sateListDatas.clear()
        sateListDatas.addAll(sateListBeans)
        sateListDatas.sortBy { it.svid }
        sateListDatas.sortBy { it.gnssType.num }
        sateListDatas.sortBy { it.sbasType.num }
        // With 8 used, 12 with signal and 20 reported, the label reads 8/12/20.
        sateAdapter.notifyDataSetChanged()
        // used in fix / with signal / total
        binding.labelThree.text = "${inUsedSize}/${inViewSize}/${sateListBeans.size}"
    }

    /**
     * The first-fix, status and NMEA callbacks are accepted and ignored.
     */
    override fun onGnssFirstFix(timeToFirstFix: Int) {

    }

    override fun onGpsStatusChanged(event: Int, status: GpsStatus) {

    }

    override fun onNmeaMessage(message: String, timestamp: Long) {

    }


    /**
     * Neither sorts nor notifies the adapter; if it is called before setup, initData sorts the
     * list when it runs.
     */
    fun setListDatas(sateListBeans: List<SateLiteBean>){
        sateListDatas.clear()
        sateListDatas.addAll(sateListBeans)
    }
}
