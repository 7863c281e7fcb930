/*
 * Shows a top-level live category as a banner header above one page of child-category tabs, with a
 * search shortcut in the title bar. The category id and name come from the intent. initData loads
 * the banner for the id and, depending on whether the name equals the hot-category string, either
 * the hot categories or the child categories of that id. Either result becomes a single
 * LiveParentCategory that is handed to the adapter. The banner result sets the visibility of the
 * banner and its spacer and the color of the tab background, which the sticky scroll listener also
 * updates.
 */
package com.talreria.common.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.home.adapter.BannerImageAdapter;
import com.talreria.common.ui.home.adapter.LiveRoomParentCategoryAdapter;
import com.talreria.common.ui.home.model.BannerBean;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveChildCategoryBean;
import com.talreria.common.ui.home.model.LiveHotCategoryBean;
import com.talreria.common.ui.home.model.LiveParentCategory;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 一级分类
 */
public class LiveParentCategoryActivity extends BaseActivity implements OnRefreshListener {
    /**
     * The banner and its spacer belong to the header view that initHeader inflates, and they stay
     * null until bindView has run it.
     */
    private Banner banner;
    private View banner_space;
    private SmartRefreshLayout smartRefreshLayout;
    private LiveRoomParentCategoryAdapter mAdapter;
    private ParentRecyclerView recyclerView;
    private EmptyManager emptyManager;

    /**
     * categoryName also decides between the hot request and the regular category request, because
     * it is compared with the live_category_hot string.
     */
    private String categoryId = "", categoryName = "";

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setRightIcon(R.drawable.icon_search_black);
        // The search icon on the right of the title bar opens the search screen.
        commonTitleView.setOnRightClick(v -> SearchActivity.startActivity(mContext));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_live_room_parent_category;
    }

    public static void startActivity(Context context, String name, String id) {
        // Does nothing unless both the id and the name are non-empty.
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(name)) return;
        Intent intent = new Intent(context, LiveParentCategoryActivity.class);
        intent.putExtra("categoryId", id);
        intent.putExtra("categoryName", name);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(@NonNull Intent intent) {
        categoryId = intent.getStringExtra("categoryId");
        categoryName = intent.getStringExtra("categoryName");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void bindView(View view) {
        try {
            commonTitleView.setTitle(categoryName);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);

            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            //滑动监听
            recyclerView.setStickyListener(isSelected -> {
                if (mAdapter != null && banner != null) {
                    // Tab background: white while the tabs are stuck or when the banner is hidden,
                    // and transparent otherwise so the banner shows behind them.
                    mAdapter.setTabBgColorRes(isSelected || banner.getVisibility() == View.GONE ? R.color.white : R.color.transparent);
                }
                return true;
            });

            mAdapter = new LiveRoomParentCategoryAdapter(getSupportFragmentManager());
            mAdapter.setHeaderWithEmptyEnable(true);
            mAdapter.setNoScroll(false);
            recyclerView.setAdapter(mAdapter);

            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();

            // The header is added only after the adapter exists, because initHeader attaches it
            // through mAdapter.
            initHeader();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initHeader() {
        try {
            View headerView = View.inflate(mContext, R.layout.layout_home_type_header, null);
            banner = headerView.findViewById(R.id.banner);
            banner_space = headerView.findViewById(R.id.banner_space);
            mAdapter.addHeaderView(headerView);

            BannerImageAdapter imageAdapter = new BannerImageAdapter();
            // A banner tap tags the item with this screen's source module before navigating, so
            // both the navigation and the analytics event carry it.
            imageAdapter.setOnBannerListener((data, position) -> {
                data.setSourceModule("live_category_banner");
                GoToManager.getInstance().goToPages(data);
                UmengUtils.getInstance().onEventBanner("ClickBannerInRecommend", data.getId(), data.getSourceModule());
            });
            // Banner pages rotate every 4 seconds, and the banner is registered as an observer of
            // this activity's lifecycle.
            banner.setAdapter(imageAdapter).setLoopTime(4 * 1000).addBannerLifecycleObserver(this)
                    .setIndicator(new RoundLinesIndicator(mContext))
                    .setIndicatorGravity(2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Loads the banner for the category id. It is the only request here that calls emptyManager's
     * refreshStart and refreshFinish.
     */
    private void getBannerData() {
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-recommend/banner/app/category/" + categoryId,
                new SimpleCallBack<BannerBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure the banner is hidden with empty data and the spacer takes its
                        // place, and the tab background turns white as if there were no banner.
                        try {
                            banner.setVisibility(View.GONE);
                            banner_space.setVisibility(View.VISIBLE);
                            banner.setDatas(new ArrayList<>());
                            mAdapter.setTabBgColorRes(R.color.white);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(BannerBean bean) {
                        try {
                            // An empty banner list gets the same layout as a failure; otherwise
                            // the banner is shown and the tab background turns transparent.
                            boolean isEmpty = bean.getData().isEmpty();
                            banner.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                            banner_space.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            banner.setDatas(bean.getData());
                            mAdapter.setTabBgColorRes(isEmpty ? R.color.white : R.color.transparent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            if (emptyManager != null) {
                                emptyManager.refreshFinish();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        try {
            // The hot category is recognised by its display name, not by its id.
            if (getString(R.string.live_category_hot).equals(categoryName)) {
                getHotChildCategories();
            } else {
                getChildCategories();
            }
            getBannerData();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取二级分类
     */
    private void getChildCategories() {
        // Children are requested by the parent id. An error only shows a toast and leaves the
        // adapter as it was.
        ApiJava.getInstance().get("dc-live/categories/child/" + categoryId,
                new SimpleCallBack<LiveChildCategoryBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LiveChildCategoryBean bean) {
                        buildPages(bean);
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void buildPages(LiveChildCategoryBean bean) {
        try {
            List<LiveParentCategory> list = new ArrayList<>();
            LiveParentCategory liveParentCategory = new LiveParentCategory();
            liveParentCategory.setName(categoryName);
            liveParentCategory.setId(categoryId);

            if (bean != null && bean.getData() != null) {
                //as first one
                LiveChildCategory liveChildCategoryAll = new LiveChildCategory();
                liveChildCategoryAll.setId(categoryId);
                liveChildCategoryAll.setName(getString(R.string.live_category_all));
                liveParentCategory.getChildren().add(liveChildCategoryAll);

                for (LiveChildCategoryBean.CategoryInfo categoryInfo : bean.getData()) {
                    LiveChildCategory liveChildCategory = new LiveChildCategory();
                    liveChildCategory.setId(categoryInfo.getCategoryId());
                    liveChildCategory.setName(categoryInfo.getName());
                    liveParentCategory.getChildren().add(liveChildCategory);
                }
            }

            list.add(liveParentCategory);
            mAdapter.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getHotChildCategories() {
        ApiJava.getInstance().get("dc-recommend/recommend/app/category/hot", new SimpleCallBack<LiveHotCategoryBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(LiveHotCategoryBean liveHotCategoryBean) {
                buildPages(liveHotCategoryBean);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void buildPages(LiveHotCategoryBean bean) {
        try {
            List<LiveParentCategory> list = new ArrayList<>();
            LiveParentCategory liveParentCategory = new LiveParentCategory();
            liveParentCategory.setName(getString(R.string.live_category_hot));
            liveParentCategory.setId("-1");
            liveParentCategory.setChildren(bean.getData());
            list.add(liveParentCategory);
            mAdapter.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through refreshData, not initData, so pages that already exist are
        // reloaded by the adapter instead of being rebuilt.
        refreshData();
    }

    private void refreshData() {
        // The banner is always reloaded. If no page has loaded yet (for example after a failed
        // first request), the matching category request is retried; otherwise the existing pages
        // reload themselves.
        try {
            getBannerData();
            if (mAdapter.getData().size() == 0) {
                if (getString(R.string.live_category_hot).equals(categoryName)) {
                    getHotChildCategories();
                } else {
                    getChildCategories();
                }
            } else {
                mAdapter.refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isShowTitleLine() {
        return false;
    }
}
