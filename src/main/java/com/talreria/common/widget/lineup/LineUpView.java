package com.talreria.common.widget.lineup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A team's lineup drawn as rows on the pitch: the first member (goalkeeper) alone, then the
 * others in rows of up to four, each member with its event view over its top end.
 */
public class LineUpView extends LinearLayout {

    private static final int ROW_SIZE = 4;
    private LineUpAdapter<?> adapter;

    public LineUpView(Context context) {
        this(context, null);
    }

    public LineUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(LineUpAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Row 0 holds member 0 only; later rows take ROW_SIZE members each.
            if (i == 0 || (i - 1) % ROW_SIZE == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(Gravity.CENTER);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            FrameLayout cell = new FrameLayout(getContext());
            View member = adapter.createMemberView(cell, i);
            cell.addView(member, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            View event = adapter.createMemberEventView(cell, i);
            cell.addView(event, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
