package com.talreria.common.widget.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Multi-type adapter over a flat list of BaseNode: expanding a node inserts its children right
 * after it, collapsing removes them (both with their own expanded children). The view type is the
 * node's getNodeType().
 */
abstract class BaseTreeNodeAdapter : BaseMultiItemAdapter<BaseNode>() {

    init {
        onItemViewType { position, list -> list[position].nodeType }
    }

    /**
     * Expands node, which sits at position in the list. An already expanded node is left as it is.
     */
    fun expand(node: BaseNode, position: Int) {
        if (node.isExpand) return
        node.isExpand = true
        if (position in items.indices) notifyItemChanged(position)
        val shown = shownNodes(node)
        if (shown.isNotEmpty()) addAll(position + 1, shown)
    }

    fun collapse(node: BaseNode, position: Int) {
        if (!node.isExpand) return
        val count = shownCount(node)
        node.isExpand = false
        if (position in items.indices) notifyItemChanged(position)
        if (count > 0) removeAtRange(position + 1..position + count)
    }

    /**
     * Expands or collapses the node at position, e.g. when its group row is tapped.
     */
    fun switchState(position: Int) {
        val node = getItem(position) ?: return
        if (node.isExpand) collapse(node, position) else expand(node, position)
    }

    /**
     * Rows shown under node: its children plus theirs, for those that are expanded.
     */
    private fun shownCount(node: BaseNode): Int {
        if (!node.isExpand) return 0
        return node.childNodes.sumOf { 1 + shownCount(it) }
    }

    /**
     * The rows counted by shownCount, in list order: each child followed by its own shown rows.
     */
    private fun shownNodes(node: BaseNode): List<BaseNode> {
        if (!node.isExpand) return emptyList()
        return node.childNodes.flatMap { listOf(it) + shownNodes(it) }
    }
}
