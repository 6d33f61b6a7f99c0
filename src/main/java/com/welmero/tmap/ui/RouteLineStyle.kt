/*
 * Sets how planned routes are drawn. The line is blue at about 70% opacity (alpha 178 of 255) with
 * width 10. Start and end share one marker, and nodes use the collection-point icon.
 */
package com.welmero.tmap.ui

import android.graphics.Color
import com.jalvinor.map.IRoutePlanSearch
import com.quadato.ad.R

class RouteLineStyle : IRoutePlanSearch.IRouteLineStyle {
    override fun getLineColor(): Int {
        return Color.argb(178, 0, 78, 255)
    }

    override fun getLineWidth(): Int {
        return 10
    }

    override fun getStartMarkerResoucre(): Int {
        return R.mipmap.ico_location_choice
    }

    override fun getTerminalMarkerResource(): Int {
        return R.mipmap.ico_location_choice
    }

    override fun getNodeMarkerResource(): Int {
        return R.mipmap.ico_collection_point
    }
}
