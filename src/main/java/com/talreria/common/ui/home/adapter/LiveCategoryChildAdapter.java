/*
 * Renders a mixed list of parent category headers and child category entries, choosing each row's
 * layout from the item's type as registered in the constructor. Headers show a name and an icon;
 * children show only a name.
 */
package com.talreria.common.ui.home.adapter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveParentCategory;
import com.talreria.common.utils.GlideUtils;

/**
 * 直播间大分类列表
 */
public class LiveCategoryChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LiveCategoryChildAdapter() {
        // 1: 父分类标题, 2: 子分类
        addItemType(LiveParentCategory.ITEM_TYPE_PARENT_CATEGORY, R.layout.item_live_category_child_title);
        addItemType(LiveParentCategory.ITEM_TYPE_CHILD_CATEGORY, R.layout.item_live_category_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        try {
            // The cast relies on parent-type items being LiveParentCategory; a mismatch throws
            // ClassCastException, which the catch below prints, leaving the row unbound.
            if (item.getItemType() == LiveParentCategory.ITEM_TYPE_PARENT_CATEGORY) {
                final LiveParentCategory parent = (LiveParentCategory) item;

                helper.setText(R.id.live_category_parent_name, parent.getName());
                // The id "-1" gets the bundled hot icon instead of a remote image; any other id
                // loads appIcon with live_category_defualt as the fallback.
                if ("-1".equals(parent.getId())) {
                    helper.setImageResource(R.id.live_category_parent_tag, R.drawable.live_category_hot);
                } else {
                    GlideUtils.loadImage(helper.getView(R.id.live_category_parent_tag), parent.getAppIcon(), R.drawable.live_category_defualt);
                }
            } else if (item.getItemType() == LiveParentCategory.ITEM_TYPE_CHILD_CATEGORY) {
                final LiveChildCategory child = (LiveChildCategory) item;
                helper.setText(R.id.live_category_child_name, child.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
