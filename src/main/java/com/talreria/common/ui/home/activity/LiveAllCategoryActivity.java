/*
 * Lists all live categories in two panes: parent categories on the left, and on the right a grid
 * where each parent is a full-width header followed by its children. initData chains two requests,
 * hot categories and then second-level categories, and handlerData merges them, placing the hot
 * categories under a synthetic first parent. Picking a parent on the left scrolls the grid until
 * that parent's header reaches the top, using a two-step scroll when the header lies below the
 * visible rows. Tapping a grid item opens the parent or child category screen.
 */
package com.talreria.common.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.AllCategorySpaceDecoration;
import com.talreria.common.ui.home.adapter.LiveCategoryChildAdapter;
import com.talreria.common.ui.home.adapter.LiveCategoryParentAdapter;
import com.talreria.common.ui.home.model.LiveCategoryBean;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveHotCategoryBean;
import com.talreria.common.ui.home.model.LiveParentCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播全部分类
 */
public class LiveAllCategoryActivity extends BaseActivity {

    private RecyclerView live_category_parent, live_category_child;
    private LiveCategoryParentAdapter mParentAdapter;
    private LiveCategoryChildAdapter mChildAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Target grid position and pending flag for the second step of smoothMoveToPosition. The
     * scroll listener uses them up once scrolling stops.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_live_all_category;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("全部分类");
    }

    @Override
    protected void bindView(View view) {
        try {
            live_category_parent = findViewById(R.id.live_category_parent);
            live_category_child = findViewById(R.id.live_category_child);

            live_category_parent.setLayoutManager(new LinearLayoutManager(mContext));
            live_category_parent.setAdapter(mParentAdapter = new LiveCategoryParentAdapter());

            live_category_child.setLayoutManager(gridLayoutManager = new GridLayoutManager(mContext, 3));
            live_category_child.setAdapter(mChildAdapter = new LiveCategoryChildAdapter());
            live_category_child.addItemDecoration(new AllCategorySpaceDecoration(3));

            // Parent headers take all 3 spans, so each one starts a new row; children take 1 span.
            // For example, a parent with 4 children fills a header row, then a row of 3 and a row
            // of 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    MultiItemEntity multiItemEntity = mChildAdapter.getItem(i);
                    return multiItemEntity.getItemType() == LiveParentCategory.ITEM_TYPE_PARENT_CATEGORY ? 3 : 1;
                }
            });

            mParentAdapter.setOnItemClickListener((adapter, view1, position) -> {
                mParentAdapter.setPosition(position);
                handlerScroll(position);
            });
            mChildAdapter.setOnItemClickListener((adapter, view1, position) -> {
                handlerCategoryClick(position);
            });

            live_category_child.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When a scroll started by the third case of smoothMoveToPosition ends, the
                    // target is on screen. A second call then aligns it to the top through the
                    // visible case.
                    if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                        mShouldScroll = false;
                        smoothMoveToPosition(recyclerView, mToPosition);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handlerCategoryClick(int position) {
        try {
            // The grid holds both headers and children, so the item's type decides which screen
            // opens. Both screens receive the item's name and id.
            MultiItemEntity multiItemEntity = mChildAdapter.getItem(position);
            if (multiItemEntity instanceof LiveParentCategory) {
                LiveParentCategory parentCategory = (LiveParentCategory) multiItemEntity;
                LiveParentCategoryActivity.startActivity(mContext, parentCategory.getName(), parentCategory.getId());
            } else if (multiItemEntity instanceof LiveChildCategory) {
                LiveChildCategory childCategory = (LiveChildCategory) multiItemEntity;
                LiveChildCategoryActivity.startActivity(mContext, childCategory.getName(), childCategory.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerScroll(int position) {
        try {
            LiveParentCategory parentCategory = mParentAdapter.getItem(position);
            // handlerData puts the same parent objects into the left list and the flattened grid
            // list, so this lookup gives the header's grid position.
            int scrollPos = mChildAdapter.getItemPosition(parentCategory);
            smoothMoveToPosition(live_category_child, scrollPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // The visible range is taken from the layout positions of the first and last attached
        // children.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target above the visible range is brought into view with smoothScrollToPosition alone.
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // A visible target is scrolled by its child's top offset, which brings it to the top.
            // For example, with positions 4 to 12 attached, target 7 is child 3.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // After smoothScrollToPosition, a target below the range ends up at the bottom edge.
            // The position is saved so the idle listener can finish with the visible case.
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    protected void initData() {
        // The second-level request starts only after the hot request succeeds, so if the hot
        // request fails, neither pane is filled.
        ApiJava.getInstance().get("dc-recommend/recommend/app/category/hot", new SimpleCallBack<LiveHotCategoryBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onSuccess(LiveHotCategoryBean liveHotCategory) {
                handlerHotData(liveHotCategory);
            }
        });
    }

    private void handlerHotData(LiveHotCategoryBean liveHotCategory) {
        ApiJava.getInstance().get("dc-recommend/recommend/app/category/second", new SimpleCallBack<LiveCategoryBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onSuccess(LiveCategoryBean categoryBean) {
                handlerData(liveHotCategory, categoryBean);
            }
        });
    }

    private void handlerData(LiveHotCategoryBean liveHotCategoryBean, LiveCategoryBean liveCategoryBean) {
        try {
            List<LiveChildCategory> liveChildCategories = liveHotCategoryBean.getData();
            List<LiveParentCategory> liveParentCategories = liveCategoryBean.getData();
            // Hot categories, if there are any, become children of a synthetic parent with id -1.
            // It is inserted at index 0 of the second-level list, so both panes start with it.
            if (liveChildCategories != null && liveChildCategories.size() > 0) {
                LiveParentCategory liveParentCategory = new LiveParentCategory();
                liveParentCategory.setName(getString(R.string.live_category_hot));
                liveParentCategory.setId("-1");
                liveParentCategory.setChildren(liveChildCategories);
                liveParentCategories.add(0, liveParentCategory);
            }
            mParentAdapter.setList(liveParentCategories);
            // Flattens parents and children into one list, each parent followed by its children.
            // For example, parent A with 2 children and parent B with none give A, a1, a2, B.
            List<MultiItemEntity> multiItemEntities = new ArrayList<>();
            for (LiveParentCategory category : liveParentCategories) {
                multiItemEntities.add(category);
                List<LiveChildCategory> childCategories = category.getChildren();
                if (childCategories != null && childCategories.size() > 0) {
                    multiItemEntities.addAll(childCategories);
                }
            }
            mChildAdapter.setList(multiItemEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * No login check is made before launching.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LiveAllCategoryActivity.class));
    }
}
