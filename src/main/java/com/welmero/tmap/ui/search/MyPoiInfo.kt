/*
 * Wraps a PoiInfo with an integer relevance score so search results can be sorted highest score
 * first. setScore reads the wrapped POI and the isNear flag, so both must be set before calling
 * it. compareTo then orders by the stored score only. A name that contains the search word gets a
 * score from one of two distance tiers, near or far. Other names get a lower tier value scaled by
 * a character-overlap ratio.
 */
package com.welmero.tmap.ui.search

import com.jalvinor.map.bean.PoiInfo
import kotlin.math.max
import kotlin.math.roundToInt

class MyPoiInfo : Comparable<MyPoiInfo> {
    /**
     * The getter throws a NullPointerException if no PoiInfo has been assigned yet.
     */
    var poiInfo: PoiInfo
        set(value) {
            this.info = value
        }
        get() {
            return this.info!!
        }
    private var info: PoiInfo? = null
    var score = 0
    private val level = 0
    /**
     * Gives the setter the Java name setIsNear for Java callers.
     */
    @set:JvmName("setIsNear")
    var isNear = false

    /**
     * Comparing other against this reverses the order, so sorting puts higher scores first and
     * equal scores compare as 0.
     */
    override fun compareTo(other: MyPoiInfo): Int {
        return other.score.compareTo(score)
    }

    /**
     * With no PoiInfo set, nothing happens and the previous score is kept.
     */
    fun setScore(searchWord: String) {
        info?.let {poi->
            val poiName = poi.name ?: ""
            val distance = poi.distance
            // An empty search word is contained in every name, so it always takes this branch.
            if (poiName.contains(searchWord)) {
                // For example, a near POI 3000 away falls in the 1000–5000 tier and scores 8000.
                score = if (isNear) {
                    when {
                        distance <= 1000 -> {
                            10000 //一公里内
                        }
                        distance > 1000 && distance <= 5000 -> {
                            8000
                        }

                        distance > 5000 && distance <= 10000 -> {
                            5000
                        }

                        distance > 10000 && distance <= 25000 -> {
                            3000
                        }
                        else -> 1000
                    }

                } else {
                    when {
                        distance <= 5000 -> {
                            7000
                        }
                        distance > 5000 && distance <= 10000 -> {
                            4000
                        }

                        distance > 10000 && distance <= 25000 -> {
                            2000
                        }

                        distance > 25000 && distance <= 50000 -> {
                            1000
                        }
                        else -> 500
                    }
                }
            } else {
                val wordNum = searchWord.length
                var count = 0
                if (searchWord.isNotEmpty() && poiName.isNotEmpty()) {
                    // Every pair of equal characters adds one, so repeated letters count more than
                    // once: "ab" against "abb" gives 3.
                    searchWord.forEach { word ->
                        poiName.forEach { char ->
                            if (word == char) {
                                count += 1
                            }
                        }
                    }
                }
                val ratio = max(count * 1.0f / wordNum, 1.0f)
                var tmpScore = 0
                if (isNear) {
                    tmpScore = when {
                        distance <= 1000 -> {
                            700 //一公里内
                        }
                        distance > 1000 && distance <= 5000 -> {
                            600
                        }

                        distance > 5000 && distance <= 10000 -> {
                            250
                        }

                        distance > 10000 && distance <= 25000 -> {
                            150
                        }
                        else -> 30
                    }
                } else {
                    tmpScore = when {
                        distance <= 5000 -> {
                            450
                        }
                        distance > 5000 && distance <= 10000 -> {
                            350
                        }

                        distance > 10000 && distance <= 25000 -> {
                            100
                        }
                        distance > 25000 && distance <= 50000 -> {
                            20
                        }
                        else -> 10
                    }
                }
                score = (tmpScore * ratio).roundToInt()
            }
        }
    }

    /**
     * Uses the nullable backing field, so an unset POI prints null instead of throwing like the
     * poiInfo getter.
     */
    override fun toString(): String {
        return "MyPoiInfo(poiInfo=${info?.name}--${info?.address}--${info?.uid}, score=$score, level=$level, isNear=$isNear)"
    }

}
