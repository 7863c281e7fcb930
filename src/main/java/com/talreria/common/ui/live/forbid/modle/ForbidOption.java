/*
 * Pairs one option view with a type code, title and time, and the TextView constructors also write
 * the title into the view. Selection is kept on the view when there is one, and in the private
 * field otherwise. isSelected reads from that same place.
 */
package com.talreria.common.ui.live.forbid.modle;

import android.view.View;
import android.widget.TextView;

public class ForbidOption {
    public static final int TYPE_FORBID = 1;
    public static final int TYPE_UN_FORBID = 2;

    public static final int TYPE_CANCEL_ROOM_ADMIN = 3;
    public static final int TYPE_SUBMIT_ROOM_ADMIN = 4;

    public static final int TYPE_FORBID_IM_ACCOUNT = 8;
    public static final int TYPE_FORBID_CUSTOM = 9;

    public int type;
    public long time;
    public String title;
    public View view;
    public boolean forbid;
    private boolean selected;

    public ForbidOption(TextView view, int type, String title, long time) {
        view.setText(title);
        this.type = type;
        this.title = title;
        this.time = time;
        this.view = view;
    }

    /**
     * Leaves time at 0.
     */
    public ForbidOption(TextView view, int type, String title) {
        view.setText(title);
        this.type = type;
        this.title = title;
        this.view = view;
    }

    /**
     * Leaves title null and does not touch the view's text.
     */
    public ForbidOption(View view, int type) {
        this.type = type;
        this.view = view;
    }

    /**
     * Returns -1 when there is no view.
     */
    public int getViewId() {
        return view == null ? -1 : view.getId();
    }

    public void setSelected(boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
        this.selected = selected;
    }

    public boolean isSelected() {
        // Reading from the view means a selection changed directly on the view is seen here too.
        return view == null ? selected : view.isSelected();
    }
}
