/*
 * Shows a paged, pull-to-refresh list of sports news for one category, built from the config
 * passed to newInstance. The config picks the query filters and the tag display, and when its name
 * equals the "all" string it adds a header with a banner that is fetched separately. refreshData
 * resets to page 1 and runs on first load, on every resume and on pull-down, while load-more keeps
 * the page number EmptyManager returned after the last success. The dating flag lets only one list
 * request run at a time.
 */
package com.talreria.common.ui.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.ScrollStatusViewAlpha;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentNewsTypeBinding;
import com.talreria.common.databinding.LayoutNewsTypeHeaderBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.news.adapter.NewsBannerAdapter;
import com.talreria.common.ui.news.adapter.NewsTypeAdapter;
import com.talreria.common.ui.news.model.NewsBannerBean;
import com.talreria.common.ui.news.model.NewsBarConfigBean;
import com.talreria.common.ui.news.model.NewsInfoBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.HashMap;
import java.util.Map;

public class NewsTypeFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentNewsTypeBinding binding;
    private NewsBarConfigBean.NewsBarConfig newsBarConfig;
    /**
     * True when the category name equals the home_type_all string, ignoring case. It turns on the
     * banner header and drops all category filters from the request.
     */
    public boolean isAll;
    private NewsTypeAdapter mAdapter;
    /**
     * Page to request next: set to 1 by refreshData and replaced after each success by the value
     * fitEmptyView returns.
     */
    private int page = 1;
    private EmptyManager emptyManager;
    private LayoutNewsTypeHeaderBinding headerBinding;

    public static NewsTypeFragment newInstance(NewsBarConfigBean.NewsBarConfig data) {
        NewsTypeFragment fragment = new NewsTypeFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in initBundleData.
        args.putSerializable("newsBarConfig", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news_type;
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        newsBarConfig = (NewsBarConfigBean.NewsBarConfig) arguments.getSerializable("newsBarConfig");
        isAll = getString(R.string.home_type_all).equalsIgnoreCase(newsBarConfig.getCategoryName());
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentNewsTypeBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mAdapter = new NewsTypeAdapter(newsBarConfig.isParentCategory()));
        // The background view fades with scrolling over 200dp, and it is shown at all only when
        // the config carries a non-empty formPage.
        if (!StringUtils.isEmpty(newsBarConfig.getFormPage())) {
            binding.recyclerView.addOnScrollListener(new ScrollStatusViewAlpha(binding.homeGeneralBg, SizeUtils.dp2px(200), false));
        }
        binding.homeGeneralBg.setVisibility(StringUtils.isEmpty(newsBarConfig.getFormPage()) ? View.GONE : View.VISIBLE);
        // Keeps the banner header visible together with the empty view when the list has no items.
        mAdapter.setHeaderWithEmptyEnable(true);
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(0, 0, 12));
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewsInfoBean.NewsInfoPage.NewsInfo newsInfo = mAdapter.getItem(position);
            // The page URL is the H5 base plus /sportsNews/ plus the item id, so id 42 opens
            // BASE_H5_URL/sportsNews/42.
            String url = BaseUrl.BASE_H5_URL + "/sportsNews/" + newsInfo.getId();
            WebViewActivity.launch(getContext(), R.string.home_type_news, url);
        });
        // EmptyManager ties the adapter and the refresh layout together; getData's callbacks
        // report start, error and results through it.
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter).setRefreshLayout(binding.smartRefreshLayout).bindLifecycle(this).create();
        // Must run after mAdapter is created, because initHeader adds the header to it.
        if (isAll) initHeader();
    }

    private void initHeader() {
        try {
            View headerView = View.inflate(mContext, R.layout.layout_news_type_header, null);
            headerBinding = LayoutNewsTypeHeaderBinding.bind(headerView);
            // headerBinding is set before initBannerView runs, because that method configures the
            // banner through it.
            mAdapter.addHeaderView(headerView);
            initBannerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBannerView() {
        try {
            NewsBannerAdapter bannerAdapter = new NewsBannerAdapter();
            bannerAdapter.setOnBannerListener((data, position) -> {
                GoToManager.getInstance().goToPages(data);
                UmengUtils.getInstance().onEventSourceModule("ClickBannerInRecommend", data.getId(), data.getSourceModule());
            });
            // The banner rotates every 4000 ms and observes this fragment's lifecycle.
            headerBinding.banner.setAdapter(bannerAdapter).setLoopTime(4000).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(mContext)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBannerData() {
        // Fetches only when there is no header or the banner has no items yet, so a resume after a
        // successful load does not request it again.
        if (headerBinding == null || headerBinding.banner.getRealCount() <= 0) {
            ApiJava.getInstance().get("dc-recommend/sports-news/app/banner", new SimpleCallBack<NewsBannerBean>() {
                @Override
                public void onError(Throwable e) {
                    if (headerBinding != null) {
                        headerBinding.banner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(NewsBannerBean newsBannerBean) {
                    // The response can arrive after onDestroy has cleared headerBinding, so it is
                    // dropped then.
                    if (headerBinding == null) {
                        return;
                    }
                    if (!newsBannerBean.getData().isEmpty()) {
                        headerBinding.banner.setVisibility(View.VISIBLE);
                        headerBinding.banner.setDatas(newsBannerBean.getData());
                    } else headerBinding.banner.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Every resume restarts from page 1.
        loadData();
    }

    private void getData() {
        // While a request is running, further refresh or load-more calls return here; the flag is
        // cleared only in onCompleted.
        if (dating) return;
        dating = true;
        Map<String, Object> params = new HashMap<>();
        // The "all" category sends no filter, a parent category sends only parentCategoryId, and a
        // child category sends both ids.
        if (!isAll) {
            if (!newsBarConfig.isParentCategory()) params.put("categoryId", newsBarConfig.getCategoryId());
            params.put("parentCategoryId", newsBarConfig.getParentCategoryId());
        }
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        params.put("pageNum", page);
        params.put("pageSize", 30);
        ApiJava.getInstance().get("dc-recommend/sports-news/app/page", params, new SimpleCallBack<NewsInfoBean>() {
            @Override
            public void onError(Throwable e) {
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(NewsInfoBean newsInfoBean) {
                // The returned number becomes page, which the next onLoadMore requests.
                page = emptyManager.fitEmptyView(newsInfoBean.getData().getMeta(), newsInfoBean.getData().getList());
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    private void refreshData() {
        page = 1;
        if (isAll) getBannerData();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the bindings releases the views; the banner callbacks check headerBinding for
        // null before touching it.
        binding = null;
        headerBinding = null;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Unlike onRefresh, this keeps the current page so the list continues where the last
        // response left it.
        getData();
    }
}
