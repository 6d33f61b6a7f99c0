/*
 * Lists recorded tracks from TrackBean items with start time, endpoints, duration, distance and a
 * speed block that depends on the type. Edit mode is read from the hosting MyTrackActivity and
 * shows check marks. In edit mode a tap toggles the item's isDelete, redraws the row, passes the
 * change to setDeleteById and posts a REFRESH MessageEvent. Outside edit mode a tap opens
 * TracksRecordDetailActivity with the item id under TIMEKEY.
 */
package com.welmero.tmap.ui.adapter

import org.greenrobot.eventbus.EventBus
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadato.ad.R
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.activity.TracksRecordDetailActivity
import com.welmero.tmap.utils.MessageEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.th.supplement.utils.DateUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class TrackAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reco_item_track){
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        bindTrack(holder, item as TrackBean)
    }

    fun bindTrack(helper: BaseViewHolder,  item: TrackBean) {
        // The host context must be a MyTrackActivity, or this cast fails.
        val a=(context as MyTrackActivity)
        if(a.editMode){
            helper.setGone(R.id.ivCheck,false)
        }else{
            helper.setGone(R.id.ivCheck,true)
        }

        // The listener reads editMode when the row is tapped, not when it is bound, so a tap
        // follows the current mode even on rows that have not been rebound.
        helper.getView<LinearLayoutCompat>(com.quadato.ad.R.id.llContent).setOnClickListener {
            if(a.editMode){
                item.isDelete=!item.isDelete

                // layoutPosition is read at click time, so the row redrawn is the one this holder
                // shows now.
                val position = helper.layoutPosition
                notifyItemChanged(position)
                a.setDeleteById(item.id,item.isDelete)
                EventBus.getDefault().post(MessageEvent.Companion.create("REFRESH",""))
            }else {
                app.util.IntentHelper.startActivity(
                    a, TracksRecordDetailActivity::class.java,
                    TracksRecordDetailActivity.TIMEKEY to item.id
                )
            }
        }
        // The check background follows isDelete in both modes, so a row marked while editing shows
        // its mark again when edit mode comes back.
        helper.setBackgroundResource(R.id.ivCheck,if(item.isDelete) R.drawable.reco_ic_delete_check_c else R.drawable.reco_ic_circle_no_check)
        helper.setText(R.id.tv_start_time, DateUtils.formatMillis(item.startTime, "yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tv_start_name, item.startAddress)
            .setText(R.id.tv_end_name, item.endAddress)
            .setText(R.id.tv_time_hour, formatMinutes(item.useTime))
        showDistance(item.length,helper.getView(R.id.tv_distance_number),helper.getView(R.id.tv_distance_unit))
        // Types 1 to 3 pick the icon, the background and which of the speed and heat blocks are
        // shown. Any other type leaves those views as the recycled holder had them.
        when(item.type){
            1->{
                helper.setBackgroundResource(R.id.icon,R.drawable.item_track_h)
                    .setBackgroundResource(R.id.iv_bg,R.drawable.reco_bg_track_h)
                    .setGone(R.id.speed_layout,true)
                    .setGone(R.id.heat_layout,false)
                    .setText(R.id.sp_unit,"km/h")
                    .setText(R.id.sp_name,"匀速")
                    .setText(R.id.sp_content,item.speed.toString())
            }
            // Type 2 shows speed as minutes and seconds, so 5.5 becomes 5 and 0.5*60=30, shown as
            // 5'30''.
            2->{
                helper.setBackgroundResource(R.id.icon,R.drawable.item_track_l)
                    .setBackgroundResource(R.id.iv_bg,R.drawable.reco_bg_track_l)
                    .setGone(R.id.speed_layout,false)
                    .setGone(R.id.heat_layout,false)
                    .setText(R.id.tv_heat,item.heat.toString())
                    .setText(R.id.sp_unit,"min/km")
                    .setText(R.id.sp_name,"配速")
                    .setText(R.id.sp_content,item.speed.toInt().toString()+"'"+((item.speed-item.speed.toInt())*60).toInt().toString()+"''")

            }
            3->{
                helper.setBackgroundResource(R.id.icon,R.drawable.reco_item_track_s)
                    .setBackgroundResource(R.id.iv_bg,R.drawable.reco_bg_track_sl)
                    .setGone(R.id.speed_layout,false)
                    .setGone(R.id.heat_layout,true)
                    .setText(R.id.tv_heat,item.heat.toString())
                    .setText(R.id.sp_unit,"km/h")
                    .setText(R.id.sp_name,"时速")
                    .setText(R.id.sp_content,item.speed.toString())

            }
        }
    }

    /**
     * Lengths over 1000 are shown in km with two decimals, so 1234 gives 1.23 km. Lengths of 1000
     * or less stay in whole metres, so 1000 shows as 1000 m.
     */
    fun showDistance(length: Int ,view: TextView, unit: TextView){
        if(length>1000){
            val repleace= DecimalFormat("##0.00").format(length.toFloat()/1000f)
            view.text=repleace
            unit.text="km"

        }else{
            view.text=length.toString()
            unit.text="m"
        }
    }
    /**
     * Converts the stored seconds to minutes truncated to one decimal, as the detail screen shows
     * them: 95 gives 1.583, shown as "1.5", and 60 gives "1".
     */
    fun formatMinutes(seconds:Int):String{
        val decimalFormat = DecimalFormat("0.#")
        decimalFormat.roundingMode = RoundingMode.FLOOR // 向下取整
        return decimalFormat.format(seconds/60f)
    }
}
