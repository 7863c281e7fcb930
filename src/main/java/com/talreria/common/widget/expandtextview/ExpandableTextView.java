/*
 * Switches a text view between a three-line cap with an end ellipsis and no cap at all. Each tap
 * flips the status. setStatus and setContent both go through applyStatus, which turns the current
 * status into a max-lines value. setContent also resets the status first, so new text always
 * starts contracted.
 */
package com.talreria.common.widget.expandtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown contracted to a few lines with an ellipsis; a tap expands it to full length and
 * another tap contracts it again.
 */
public class ExpandableTextView extends AppCompatTextView implements ExpandableStatusFix {

    private static final int CONTRACT_LINES = 3;
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ellipsis appears only when the three-line cap cuts the text short; once expanded,
        // nothing is cut.
        setEllipsize(TextUtils.TruncateAt.END);
        applyStatus();
        setOnClickListener(v -> setStatus(status == StatusType.STATUS_CONTRACT
                ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT));
    }

    /**
     * Shows content contracted; null shows nothing.
     */
    public void setContent(String content) {
        // The status is reset before setText, so new text never opens expanded just because the
        // previous text was.
        status = StatusType.STATUS_CONTRACT;
        applyStatus();
        setText(content == null ? "" : content);
    }

    @Override
    public StatusType getStatus() {
        return status;
    }

    @Override
    public void setStatus(StatusType status) {
        this.status = status;
        applyStatus();
    }

    private void applyStatus() {
        // Integer.MAX_VALUE lifts the cap completely; any other status, null included, falls back
        // to three lines.
        setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACT_LINES);
    }
}
