package com.welmero.tmap

import android.view.View
import android.view.ViewGroup

/** The first view of [type] in the tree under [root], depth first. */
fun <T : View> findOf(type: Class<T>, root: View): T? {
    if (type.isInstance(root)) return type.cast(root)
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            findOf(type, root.getChildAt(i))?.let { return it }
        }
    }
    return null
}
