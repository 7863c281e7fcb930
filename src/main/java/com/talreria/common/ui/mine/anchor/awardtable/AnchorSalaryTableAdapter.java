/*
 * Displays a salary table in which each body cell, row header and column header shows its model's
 * name, and a corner view is inflated from a fixed layout. The table library calls the three
 * create methods to inflate a layout and wrap it in the matching holder, then calls the bind
 * methods to fill it in. Clicks go to one shared OnItemClickListener, which may be absent. The
 * info icon on a column header handles its own clicks by opening a dialog with that column's
 * content.
 */
package com.talreria.common.ui.mine.anchor.awardtable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.anchor.model.BaseCell;
import com.talreria.common.ui.mine.anchor.model.BaseRowHeader;
import com.talreria.common.ui.mine.anchor.model.BasesColumnHeader;

public class AnchorSalaryTableAdapter extends AbstractTableAdapter<BasesColumnHeader, BaseRowHeader, BaseCell> {

    /**
     * Read when a click happens, not when a view is bound, so a listener set after the rows are
     * already bound still receives clicks; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    private static class MyCellViewHolder extends AbstractViewHolder {
        private final TextView cell_textview;
        public final LinearLayout cell_container;

        public MyCellViewHolder(View itemView) {
            super(itemView);
            cell_textview = itemView.findViewById(R.id.cell_data);
            cell_container = itemView.findViewById(R.id.cell_container);
        }

        /**
         * After setting the text, stretches the cell container to the full width of its parent.
         * Any exception is printed and swallowed, so it never leaves the bind call.
         */
        private void bindCellData(BaseCell cell) {
            try {

                cell_textview.setText(String.valueOf(cell.getName()));
                cell_container.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
                cell_textview.requestLayout();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class MyColumnHeaderViewHolder extends AbstractViewHolder {
        public final TextView column_header_textview;
        public final ImageView columnTipView;

        public MyColumnHeaderViewHolder(View itemView) {
            super(itemView);
            column_header_textview = itemView.findViewById(R.id.column_header_textView);
            columnTipView = itemView.findViewById(R.id.column_tip);
        }

        /**
         * The tip handler captures this call's columnHeader, so a recycled holder always shows the
         * content of the column it is bound to now, not the one it held before.
         */
        private void bindColumnData(BasesColumnHeader columnHeader, int columnPosition) {
            try {

                column_header_textview.setText(columnHeader.getName());

                columnTipView.setOnClickListener(v -> {
                    try {
                        // Built on the top activity at click time, not when the header is bound.
                        // Only the confirm button is shown, and it just dismisses the dialog.
                        CustomDialog dialog = new CustomDialog(ActivityUtils.getTopActivity());
                        dialog.setDialogTitle(StringUtils.getString(R.string.statement));
                        dialog.setContent(columnHeader.getContent());
                        dialog.setTextSureBtn(StringUtils.getString(R.string.dialog_known), v1 -> {
                            dialog.dismiss();
                        });
                        dialog.hiddenCancel();
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class MyRowHeaderViewHolder extends AbstractViewHolder {
        public final TextView row_header_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            row_header_textview = itemView.findViewById(R.id.row_header_textview);
        }


        private void bindRowData(BaseRowHeader rowHeader) {
            try {
                row_header_textview.setText(String.valueOf(rowHeader.getName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_cell_layout, parent, false);
        return new MyCellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, BaseCell cell, int
            columnPosition, int rowPosition) {
        // This cast holds because onCreateCellViewHolder always returns a MyCellViewHolder; the
        // column and row header binds depend on the same pairing.
        MyCellViewHolder myCellViewHolder = ((MyCellViewHolder) holder);
        myCellViewHolder.bindCellData(cell);
        // Only the text view listens for clicks, not the whole cell, and the positions are the
        // ones captured at bind time.
        myCellViewHolder.cell_textview.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCellClick(cell, rowPosition, columnPosition);
            }
        });
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_column_header, parent,
                false);
        return new MyColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, BasesColumnHeader columnHeader, int
            columnPosition) {
        MyColumnHeaderViewHolder columnHeaderViewHolder = ((MyColumnHeaderViewHolder) holder);
        columnHeaderViewHolder.bindColumnData(columnHeader,columnPosition);
        // The header text reports to the listener while the tip icon opens its own dialog, so
        // tapping either part of the header has a different effect.
        columnHeaderViewHolder.column_header_textview.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onColumnClick(columnHeader, columnPosition);
            }
        });
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_reward_row_header_layout, parent, false);
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, BaseRowHeader row, int
            rowPosition) {
        MyRowHeaderViewHolder rowHeaderViewHolder = ((MyRowHeaderViewHolder) holder);
        rowHeaderViewHolder.bindRowData(row);
        // Unlike cells and column headers, a row header listens on its whole item view, so a tap
        // anywhere in it counts.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRowClick(row, rowPosition);
            }
        });
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Plain inflation with no binding; the corner shows whatever the layout itself holds.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_corner_layout, parent, false);
    }

    public void setOnItemClickListener(AnchorSalaryTableAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the clicks it
     * cares about.
     */
    public interface OnItemClickListener {
        default void onCellClick(BaseCell cell, int columnPosition, int rowIndex) {
        }

        default void onColumnClick(BasesColumnHeader columnHeader, int columnPosition) {
        }

        default void onRowClick(BaseRowHeader rowHeader, int rowIndex) {
        }
    }
}
