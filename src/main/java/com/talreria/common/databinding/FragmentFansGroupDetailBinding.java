/*
 * Binds the fragment_fans_group_detail layout to a RelativeLayout root and twelve typed
 * descendants, among them a RecyclerView, a SmartRefreshLayout, a LottieView and several RTextView
 * instances. inflate builds the tree and delegates to bind. bind resolves every id in a fixed
 * order and either returns one instance holding all twelve references or throws at the first
 * absent id. Callers read the public final fields directly, and the root is reachable only through
 * getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class FragmentFansGroupDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so whatever view carries bottom_space in the layout is accepted without
     * a cast failure.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RTextView userFansGroupAwardDes;

    @NonNull
    public final TextView userFansGroupAwardGet;

    @NonNull
    public final ImageView userFansGroupAwardIcon;

    /**
     * A descendant RelativeLayout distinct from rootView: the lookup in bind searches only below
     * the root, never the root itself.
     */
    @NonNull
    public final RelativeLayout userFansGroupAwardRoot;

    @NonNull
    public final LottieView userFansGroupAwardStatus;

    @NonNull
    public final TextView userFansGroupAwardValue;

    @NonNull
    public final ImageView userFansGroupInfoBg;

    @NonNull
    public final FrameLayout userFansGroupJoinRoot;

    @NonNull
    public final RTextView userFansGroupJoinValue;

    /**
     * Private, so the only way to obtain an instance is bind, which calls this only after every
     * lookup has succeeded.
     */
    private FragmentFansGroupDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomSpace, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RTextView userFansGroupAwardDes, @NonNull TextView userFansGroupAwardGet,
            @NonNull ImageView userFansGroupAwardIcon,
            @NonNull RelativeLayout userFansGroupAwardRoot,
            @NonNull LottieView userFansGroupAwardStatus, @NonNull TextView userFansGroupAwardValue,
            @NonNull ImageView userFansGroupInfoBg, @NonNull FrameLayout userFansGroupJoinRoot,
            @NonNull RTextView userFansGroupJoinValue) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userFansGroupAwardDes = userFansGroupAwardDes;
        this.userFansGroupAwardGet = userFansGroupAwardGet;
        this.userFansGroupAwardIcon = userFansGroupAwardIcon;
        this.userFansGroupAwardRoot = userFansGroupAwardRoot;
        this.userFansGroupAwardStatus = userFansGroupAwardStatus;
        this.userFansGroupAwardValue = userFansGroupAwardValue;
        this.userFansGroupInfoBg = userFansGroupInfoBg;
        this.userFansGroupJoinRoot = userFansGroupJoinRoot;
        this.userFansGroupJoinValue = userFansGroupJoinValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller can add getRoot to a
     * container later if needed.
     */
    @NonNull
    public static FragmentFansGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFansGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the inflater only borrows the parent's layout
        // params. Attaching happens through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fans_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFansGroupDetailBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so when any check breaks out of the labeled
        // block, id identifies exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The generic lookup result is cast to the declared type on assignment. A view of
            // another class under this id throws ClassCastException here rather than taking the
            // missing-id path.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_des;
            RTextView userFansGroupAwardDes = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardDes == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_get;
            TextView userFansGroupAwardGet = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardGet == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_icon;
            ImageView userFansGroupAwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardIcon == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_root;
            RelativeLayout userFansGroupAwardRoot = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardRoot == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_status;
            LottieView userFansGroupAwardStatus = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardStatus == null) {
                break missingId;
            }

            id = R.id.user_fans_group_award_value;
            TextView userFansGroupAwardValue = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAwardValue == null) {
                break missingId;
            }

            id = R.id.user_fans_group_info_bg;
            ImageView userFansGroupInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupInfoBg == null) {
                break missingId;
            }

            id = R.id.user_fans_group_join_root;
            FrameLayout userFansGroupJoinRoot = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupJoinRoot == null) {
                break missingId;
            }

            id = R.id.user_fans_group_join_value;
            RTextView userFansGroupJoinValue = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupJoinValue == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; a different root type
            // fails with ClassCastException even after all twelve lookups have passed.
            return new FragmentFansGroupDetailBinding((RelativeLayout) rootView, bottomSpace,
                    recyclerView, smartRefreshLayout, userFansGroupAwardDes, userFansGroupAwardGet,
                    userFansGroupAwardIcon, userFansGroupAwardRoot, userFansGroupAwardStatus,
                    userFansGroupAwardValue, userFansGroupInfoBg, userFansGroupJoinRoot,
                    userFansGroupJoinValue);
        }
        // getResourceName turns the int id into a readable name for the message. For example, if
        // both user_fans_group_award_icon and user_fans_group_join_value are absent, only
        // award_icon is reported, because it is checked sixth and join_value twelfth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
