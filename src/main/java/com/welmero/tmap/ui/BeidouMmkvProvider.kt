/*
 * Each invoke asks MMKV for the "beidou" store in multi-process mode.
 */
package com.welmero.tmap.ui

import com.tencent.mmkv.MMKV

object BeidouMmkvProvider : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.mmkvWithID("beidou", MMKV.MULTI_PROCESS_MODE)
    }
}
