/*
 * Zero-argument function object that returns a new, empty mutable Tip list on every call.
 */
package com.welmero.tmap.ui.search

import com.amap.api.services.help.Tip
import kotlin.jvm.internal.Lambda

object EmptyTipListFactory : Lambda<ArrayList<Tip>>(0),
    () -> ArrayList<Tip> {
    override fun invoke(): ArrayList<Tip> {
        return arrayListOf<Tip>()
    }
}
