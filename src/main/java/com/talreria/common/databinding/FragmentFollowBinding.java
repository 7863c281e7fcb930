/*
 * Binds the fragment_follow layout to a FrameLayout root holding an ImageView, a RecyclerView and
 * a SmartRefreshLayout. inflate creates the tree and calls bind. bind resolves the three ids in
 * order and returns a complete binding, or throws NullPointerException naming the first id not
 * found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentFollowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView homeGeneralBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeGeneralBg,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.homeGeneralBg = homeGeneralBg;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the addView below handles it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that failed.
        int id;
        missingId: {
            id = R.id.home_general_bg;
            ImageView homeGeneralBg = ViewBindings.findChildViewById(rootView, id);
            if (homeGeneralBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the root has another type.
            return new FragmentFollowBinding((FrameLayout) rootView, homeGeneralBg, recyclerView,
                    smartRefreshLayout);
        }
        // For example, if home_general_bg is present but neither recyclerView nor
        // smartRefreshLayout is, the recyclerView id is reported, because it is checked second and
        // smartRefreshLayout third.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
