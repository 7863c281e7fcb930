/*
 * Binds the fragment_fans_group_pendant layout to a RelativeLayout root and eleven typed
 * descendants, including a RecyclerView, a SmartRefreshLayout, a LottieView and two RTextView
 * instances. The two inflate overloads produce the view tree and pass it to bind. bind walks the
 * ids in a fixed sequence and builds the instance only after all eleven resolve; otherwise it
 * throws NullPointerException naming the first missing id.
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

/**
 * Instances are immutable holders: each field is final and assigned once in the constructor.
 */
public final class FragmentFansGroupPendantBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bottom_space, recyclerView and smartRefreshLayout are the same R.id constants that other
     * bindings in this package use. Each lookup searches only under the rootView passed to bind,
     * so sharing these ids across layouts causes no clash.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ImageView userFansGroupAnchorAvatar;

    @NonNull
    public final TextView userFansGroupAnchorName;

    @NonNull
    public final LottieView userFansGroupAnchorStatus;

    @NonNull
    public final TextView userFansGroupGoLive;

    @NonNull
    public final FrameLayout userFansGroupJoinRoot;

    @NonNull
    public final RTextView userFansGroupJoinValue;

    @NonNull
    public final RTextView userFansGroupPendantSetting;

    /**
     * Another RelativeLayout besides the root; it is found as a descendant, since lookups in bind
     * never match rootView itself.
     */
    @NonNull
    public final RelativeLayout userFansGroupPendantSettingRoot;

    /**
     * Private; bind is the only caller, and it supplies non-null views for every parameter.
     */
    private FragmentFansGroupPendantBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomSpace, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ImageView userFansGroupAnchorAvatar,
            @NonNull TextView userFansGroupAnchorName,
            @NonNull LottieView userFansGroupAnchorStatus, @NonNull TextView userFansGroupGoLive,
            @NonNull FrameLayout userFansGroupJoinRoot,
            @NonNull RTextView userFansGroupJoinValue, @NonNull RTextView userFansGroupPendantSetting,
            @NonNull RelativeLayout userFansGroupPendantSettingRoot) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userFansGroupAnchorAvatar = userFansGroupAnchorAvatar;
        this.userFansGroupAnchorName = userFansGroupAnchorName;
        this.userFansGroupAnchorStatus = userFansGroupAnchorStatus;
        this.userFansGroupGoLive = userFansGroupGoLive;
        this.userFansGroupJoinRoot = userFansGroupJoinRoot;
        this.userFansGroupJoinValue = userFansGroupJoinValue;
        this.userFansGroupPendantSetting = userFansGroupPendantSetting;
        this.userFansGroupPendantSettingRoot = userFansGroupPendantSettingRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the returned root is detached and has no
     * container layout params.
     */
    @NonNull
    public static FragmentFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachment is requested, so the layout
        // params come from parent while the addView below does the attaching. In that case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_fans_group_pendant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFansGroupPendantBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that a break leaves it pointing at the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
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

            id = R.id.user_fans_group_anchor_avatar;
            ImageView userFansGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAnchorAvatar == null) {
                break missingId;
            }

            id = R.id.user_fans_group_anchor_name;
            TextView userFansGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAnchorName == null) {
                break missingId;
            }

            id = R.id.user_fans_group_anchor_status;
            // Typed as LottieView; if the view under this id is of another class, the assignment
            // throws ClassCastException instead of taking the missing-id path.
            LottieView userFansGroupAnchorStatus = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupAnchorStatus == null) {
                break missingId;
            }

            id = R.id.user_fans_group_go_live;
            TextView userFansGroupGoLive = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupGoLive == null) {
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

            id = R.id.user_fans_group_pendant_setting;
            RTextView userFansGroupPendantSetting = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupPendantSetting == null) {
                break missingId;
            }

            id = R.id.user_fans_group_pendant_setting_root;
            RelativeLayout userFansGroupPendantSettingRoot = ViewBindings.findChildViewById(rootView, id);
            if (userFansGroupPendantSettingRoot == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass; the RelativeLayout cast throws
            // ClassCastException if the root has another type.
            return new FragmentFansGroupPendantBinding((RelativeLayout) rootView, bottomSpace,
                    recyclerView, smartRefreshLayout, userFansGroupAnchorAvatar,
                    userFansGroupAnchorName, userFansGroupAnchorStatus, userFansGroupGoLive,
                    userFansGroupJoinRoot, userFansGroupJoinValue, userFansGroupPendantSetting,
                    userFansGroupPendantSettingRoot);
        }
        // Builds the message from the resource name. For example, with user_fans_group_go_live and
        // user_fans_group_pendant_setting both missing, go_live is reported, since it is the
        // seventh of eleven checks and pendant_setting the tenth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
