/*
 * Binds the item_red_list_scheme_release_match_zq layout, a ConstraintLayout root with four
 * required children, to final fields. Both inflate overloads end in bind. bind looks up a
 * SchemeRateMatchView, an RTextView and two SchemeRateView instances by id, and builds the binding
 * only when all four are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeRateMatchView;
import com.talreria.common.ui.redlist.view.SchemeRateView;

public final class ItemRedListSchemeReleaseMatchZqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SchemeRateMatchView redListSchemeMatch;

    @NonNull
    public final RTextView redListSchemeMatchMore;

    /**
     * Two fields share the SchemeRateView type and are told apart only by their ids,
     * red_list_scheme_match_rq_spf and red_list_scheme_match_spf.
     */
    @NonNull
    public final SchemeRateView redListSchemeMatchRqSpf;

    @NonNull
    public final SchemeRateView redListSchemeMatchSpf;

    private ItemRedListSchemeReleaseMatchZqBinding(@NonNull ConstraintLayout rootView,
            @NonNull SchemeRateMatchView redListSchemeMatch, @NonNull RTextView redListSchemeMatchMore,
            @NonNull SchemeRateView redListSchemeMatchRqSpf, @NonNull SchemeRateView redListSchemeMatchSpf) {
        this.rootView = rootView;
        this.redListSchemeMatch = redListSchemeMatch;
        this.redListSchemeMatchMore = redListSchemeMatchMore;
        this.redListSchemeMatchRqSpf = redListSchemeMatchRqSpf;
        this.redListSchemeMatchSpf = redListSchemeMatchSpf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchZqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        // Callers that have a parent should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchZqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the item root that bind
        // needs. The parent still supplies layout params, and addView attaches the view
        // afterwards. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_zq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListSchemeReleaseMatchZqBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of these four lookups decides which id is reported when more than one view
            // is absent, since only the earliest missing one is named.
            id = R.id.red_list_scheme_match;
            SchemeRateMatchView redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatch == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_more;
            RTextView redListSchemeMatchMore = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchMore == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_rq_spf;
            SchemeRateView redListSchemeMatchRqSpf = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchRqSpf == null) {
                break missingId;
            }

            id = R.id.red_list_scheme_match_spf;
            SchemeRateView redListSchemeMatchSpf = ViewBindings.findChildViewById(rootView, id);
            if (redListSchemeMatchSpf == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if bind is given a view
            // of another type that still contains all four ids.
            return new ItemRedListSchemeReleaseMatchZqBinding((ConstraintLayout) rootView,
                    redListSchemeMatch, redListSchemeMatchMore, redListSchemeMatchRqSpf,
                    redListSchemeMatchSpf);
        }
        // The label missingId and this String sit in separate Java namespaces, so reusing the name
        // is legal. The message carries the full resource name of the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
