package com.welmero.tmap.entity

import node.TreeNode

data class RimBean(
    var title: String, //抬头说明
) : TreeNode() {
    companion object {
        val TEXT = 1
        val CATEGORIES = 2
    }

    /**
     * A leaf node: it never has children, so this always returns null.
     */
    override fun getChildNode(): MutableList<TreeNode>? {
        return null
    }
}
