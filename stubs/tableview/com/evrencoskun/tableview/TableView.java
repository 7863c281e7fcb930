// Stand-in for library TableView (com.evrencoskun.tableview), written from the app's calls: a plain
// grid. The top line holds the corner view and the column headers; below it a RecyclerView of row
// headers scrolls together with a RecyclerView of rows (each row a horizontal line of cell views).
// The column headers and the rows sit in HorizontalScrollViews that scroll together. Dividers come
// from createItemDecoration (subclasses may override it). Hiding rows or columns is not supported:
// nothing is ever hidden, so the clear calls have nothing to clear.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TableView extends FrameLayout {

    private final boolean lockColumnHeader;
    private AbstractTableAdapter adapter;
    private final SparseIntArray columnWidths = new SparseIntArray();
    private int rowHeaderWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int separatorColor = -1;

    private FrameLayout cornerContainer;
    private LinearLayout columnHeaderLine;
    private HorizontalScrollView headerScroll;
    private HorizontalScrollView bodyScroll;
    private RecyclerView rowHeaderRecyclerView;
    private RecyclerView cellRecyclerView;
    private boolean syncing;

    public TableView(@NonNull Context context) {
        this(context, true);
    }

    public TableView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs only go to the FrameLayout here. The library's TableView also reads its own
        // XML attributes, such as the row header width and the separator colour; this stub reads
        // none of them.
        lockColumnHeader = true;
        build();
    }

    public TableView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lockColumnHeader = true;
        build();
    }

    public TableView(@NonNull Context context, boolean isLockColumnHeader) {
        super(context);
        lockColumnHeader = isLockColumnHeader;
        build();
    }

    private void build() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cornerContainer = new FrameLayout(context);
        header.addView(cornerContainer, new LinearLayout.LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
        headerScroll = new HorizontalScrollView(context);
        headerScroll.setHorizontalScrollBarEnabled(false);
        header.addView(headerScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        columnHeaderLine = new LinearLayout(context);
        columnHeaderLine.setOrientation(LinearLayout.HORIZONTAL);
        headerScroll.addView(columnHeaderLine);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        rowHeaderRecyclerView = new RecyclerView(context);
        rowHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rowHeaderRecyclerView.setAdapter(new RowHeaderAdapter());
        body.addView(rowHeaderRecyclerView, new LinearLayout.LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
        bodyScroll = new HorizontalScrollView(context);
        body.addView(bodyScroll, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        cellRecyclerView = new RecyclerView(context);
        cellRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cellRecyclerView.setAdapter(new RowAdapter());
        bodyScroll.addView(cellRecyclerView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        post(() -> {
            rowHeaderRecyclerView.addItemDecoration(createItemDecoration(DividerItemDecoration.VERTICAL));
            cellRecyclerView.addItemDecoration(createItemDecoration(DividerItemDecoration.VERTICAL));
        });
        headerScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> syncX(bodyScroll, x));
        bodyScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> syncX(headerScroll, x));
        rowHeaderRecyclerView.addOnScrollListener(new SyncY(cellRecyclerView));
        cellRecyclerView.addOnScrollListener(new SyncY(rowHeaderRecyclerView));
    }

    private void syncX(HorizontalScrollView other, int x) {
        if (!syncing) {
            syncing = true;
            other.scrollTo(x, 0);
            syncing = false;
        }
    }

    private class SyncY extends RecyclerView.OnScrollListener {
        private final RecyclerView other;

        SyncY(RecyclerView other) {
            this.other = other;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!syncing && dy != 0) {
                syncing = true;
                other.scrollBy(0, dy);
                syncing = false;
            }
        }
    }

    // This stub returns the platform's default divider and never uses separatorColor. The library
    // tints its divider with the separator colour when one has been set.
    protected DividerItemDecoration createItemDecoration(int orientation) {
        return new DividerItemDecoration(getContext(), orientation);
    }

    public int getSeparatorColor() {
        return separatorColor;
    }

    public void setSeparatorColor(int color) {
        this.separatorColor = color;
    }

    public boolean isLockColumnHeader() {
        return lockColumnHeader;
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
        refresh();
    }

    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
        refresh();
    }

    public void setRowHeaderWidth(int width) {
        rowHeaderWidth = width;
        cornerContainer.getLayoutParams().width = width;
        rowHeaderRecyclerView.getLayoutParams().width = width;
        cornerContainer.requestLayout();
        rowHeaderRecyclerView.requestLayout();
        refresh();
    }

    public void clearHiddenColumnList() {
    }

    public void clearHiddenRowList() {
    }

    private int columnWidth(int column) {
        return columnWidths.get(column, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Rebuilds the corner and the column headers and rebinds the rows. */
    public void refresh() {
        cornerContainer.removeAllViews();
        columnHeaderLine.removeAllViews();
        if (adapter != null) {
            View corner = adapter.onCreateCornerView(cornerContainer);
            if (corner != null) {
                cornerContainer.addView(corner);
            }
            List columns = adapter.getColumnHeaderItems();
            for (int i = 0; i < columns.size(); i++) {
                // The view type is always 0 here, unlike the library, which asks the adapter for
                // each column header's view type.
                AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(columnHeaderLine, 0);
                columnHeaderLine.addView(holder.itemView,
                        new LinearLayout.LayoutParams(columnWidth(i), ViewGroup.LayoutParams.WRAP_CONTENT));
                adapter.onBindColumnHeaderViewHolder(holder, columns.get(i), i);
            }
        }
        rowHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        cellRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params != null) {
                params.width = rowHeaderWidth;
            }
            adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItems().get(position), position);
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getRowHeaderItems().size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final List<AbstractViewHolder> cells = new ArrayList<>();

        RowHolder(View itemView) {
            super(itemView);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout line = new LinearLayout(parent.getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(line);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            LinearLayout line = (LinearLayout) holder.itemView;
            List cells = (List) adapter.getCellItems().get(position);
            while (holder.cells.size() < cells.size()) {
                // Cells are always created with view type 0, unlike the library, which asks the
                // adapter for each cell's view type.
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(line, 0);
                holder.cells.add(cell);
                line.addView(cell.itemView);
            }
            while (holder.cells.size() > cells.size()) {
                line.removeView(holder.cells.remove(holder.cells.size() - 1).itemView);
            }
            for (int i = 0; i < cells.size(); i++) {
                AbstractViewHolder cell = holder.cells.get(i);
                adapter.onBindCellViewHolder(cell, cells.get(i), i, position);
                // the column's width after the bind, over any width the bind set (as the library's column layout does)
                cell.itemView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth(i),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : Math.min(adapter.getCellItems().size(), adapter.getRowHeaderItems().size());
        }
    }
}
