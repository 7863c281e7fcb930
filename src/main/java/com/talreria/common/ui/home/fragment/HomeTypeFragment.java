/*
 * Shows one home-page category tab as a two-column grid of live rooms under an optional banner
 * header. The tab's AppBarItem arrives through newInstance's arguments and sets categoryId and
 * isAll. bindView builds the grid, header and EmptyManager, and refreshData fetches the banner for
 * tabs other than "all", then the category's rooms; it runs on load, on every resume and on
 * pull-to-refresh. When the category returns no rooms, a "like" list is loaded instead and laid
 * out as an empty marker, a title row and up to six rooms, which the title's refresh button pages
 * through in place. mRecommendEntities is the adapter's backing list, and each response handler
 * rebuilds or patches it.
 */
package com.talreria.common.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.ScrollStatusViewAlpha;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentHomeTypeBinding;
import com.talreria.common.databinding.LayoutHomeTypeHeaderBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.home.adapter.BannerImageAdapter;
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter;
import com.talreria.common.ui.home.inter.OnListStatus;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.home.model.BannerBean;
import com.talreria.common.ui.home.model.CategoryPage;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeTypeFragment extends BaseLazyFragment implements OnRefreshListener {

    /**
     * Read from the arguments in initBundleData; it supplies categoryId, and its bar name decides
     * isAll.
     */
    private AppBarItem appBarItem;
    private boolean changing;
    /**
     * True when the bar name matches the localized "all" string, ignoring case; such a tab hides
     * the banner, skips the banner request and asks for category "0".
     */
    public boolean isAll;

    private EmptyManager emptyManager;
    private OnListStatus onListStatus;

    public static HomeTypeFragment newInstance(final AppBarItem appBarItem) {
        HomeTypeFragment homeRecommendFragment = new HomeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("appBarItem", appBarItem);
        homeRecommendFragment.setArguments(bundle);
        return homeRecommendFragment;
    }

    private HomeRecommendAdapter mAdapter;
    /**
     * Backing list handed to the adapter in bindView; the handlers clear and refill it or patch
     * its items in place instead of replacing it, so the adapter keeps seeing the same list.
     */
    private List<HomeRecommendEntity> mRecommendEntities = new ArrayList<>();
    public String categoryId;

    /**
     * Never returns null, so the value can go straight into the banner path and into request
     * params.
     */
    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    private FragmentHomeTypeBinding binding;
    private LayoutHomeTypeHeaderBinding headerBinding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_type;
    }

    @Override
    protected void initBundleData(final Bundle bundle) {
        appBarItem = (AppBarItem) bundle.getSerializable("appBarItem");
        categoryId = appBarItem.getLinkCategoryId();
        isAll = getString(R.string.home_type_all).equalsIgnoreCase(appBarItem.getBarName());
    }

    @Override
    protected void bindView(final View view) {
        binding = FragmentHomeTypeBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(mAdapter = new HomeRecommendAdapter(mRecommendEntities));
        // Span lookup on the 2-span grid: room cards take one span so two sit side by side, while
        // the empty marker, the title and any other type take the full width.
        mAdapter.setGridSpanSizeLookup(((gridLayoutManager, viewType, position) -> {
            HomeRecommendEntity homeRecommendEntity = mAdapter.getItem(position);
            if (homeRecommendEntity.getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM) {
                return 1;
            }
            return 2;
        }));
        mAdapter.setHeaderWithEmptyEnable(true);
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 12, 4, 12));
        // Forwards raw scroll deltas to the host's OnListStatus when one was set through
        // setOnListScroll.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onListStatus != null) {
                    onListStatus.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new ScrollStatusViewAlpha(binding.homeGeneralBg, SizeUtils.dp2px(200), false));
        // A row may hold either a wrapped HomeRecommendEntity or a bare LiveRoomInfo, so both
        // types are checked; a bad cast or position is printed and the tap is ignored.
        mAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            try {
                Object object = adapter.getItem(position);
                if (object instanceof HomeRecommendEntity) {
                    handlerRecommendClick((HomeRecommendEntity) object);
                } else if (object instanceof LiveRoomInfo) {
                    gotoLiveRoom((LiveRoomInfo) object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        mAdapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            try {
                Object object = adapter.getItem(position);
                if (object instanceof HomeRecommendEntity) {
                    if (view1.getId() == R.id.home_recommend_refresh) {
                        View refreshIcon = view1.findViewById(R.id.home_recommend_refresh_icon);
                        // The icon's selected state doubles as a busy flag that handlerRefreshIcon
                        // sets for the length of its spin, so taps during the animation are
                        // dropped.
                        if (refreshIcon.isSelected()) {
                            return;
                        }
                        HomeRecommendEntity homeRecommendEntity = (HomeRecommendEntity) object;
                        // Only the "like" title pages its rooms; other titles still spin the icon
                        // but change nothing.
                        if (homeRecommendEntity.getSubItemType() == HomeRecommendEntity.HOME_SUB_TYPE_LIKE) {
                            handlerRefreshLike(homeRecommendEntity);
                        }
                        handlerRefreshIcon(refreshIcon);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        // EmptyManager ties the adapter to the refresh layout; the request handlers report to it
        // through refreshStart, refreshError and fitEmptyView.
        this.emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();

        initHeader();
    }

    private void initHeader() {
        try {
            View headerView = View.inflate(mContext, R.layout.layout_home_type_header, null);
            headerBinding = LayoutHomeTypeHeaderBinding.bind(headerView);
            mAdapter.addHeaderView(headerView);
            // The header is always added; for the "all" tab only the banner inside it is hidden,
            // and no banner adapter is set up.
            if (isAll) {
                headerBinding.banner.setVisibility(View.GONE);
            } else {
                headerBinding.banner.setVisibility(View.VISIBLE);
                initBannerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBannerView() {
        try {
            BannerImageAdapter bannerAdapter = new BannerImageAdapter();
            bannerAdapter.setOnBannerListener((data, position) -> {
                // The banner is tagged with its source module before navigating, so the same tag
                // also reaches the analytics event sent right after.
                data.setSourceModule("live_category_banner");
                GoToManager.getInstance().goToPages(data);
                UmengUtils.getInstance().onEventSourceModule("ClickBannerInRecommend", data.getId(), data.getSourceModule());
            });
            headerBinding.banner.setAdapter(bannerAdapter)
                    .setLoopTime(4000)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new RoundLinesIndicator(mContext))
                    .setIndicatorGravity(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBannerData() {
        // The banner path ends in the category id; a request error or an empty list hides the
        // banner.
        ApiJava.getInstance().get("dc-recommend/banner/app/category" + "/" + getCategoryId(), new SimpleCallBack<BannerBean>() {
            @Override
            public void onError(Throwable e) {
                if (headerBinding != null) {
                    headerBinding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(BannerBean bannerBean) {
                // headerBinding is nulled in onDestroy, so a response that arrives later returns
                // here without touching views.
                if (headerBinding == null) {
                    return;
                }
                if (!bannerBean.getData().isEmpty()) {
                    headerBinding.banner.setVisibility(View.VISIBLE);
                    headerBinding.banner.setDatas(bannerBean.getData());
                } else {
                    headerBinding.banner.setVisibility(View.GONE);
                }
            }
        });
    }

    private void handlerRefreshIcon(View refreshIcon) {
        if (refreshIcon == null) {
            return;
        }
        try {
            // One full turn over 500 ms; selected is set right after start and cleared in
            // onAnimationEnd, which gates repeated taps in the child-click handler.
            ObjectAnimator animator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0f, 360f);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        if (refreshIcon != null) {
                            refreshIcon.clearAnimation();
                            refreshIcon.setSelected(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animator.setDuration(500);
            animator.start();
            refreshIcon.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRefreshLike(HomeRecommendEntity homeRecommendEntity) {
        try {
            // The like title was built with the whole CategoryPage as its data, so the full room
            // list is recovered here for paging.
            CategoryPage data = (CategoryPage) homeRecommendEntity.getData();
            handlerRefreshRoom(homeRecommendEntity, data.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*点击刷新按钮，按页替换展示的直播间，越界时从第一页重新开始*/
    private void handlerRefreshRoom(HomeRecommendEntity homeRecommendEntity, List<LiveRoomInfo> liveRoomInfos) {
        try {
            int currentPage = homeRecommendEntity.getPage();
            // With fewer rooms than one page there is nothing to cycle, so only a toast is shown.
            if (liveRoomInfos.size() < homeRecommendEntity.getPageSize()) {
                //不满足分页，不做任何处理
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            int position = homeRecommendEntity.getPosition() + 1; //我们数据是在position位置加的
            // Page n covers indices pageSize*n through pageSize*(n+1)-1; with pageSize 6, page 1
            // gives 6..11.
            int beginIndex = homeRecommendEntity.getPageSize() * currentPage;
            int endIndex = homeRecommendEntity.getPageSize() * (currentPage + 1) - 1;
            // A page that runs past the list restarts at page 0. The list holds at least pageSize
            // rooms here, so page 0 always fits and the recursion goes only one level deep.
            // Example: with 14 rooms, page 2 asks for 12..17; since 17 ≥ 14, rooms 0..5 are shown
            // and the page becomes 1.
            if (beginIndex >= liveRoomInfos.size() || endIndex >= liveRoomInfos.size()) {
                homeRecommendEntity.setPage(0);
                handlerRefreshRoom(homeRecommendEntity, liveRoomInfos);
                return;
            }
            // Overwrites, in place, the room rows that directly follow the title; handlerLikeData
            // added exactly pageSize of them whenever this point is reached, because the list had
            // at least pageSize rooms and 6 is even.
            for (int i = beginIndex; i <= endIndex; i++) {
                LiveRoomInfo liveRoomInfo = liveRoomInfos.get(i);
                mRecommendEntities.get(position).setData(liveRoomInfo);
                position++;
            }
            // Advances so the next tap shows the following page.
            homeRecommendEntity.setPage(currentPage + 1);
            emptyManager.fitEmptyView(mRecommendEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoLiveRoom(LiveRoomInfo liveRoomInfo) {
        GoToManager.getInstance().goToLive(liveRoomInfo.getId(), "home_caterogy");
    }

    private void handlerRecommendClick(final HomeRecommendEntity homeRecommendEntity) {
        // Only room items navigate; taps on the empty marker or on title rows do nothing.
        if (HomeRecommendEntity.HOME_TYPE_ROOM == homeRecommendEntity.getItemType()) {
            LiveRoomInfo liveRoomInfo = (LiveRoomInfo) homeRecommendEntity.getData();
            gotoLiveRoom(liveRoomInfo);
        }
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    protected void onResumeData() {
        // Data is reloaded every time the fragment resumes, not only on first load.
        super.onResumeData();
        loadData();
    }

    /*分类的直播*/
    private void getData() {
        // dating is set while the category request is in flight and cleared only in onCompleted,
        // so refreshes triggered meanwhile (resume, pull-down) are dropped.
        if (dating) {
            return;
        }
        dating = true;

        HashMap params = new HashMap<>();
        // The "all" tab asks the server for category "0" instead of its own link id.
        if (isAll) {
            params.put("categoryId", "0");
        } else {
            params.put("categoryId", getCategoryId());
        }
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-recommend/recommend/app/category-page", params, new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(final Throwable e) {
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

    private void handlerCategoryData(final CategoryPage categoryPage) {
        try {
            // A missing or empty category list switches to the "like" list rather than leaving an
            // empty grid.
            if (categoryPage == null || categoryPage.getData() == null || categoryPage.getData().isEmpty()) {
                getLiveLikeRoom(); // 推荐数据
            } else {
                mRecommendEntities.clear();
                List<LiveRoomInfo> liveRoomInfoList = categoryPage.getData();
                for (int i = 0; i < liveRoomInfoList.size(); i++) {
                    // Each room's last argument is its own index in the list, the same numbering
                    // handlerLikeData uses.
                    mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, liveRoomInfoList.get(i), mRecommendEntities.size()));
                }
                emptyManager.fitEmptyView(mRecommendEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*猜你喜欢 如果推荐的直播数为空 则需要调用这个接口获取直播房间*/
    private void getLiveLikeRoom() {
        ApiJava.getInstance().get("dc-recommend/recommend/app/like", new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(Throwable e) {
                // A failure only shows the error message; the list keeps whatever it held before.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CategoryPage categoryPage) {
                handlerLikeData(categoryPage);
            }
        });
    }

    private void handlerLikeData(final CategoryPage categoryPage) {
        try {
            mRecommendEntities.clear();
            List<LiveRoomInfo> liveRoomInfoList = categoryPage.getData();

            // The empty marker always goes first at index 0, so the title sits at index 1 and its
            // rooms start at index 2.
            mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_EMPTY, mRecommendEntities.size()));
            // A single recommended room is not enough for the title section; in that case, and for
            // a null list, only the marker is shown.
            if (liveRoomInfoList != null && liveRoomInfoList.size() > 1) {
                HomeRecommendEntity homeRecommendEntity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_LIKE, StringUtils.getString(R.string.home_recommend_lives), categoryPage, mRecommendEntities.size());
                mRecommendEntities.add(homeRecommendEntity);
                // setPageSize returns the size it stores, here 6, which also bounds how many rooms
                // are shown at once.
                int pageSize = homeRecommendEntity.setPageSize(6);
                // The refresh button is enabled only with at least 12 rooms: 13 / 6 = 2 > 1
                // enables it, while 11 / 6 = 1 does not.
                homeRecommendEntity.setRefresh(liveRoomInfoList.size() / pageSize > 1);
                int size = Math.min(liveRoomInfoList.size(), pageSize);
                // An odd count drops its last room so the two-column rows stay full: 5 rooms show
                // 4.
                size = size % 2 != 0 ? size - 1 : size;
                for (int i = 0; i < size; i++) {
                    mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, liveRoomInfoList.get(i), mRecommendEntities.size()));
                }
                // Page 0 is already on screen, so the first refresh tap shows page 1.
                homeRecommendEntity.setPage(1);
            }
            emptyManager.fitEmptyView(mRecommendEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the data and also notifies the host.
        refreshData();
        if (onListStatus != null) {
            onListStatus.onRefresh();
        }
    }

    private void refreshData() {
        if (!isAll) {
            getBannerData();
        }
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings are released here, which is why the banner callbacks check headerBinding
        // for null.
        binding = null;
        headerBinding = null;
    }

    public void setOnListScroll(final OnListStatus onListStatus) {
        this.onListStatus = onListStatus;
    }
}
