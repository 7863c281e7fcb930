/*
 * A top-level category tab: a pull-to-refresh list whose header holds a banner carousel and whose
 * single item is a parent category built from the AppBarItem argument, with an "all" child added
 * in front. bindView wires the list, scroll listeners, adapter and EmptyManager, adds the header,
 * then builds the page locally without a request. loadData, which also runs on every resume,
 * fetches only banner data, and that banner request drives the refresh indicator. onRefresh
 * refetches the banner, asks the adapter to refresh its category data, and notifies the
 * OnListStatus registered through setOnListScroll, which also receives every scroll event.
 */
package com.talreria.common.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.ScrollStatusViewAlpha;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentHomeParentTypeBinding;
import com.talreria.common.databinding.LayoutHomeTypeHeaderBinding;
import com.talreria.common.ui.home.adapter.BannerImageAdapter;
import com.talreria.common.ui.home.adapter.LiveRoomParentCategoryAdapter;
import com.talreria.common.ui.home.inter.OnListStatus;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.home.model.BannerBean;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveParentCategory;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeParentTypeFragment extends BaseLazyFragment implements OnRefreshListener {
    private FragmentHomeParentTypeBinding binding;
    private LayoutHomeTypeHeaderBinding headerBinding;
    private EmptyManager emptyManager;
    public String categoryId;
    private LiveRoomParentCategoryAdapter mAdapter;
    private AppBarItem appBarItem;
    private OnListStatus onListStatus;


    public static HomeParentTypeFragment newInstance(AppBarItem category) {
        HomeParentTypeFragment fragment = new HomeParentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("appBarItem", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns "" when no AppBarItem arrived, so the banner URL then ends in "category/".
     */
    public String getCategoryId() {
        return appBarItem == null ? "" : appBarItem.getLinkCategoryId();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_parent_type;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        appBarItem = (AppBarItem) bundle.getSerializable("appBarItem");
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentHomeParentTypeBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Forwards scroll events only while a listener is registered.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onListStatus != null) {
                    onListStatus.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // A second listener ties the background view to scrolling, using a 200 dp distance
        // converted to pixels for the device.
        binding.recyclerView.addOnScrollListener(new ScrollStatusViewAlpha(binding.homeGeneralBg, SizeUtils.dp2px(200), false));
        // Passing the child fragment manager makes any fragments the adapter creates belong to
        // this fragment.
        mAdapter = new LiveRoomParentCategoryAdapter(getChildFragmentManager());
        // Keeps the banner header visible even when the list shows its empty view.
        mAdapter.setHeaderWithEmptyEnable(true);
        binding.recyclerView.setAdapter(mAdapter);
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        // The header must be added after mAdapter exists. buildPage dereferences appBarItem, so a
        // missing argument throws here.
        initHeader();
        buildPage();
    }

    private void buildPage() {
        List<LiveParentCategory> liveParentCategoryList = new ArrayList<>();
        LiveParentCategory parentCategory = new LiveParentCategory();
        parentCategory.setId(appBarItem.getLinkCategoryId());
        parentCategory.setName(appBarItem.getLinkCategoryName());
        parentCategory.setChildren(appBarItem.getCategoryList());
        // Prepend an "all" entry that points at the parent category itself
        LiveChildCategory liveChildCategory = new LiveChildCategory();
        liveChildCategory.setId(parentCategory.getId());
        liveChildCategory.setName(getString(R.string.live_category_all));
        parentCategory.getChildren().add(0, liveChildCategory);
        liveParentCategoryList.add(parentCategory);
        mAdapter.setList(liveParentCategoryList);
    }


    private void initHeader() {
        View headerView = View.inflate(mContext, R.layout.layout_home_type_header, null);
        headerBinding = LayoutHomeTypeHeaderBinding.bind(headerView);
        mAdapter.addHeaderView(headerView);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter();
        // Tags the clicked banner with its source module, opens its target page, then logs an
        // analytics event with the banner's id and module.
        bannerImageAdapter.setOnBannerListener((o, position) -> {
            o.setSourceModule("live_category_banner");
            GoToManager.getInstance().goToPages(o);
            UmengUtils.getInstance().onEventBanner("ClickBannerInRecommend", o.getId(), o.getSourceModule());
        });
        // Banners rotate every 4000 ms. The lifecycle observer ties the carousel to this fragment.
        headerBinding.banner.setAdapter(bannerImageAdapter)
                .setLoopTime(4000)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RoundLinesIndicator(mContext))
                .setIndicatorGravity(2);
    }

    private void getBannerData() {
        // refreshStart here pairs with refreshFinish in onCompleted, so the pull-to-refresh
        // spinner follows the banner request.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-recommend/banner/app/category/" + getCategoryId(), new SimpleCallBack<BannerBean>() {
            @Override
            public void onError(Throwable e) {
                // The header binding is null after onDestroy, so a late response is ignored.
                if (headerBinding == null) {
                    return;
                }
                // On failure, the spacer takes the banner's place and the old banner data is
                // cleared.
                headerBinding.banner.setVisibility(View.GONE);
                headerBinding.bannerSpace.setVisibility(View.VISIBLE);
                headerBinding.banner.setDatas(new ArrayList<>());
            }

            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (headerBinding == null) {
                    return;
                }
                // An empty banner list likewise swaps the banner for the spacer.
                boolean isEmpty = bannerBean.getData().isEmpty();
                headerBinding.banner.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                headerBinding.bannerSpace.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
                headerBinding.banner.setDatas(bannerBean.getData());
            }

            @Override
            public void onCompleted() {
                if (emptyManager != null) {
                    emptyManager.refreshFinish();
                }
            }
        });

    }


    @Override
    public void loadData() {
        getBannerData();
    }

    @Override
    protected void onResumeData() {
        // Unlike the loadData call alone, this also runs the base class's resume handling before
        // refetching the banner.
        super.onResumeData();
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Category data is refreshed by the adapter itself. This fragment only fetches the banner,
        // so any exception is caught here and the refresh does not crash.
        try {
            /*
             * 刷新banner
             * */
            getBannerData();
            /*
            * 刷新分类数据
            * */
            mAdapter.refreshData();

            if (onListStatus != null) {
                onListStatus.onRefresh();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        headerBinding = null;
    }

    /**
     * Holds one listener, and setting another replaces it. Passing null stops both scroll
     * forwarding and refresh notification.
     */
    public void setOnListScroll(OnListStatus onListStatus) {
        this.onListStatus = onListStatus;
    }
}
