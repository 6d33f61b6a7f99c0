/*
 * Turns route and line text into display parts and picks a color for a numbered line. getLineColor
 * depends on extractLineNumber, and the other two methods stand alone. Text without the expected
 * markers makes each extractor return an empty string rather than throw.
 */
package com.welmero.tmap.view.searchpanelview

import android.graphics.Color

object BusLineParser {

    /**
     * Tries three rules in order: the text before the first "(", then the first digits followed by
     * 路, then the first digits followed by 号线, else an empty string. For example,
     * "12(North--South)" returns "12".
     */
    fun extractRouteLabel(routeText: String): String {
        if (routeText.contains("(")) {
            return routeText.substring(0, routeText.indexOf("("))
        }

        val numberWithSuffix = Regex("\\d+路").find(routeText)?.value
        if (numberWithSuffix != null) {
            return numberWithSuffix
        }

        return Regex("\\d+号线").find(routeText)?.value ?: ""
    }

    fun extractLineSuffix(routeText: String): String {
        return if (routeText.contains("--") && routeText.contains(")")) {
            // Takes the piece between the first and second "--" and strips every ")", so
            // "12(North--South)" gives "South".
            routeText.split("--")[1].replace(")", "")
        } else {
            ""
        }
    }

    fun getLineColor(busLineName: String): Int {
        return try {
            // An empty or unlisted number gets the same fallback color as the catch branch.
            when (extractLineNumber(busLineName)) {
                "1" -> Color.parseColor("#FFC74B49")
                "2" -> Color.parseColor("#FF0173B6")
                "3" -> Color.parseColor("#FFF39800")
                "4" -> Color.parseColor("#FF158E9B")
                "5" -> Color.parseColor("#FFCB289C")
                "6" -> Color.parseColor("#FFE2A225")
                "7" -> Color.parseColor("#FFCFA574")
                "8" -> Color.parseColor("#FF00A254")
                "9" -> Color.parseColor("#FF8FC311")
                "10" -> Color.parseColor("#FF1C91D5")
                "11" -> Color.parseColor("#FFF8C301")
                "12" -> Color.parseColor("#FF54AE11")
                "13" -> Color.parseColor("#FFEDD00A")
                "14" -> Color.parseColor("#FFF07389")
                "15" -> Color.parseColor("#FF8E51A8")
                "16" -> Color.parseColor("#FF117849")
                "17" -> Color.parseColor("#FF78D6CD")
                "21" -> Color.parseColor("#FF203082")
                else -> Color.parseColor("#FFDE5D35")
            }
        } catch (exception: Throwable) {
            Color.parseColor("#FFDE5D35")
        }
    }

    fun extractLineNumber(busLineName: String): String {
        // Keeps the last digits-plus-号线 match and then its last run of digits, so text ending in
        // 10号线 gives "10". With no match the result is an empty string.
        return Regex("\\d+号线")
            .findAll(busLineName)
            .lastOrNull()
            ?.value
            ?.let { line ->
                Regex("\\d+")
                    .findAll(line)
                    .lastOrNull()
                    ?.value
            }
            .orEmpty()
    }
}
