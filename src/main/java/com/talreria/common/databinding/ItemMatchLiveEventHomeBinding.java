/*
 * Keeps typed references to the views of one inflated item_match_live_event_home layout, so
 * callers can reach its FrameLayout root and seven views without repeated lookups. Both inflate
 * overloads end in bind. Bind finds each required child by ID and builds the instance only when
 * all of them are present. The first ID it cannot find ends the lookup with a NullPointerException
 * that names that resource. The root is held twice, as the private rootView and as the public
 * matchLiveEventRoot, and both refer to the same FrameLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchLiveEventHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHomeGoal;

    @NonNull
    public final TextView matchLiveEventDes;

    @NonNull
    public final ImageView matchLiveEventIcon;

    @NonNull
    public final View matchLiveEventLine;

    /**
     * Not a child view: bind casts the root itself into this field, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout matchLiveEventRoot;

    @NonNull
    public final TextView matchLiveEventScore;

    @NonNull
    public final TextView matchLiveEventTime;

    private ItemMatchLiveEventHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHomeGoal,
            @NonNull TextView matchLiveEventDes, @NonNull ImageView matchLiveEventIcon,
            @NonNull View matchLiveEventLine, @NonNull FrameLayout matchLiveEventRoot,
            @NonNull TextView matchLiveEventScore, @NonNull TextView matchLiveEventTime) {
        this.rootView = rootView;
        this.ivHomeGoal = ivHomeGoal;
        this.matchLiveEventDes = matchLiveEventDes;
        this.matchLiveEventIcon = matchLiveEventIcon;
        this.matchLiveEventLine = matchLiveEventLine;
        this.matchLiveEventRoot = matchLiveEventRoot;
        this.matchLiveEventScore = matchLiveEventScore;
        this.matchLiveEventTime = matchLiveEventTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLiveEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLiveEventHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent without adding the view; attaching is done separately just below.
        View root = inflater.inflate(R.layout.item_match_live_event_home, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLiveEventHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block while id still holds the ID that was not
        // found, and the code after the block reads that value for the error message.
        missingId: {
            id = R.id.iv_home_goal;
            ImageView ivHomeGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeGoal == null) {
                break missingId;
            }

            id = R.id.match_live_event_des;
            TextView matchLiveEventDes = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveEventDes == null) {
                break missingId;
            }

            id = R.id.match_live_event_icon;
            ImageView matchLiveEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveEventIcon == null) {
                break missingId;
            }

            id = R.id.match_live_event_line;
            View matchLiveEventLine = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveEventLine == null) {
                break missingId;
            }

            // There is no lookup or null check here because this field is the root itself; the
            // cast throws ClassCastException if the layout's top element is not a FrameLayout.
            FrameLayout matchLiveEventRoot = (FrameLayout) rootView;

            id = R.id.match_live_event_score;
            TextView matchLiveEventScore = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveEventScore == null) {
                break missingId;
            }

            id = R.id.match_live_event_time;
            TextView matchLiveEventTime = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveEventTime == null) {
                break missingId;
            }

            return new ItemMatchLiveEventHomeBinding((FrameLayout) rootView, ivHomeGoal,
                    matchLiveEventDes, matchLiveEventIcon, matchLiveEventLine, matchLiveEventRoot,
                    matchLiveEventScore, matchLiveEventTime);
        }
        // For example, if match_live_event_des is absent, id still holds
        // R.id.match_live_event_des, so the message names that resource and the three lookups
        // after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
