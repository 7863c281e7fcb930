// Stand-in for BaseRecyclerViewAdapterHelper 4.x's BaseNodeAdapter (missing from the served 4.1.4),
// written from the app's subclass HomeGeneralSchemeAdapter: a tree adapter over BaseQuickAdapter.
// The list it shows is the flattened tree: each node followed by the nodes under it while it is open.
// Subclasses give a node's children (getChildNodeList, null for a leaf) and whether it starts open.
package com.chad.library.adapter4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<Object, RecyclerView.ViewHolder> {

    private final Set<Object> openNodes = Collections.newSetFromMap(new IdentityHashMap<>());

    public BaseNodeAdapter() {
        super(new ArrayList<>());
    }

    /** The children of the node at this (flat) position, or null when it has none. */
    @Nullable
    public abstract List<Object> getChildNodeList(int position, @NonNull Object parent);

    /** Whether the node starts open when the list is set. */
    public boolean isInitialOpen(int position, @NonNull Object parent) {
        return false;
    }

    public boolean isOpened(@NonNull Object parent) {
        return openNodes.contains(parent);
    }

    /** Flattens the nodes, opening those that start open; the position is the flat one. */
    private List<Object> flatten(Collection<?> nodes, int firstPosition, boolean initial) {
        List<Object> flat = new ArrayList<>();
        if (nodes == null) {
            return flat;
        }
        for (Object node : nodes) {
            int position = firstPosition + flat.size();
            flat.add(node);
            if (node == null) {
                continue;
            }
            if (initial && isInitialOpen(position, node)) {
                openNodes.add(node);
            }
            if (openNodes.contains(node)) {
                flat.addAll(flatten(getChildNodeList(position, node), position + 1, initial));
            }
        }
        return flat;
    }

    @Override
    public void submitList(@Nullable List<?> list) {
        openNodes.clear();
        super.submitList(flatten(list, 0, true));
    }

    @Override
    public void addAll(@NonNull Collection<?> newCollection) {
        super.addAll(flatten(newCollection, getItems().size(), true));
    }

    @Override
    public void addAll(int position, @NonNull Collection<?> newCollection) {
        super.addAll(position, flatten(newCollection, position, true));
    }

    /** Number of rows shown under the open node at this position. */
    private int shownDescendants(int position) {
        Object node = getItems().get(position);
        if (node == null || !openNodes.contains(node)) {
            return 0;
        }
        List<Object> children = getChildNodeList(position, node);
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < children.size(); i++) {
            int childPosition = position + 1 + count;
            count += 1 + shownDescendants(childPosition);
        }
        return count;
    }

    /** Closes the node at this position if it is open, else opens it. */
    public void openOrClose(int position) {
        List<Object> items = getItems();
        if (position < 0 || position >= items.size() || items.get(position) == null) {
            return;
        }
        Object node = items.get(position);
        List<Object> children = getChildNodeList(position, node);
        if (children == null || children.isEmpty()) {
            return;
        }
        List<Object> newItems = new ArrayList<>(items);
        if (openNodes.contains(node)) {
            int count = shownDescendants(position);
            newItems.subList(position + 1, position + 1 + count).clear();
            openNodes.remove(node);
            setItems(newItems);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            openNodes.add(node);
            List<Object> shown = flatten(children, position + 1, false);
            newItems.addAll(position + 1, shown);
            setItems(newItems);
            notifyItemRangeInserted(position + 1, shown.size());
        }
        notifyItemChanged(position);
    }
}
