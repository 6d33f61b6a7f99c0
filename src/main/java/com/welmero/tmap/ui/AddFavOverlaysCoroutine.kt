/*
 * Turns each saved favourite into a map Location that carries its uid and name. Each one is added
 * as an overlay with the collection-point icon on the activity's map view.
 */
package com.welmero.tmap.ui

import com.galdetia.mapsdk.MapView
import com.welmero.tmap.entity.FavInfoBean
import com.jalvinor.map.Location
import com.quadato.ad.R

fun addFavOverlays(allFavPois: List<FavInfoBean>, activity: MapActivity) {
    for (favInfoBean in allFavPois) {
        val location = Location(favInfoBean.lat, favInfoBean.lon)
        location.uid = favInfoBean.uspoiuid
        location.addrStr = favInfoBean.uspoiname
        val mapView: MapView? = activity.binding.mapView
        // If the binding has no map view, the safe call skips that point. An empty list adds
        // nothing.
        mapView?.addOverlay(location, R.mipmap.ico_collection_point)
    }
}
