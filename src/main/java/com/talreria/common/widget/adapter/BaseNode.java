package com.talreria.common.widget.adapter;

import java.util.List;

/**
 * Node of the tree shown by BaseTreeNodeAdapter: a view type, its children, and whether they are
 * currently shown under it.
 */
public abstract class BaseNode {

    private boolean isExpand = false;

    /**
     * View type of this node in the adapter.
     */
    public abstract int getNodeType();

    /**
     * Children shown under this node when it is expanded; empty for a leaf.
     */
    public abstract List<BaseNode> getChildNodes();

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
