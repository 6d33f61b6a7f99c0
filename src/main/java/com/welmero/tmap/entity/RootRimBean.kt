/*
 * Expandable tree node holding an icon resource, a text colour string (default black) and a title,
 * with its children supplied by its own list.
 */
package com.welmero.tmap.entity

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class RootRimBean(
    @DrawableRes var resource: Int = 0,  // 图标
    var color: String = "#000000",  // 字体颜色
    val childNode2: ArrayList<BaseNode>,//子树
    var title: String,
) : BaseExpandNode() {
    /**
     * Returns the childNode2 list itself, so changes to that list show up directly as this node's
     * children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childNode2
}
