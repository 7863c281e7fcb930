/*
 * Keeps typed references to the views of item_match_tab_date: a plain LinearLayout root, an inner
 * RLinearLayout and two RTextViews for the date and the week. Both inflate overloads lead to bind.
 * Bind finds the three children by ID in field order and throws a NullPointerException naming the
 * first one it cannot find. matchTabRootLl is a child found by its own ID, so it is a different
 * view from the one getRoot returns.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchTabDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView matchDateTv;

    /**
     * A nested container, distinct from rootView; bind looks it up by ID instead of casting the
     * root.
     */
    @NonNull
    public final RLinearLayout matchTabRootLl;

    @NonNull
    public final RTextView matchWeekTv;

    private ItemMatchTabDateBinding(@NonNull LinearLayout rootView,
            @NonNull RTextView matchDateTv, @NonNull RLinearLayout matchTabRootLl,
            @NonNull RTextView matchWeekTv) {
        this.rootView = rootView;
        this.matchDateTv = matchDateTv;
        this.matchTabRootLl = matchTabRootLl;
        this.matchWeekTv = matchWeekTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchTabDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchTabDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-compatible layout params
        // without adding it.
        View root = inflater.inflate(R.layout.item_match_tab_date, parent, false);
        if (attachToParent) {
            // This needs a non-null parent when attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchTabDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run as date, tab container, then week, and the first null ends the block
        // with id still set to that lookup's ID.
        missingId: {
            id = R.id.match_date_tv;
            RTextView matchDateTv = ViewBindings.findChildViewById(rootView, id);
            if (matchDateTv == null) {
                break missingId;
            }

            id = R.id.match_tab_root_ll;
            RLinearLayout matchTabRootLl = ViewBindings.findChildViewById(rootView, id);
            if (matchTabRootLl == null) {
                break missingId;
            }

            id = R.id.match_week_tv;
            RTextView matchWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (matchWeekTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, not RLinearLayout; the RLinearLayout type applies
            // only to the inner matchTabRootLl.
            return new ItemMatchTabDateBinding((LinearLayout) rootView, matchDateTv, matchTabRootLl,
                    matchWeekTv);
        }
        // For example, if match_date_tv is found but match_tab_root_ll is not, id is
        // R.id.match_tab_root_ll, the week lookup never runs, and the message names
        // match_tab_root_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
