/*
 * Banner adapter that picks a layout for each page from the item type of its entity. Subclasses
 * register type-to-layout pairs with addItemType. getItemViewType reads each entity's type, and
 * onCreateHolder inflates the layout registered for that type into a holder that fills the banner.
 * Every type that can occur, including the fallback 0, must be registered before the banner
 * creates holders.
 */
package com.talreria.common.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BaseMultiItemBannerAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BannerAdapter<T, VH> {

    /**
     * Keys are item types and values are layout ids. The map is created lazily on the first
     * addItemType, so it stays null until a type is registered.
     */
    private SparseArray<Integer> layouts;

    public BaseMultiItemBannerAdapter(final List<T> data) {
        super(data);
    }

    /**
     * Synchronized so that concurrent registrations cannot each create their own map and lose
     * entries.
     */
    protected synchronized void addItemType(final int type, @LayoutRes final int layoutResId) {
        if (layouts == null) {
            layouts = new SparseArray<>();
        }

        layouts.append(type, layoutResId);
    }

    @NonNull
    @Override
    public VH onCreateHolder(@NonNull final ViewGroup parent, final int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    private VH createBaseViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // For a viewType that was never registered, get returns a null Integer, and unboxing it
        // for getItemView throws.
        final BaseViewHolder baseViewHolder = new BaseViewHolder(getItemView(parent, layouts.get(viewType)));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        baseViewHolder.itemView.setLayoutParams(params);
        // As in the single-layout adapter, the holder is a plain BaseViewHolder, so VH must be
        // that class for the unchecked cast to hold.
        return (VH) baseViewHolder;
    }

    @NonNull
    private View getItemView(@NonNull final ViewGroup parent, @LayoutRes final int layoutResId) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutResId, parent, false);
    }

    @Override
    public T getRealData(final int position) {
        return super.getRealData(position);
    }

    @Override
    public int getItemViewType(final int position) {
        // Any exception while reading the entity, for example a null entity, is logged and
        // answered with type 0. A layout should therefore be registered for type 0 as well.
        try {
            return getRealData(position).getItemType();
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
