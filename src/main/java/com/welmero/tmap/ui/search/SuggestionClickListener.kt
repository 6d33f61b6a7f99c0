/*
 * Handles a tap on an input suggestion, an AMap Tip. A tip without a point is treated as a
 * keyword: its name goes back into the search box for a further search, and isFirstSearch is
 * cleared. A tip with a point is saved as home, company or favorite in modes 3 to 5, and then the
 * screen closes. In other modes the tip goes to finishWithTip.
 */
package com.welmero.tmap.ui.search

import android.view.View
import com.amap.api.services.help.Tip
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

class SuggestionClickListener(private val outer: SearchActivity) :
    Lambda<Unit>(5),
    (View, Int, Int, Tip?, Int) -> Unit {
    override fun invoke(view: View, viewType: Int, p2: Int, data: Tip?, p4: Int) {
        outer.hideSoftKeyboard()
        data?.let { info ->
            // 3、4、5 分别为设置家、设置公司、添加收藏
            if ( outer.searchType == 3 || outer.searchType == 4 || outer.searchType ==
                5 ) { // 判断点击的补充地址个人地址什么类型
                if ( info.point == null ) {
                    StatisticsHelper.logEvent("SEARCH", "SEARCH", "关键词二级搜索点击数")
                    // Set before the text changes, so it is already false when the input updates.
                    outer.isFirstSearch = false
                    outer.binding.searchInput.setText((info.name?: ""))
                    outer.binding.searchInput.setSelection(outer.binding.searchInput.getText()?.length?: 0)
                } else {
                    // Builds a new PoiInfo from the tip's point, name and poiID.
                    var startLoc = PoiInfo()
                    startLoc.location = LatLng(info.point.latitude, info.point.longitude)
                    startLoc.name = info.name
                    startLoc.uid = info.poiID
                    // The else branch covers only searchType 5, because of the outer check.
                    when ( outer.searchType ) {
                        3 -> {
                            PoiPrefsStore.instance.saveHome(startLoc)
                            EventBus.getDefault().post(ErrorInfo2.create("SetHome", ""))
                        }
                        4 -> {
                            PoiPrefsStore.instance.saveCompany(startLoc)
                            EventBus.getDefault().post(ErrorInfo2.create("SetCompany", ""))
                        }
                        else -> {
                            // For favorites, the coordinates pass through a Location before going
                            // into the CollectBean.
                            val ylocation = Location(startLoc.location.latitude, startLoc.location.longitude)
                            val collectBean = CollectBean(startLoc.name, ylocation.latitude, ylocation.longitude)
                            CollectManager.addCollect(collectBean)
                            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
                        }
                    }
                    outer.finish()
                }
            } else if ( info.point == null ) { // 没有坐标的建议项，把名称填回输入框继续搜索
                // Both the suggestion-click counter and the second-level search counter are logged
                // here, while the set modes log only the second.
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "建议列表点击数")
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "关键词二级搜索点击数")
                outer.isFirstSearch = false
                outer.binding.searchInput.setText((info.name?: ""))
                outer.binding.searchInput.setSelection(outer.binding.searchInput.getText()?.length?: 0)
            } else {
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "建议列表点击数")
                // This checks ll_item_n rather than ll_item; a match passes true to finishWithTip,
                // and any other view passes false.
                if  ( view.id == R.id.ll_item_n) {
                    outer.finishWithTip(info, true)
                } else {
                    outer.finishWithTip(info,false)
                }
            }
        }
    }
}
