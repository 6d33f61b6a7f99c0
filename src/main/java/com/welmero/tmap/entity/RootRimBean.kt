package com.welmero.tmap.entity

import androidx.annotation.DrawableRes
import node.ExpandableTreeNode
import node.TreeNode

data class RootRimBean(
    @DrawableRes var resource: Int = 0,  // 图标
    var color: String = "#000000",  // 字体颜色
    val childNode2: ArrayList<TreeNode>,//子树
    var title: String,
) : ExpandableTreeNode() {
    /**
     * Returns the list given at construction, so changes to it change this node's children.
     */
    override fun getChildNode(): ArrayList<TreeNode>? {
        return childNode2
    }
}
