/*
 * Binds the item_red_list_home_rank_tab layout, a LinearLayout root holding one RTextView. inflate
 * inflates the layout and calls bind, which finds the tab by id and throws a NullPointerException
 * naming it if it is absent. The root is exposed both through getRoot and as redListRankTabRoot.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

@SuppressWarnings("all")
public final class ItemRedListHomeRankTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView redListRankTab;

    /**
     * The root itself after a cast, the same object as getRoot.
     */
    @NonNull
    public final LinearLayout redListRankTabRoot;

    private ItemRedListHomeRankTabBinding(@NonNull LinearLayout rootView,
            @NonNull RTextView redListRankTab, @NonNull LinearLayout redListRankTabRoot) {
        this.rootView = rootView;
        this.redListRankTab = redListRankTab;
        this.redListRankTabRoot = redListRankTabRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHomeRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHomeRankTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.item_red_list_home_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListHomeRankTabBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means red_list_rank_tab was missing.
        missingId: {
            id = R.id.red_list_rank_tab;
            RTextView redListRankTab = ViewBindings.findChildViewById(rootView, id);
            if (redListRankTab == null) {
                break missingId;
            }

            // The root is cast, not found by id. A root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout redListRankTabRoot = (LinearLayout) rootView;

            return new ItemRedListHomeRankTabBinding((LinearLayout) rootView, redListRankTab,
                    redListRankTabRoot);
        }
        // Resolves the id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
