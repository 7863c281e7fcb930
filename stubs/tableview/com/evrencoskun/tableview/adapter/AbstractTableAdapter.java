// Stand-in for library TableView (com.evrencoskun.tableview), written from the app's calls: holds the
// column headers, row headers and cells (one list per row) and creates/binds their views for TableView
// through the subclass's on{Create,Bind}{Cell,ColumnHeader,RowHeader}ViewHolder and onCreateCornerView.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems == null ? new ArrayList<>() : columnHeaderItems;
        this.rowHeaderItems = rowHeaderItems == null ? new ArrayList<>() : rowHeaderItems;
        this.cellItems = cellItems == null ? new ArrayList<>() : cellItems;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    /**
     * Every viewType this stub's TableView passes to these methods is 0. The library's adapter
     * also has methods that give a view type per item, and this stub has none of them.
     */
    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, C cellItemModel,
                                              int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
                                                      CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, RH rowHeaderItemModel,
                                                   int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);
}
