/*
 * Holds typed references to the thirteen child views of the layout_floating_video tree under a
 * RelativeLayout root: four FrameLayouts, four ImageViews, three TextViews, a LinearLayout and a
 * nested RelativeLayout. The inflate overloads turn the layout resource into a view tree and hand
 * it to bind. bind resolves every id in declaration order and builds the binding only once all
 * thirteen are found. The instance never changes, so code that needs these views reads them from
 * its fields rather than searching again.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutFloatingVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout flStatus;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivVoiceBtn;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final LinearLayout liveStatusInfo;

    /**
     * The field type, not its name, fixes the class: the view under ll_guide must be a
     * RelativeLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llGuide;

    @NonNull
    public final FrameLayout mLiveContainer;

    @NonNull
    public final TextView playerError;

    @NonNull
    public final TextView playerLight;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final TextView tvZoomOut;

    /**
     * Private so that instances come only from bind, which has checked every argument for null
     * before calling it.
     */
    private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout container, @NonNull FrameLayout flStatus, @NonNull ImageView ivClose,
            @NonNull ImageView ivVoiceBtn, @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut,
            @NonNull LinearLayout liveStatusInfo, @NonNull RelativeLayout llGuide,
            @NonNull FrameLayout mLiveContainer, @NonNull TextView playerError,
            @NonNull TextView playerLight, @NonNull FrameLayout surfaceContainer,
            @NonNull TextView tvZoomOut) {
        this.rootView = rootView;
        this.container = container;
        this.flStatus = flStatus;
        this.ivClose = ivClose;
        this.ivVoiceBtn = ivVoiceBtn;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.liveStatusInfo = liveStatusInfo;
        this.llGuide = llGuide;
        this.mLiveContainer = mLiveContainer;
        this.playerError = playerError;
        this.playerLight = playerLight;
        this.surfaceContainer = surfaceContainer;
        this.tvZoomOut = tvZoomOut;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToParent false, so the inflater returns the layout's own
        // root rather than parent. bind depends on that, since it casts the result to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
        // Adding the view here, after inflation, keeps the value returned by inflate as the layout
        // root. A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        // id is reassigned before each lookup, so when a check breaks out of the block it still
        // holds the id that failed, and the code after the block reads it.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fl_status;
            FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_voice_btn;
            ImageView ivVoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceBtn == null) {
                break missingId;
            }

            id = R.id.iv_zoom_in;
            ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomIn == null) {
                break missingId;
            }

            id = R.id.iv_zoom_out;
            ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomOut == null) {
                break missingId;
            }

            id = R.id.live_status_info;
            LinearLayout liveStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusInfo == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            RelativeLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            // The Java name mLiveContainer comes from the id m_live_container by dropping
            // underscores and capitalising each following letter, the same mapping every field
            // here follows.
            id = R.id.m_live_container;
            FrameLayout mLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (mLiveContainer == null) {
                break missingId;
            }

            id = R.id.player_error;
            TextView playerError = ViewBindings.findChildViewById(rootView, id);
            if (playerError == null) {
                break missingId;
            }

            id = R.id.player_light;
            TextView playerLight = ViewBindings.findChildViewById(rootView, id);
            if (playerLight == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.tv_zoom_out;
            TextView tvZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomOut == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root cast throws
            // ClassCastException if the tree's root is not a RelativeLayout.
            return new LayoutFloatingVideoBinding((RelativeLayout) rootView, container, flStatus,
                    ivClose, ivVoiceBtn, ivZoomIn, ivZoomOut, liveStatusInfo, llGuide, mLiveContainer,
                    playerError, playerLight, surfaceContainer, tvZoomOut);
        }
        // For a missing surface_container, for example, getResourceName yields a name in
        // package:type/entry form, and the message becomes the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
