/*
 * Shows the live rooms of one second-level category in a two-column grid, and falls back to a
 * "like" recommendation list when the category has no rooms. The category name and id arrive as
 * intent extras. initData requests the category page with that id, and both pull-to-refresh and
 * onResumeData run it again. All rows are kept in mRecommendEntities: each handler clears or
 * rewrites that list and then notifies the adapter. In the fallback list, the refresh button on
 * the title row pages through the liked rooms six at a time by overwriting the room rows that
 * follow the title.
 */
package com.talreria.common.ui.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter;
import com.talreria.common.ui.home.model.CategoryPage;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 二级分类列表
 */
public class LiveChildCategoryActivity extends BaseActivity implements OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyManager emptyManager;
    private HomeRecommendAdapter mAdapter;
    /**
     * Rows shown by the adapter. Every handler clears or edits this same list before notifying the
     * adapter, and the position stored on each entity is its index in this list.
     */
    private List<HomeRecommendEntity> mRecommendEntities = new ArrayList<>();

    private String categoryName = "", categoryId;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_live_room_child_category;
    }

    /**
     * Launch helper that does nothing when the id or the name is empty, so the screen is only
     * opened with both extras set.
     */
    public static void startActivity(Context context, String name, String id) {
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(name)) return;
        Intent intent = new Intent(context, LiveChildCategoryActivity.class);
        intent.putExtra("categoryName", name);
        intent.putExtra("categoryId", id);
        context.startActivity(intent);
    }

    /**
     * Null-safe id for request parameters: a missing extra gives an empty string instead of null.
     */
    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    @Override
    protected void initIntent(@NonNull Intent intent) {
        categoryName = intent.getStringExtra("categoryName");
        categoryId = intent.getStringExtra("categoryId");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void bindView(View view) {
        try {
            commonTitleView.setTitle(categoryName);

            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);

            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

            mAdapter = new HomeRecommendAdapter(mRecommendEntities);
            recyclerView.setAdapter(mAdapter);

            // The grid has two columns: a room row takes one column and every other row type, such
            // as a title or a spacer, spans the full width of 2.
            mAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
                //是否满行
                HomeRecommendEntity recommendEntity = mAdapter.getItem(position);
                return recommendEntity.getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM ? 1 : 2;
            });

            NormalSpaceDecoration normalSpaceDecoration = new NormalSpaceDecoration(2, 8, 12, 12);
            normalSpaceDecoration.setExtras(HomeRecommendEntity.HOME_TYPE_TITLE);
            recyclerView.addItemDecoration(normalSpaceDecoration);
            // A room row keeps its LiveRoomInfo as data, so a tap on a HomeRecommendEntity goes
            // through handlerRecommendClick, while a bare LiveRoomInfo item is opened directly.
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                try {
                    Object object = adapter.getItem(position);
                    if (object instanceof HomeRecommendEntity) {
                        handlerRecommendClick(((HomeRecommendEntity) object));
                    } else if (object instanceof LiveRoomInfo) {
                        gotoLiveRoom(((LiveRoomInfo) object));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });

            mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                try {
                    Object object = adapter.getItem(position);
                    // Only the refresh button on a HomeRecommendEntity row reacts here. The icon's
                    // selected state marks a running rotation, so taps during the 500 ms spin are
                    // ignored until onAnimationEnd clears it.
                    if (object instanceof HomeRecommendEntity && view1.getId() == R.id.home_recommend_refresh) {
                        View refreshIcon = view1.findViewById(R.id.home_recommend_refresh_icon);
                        if (refreshIcon.isSelected()) return;
                        HomeRecommendEntity recommendEntity = ((HomeRecommendEntity) object);
                        // Only the like list is paged, but the icon spins for every sub type.
                        if (recommendEntity.getSubItemType() == HomeRecommendEntity.HOME_SUB_TYPE_LIKE) {
                            handlerRefreshLike(recommendEntity);
                        }
                        handlerRefreshIcon(refreshIcon);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });

            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Turns the icon once around over 500 ms and marks it selected while it spins; onAnimationEnd
     * unselects it, which lets the refresh tap through again.
     */
    private void handlerRefreshIcon(View refreshIcon) {
        if (refreshIcon == null) return;
        try {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0, 360);
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        if (refreshIcon != null) {
                            refreshIcon.clearAnimation();
                            refreshIcon.setSelected(false);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            rotationAnimator.setDuration(500);
            rotationAnimator.start();
            refreshIcon.setSelected(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void handlerRefreshLike(HomeRecommendEntity recommendEntity) {
        try {
            // The title row keeps the whole CategoryPage from the like request as its data, so its
            // room list is the full source for paging.
            CategoryPage data = ((CategoryPage) recommendEntity.getData());
            handlerRefreshRoom(recommendEntity, data.getData());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handlerRefreshRoom(HomeRecommendEntity recommendEntity, List<LiveRoomInfo> rooms) {
        try {
            int currentPage = recommendEntity.getPage();
            // With fewer rooms than one page there is nothing to rotate. This check also makes
            // page 0 always fit, so the reset recursion runs at most once.
            if (rooms.size() < recommendEntity.getPageSize()) {
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            int startIndex = recommendEntity.getPosition() + 1;
            int mMin = recommendEntity.getPageSize() * currentPage;
            int mMax = recommendEntity.getPageSize() * (currentPage + 1) - 1;
            if (mMin >= rooms.size() || mMax >= rooms.size()) {
                //归零重刷
                recommendEntity.setPage(0);
                handlerRefreshRoom(recommendEntity, rooms);
                return;
            }

            // Overwrites existing room rows in place. It needs at least pageSize room rows after
            // the title, which handlerLikeData creates when it has six or more rooms.
            for (; mMin <= mMax; mMin++, startIndex++) {
                mRecommendEntities.get(startIndex).setData(rooms.get(mMin));
            }
            recommendEntity.setPage(currentPage + 1);
            mAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void gotoLiveRoom(LiveRoomInfo roomInfo) {
        // Opens the room by its id and tags the source as the category screen.
        GoToManager.getInstance().goToLive(roomInfo.getId(), "live_category");
    }

    private void handlerRecommendClick(HomeRecommendEntity recommendEntity) {
        // Only room rows navigate; title and spacer rows fall through and the tap is ignored.
        switch (recommendEntity.getItemType()) {
            case HomeRecommendEntity.HOME_TYPE_ROOM: {
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) recommendEntity.getData();
                gotoLiveRoom(liveRoomInfo);
                break;
            }
        }

    }

    @Override
    public void initData() {
        HashMap params = new HashMap<>();
        params.put("categoryId", getCategoryId());
        ApiJava.getInstance().get("dc-recommend/recommend/app/category-page", params, new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CategoryPage operationInfo) {
                handlerCategoryData(operationInfo);
            }

            @Override
            public void onCompleted() {
                emptyManager.refreshFinish();
            }
        });
    }

    private void handlerCategoryData(CategoryPage categoryPage) {
        try {
            // A null page or an empty room list switches to the like recommendations instead of
            // showing an empty grid, and the current rows stay until that request's result is
            // handled.
            if (categoryPage == null || categoryPage.getData() == null || categoryPage.getData().size() <= 0) {
                getLiveLikeRoom();
                return;
            }
            mRecommendEntities.clear();
            List<LiveRoomInfo> data = categoryPage.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each entity's position is taken from the list size before it is added, which
                // makes it that entity's index.
                mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, data.get(i), mRecommendEntities.size()));
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getLiveLikeRoom() {
        if (emptyManager != null) {
            // Marks a new refresh as started for the fallback request.
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-recommend/recommend/app/like", new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CategoryPage pages) {
                handlerLikeData(pages);
            }

            @Override
            public void onCompleted() {
                emptyManager.refreshFinish();
            }
        });
    }

    /**
     * Builds the fallback list: a spacer row first, then, only when more than one room came back,
     * a title row holding the whole page and up to six room rows under it.
     */
    private void handlerLikeData(CategoryPage pages) {
        try {
            mRecommendEntities.clear();
            List<LiveRoomInfo> lives = pages.getData();
            //空间
            mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_EMPTY, mRecommendEntities.size()));
            if (lives != null && lives.size() > 1) {
                // The title always goes in at index 1 after the spacer, so its room rows start at
                // index 2, which handlerRefreshRoom uses as its start.
                HomeRecommendEntity recommendEntity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_LIKE, StringUtils.getString(R.string.home_recommend_lives), pages, mRecommendEntities.size());
                mRecommendEntities.add(recommendEntity);
                int pageSizeLikeLive = 6;
                recommendEntity.setPageSize(pageSizeLikeLive);
                int pageCount = lives.size() / pageSizeLikeLive;
                // Refresh is flagged only when there are at least two full pages: 14 rooms give 14
                // / 6 = 2 and true, while 11 rooms give 1 and false.
                recommendEntity.setRefresh(pageCount > 1);
                // Shows at most 6 rooms, cut to an even count so the two-column grid has no half
                // row: 5 rooms show 4 and 7 rooms show 6.
                int endIndex = (lives.size() <= pageSizeLikeLive ? lives.size() : pageSizeLikeLive);
                endIndex = endIndex % 2 == 0 ? endIndex : endIndex - 1;
                for (int i = 0; i < endIndex; i++) {
                    mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, lives.get(i), mRecommendEntities.size()));
                }
                // Page 1 is next because rooms 0..5 are already on screen.
                recommendEntity.setPage(1);
            }

            mAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        // Reloads the category each time the screen resumes, the same as a pull-to-refresh.
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }
}
