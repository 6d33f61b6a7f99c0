package com.welmero.tmap.ui

import android.graphics.Color
import com.jalvinor.map.IRoutePlanSearch

class RouteLineStyle : IRoutePlanSearch.IRouteLineStyle {
    override fun getLineColor(): Int {
        // Blue at about 70% opacity: alpha 178 of 255.
        return Color.argb(178, 0, 78, 255)
    }

    override fun getLineWidth(): Int {
        return 10
    }

    override fun getStartMarkerResoucre(): Int {
        return 2131689614
    }

    override fun getTerminalMarkerResource(): Int {
        // The start and terminal markers share one resource.
        return 2131689614
    }

    override fun getNodeMarkerResource(): Int {
        return 2131689584
    }
}
