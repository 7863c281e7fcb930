/*
 * Binds the layout_empty_view_noble_shout tree, whose root is a RelativeLayout, to three TextView
 * fields and one ImageView field. Both inflate overloads end in bind, which looks up the four
 * children in a fixed order. It keeps the id under test in id so the error path after the labeled
 * block can name the missing one, and calls the private constructor only when all four are found.
 * Fields are final and set once, so a binding always refers to the views it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutEmptyViewNobleShoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nobleOpen;

    @NonNull
    public final TextView nobleShoutDesTip;

    @NonNull
    public final ImageView nobleShoutTip;

    @NonNull
    public final TextView nobleShoutZoneCountTip;

    private LayoutEmptyViewNobleShoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView nobleOpen, @NonNull TextView nobleShoutDesTip,
            @NonNull ImageView nobleShoutTip, @NonNull TextView nobleShoutZoneCountTip) {
        this.rootView = rootView;
        this.nobleOpen = nobleOpen;
        this.nobleShoutDesTip = nobleShoutDesTip;
        this.nobleShoutTip = nobleShoutTip;
        this.nobleShoutZoneCountTip = nobleShoutZoneCountTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewNobleShoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewNobleShoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_view_noble_shout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewNobleShoutBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing. With noble_open
            // present but noble_shout_des_tip and noble_shout_tip both absent, the exception names
            // noble_shout_des_tip.
            id = R.id.noble_open;
            TextView nobleOpen = ViewBindings.findChildViewById(rootView, id);
            if (nobleOpen == null) {
                break missingId;
            }

            id = R.id.noble_shout_des_tip;
            TextView nobleShoutDesTip = ViewBindings.findChildViewById(rootView, id);
            if (nobleShoutDesTip == null) {
                break missingId;
            }

            id = R.id.noble_shout_tip;
            ImageView nobleShoutTip = ViewBindings.findChildViewById(rootView, id);
            if (nobleShoutTip == null) {
                break missingId;
            }

            id = R.id.noble_shout_zone_count_tip;
            TextView nobleShoutZoneCountTip = ViewBindings.findChildViewById(rootView, id);
            if (nobleShoutZoneCountTip == null) {
                break missingId;
            }

            return new LayoutEmptyViewNobleShoutBinding((RelativeLayout) rootView, nobleOpen,
                    nobleShoutDesTip, nobleShoutTip, nobleShoutZoneCountTip);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
