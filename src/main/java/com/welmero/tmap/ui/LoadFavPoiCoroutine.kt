/*
 * Fetches a favourite by using the message text as the key. It then switches to the main
 * dispatcher to build a Location and show its details in the activity.
 */
package com.welmero.tmap.ui

import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import com.jalvinor.map.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryFavPoi(message: ErrorInfo2, activity: MapActivity) {
    // The cast throws if the repository returns anything other than a FavInfoBean.
    val data = FavPoiRepository.queryFav(message.message) as FavInfoBean
    withContext(Dispatchers.Main) {
        val location = Location(data.lat, data.lon)
        location.addrStr = data.uspoiname
        location.uid = data.uspoiuid
        activity.showLocationDetail(location)
    }
}
