/*
 * Leaf node for the adapter library's node tree, holding only a mutable title.
 */
package com.welmero.tmap.entity

import com.chad.library.adapter.base.entity.node.BaseNode

data class RimBean(
    var title: String, //抬头说明
) : BaseNode() {
    companion object {
        val TEXT = 1
        val CATEGORIES = 2
    }

    /**
     * Always null, so this node never has children and is always a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
