/*
 * Binds the item_recommend_king_kong_area layout. The inflate overloads create the LinearLayout
 * tree and pass it to bind, which finds one text view and one image view by ID. It returns a
 * holder only when both exist and otherwise throws an exception naming the missing ID. The fields
 * are final, so a holder always refers to the views of the tree it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemRecommendKingKongAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView kingKongAreaDes;

    @NonNull
    public final ImageView kingKongAreaIcon;

    /**
     * The text view comes before the image view, matching the order of the lookups in bind. Both
     * parameters have different types, so a swap would not compile.
     */
    private ItemRecommendKingKongAreaBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView kingKongAreaDes, @NonNull ImageView kingKongAreaIcon) {
        this.rootView = rootView;
        this.kingKongAreaDes = kingKongAreaDes;
        this.kingKongAreaIcon = kingKongAreaIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendKingKongAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams until the caller
        // adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendKingKongAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams of the right type. The attach itself
        // is the separate addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend_king_kong_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendKingKongAreaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when the block is left early it holds the ID that
        // failed, and the throw reports that name.
        missingId:
        {
            id = R.id.king_kong_area_des;
            TextView kingKongAreaDes = ViewBindings.findChildViewById(rootView, id);
            if (kingKongAreaDes == null) {
                break missingId;
            }

            id = R.id.king_kong_area_icon;
            ImageView kingKongAreaIcon = ViewBindings.findChildViewById(rootView, id);
            if (kingKongAreaIcon == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
            // throws.
            return new ItemRecommendKingKongAreaBinding((LinearLayout) rootView, kingKongAreaDes,
                    kingKongAreaIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
