/*
 * Shows the live rooms of one child category in a two-column grid. When that category has no
 * rooms, it falls back to a "recommended lives" section whose title row can cycle through pages of
 * those rooms. loadData requests the category page, guarded by the dating flag.
 * handlerCategoryData either fills mRecommendEntities with room entries or calls getLiveLikeRoom,
 * whose result handlerLikeData turns into an empty marker, a title and up to six rooms. Tapping
 * the title's refresh button spins its icon, and for the like section, handlerRefreshRoom
 * overwrites the room entries after the title with the next page of already fetched rooms. No new
 * request is made.
 */
package com.talreria.common.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentHomeChildTypeBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter;
import com.talreria.common.ui.home.model.CategoryPage;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeChildTypeFragment extends BaseLazyFragment {
    private FragmentHomeChildTypeBinding binding;
    private EmptyManager emptyManager;
    public String categoryId;
    private LiveChildCategory childCategory;
    /**
     * This same list is handed to the adapter's constructor and is mutated in place by every
     * handler, then passed to fitEmptyView. Replacing the field would detach it from the adapter.
     */
    private List<HomeRecommendEntity> mRecommendEntities = new ArrayList<>();
    private HomeRecommendAdapter mAdapter;


    public static HomeChildTypeFragment newInstance(LiveChildCategory category) {
        HomeChildTypeFragment fragment = new HomeChildTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childCategory", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns "" when no category came through the arguments, so the request is still sent with an
     * empty id.
     */
    public String getCategoryId() {
        return childCategory == null ? "" : childCategory.getId();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_child_type;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        childCategory = (LiveChildCategory) bundle.getSerializable("childCategory");
    }

    @Override
    protected void bindView(View view) {
        try {
            binding = FragmentHomeChildTypeBinding.bind(contentView);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mAdapter = new HomeRecommendAdapter(mRecommendEntities);
            binding.recyclerView.setAdapter(mAdapter);
            // Room items take one column, everything else spans the full row
            mAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
                HomeRecommendEntity item = mAdapter.getItem(position);
                return item.getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM ? 1 : 2;
            });
            binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 12, 8));

            // Entity clicks navigate only for room entries. A raw LiveRoomInfo item goes straight
            // to its room.
            mAdapter.setOnItemClickListener((adapter, view1, i) -> {
                try {
                    Object item = adapter.getItem(i);
                    if (item instanceof HomeRecommendEntity) {
                        handlerRecommendClick((HomeRecommendEntity) item);
                    } else if (item instanceof LiveRoomInfo) {
                        gotoLiveRoom((LiveRoomInfo) item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
                try {
                    Object item = adapter.getItem(i);
                    if (item instanceof HomeRecommendEntity) {
                        // The icon's selected state serves as a busy flag. It is set when the
                        // rotation starts and cleared when it ends, so taps during the 500 ms spin
                        // are ignored.
                        if (view1.getId() == R.id.home_recommend_refresh) {
                            View refresh_icon = view1.findViewById(R.id.home_recommend_refresh_icon);
                            if (refresh_icon.isSelected()) {
                                return;
                            }
                            HomeRecommendEntity entity = (HomeRecommendEntity) item;
                            // Only the like section reshuffles its rooms; any other subtype just
                            // spins the icon.
                            if (entity.getSubItemType() == HomeRecommendEntity.HOME_SUB_TYPE_LIKE) {
                                handlerRefreshLike(entity);
                            }
                            handlerRefreshIcon(refresh_icon);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRefreshIcon(View refresh_icon) {
        if (refresh_icon != null) {
            try {
                // One full turn, from 0 to 360 degrees, played over 500 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(refresh_icon, "rotation", 0F, 360F);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            if (refresh_icon != null) {
                                refresh_icon.clearAnimation();
                                refresh_icon.setSelected(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                animator.setDuration(500);
                animator.start();
                refresh_icon.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handlerRefreshLike(HomeRecommendEntity entity) {
        try {
            // The title entity's data is the whole like CategoryPage stored by handlerLikeData, so
            // paging reuses the rooms already fetched.
            CategoryPage page = (CategoryPage) entity.getData();
            List<LiveRoomInfo> data = page.getData();
            handlerRefreshRoom(entity, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Example with page size 6 and 14 rooms, page 1: from is 6 and to is 11. Both are below 14, so
     * rooms 6 to 11 fill the six entries after the title and page becomes 2. On the next tap, from
     * is 12 and to is 17, which is past the end. Page resets to 0 and the recursion shows rooms 0
     * to 5, leaving page at 1.
     */
    private void handlerRefreshRoom(HomeRecommendEntity targetEntity, List<LiveRoomInfo> data) {
        try {
            int targetEntityPage = targetEntity.getPage();
            // With fewer rooms than one page, there is nothing to cycle. This check also
            // guarantees that page 0 always fits, so the recursion below ends after one call.
            if (data.size() < targetEntity.getPageSize()) {
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            // getPosition is the title's index in mRecommendEntities, and its room entries follow
            // directly. handlerLikeData adds exactly one page of them whenever this code gets past
            // the size check.
            int startPosition = targetEntity.getPosition() + 1;
            int from = targetEntityPage * targetEntity.getPageSize();
            int to = (targetEntityPage + 1) * targetEntity.getPageSize() - 1;
            if (from >= data.size() || to >= data.size()) {
                // Past the end of the data: wrap around to the first page
                targetEntity.setPage(0);
                handlerRefreshRoom(targetEntity, data);
            } else {

                for (int i = from; i <= to; i++) {
                    // Overwrites the data of the existing entries instead of adding new ones, so
                    // the list length and grid layout stay the same.
                    mRecommendEntities.get(startPosition).setData(data.get(i));
                    startPosition++;
                }
                targetEntity.setPage(targetEntityPage + 1);
                emptyManager.fitEmptyView(mRecommendEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void gotoLiveRoom(LiveRoomInfo item) {
        // The source tag is passed exactly as written.
        GoToManager.getInstance().goToLive(item.getId(), "home_caterogy");
    }


    private void handlerRecommendClick(HomeRecommendEntity recommendEntity) {
        // Title and empty entries ignore clicks.
        if (recommendEntity.getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM) {
            gotoLiveRoom((LiveRoomInfo) recommendEntity.getData());
        }
    }

    @Override
    protected void onResumeData() {
        loadData();
    }

    @Override
    public void loadData() {
        // Skips the call while a request is still in flight. The flag is cleared in onCompleted.
        if (dating) {
            return;
        }
        dating = true;
        // emptyManager is null if bindView has not run yet or threw before creating it.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        HashMap params = new HashMap<>();
        params.put("categoryId", getCategoryId());
        ApiJava.getInstance().get("dc-recommend/recommend/app/category-page", params, new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(ErrorInfo info) {
                info.show();
                if (emptyManager != null) {
                    emptyManager.refreshError();
                }
            }

            @Override
            public void onSuccess(CategoryPage categoryPage) {
                handlerCategoryData(categoryPage);
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }


    private void handlerCategoryData(CategoryPage categoryPage) {
        // A non-empty page shows rooms only. Each entry records its own index, which is the list
        // size just before it is added.
        if (categoryPage.getData().size() > 0) {
            mRecommendEntities.clear();
            List<LiveRoomInfo> dataList = categoryPage.getData();
            for (int j = 0; j < dataList.size(); j++) {
                mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, dataList.get(j), mRecommendEntities.size()));
            }
            emptyManager.fitEmptyView(mRecommendEntities);
        } else {
            // An empty category falls back to the recommended-lives request instead of showing an
            // empty view.
            getLiveLikeRoom();
        }
    }

    private void getLiveLikeRoom() {
        // Sent without parameters. This callback does not touch the dating flag.
        ApiJava.getInstance().get("dc-recommend/recommend/app/like", new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(ErrorInfo info) {
                info.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(CategoryPage categoryPage) {
                handlerLikeData(categoryPage);
            }
        });
    }

    private void handlerLikeData(CategoryPage likeRoomPage) {
        try {
            mRecommendEntities.clear();
            List<LiveRoomInfo> data = likeRoomPage.getData();
            // The empty marker always comes first, at index 0. When there are recommendations, the
            // title follows at index 1.
            mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_EMPTY, mRecommendEntities.size()));
            // At least two rooms are needed. With zero or one room, only the empty marker is
            // shown.
            if (data != null && data.size() > 1) {
                HomeRecommendEntity likeTitleEntity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_LIKE, StringUtils.getString(R.string.home_recommend_lives), likeRoomPage, mRecommendEntities.size());
                mRecommendEntities.add(likeTitleEntity);
                int pageSize = likeTitleEntity.setPageSize(6);
                // Integer division means refresh is offered only with at least two full pages. For
                // example, 12 rooms gives 12 / 6 = 2, which is true, while 11 rooms gives 1, which
                // is false.
                boolean isRefresh = data.size() / pageSize > 1;
                likeTitleEntity.setRefresh(isRefresh);
                // Show at most one page, trimmed to an even count for the two-column grid
                int len = data.size() > pageSize ? pageSize : data.size();
                // For example, 5 rooms trims to 4, while 9 rooms caps at 6 and stays 6.
                len = len % 2 != 0 ? len - 1 : len;
                for (int j = 0; j < len; j++) {
                    mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, data.get(j), mRecommendEntities.size()));
                }
                // Page 0 is already on screen, so the first refresh tap shows rooms 6 to 11.
                likeTitleEntity.setPage(1);
            }
            emptyManager.fitEmptyView(mRecommendEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets its views be released once the fragment is destroyed.
        binding = null;
    }
}
