/*
 * Base for banner adapters that show every page with a single layout: the holder is inflated from
 * the layout id given to the constructor and stretched to fill the banner. The adapter starts with
 * an empty list, and subclasses supply the binding.
 */
package com.talreria.common.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public abstract class BaseBannerAdapter<T,VH extends BaseViewHolder> extends BannerAdapter<T, VH> {

    private final int layoutResId;

    public BaseBannerAdapter(int layoutResId) {
        super(new ArrayList<T>());
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public VH onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to the banner. The inflated layout
        // params are then replaced, so each page fills the whole banner whatever its root layout
        // declares.
        BaseViewHolder baseViewHolder = new BaseViewHolder(getItemView(parent, layoutResId));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        baseViewHolder.itemView.setLayoutParams(params);
        // The cast is unchecked: the object is always a plain BaseViewHolder, so VH must be
        // BaseViewHolder itself for callers to use it.
        return (VH) baseViewHolder;
    }

    @NonNull
    private View getItemView(@NonNull ViewGroup parent, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutResId, parent, false);
    }


}
