package com.welmero.tmap.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmero.tmap.ui.activity.OfflineMapActivity

data class MyMKOLSearchRecord(val record: MKOLSearchRecord): MultiItemEntity{
    // The listener is never stored: reads always give null and writes are ignored
    var listener: OfflineMapActivity.OfflineMapListener?
        get() = null
        set(value) {}
    /**
     * Declared in the body, so isSpread and childCities are left out of equals, hashCode and copy.
     */
    var isSpread:Boolean = false
    var childCities: List<MyMKOLSearchRecord>? = null
    /**
     * The list item type follows the record's cityType.
     */
    override val itemType:Int
    get() = record.cityType
}
