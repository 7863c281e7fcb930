/*
 * Binds the item_red_list_menu layout, a RelativeLayout root holding one RTextView title. inflate
 * builds the view and passes it to bind, which requires the title by id and throws a
 * NullPointerException naming it if it is missing. Unlike the other bindings, it exposes the root
 * only through getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

@SuppressWarnings("all")
public final class ItemRedListMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RTextView redListMenuTitle;

    /**
     * Private, so only bind can build it, after the title lookup has succeeded.
     */
    private ItemRedListMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RTextView redListMenuTitle) {
        this.rootView = rootView;
        this.redListMenuTitle = redListMenuTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams here. A true attachToParent calls addView on it,
        // so it must be non-null.
        View root = inflater.inflate(R.layout.item_red_list_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedListMenuBinding bind(@NonNull View rootView) {
        int id;
        // The title is the only lookup, so breaking out of the block always reports
        // red_list_menu_title.
        missingId: {
            id = R.id.red_list_menu_title;
            RTextView redListMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListMenuTitle == null) {
                break missingId;
            }

            // The root is cast inline and stored only as rootView. A root that is not a
            // RelativeLayout throws ClassCastException.
            return new ItemRedListMenuBinding((RelativeLayout) rootView, redListMenuTitle);
        }
        // Gives the full resource name of the missing title for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
