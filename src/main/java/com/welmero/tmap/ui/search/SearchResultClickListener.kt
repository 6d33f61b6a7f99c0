/*
 * Handles a tap on a search-result row whose item wraps a PoiInfo. In home, company or favorite
 * mode (searchType 3 to 5), it saves a new PoiInfo, posts an EventBus notice and closes the
 * screen. In other modes it logs a statistic and passes the result to finishWithPoi. Null data
 * only hides the keyboard.
 */
package com.welmero.tmap.ui.search

import util.AppLogger
import android.view.View
import com.welmero.tmap.R
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.utils.StatisticsHelper
import com.jalvinor.map.Location
import com.jalvinor.map.bean.LatLng
import com.jalvinor.map.bean.PoiInfo
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
import top.lormeren.extension.hideSoftKeyboard

class SearchResultClickListener(private val outer: SearchActivity) :
    Lambda<Unit>(5),
    (View, Int, Int, MyPoiInfo?, Int) -> Unit {
    override fun invoke(view: View, viewType: Int, p2: Int, data: MyPoiInfo?, p4: Int) {
        outer.hideSoftKeyboard()
        data?.let { info ->
            // 3、4、5 分别为设置家、设置公司、添加收藏
            if (outer.searchType == 3 || outer.searchType == 4 || outer.searchType ==
                5) { // 判断点击的补充地址个人地址什么类型
                AppLogger.log("bobobo 112233 "+"经纬度" +info.poiInfo.location.latitude + "::"+ info.poiInfo.location.longitude)
                // Latitude and longitude pass through a Location, and both the saved PoiInfo and
                // the favorite take their values from it.
                val gcjLoation = Location(
                    info.poiInfo.location.latitude,
                    info.poiInfo.location.longitude
                )
                val p = PoiInfo()
                p.location = LatLng(gcjLoation.latitude, gcjLoation.longitude)
                p.name = info.poiInfo.name
                p.uid = info.poiInfo.uid
                // The else branch is reached here only for searchType 5; it adds a favorite and
                // posts REFRESH.
                when (outer.searchType ) {
                    3 -> {
                        PoiPrefsStore.instance.saveHome(p)
                        EventBus.getDefault().post(ErrorInfo2.create("SetHome", ""))
                    }
                    4 -> {
                        PoiPrefsStore.instance.saveCompany(p)
                        EventBus.getDefault().post(ErrorInfo2.create("SetCompany", ""))
                    }
                    else -> {
                        val collectBean = CollectBean(p.name, gcjLoation.latitude, gcjLoation.longitude)
                        CollectManager.addCollect(collectBean)
                        EventBus.getDefault().post(CodeFlag.create("REFRESH"))
                    }
                }
                // Closes the screen after any of the three saves.
                outer.finish()
            } else {
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "搜索结果点击数")
                val poiInfo: PoiInfo = info.poiInfo
                // A tap on the row body passes true to finishWithPoi, and a tap on any other child
                // view passes false.
                if  ( view.id == R.id.ll_item ) {
                    outer.finishWithPoi(poiInfo, true)
                } else {
                    outer.finishWithPoi(poiInfo, false)
                }
            }
        }
    }
}
