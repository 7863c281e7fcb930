/*
 * A TableView whose dividers come from the app's award_cell_line_divider drawable instead of the
 * library default. It overrides the library's createItemDecoration hook to build a
 * DividerItemDecoration, swap in that drawable and tint it with the table's separator color when
 * one is set.
 */
package com.talreria.common.ui.mine.anchor.awardtable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evrencoskun.tableview.TableView;
import com.talreria.common.R;

public class AwardTableView extends TableView {
    public AwardTableView(Context context) {
        super(context);
    }

    public AwardTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwardTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AwardTableView(Context context, boolean isLockColumnHeader) {
        super(context, isLockColumnHeader);
    }


    @Override
    protected DividerItemDecoration createItemDecoration(int orientation) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), orientation);
        // Sets custom divider drawable with given resource
        Drawable divider_drawable = ContextCompat.getDrawable(getContext(), R.drawable
                .award_cell_line_divider);

        // In case of error
        if (divider_drawable == null) {
            // The decoration returned here keeps DividerItemDecoration's default divider, which
            // comes from the theme.
            return dividerItemDecoration;
        }

        // Add Drawable color control
        if (getSeparatorColor() != -1) {
            // SRC_ATOP paints the separator color over the drawable's opaque pixels and keeps its
            // shape. A value of -1 skips the tint and leaves the drawable's own color.
            divider_drawable.setColorFilter(getSeparatorColor(), PorterDuff.Mode.SRC_ATOP);
        }

        dividerItemDecoration.setDrawable(divider_drawable);

        return dividerItemDecoration;
    }
}
