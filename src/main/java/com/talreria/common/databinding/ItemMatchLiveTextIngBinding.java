/*
 * Wraps item_match_live_text_ing, exposing its FrameLayout root and the single LottieView inside
 * it. Bind finds that one child by ID. It returns the binding when the child is present and throws
 * a NullPointerException naming the ID when it is not.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemMatchLiveTextIngBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieView matchLiveTextIng;

    private ItemMatchLiveTextIngBinding(@NonNull FrameLayout rootView,
            @NonNull LottieView matchLiveTextIng) {
        this.rootView = rootView;
        this.matchLiveTextIng = matchLiveTextIng;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchLiveTextIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLiveTextIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens explicitly below when
        // requested.
        View root = inflater.inflate(R.layout.item_match_live_text_ing, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null here, or the addView call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLiveTextIngBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This is the only required child, so at most one break can occur and the error
            // message can name only this ID.
            id = R.id.match_live_text_ing;
            // The LottieView type is enforced at this assignment, so a view with this ID of
            // another class throws ClassCastException rather than breaking out.
            LottieView matchLiveTextIng = ViewBindings.findChildViewById(rootView, id);
            if (matchLiveTextIng == null) {
                break missingId;
            }

            return new ItemMatchLiveTextIngBinding((FrameLayout) rootView, matchLiveTextIng);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
