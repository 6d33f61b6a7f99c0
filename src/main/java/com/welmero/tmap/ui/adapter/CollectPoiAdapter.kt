package com.welmero.tmap.ui.adapter

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quadato.ad.R
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.utils.ErrorInfo2
import com.jalvinor.map.Location
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * ivNavi is visible only while showDelete is true, despite the flag's name.
 */
class CollectPoiAdapter(
    var showDelete: Boolean,
    var sourceType: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reco_item_collect_poi){
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        bindCollect(holder, item as CollectBean)
    }

    fun bindCollect(helper: BaseViewHolder, item: CollectBean) {
        helper.setGone(R.id.ivNavi, !showDelete)
            .setText(R.id.tvTitle, item.title)

        helper.getView<View>(R.id.ivNavi)
            .setOnClickListener {
                openPoi(item)
            }
    }

    /**
     * The title becomes the Location's addrStr before Gson serializes it. Source types 1 and 2
     * only send the JSON under "BdBavSearchPoiInfo". Every other type uses "BdBavPoiInfo" and also
     * opens BdNaviActivityNew. The host from context must be an Activity, and it is finished in every
     * case.
     */
    fun openPoi(bean: CollectBean ) {
        val location = Location(bean.latitude, bean.longitude)
        location.addrStr = bean.title
        when (sourceType) {
            1,2->{
                EventBus.getDefault().postSticky(ErrorInfo2.Factory.create("BdBavSearchPoiInfo", Gson().toJson(location)))
            }
            else -> {
                EventBus.getDefault().postSticky(ErrorInfo2.Factory.create("BdBavPoiInfo", Gson().toJson(location)))
                app.util.IntentHelper.startActivity(context, BdNaviActivityNew::class.java)
            }
        }
        (context as Activity).finish()

    }
}
