/*
 * Handles a tap on a search-history row whose item is a PoiInfo. In home, company or favorite mode
 * (searchType 3 to 5), an entry with a location is saved and the screen closes, while an entry
 * without coordinates only refills the search box. In other modes it logs a statistic and then
 * either refills the box or hands the entry to finishWithPoi. Null data does nothing beyond hiding
 * the keyboard.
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
import com.jalvinor.map.bean.LatLng
import com.jalvinor.map.bean.PoiInfo
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
import top.lormeren.extension.hideSoftKeyboard

class HistoryItemClickListener (private val outer: SearchActivity) :
    Lambda<Unit>(5),
    (View, Int, Int, PoiInfo?, Int) -> Unit {
    override fun invoke(view: View, viewType: Int, p2: Int, data: PoiInfo?, p4: Int) {
        outer.hideSoftKeyboard()
        data?.let { info ->
            // 3、4、5 分别为设置家、设置公司、添加收藏
            if ( outer.searchType == 3 || outer.searchType == 4 || outer.searchType ==
                5 ) { // 判断点击的补充地址个人地址什么类型
                // With no coordinates, the name goes into the input and the cursor moves to its
                // end so the user can search again, and nothing is saved.
                if ( info.location == null ) {
                    outer.binding.searchInput.setText((info.name?: ""))
                    outer.binding.searchInput.setSelection(outer.binding.searchInput.getText()?.length?: 0)
                } else {
                    // A new PoiInfo that carries only name, uid and a newly built LatLng is
                    // stored, not the tapped entry itself.
                    var startLoc = PoiInfo()
                    startLoc.name = info.name
                    startLoc.uid = info.uid
                    startLoc.location = LatLng(info.location.latitude, info.location.longitude)
                    // The else branch is reached only for searchType 5, since the outer check
                    // admits just 3, 4 and 5; it adds a favorite and posts REFRESH.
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
                            val collectBean = CollectBean(startLoc.name, startLoc.location.latitude, startLoc.location.longitude)
                            CollectManager.addCollect(collectBean)
                            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
                        }
                    }
                    outer.finish()
                }
            } else if ( info.location == null ) {
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "历史记录点击数")
                outer.binding.searchInput.setText((info.name?: ""))
                outer.binding.searchInput.setSelection(outer.binding.searchInput.getText()?.length?: 0)
            } else {
                StatisticsHelper.logEvent("SEARCH", "SEARCH", "历史记录点击数")
                // A tap on the row body passes true to finishWithPoi, and any other child view passes
                // false.
                if  ( view.id == R.id.ll_item ) {
                    outer.finishWithPoi(info, true)
                } else {
                    outer.finishWithPoi(info, false)
                }
            }
            // Logged for every non-null entry, whichever branch ran.
            AppLogger.log("历史列表点击")
        }
    }
}
