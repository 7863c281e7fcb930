/*
 * Keeps typed references to the views of item_match_live_text: a FrameLayout root, three images,
 * two text views, a plain View and an inner RelativeLayout. Both inflate overloads inflate the
 * layout and hand the root to bind. Bind looks up the seven children one at a time and stops at
 * the first missing one, throwing a NullPointerException that carries that resource's name.
 * rlContentRoot is a separate RelativeLayout found by ID, not the root, so getRoot and
 * rlContentRoot return different views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchLiveTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGoal;

    @NonNull
    public final ImageView matchLiveProgress;

    @NonNull
    public final TextView matchLiveTextContent;

    @NonNull
    public final ImageView matchLiveTextIcon;

    @NonNull
    public final TextView matchLiveTextTime;

    /**
     * Typed only as View, so callers reach only View methods on it unless they cast it.
     */
    @NonNull
    public final View matchLiveTimeLineTop;

    /**
     * A child container found by its own ID; it is not the FrameLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlContentRoot;

    private ItemMatchLiveTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoal,
            @NonNull ImageView matchLiveProgress, @NonNull TextView matchLiveTextContent,
            @NonNull ImageView matchLiveTextIcon, @NonNull TextView matchLiveTextTime,
            @NonNull View matchLiveTimeLineTop, @NonNull RelativeLayout rlContentRoot) {
        this.rootView = rootView;
        this.ivGoal = ivGoal;
        this.matchLiveProgress = matchLiveProgress;
        this.matchLiveTextContent = matchLiveTextContent;
        this.matchLiveTextIcon = matchLiveTextIcon;
        this.matchLiveTextTime = matchLiveTextTime;
        this.matchLiveTimeLineTop = matchLiveTimeLineTop;
        this.rlContentRoot = rlContentRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLiveTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLiveTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match
        // parent's type.
        View root = inflater.inflate(R.layout.item_match_live_text, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, since addView is
            // invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLiveTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in field order and id always holds the most recent ID tried, so a break
        // leaves the failing ID in place for the message below.
        missingId: {
            id = R.id.iv_goal;
            ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivGoal == null) {
                break missingId;
            }

            id = R.id.match_live_progress;
            ImageView matchLiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveProgress == null) {
                break missingId;
            }

            id = R.id.match_live_text_content;
            TextView matchLiveTextContent = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveTextContent == null) {
                break missingId;
            }

            id = R.id.match_live_text_icon;
            ImageView matchLiveTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveTextIcon == null) {
                break missingId;
            }

            id = R.id.match_live_text_time;
            TextView matchLiveTextTime = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveTextTime == null) {
                break missingId;
            }

            id = R.id.match_live_time_line_top;
            View matchLiveTimeLineTop = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveTimeLineTop == null) {
                break missingId;
            }

            // rl_content_root is the last required child, so reaching the constructor call means
            // all seven lookups returned non-null views.
            id = R.id.rl_content_root;
            RelativeLayout rlContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlContentRoot == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found, so a wrong root
            // type throws ClassCastException only when the children are all present.
            return new ItemMatchLiveTextBinding((FrameLayout) rootView, ivGoal, matchLiveProgress,
                    matchLiveTextContent, matchLiveTextIcon, matchLiveTextTime, matchLiveTimeLineTop,
                    rlContentRoot);
        }
        // For example, a layout missing only match_live_time_line_top leaves id equal to
        // R.id.match_live_time_line_top, and the message names that resource instead of a later
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
