/*
 * Builds the home recommendation feed: a header holding a banner, a news marquee, an entrance grid
 * and a horizontal match list, above a two-column list of rows built from live-room data.
 * refreshData starts five separate requests; each header request shows or hides its own section,
 * while getAllLiveData runs three requests in a row and handlerAllLiveData rebuilds
 * mRecommendEntities from the stored results. Each title entity records its own index and paging
 * state, which the refresh-button handlers use to swap the next page of rooms or anchors into the
 * rows that follow it. List redraws go through a throttled notifyDataSetChanged, and the flags
 * dating, pointIng and changing stop overlapping live loads, overlapping appointment requests and
 * back-to-back redraws. All callbacks rely on the adapters, header and empty manager that bindView
 * creates.
 */
package com.talreria.common.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.OnApiError;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.ScrollStatusViewAlpha;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentHomeRecommendBinding;
import com.talreria.common.databinding.LayoutHomeRecommendHeaderBinding;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.home.activity.LiveChildCategoryActivity;
import com.talreria.common.ui.home.activity.LiveParentCategoryActivity;
import com.talreria.common.ui.home.adapter.BannerImageAdapter;
import com.talreria.common.ui.home.adapter.HomeKingKongAdapter;
import com.talreria.common.ui.home.adapter.HomeMatchAdapter;
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter;
import com.talreria.common.ui.home.adapter.NewsMFAdapter;
import com.talreria.common.ui.home.inter.OnListStatus;
import com.talreria.common.ui.home.model.BannerBean;
import com.talreria.common.ui.home.model.CategoryPage;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.LiveTypeRoomBean;
import com.talreria.common.ui.home.model.RecommendKingKongBean;
import com.talreria.common.ui.home.model.RecommendMatchBean;
import com.talreria.common.ui.home.model.RecommendNewsAll;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;
import com.youth.banner.indicator.RoundLinesIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragment extends BaseLazyFragment implements OnRefreshListener {
    private FragmentHomeRecommendBinding binding;
    private LayoutHomeRecommendHeaderBinding headerBinding;
    private NewsMFAdapter recommendNewsMF;
    private HomeRecommendAdapter mRecommendAdapter;
    private HomeKingKongAdapter mKingKongAdapter;
    /**
     * Backing list of the main adapter; it is cleared and rebuilt in place, and every entity
     * stores its index here when added (the header is not counted), so getPosition() + 1 is the
     * index of the row after a title.
     */
    private final List<HomeRecommendEntity> mRecommendEntities = new ArrayList<>();
    private EmptyManager emptyManager;
    private OnListStatus onListStatus;
    private HomeMatchAdapter homeMatchAdapter;
    private LinearLayoutManager matchRecommendLayoutManager;
    /**
     * True while a throttled redraw is pending; while set, further notifyDataSetChanged calls
     * return at once.
     */
    private boolean changing;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected boolean needLazy() {
        return false;
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentHomeRecommendBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Two spans per row: room cells take one span so they sit two to a row, and every other
        // row type takes both spans, as the lookup below decides.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(mRecommendAdapter = new HomeRecommendAdapter(mRecommendEntities));
        // Keeps the header on screen while the empty view shows, so banner, news, entrances and
        // matches stay visible when no live rows load.
        mRecommendAdapter.setHeaderWithEmptyEnable(true);
        mRecommendAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            // Example: a title at index 0 gets span 2 (full width), the room cells at 1 and 2 get
            // span 1 each and share one row.
            return mRecommendAdapter.getItem(position).getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM ? 1 : 2;
        });
        NormalSpaceDecoration decoration = new NormalSpaceDecoration(2, 8, 12, 12);
        decoration.setExtras(HomeRecommendEntity.HOME_TYPE_ANCHOR, HomeRecommendEntity.HOME_TYPE_TITLE);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onListStatus != null) {
                    onListStatus.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // A second scroll listener ties homeGeneralBg to the list's scroll over a distance of 200
        // dp.
        binding.recyclerView.addOnScrollListener(new ScrollStatusViewAlpha(binding.homeGeneralBg, SizeUtils.dp2px(200), false));

        // The item is checked by type so a room cell opens its room, and a bare LiveRoomInfo opens
        // its room directly; errors are printed so a failed cast does not crash the tap.
        mRecommendAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            try {
                Object object = adapter.getItem(i);
                if (object instanceof HomeRecommendEntity) {
                    handlerRecommendClick((HomeRecommendEntity) object);
                } else if (object instanceof LiveRoomInfo) {
                    gotoLiveRoom((LiveRoomInfo) object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A bare LiveRoomInfo only reacts to its follow button; any child click on a
        // HomeRecommendEntity goes to handlerRecommendChildClick.
        mRecommendAdapter.setOnItemChildClickListener((adapter, childView, i) -> {
            try {
                Object object = adapter.getItem(i);
                if (object instanceof HomeRecommendEntity) {
                    handlerRecommendChildClick(childView, (HomeRecommendEntity) object);
                } else if (object instanceof LiveRoomInfo && childView.getId() == R.id.live_anchor_follow_btn) {
                    handlerFollow(adapter, (LiveRoomInfo) object, i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // handlerAllLiveData later calls refreshFinish or fitEmptyView on this manager, and
        // onRefresh calls refreshStart.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mRecommendAdapter)
                .setDesRes(R.string.empty_no_anchor)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        // Must run after the adapter exists, because buildBanner adds the header to
        // mRecommendAdapter.
        buildBanner();
    }

    /**
     * The "more" button opens the parent or child category page by isCategoryParent; the refresh
     * button rotates the section to its next page and spins its icon.
     */
    private void handlerRecommendChildClick(View view, HomeRecommendEntity homeRecommendEntity) {
        try {
            if (view.getId() == R.id.home_recommend_more) {
                LiveTypeRoomBean.LiveTypeRoom liveTypeRoom = (LiveTypeRoomBean.LiveTypeRoom) homeRecommendEntity.getData();
                if (liveTypeRoom.isCategoryParent()) {
                    LiveParentCategoryActivity.startActivity(mContext, liveTypeRoom.getCategoryName(), liveTypeRoom.getCategoryId());
                } else {
                    LiveChildCategoryActivity.startActivity(mContext, liveTypeRoom.getCategoryName(), liveTypeRoom.getCategoryId());
                }
            } else if (view.getId() == R.id.home_recommend_refresh) {
                View refresh_icon = view.findViewById(R.id.home_recommend_refresh_icon);
                // The icon's selected state marks a spin in progress (set by handlerRefreshIcon);
                // taps during the 500 ms spin are ignored, so each spin allows one page change.
                if (refresh_icon.isSelected()) {
                    return;
                }
                // The sub-type was set when the title was built, and picks which list and which
                // rows the page change works on.
                int type = homeRecommendEntity.getSubItemType();
                if (type == HomeRecommendEntity.HOME_SUB_TYPE_LIKE) {
                    handlerRefreshLike(homeRecommendEntity);
                } else if (type == HomeRecommendEntity.HOME_SUB_TYPE_ANCHOR) {
                    handlerRefreshAnchor(homeRecommendEntity);
                } else if (type == HomeRecommendEntity.HOME_SUB_TYPE_ROOM) {
                    handlerRefreshRoomType(homeRecommendEntity);
                }
                handlerRefreshIcon(refresh_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spins the icon through one full turn in 500 ms; onAnimationEnd clears the selected state,
     * which re-enables the refresh button.
     */
    private void handlerRefreshIcon(View refresh_icon) {
        if (refresh_icon == null) {
            return;
        }
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(refresh_icon, "rotation", 0f, 360f);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        refresh_icon.clearAnimation();
                        refresh_icon.setSelected(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animator.setDuration(500);
            animator.start();
            // Set right after start so the guard in handlerRecommendChildClick blocks taps until
            // onAnimationEnd runs.
            refresh_icon.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchors sit in a single ANCHOR row right after the title, so a page change replaces that
     * row's list with a slice of all anchors; page counts pages already shown, which is 1 after
     * the first build.
     */
    private void handlerRefreshAnchor(HomeRecommendEntity homeRecommendEntity) {
        try {
            CategoryPage categoryPage = (CategoryPage) homeRecommendEntity.getData();
            List<LiveRoomInfo> datas = categoryPage.getData();
            int page = homeRecommendEntity.getPage();
            // With fewer anchors than one page there is nothing to rotate to, and this return also
            // keeps the recursive call below finite.
            if (datas.size() < homeRecommendEntity.getPageSize()) {
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            int position = homeRecommendEntity.getPosition() + 1;
            HomeRecommendEntity next = mRecommendEntities.get(position);
            // Only goes on when the row after the title is the anchor row built by
            // handlerHotAnchor.
            if (next.getItemType() != HomeRecommendEntity.HOME_TYPE_ANCHOR) {
                return;
            }
            // Example with 14 anchors and page size 6: page 1 gives start 6, end 11 and sets page
            // 2; the next tap gives start 12, end 17, past the list, so page resets to 0 and the
            // recursive call shows 0 to 5 and sets page 1. Only whole pages are ever shown.
            int start = homeRecommendEntity.getPageSize() * page;
            page++;
            int end = homeRecommendEntity.getPageSize() * page - 1;
            if (start >= datas.size() || end >= datas.size()) {
                homeRecommendEntity.setPage(0);
                handlerRefreshAnchor(homeRecommendEntity);
                return;
            }
            List<LiveRoomInfo> refreshRecommendData = new ArrayList<>();
            for (int i = start; i <= end; i++) {
                refreshRecommendData.add(datas.get(i));
            }
            next.setData(refreshRecommendData);
            homeRecommendEntity.setPage(page);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRefreshRoomType(HomeRecommendEntity homeRecommendEntity) {
        try {
            LiveTypeRoomBean.LiveTypeRoom liveTypeRoom = (LiveTypeRoomBean.LiveTypeRoom) homeRecommendEntity.getData();
            List<LiveRoomInfo> roomInfoList = liveTypeRoom.getRoomDTOS();
            handlerRefreshRoom(homeRecommendEntity, roomInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRefreshLike(HomeRecommendEntity homeRecommendEntity) {
        try {
            CategoryPage likeCategoryPage = (CategoryPage) homeRecommendEntity.getData();
            List<LiveRoomInfo> likeRoomInfo = likeCategoryPage.getData();
            handlerRefreshRoom(homeRecommendEntity, likeRoomInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rooms use one entity each, so a page is written into the page-size entities after the title
     * by replacing each entity's data in place; no rows are added or removed.
     */
    private void handlerRefreshRoom(HomeRecommendEntity homeRecommendEntity, List<LiveRoomInfo> likeRoomInfo) {
        try {
            int page = homeRecommendEntity.getPage();
            if (likeRoomInfo.size() < homeRecommendEntity.getPageSize()) {
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            int position = homeRecommendEntity.getPosition() + 1;
            // Same paging as handlerRefreshAnchor: with 13 rooms and page size 6, page 1 fills 6
            // to 11, page 2 would need 12 to 17, so it wraps to page 0 and refills 0 to 5.
            int start = homeRecommendEntity.getPageSize() * page;
            page++;
            int end = homeRecommendEntity.getPageSize() * page - 1;
            if (start >= likeRoomInfo.size() || end >= likeRoomInfo.size()) {
                homeRecommendEntity.setPage(0);
                handlerRefreshRoom(homeRecommendEntity, likeRoomInfo);
                return;
            }
            for (int i = start; i <= end; i++) {
                mRecommendEntities.get(position).setData(likeRoomInfo.get(i));
                position++;
            }
            homeRecommendEntity.setPage(page);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only room cells navigate on a whole-item tap; other row types react through their child
     * views.
     */
    private void handlerRecommendClick(HomeRecommendEntity homeRecommendEntity) {
        int type = homeRecommendEntity.getItemType();
        if (type == HomeRecommendEntity.HOME_TYPE_ROOM) {
            gotoLiveRoom((LiveRoomInfo) homeRecommendEntity.getData());
        }
    }

    /**
     * Inflates the header without a parent and hands it to the main adapter; each header section
     * is then shown or hidden by its own request callback.
     */
    private void buildBanner() {
        try {
            View headerView = View.inflate(mContext, R.layout.layout_home_recommend_header, null);
            headerBinding = LayoutHomeRecommendHeaderBinding.bind(headerView);

            BannerImageAdapter bannerAdapter = new BannerImageAdapter();
            bannerAdapter.setOnBannerListener((data, pos) -> {
                // The source module is set before navigating and logging, so both the page jump
                // and the tracking event carry it.
                data.setSourceModule("live_category_banner");
                GoToManager.getInstance().goToPages(data);
                // 记录埋点
                UmengUtils.getInstance().onEventBanner("ClickBannerInRecommend", data.getId(), data.getSourceModule());
            });
            // Loops every 4000 ms; the lifecycle observer ties the banner's autoplay to this
            // fragment's lifecycle.
            headerBinding.banner.setAdapter(bannerAdapter).setLoopTime(4000).addBannerLifecycleObserver(this).setIndicator(new RoundLinesIndicator(mContext)).setIndicatorGravity(2);

            recommendNewsMF = new NewsMFAdapter(getActivity());
            headerBinding.recommendNews.setMarqueeFactory(recommendNewsMF);
            headerBinding.recommendNews.startFlipping();

            // Five fixed columns with scrolling turned off; since recommendKingKongArea passes at
            // most 10 entries, the area is at most two rows tall.
            headerBinding.kingKongArea.setLayoutManager(new GridLayoutManager(mContext, 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            headerBinding.kingKongArea.setAdapter(mKingKongAdapter = new HomeKingKongAdapter());

            mKingKongAdapter.setOnItemClickListener((adapter, view, i) -> {
                try {
                    RecommendKingKongBean.RecommendKingKong.KingKongInfo kingKongInfo = mKingKongAdapter.getItem(i);
                    GoToManager.getInstance().goToPages(kingKongInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            View match_more_all = headerView.findViewById(R.id.match_more_all);
            // Single debouncing drops rapid repeat taps; the tap only sends an empty message 1 to
            // the host activity's handler, which does the rest.
            ClickUtils.applySingleDebouncing(match_more_all, v -> {
                try {
                    getBaseActivity().getHandler().sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The layout manager is kept in a field so recommendMatch can scroll back to the first
            // card after loading a new list.
            headerBinding.matchRecommend.setLayoutManager(matchRecommendLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            headerBinding.matchRecommend.addItemDecoration(new NormalSpaceDecoration(8, 12, 0));
            headerBinding.matchRecommend.setAdapter(homeMatchAdapter = new HomeMatchAdapter());

            // The appointment button and the live-status area have their own handlers; a tap
            // anywhere else on the card opens the match through handlerGotoLive.
            homeMatchAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                try {
                    MatchCommonEntity entity = homeMatchAdapter.getItem(i);
                    if (view.getId() == R.id.match_appointment) {
                        handlerAppointment(entity, i);
                    } else if (view.getId() == R.id.match_live_status_root) {
                        handlerGotoLive(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            homeMatchAdapter.setOnItemClickListener((adapter, view, i) -> {
                MatchCommonEntity entity = homeMatchAdapter.getItem(i);
                handlerGotoLive(entity);
            });
            mRecommendAdapter.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A live match opens its live page; any other match opens its detail page by id and type.
     */
    private void handlerGotoLive(MatchCommonEntity entity) {
        try {
            if (entity.isLive()) {
                GoToManager.getInstance().goToMatchLive(entity, "home_recommend");
            } else {
                GoToManager.getInstance().gotoMatchDetail(entity.getId(), entity.getType(), "home_recommend");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while an appointment request is in flight; every callback path clears it so later taps
     * can send again.
     */
    boolean pointIng;

    /**
     * Order of checks: login first, then matches that cannot be booked, then the in-flight guard,
     * so those first two cases never touch pointIng.
     */
    private void handlerAppointment(MatchCommonEntity item, int i) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        // Live matches, or matches that cannot be booked, open the match instead of sending a
        // request.
        if (item.isLive() || !item.isEnableAppointment()) {
            handlerGotoLive(item);
            return;
        }
        if (pointIng) {
            return;
        }
        // Type 1 adds its own extra keys and type 2 uses only the common ones; any other type
        // builds the map but returns at the empty-url check without a request.
        Map map = new HashMap<>();
        String url = "";
        if (item.getType() == 1) {
            map.put("groupId", item.getGroupNum());
            map.put("specialId", "2");
            map.put("stageId", item.getScheduleId());
            url = "dc-match/sports/footbal/appointment";
        } else if (item.getType() == 2) {
            url = "dc-match/sports/basketball/schedule/appointment";
        }
        map.put("scheduleId", item.getId());
        // Sends "1" when the match is currently booked and "2" when it is not, so the request
        // carries the present state and success flips it.
        map.put("status", item.isAppointment() ? "1" : "2");
        if (StringUtils.isEmpty(url)) {
            return;
        }
        pointIng = true;
        ApiJava.getInstance().put(url, map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                pointIng = false;
            }

            @Override
            public void onSuccess(CommonBooleanBean commonObjectBean) {
                // When isData is false the server message is shown and the flag cleared without
                // toggling the booking.
                if (commonObjectBean.isData()) {
                    item.setAppointment(!item.isAppointment());
                    homeMatchAdapter.notifyItemChanged(i);
                    // The row is redrawn again 100 ms later, and the notification-permission
                    // dialog appears only when the match is now booked; pointIng stays set until
                    // then, so no second request starts in between.
                    getHandler().postDelayed(() -> {
                        if (homeMatchAdapter != null) {
                            homeMatchAdapter.notifyItemChanged(i);
                        }
                        if (item.isAppointment()) {
                            UserConfig.getInstance().showSmallNotifyPermissionDialog(getBaseActivity());
                        }
                        pointIng = false;
                    }, 100L);
                } else {
                    ToastUtils.showShort(commonObjectBean.getMsg());
                    pointIng = false;
                }
            }
        });
    }

    /**
     * The five loads do not wait on each other and each callback updates only its own section, so
     * the order they finish in does not matter.
     */
    private void refreshData() {
        try {
            getBannerData();
            recommendNewsAll();
            recommendKingKongArea();
            recommendMatch();
            getAllLiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every callback checks headerBinding first because a reply can arrive after onDestroy has set
     * it to null.
     */
    private void recommendMatch() {
        ApiJava.getInstance().get("dc-match/sports/home/page/schedule", new SimpleCallBack<RecommendMatchBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (headerBinding == null) {
                    return;
                }
                headerBinding.matchRecommendRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RecommendMatchBean commonObjectBean) {
                if (headerBinding == null) {
                    return;
                }
                // An empty list hides the whole match section; a new list resets the horizontal
                // scroll to the first card.
                if (!commonObjectBean.getData().isEmpty()) {
                    headerBinding.matchRecommendRoot.setVisibility(View.VISIBLE);
                    homeMatchAdapter.setList(commonObjectBean.getData());
                    matchRecommendLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    headerBinding.matchRecommendRoot.setVisibility(View.GONE);
                }
            }
        });
    }

    private void recommendKingKongArea() {
        ApiJava.getInstance().get("dc-recommend/king-kong-area", new SimpleCallBack<RecommendKingKongBean>() {
            @Override
            public void onError(Throwable throwable) {
                if (headerBinding == null) {
                    return;
                }
                headerBinding.kingKongAreaRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RecommendKingKongBean kingKongBean) {
                if (headerBinding == null) {
                    return;
                }
                // The entrance times are compared with currentTimeMillis, so they are read as
                // epoch milliseconds.
                long time = System.currentTimeMillis();
                List<RecommendKingKongBean.RecommendKingKong.KingKongInfo> datas = kingKongBean.getData().getEntranceDTOList();
                // The area shows only when entries exist and the current time lies within
                // startTime to endTime, both ends included; before the start or after the end it
                // is hidden.
                if (datas.isEmpty() || time < kingKongBean.getData().getStartTime() || time > kingKongBean.getData().getEndTime()) {
                    headerBinding.kingKongAreaRoot.setVisibility(View.GONE);
                } else {
                    headerBinding.kingKongAreaRoot.setVisibility(View.VISIBLE);
                    // At most the first 10 entries, which fill two rows of five in the grid set up
                    // in buildBanner.
                    List<RecommendKingKongBean.RecommendKingKong.KingKongInfo> kingKongs = datas.size() > 10 ? datas.subList(0, 10) : datas;
                    mKingKongAdapter.setList(kingKongs);
                }
            }
        });
    }

    private void getBannerData() {
        ApiJava.getInstance().get("dc-recommend/banner/app/recommend", new SimpleCallBack<BannerBean>() {
            @Override
            public void onError(Throwable throwable) {
                if (headerBinding == null) {
                    return;
                }
                headerBinding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BannerBean bannerBean) {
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

    private void recommendNewsAll() {
        ApiJava.getInstance().get("dc-recommend/news/all", new SimpleCallBack<RecommendNewsAll>() {
            @Override
            public void onError(Throwable throwable) {
                if (headerBinding == null) {
                    return;
                }
                headerBinding.recommendNewsRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RecommendNewsAll commonListBean) {
                if (headerBinding == null) {
                    return;
                }
                if (commonListBean.getData().size() > 0) {
                    // Flipping is started again after new data so the marquee cycles through the
                    // new items.
                    recommendNewsMF.setData(commonListBean.getData());
                    headerBinding.recommendNewsRoot.setVisibility(View.VISIBLE);
                    headerBinding.recommendNews.startFlipping();
                } else {
                    headerBinding.recommendNewsRoot.setVisibility(View.GONE);
                }
            }
        });
    }

    private void gotoLiveRoom(LiveRoomInfo item) {
        GoToManager.getInstance().goToLive(item.getId(), "home_caterogy");
    }

    /**
     * flag is true when followStatus is 0, so the tap follows; otherwise it unfollows. On success
     * the status is set to 1 or 0, a follow shows the notification-permission dialog, and only
     * that row is redrawn.
     */
    private void handlerFollow(BaseQuickAdapter baseQuickAdapter, LiveRoomInfo item, int i) {
        boolean flag = item.getFollowStatus() == 0;
        CommonCall call = new CommonCall() {
            @Override
            public void onSuccess(Object object) {
                if (baseQuickAdapter != null && item != null) {
                    item.setFollowStatus(flag ? 1 : 0);
                    if (item.getFollowStatus() == 1 && getActivity() != null) {
                        UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                    }
                    baseQuickAdapter.notifyItemChanged(i);
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        };
        if (flag) {
            UserConfig.getInstance().follow(item.getId(), call);
        } else {
            UserConfig.getInstance().unFollow(item.getId(), call);
        }
    }

    /**
     * Last results of the three chained requests in getAllLiveData; they persist between loads, so
     * a failed chain rebuilds the list from whatever is still held, and null results are skipped
     * by the handlers.
     */
    private CategoryPage likeAnchor;
    private CategoryPage hotAnchor;
    private LiveTypeRoomBean recommendAnchor;

    // 刷新直播间与推荐数据
    private void getAllLiveData() {
        // A second call while the chain is running is ignored; both the success and the error path
        // clear the flag.
        if (dating) {
            return;
        }
        dating = true;
        // The three requests run one after another on the io thread, each flatMap storing the
        // previous result before starting the next; if one fails, later requests do not run and
        // the error path rebuilds from the fields as they stand.
        ApiJava.getInstance().getRx("dc-recommend/recommend/app/like", CategoryPage.class)
                .subscribeOn(Schedulers.io())
                .flatMap(categoryPage -> {
                    likeAnchor = categoryPage;
                    return ApiJava.getInstance().getRx("dc-recommend/recommend/app/hot/anchor", CategoryPage.class);
                })
                .flatMap(anchorPage -> {
                    hotAnchor = anchorPage;
                    return ApiJava.getInstance().getRx("dc-recommend/recommend/app/category", LiveTypeRoomBean.class);
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(type -> {
                    recommendAnchor = type;
                    handlerAllLiveData();
                    dating = false;
                }, (OnApiError) errorInfo -> {
                    dating = false;
                    handlerAllLiveData();
                });
    }

    /**
     * Rows are added in the order like, hot anchors, categories, which sets both screen order and
     * the stored indices; with no rows at all the empty view is shown instead of a redraw.
     */
    private void handlerAllLiveData() {
        try {
            mRecommendEntities.clear();
            handlerLikeData(likeAnchor);
            handlerHotAnchor(hotAnchor);
            handlerRoomTypes(recommendAnchor);
            if (!mRecommendEntities.isEmpty()) {
                notifyDataSetChanged();
                emptyManager.refreshFinish();
            } else {
                emptyManager.fitEmptyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call redraws at once and opens a 200 ms window; calls inside the window are
     * dropped, but the delayed redraw reads the list as it is then, so their changes still appear.
     * Example: a rebuild at 0 ms and a page change at 50 ms both show by 200 ms.
     */
    private void notifyDataSetChanged() {
        try {
            if (changing) {
                return;
            }
            changing = true;
            mRecommendAdapter.notifyDataSetChanged();
            getHandler().postDelayed(() -> {
                if (mRecommendAdapter != null) {
                    mRecommendAdapter.notifyDataSetChanged();
                }
                changing = false;
            }, 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each category is appended in the order the server sent it.
     */
    private void handlerRoomTypes(LiveTypeRoomBean liveTypeRoomBean) {
        try {
            if (liveTypeRoomBean == null || liveTypeRoomBean.getData() == null || liveTypeRoomBean.getData().isEmpty()) {
                return;
            }
            List<LiveTypeRoomBean.LiveTypeRoom> data = liveTypeRoomBean.getData();
            for (LiveTypeRoomBean.LiveTypeRoom liveTypeRoom : data) {
                handlerRoomType(liveTypeRoom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRoomType(LiveTypeRoomBean.LiveTypeRoom liveTypeRoom) {
        try {
            List<LiveRoomInfo> datas = liveTypeRoom.getRoomDTOS();
            // Categories with zero or one room get no rows at all, not even a title.
            if (datas == null || datas.size() <= 1) {
                return;
            }
            HomeRecommendEntity entity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_ROOM, liveTypeRoom.getCategoryName(), liveTypeRoom, mRecommendEntities.size());
            mRecommendEntities.add(entity);
            // setPageSize returns the size it was given, so pageSize is 6 here.
            int pageSize = entity.setPageSize(6);
            // The refresh button is turned on only with at least two full pages: 12 rooms give 2
            // and turn it on, 11 rooms give 1 and leave it off.
            int size = datas.size() / pageSize;
            entity.setRefresh(size > 1);
            int childEnd = Math.min(datas.size(), pageSize);
            // The cell count is made even so the two-per-row grid has no half row: 5 rooms give 4
            // cells, 9 rooms give 6.
            if (childEnd % 2 != 0) {
                childEnd--;
            }
            for (int childPos = 0; childPos < childEnd; childPos++) {
                mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, datas.get(childPos), mRecommendEntities.size()));
            }
            // Page 1 is the page now shown, so the first refresh tap starts at the second page.
            entity.setPage(1);
            // A full-width MORE row closes each category and holds the category itself.
            mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_MORE, liveTypeRoom, mRecommendEntities.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The like section is built only when recommendOpen is set in UserConfig; unlike categories it
     * gets no MORE row.
     */
    private void handlerLikeData(CategoryPage likeCategoryPage) {
        try {
            if (!UserConfig.getInstance().recommendOpen) {
                return;
            }
            if (likeCategoryPage == null || likeCategoryPage.getData().size() <= 1) {
                return;
            }
            List<LiveRoomInfo> likeRoomInfo = likeCategoryPage.getData();
            HomeRecommendEntity entity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_LIKE, StringUtils.getString(R.string.home_recommend_like), likeCategoryPage, mRecommendEntities.size());
            mRecommendEntities.add(entity);
            int pageSize = entity.setPageSize(6);
            int size = likeRoomInfo.size() / pageSize;
            entity.setRefresh(size > 1);
            int childEnd = Math.min(likeRoomInfo.size(), pageSize);
            if (childEnd % 2 != 0) {
                childEnd--;
            }
            for (int childPos = 0; childPos < childEnd; childPos++) {
                mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ROOM, likeRoomInfo.get(childPos), mRecommendEntities.size()));
            }
            entity.setPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike rooms, all shown anchors go into one full-width ANCHOR row holding up to page-size
     * entries, and a single anchor is enough to build the section.
     */
    private void handlerHotAnchor(CategoryPage anchorCategoryPage) {
        try {
            if (anchorCategoryPage == null || anchorCategoryPage.getData().isEmpty()) {
                return;
            }
            List<LiveRoomInfo> anchorRoomInfo = anchorCategoryPage.getData();
            HomeRecommendEntity entity = new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_TITLE, HomeRecommendEntity.HOME_SUB_TYPE_ANCHOR, StringUtils.getString(R.string.home_recommend_anchors), anchorCategoryPage, mRecommendEntities.size());
            mRecommendEntities.add(entity);
            int pageSize = entity.setPageSize(6);
            int size = anchorRoomInfo.size() / pageSize;
            entity.setRefresh(size > 1);
            int childEnd = Math.min(anchorRoomInfo.size(), pageSize);
            List<LiveRoomInfo> refreshData = new ArrayList<>();
            for (int childPos = 0; childPos < childEnd; childPos++) {
                refreshData.add(anchorRoomInfo.get(childPos));
            }
            entity.setPage(1);
            mRecommendEntities.add(new HomeRecommendEntity(HomeRecommendEntity.HOME_TYPE_ANCHOR, refreshData, mRecommendEntities.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On resume only the matches and the live rows reload; banner, news and entrances keep what
     * they last showed.
     */
    @Override
    protected void onResumeData() {
        super.onResumeData();
        recommendMatch();
        getAllLiveData();
    }

    /**
     * Runs on the main thread; events are ignored unless the fragment is really visible, and three
     * message codes trigger the same reload as a resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent message) {
        if (!isRealVisible()) {
            return;
        }
        if (message.msg.what == -1053059187 || message.msg.what == 1009588101 || message.msg.what == 418806276) {
            recommendMatch();
            getAllLiveData();
        }
    }

    /**
     * The bindings are set to null so replies that arrive later find headerBinding null and return
     * instead of touching destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        headerBinding = null;
    }

    /**
     * refreshStart runs before the requests so the empty manager knows a refresh is under way; the
     * listener is told at once, not when data arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        refreshData();
        if (onListStatus != null) {
            onListStatus.onRefresh();
        }
    }

    /**
     * The listener receives every scroll of the main list and each pull-to-refresh.
     */
    public void setOnListScroll(OnListStatus onListStatus) {
        this.onListStatus = onListStatus;
    }
}
