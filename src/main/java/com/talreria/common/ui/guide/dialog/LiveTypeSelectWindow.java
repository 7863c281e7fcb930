/*
 * Bottom popup with two linked wheels for picking a live-room category and one of its children.
 * onViewCreated fills the first wheel from the given list and selects index 0. Each selection on
 * that wheel rebuilds the second wheel through switchChildCategory from that category's children.
 * On complete, the current positions of both wheels are read back against the same list and passed
 * to the OnCategorySelect listener, with a null child when the category has none at that position.
 * The two inner adapters hand item names to the wheels.
 */
package com.talreria.common.ui.guide.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.talreria.common.R;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.mine.anchor.model.CategoryBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class LiveTypeSelectWindow extends BasePopupWindow implements View.OnClickListener {


    private WheelView whee_category;
    private WheelView whee_child_category;

    /**
     * Shared by the main wheel's adapter, switchChildCategory and the complete handler; wheel
     * indices are used directly as positions in this list, so its order must stay fixed while the
     * popup is open.
     */
    private final List<CategoryBean.Category> categories;
    private final LiveResManager.OnCategorySelect listener;


    public LiveTypeSelectWindow(Context context, List<CategoryBean.Category> categories, LiveResManager.OnCategorySelect listener) {
        super(context);
        this.categories = categories;
        this.listener = listener;
        setContentView(R.layout.pop_live_room_type);

        //动画设置
        setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                .setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss());
        setPopupGravity(Gravity.BOTTOM);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        try {
            whee_category = contentView.findViewById(R.id.whee_category);
            whee_category.setCyclic(false);

            whee_child_category = contentView.findViewById(R.id.whee_content);
            whee_child_category.setCyclic(false);

            findViewById(R.id.cancel).setOnClickListener(this);
            findViewById(R.id.complete).setOnClickListener(this);

            // Every selection on the main wheel rebuilds the child wheel for the selected index.
            whee_category.setOnItemSelectedListener(index -> {
                switchChildCategory(index);
            });
            if (null == whee_category || null == whee_child_category) {
                return;
            }
            // With a null or empty list no adapter is set, so both wheels stay empty.
            if (null != categories && categories.size() > 0) {
                whee_category.setAdapter(new CategoryAdapter(categories));
                whee_category.setCurrentItem(0);
                // Fills the child wheel for the first category so both wheels start in step.
                switchChildCategory(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换子分类
     */
    private void switchChildCategory(int index) {
        // Returns early for an index past the end. A category whose children are null leaves the
        // child wheel empty.
        try {
            if (null == categories || index >= categories.size()) {
                return;
            }
            CategoryBean.Category category = categories.get(index);
            List<CategoryBean.Category.ChildrenCategory> childs = category.getChildren();
            if (null == childs) {
                childs = new ArrayList<>();
            }
            // A new adapter replaces the old one on each switch, so rows from the previous
            // category are dropped. For example, switching to a category with three children shows
            // three rows with the first one selected; with none, the wheel is empty and no item is
            // selected.
            whee_child_category.setAdapter(new CategoryChildAdapter(childs));
            if (childs.size() > 0) {
                whee_child_category.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.cancel) {
                dismiss();
            }
            if (id == R.id.complete) {
                // Positions are read at tap time. For example, the main wheel at 2 and the child
                // wheel at 1 give categories.get(2) and that category's child at 1.
                int index = whee_category.getCurrentItem();
                int childIndex = whee_child_category.getCurrentItem();
                CategoryBean.Category category = categories.get(index);
                CategoryBean.Category.ChildrenCategory childrenCategory = null;
                // childIndex is checked against the children's size, so a category with null or
                // too few children yields a null child instead of an exception.
                if (null != category.getChildren() && childIndex < category.getChildren().size()) {
                    childrenCategory = category.getChildren().get(childIndex);
                }
                if (null != listener) {
                    listener.onCategorySelect(category, childrenCategory);
                }
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主分类适配器
     */
    public class CategoryAdapter implements WheelAdapter {

        private List<CategoryBean.Category> items;

        public CategoryAdapter(List<CategoryBean.Category> items) {
            this.items = items;
        }

        /**
         * Returns the category name for an index inside the list and an empty string otherwise, so
         * the wheel gets a value for any index it asks about.
         */
        @Override
        public Object getItem(int index) {
            if (index >= 0 && index < items.size()) {
                return items.get(index).getName();
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            // The row count is the size of the list passed in, which is the popup's own categories
            // list.
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }


    /**
     * 子分类适配器
     */
    public class CategoryChildAdapter implements WheelAdapter {

        private List<CategoryBean.Category.ChildrenCategory> items;

        /**
         * Same contract as CategoryAdapter, over one category's children. switchChildCategory, its
         * only caller here, replaces a null list with an empty one, so items is never null.
         */
        public CategoryChildAdapter(List<CategoryBean.Category.ChildrenCategory> items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            // Out-of-range indices give an empty string, as in CategoryAdapter.
            if (index >= 0 && index < items.size()) {

                return items.get(index).getName();
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }

    }
}
