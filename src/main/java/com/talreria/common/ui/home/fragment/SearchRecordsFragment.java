/*
 * Shows the search page's idle content: a hot-anchor list, hot keyword chips and the user's saved
 * search history. Keyword taps are passed as plain strings to the listener set by
 * setOnItemClickListener. bindView wires the adapters and two FlowLayoutManagers capped at two
 * rows. loadData, run again on each resume, fetches both server lists and rereads the history from
 * UserConfig. Each chip section's expand button appears only when its content needs more than two
 * rows, and it toggles that section between the two-row cap and -1.
 */
package com.talreria.common.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchRecordsEmptyBinding;
import com.talreria.common.ui.home.adapter.SearchKeywordAdapter;
import com.talreria.common.ui.home.adapter.SearchRecommendAnchorAdapter;
import com.talreria.common.ui.home.model.CategoryPage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchKeyWord;
import com.talreria.common.ui.home.model.SearchRecommendKeyWordBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.flowlayout.FlowLayoutManager;
import com.talreria.common.widget.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsFragment extends BaseLazyFragment implements View.OnClickListener {



    /**
     * Receives the tapped keyword text from both chip sections; while it is null, taps are
     * ignored.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_records_empty;
    }

    private FragmentSearchRecordsEmptyBinding binding;

    @Override
    protected void bindView(final View view) {
        binding = FragmentSearchRecordsEmptyBinding.bind(contentView);
        binding.searchRecommendExpand.setOnClickListener(this);
        binding.searchRecordExpand.setOnClickListener(this);
        // Only the delete button goes through single-click debouncing, so a burst of rapid taps
        // clears the records once.
        ClickUtils.applySingleDebouncing(new View[]{findViewById(R.id.search_record_delete)}, this);
        initPager();
    }

    private void initPager() {
        //推荐主播
        binding.searchRecommendAnchor.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchRecommendAnchor.setAdapter(mHotRankAdapter = new SearchRecommendAnchorAdapter());
        // Anchor rows open the tapped live room tagged with the "search_recommend" source.
        mHotRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveRoomInfo liveRoomInfo = mHotRankAdapter.getItem(position);
            gotoLiveRoom(liveRoomInfo);
        });
        binding.searchRecommendWord.setLayoutManager(mKeywordRecommendManager = new FlowLayoutManager());
        binding.searchRecommendWord.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6)));
        binding.searchRecommendWord.setAdapter(mKeywordRecommendAdapter = new SearchKeywordAdapter());
        mKeywordRecommendAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(mKeywordRecommendAdapter.getItem(position).getKeyWord());
            }
        }));
        binding.searchRecords.setLayoutManager(mKeywordRecordManager = new FlowLayoutManager());
        binding.searchRecords.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6)));
        binding.searchRecords.setAdapter(mKeywordRecordAdapter = new SearchKeywordAdapter());
        mKeywordRecordAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(mKeywordRecordAdapter.getItem(position).getKeyWord());
            }
        }));
        // Both chip lists start collapsed to two rows; the row listeners below show an expand
        // button only when the layout reports more than two rows.
        mKeywordRecommendManager.setMaxRows(2);
        mKeywordRecordManager.setMaxRows(2);
        mKeywordRecommendManager.setOnRowChangeListener((row) -> binding.searchRecommendExpand.setVisibility(row > 2 ? View.VISIBLE : View.GONE));
        mKeywordRecordManager.setOnRowChangeListener((row) -> binding.searchRecordExpand.setVisibility(row > 2 ? View.VISIBLE : View.GONE));
    }

    public void initSearchRecords() {
        // The history is reread on every call, so it reflects the clear done in onClick.
        List<String> list = UserConfig.getInstance().getSearchRecords().getList();
        mKeywordRecordAdapter.setList(buildRecords(list));
        // The whole history section is hidden when there are no records.
        binding.searchRecordsRoot.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps each stored string in a SearchKeyWord, keeping the order, so the history can use the
     * same adapter type as the hot keywords.
     */
    private List<SearchKeyWord> buildRecords(final List<String> list) {
        List<SearchKeyWord> result = new ArrayList<>();
        for (final String keyWord : list) {
            SearchKeyWord searchKeyWord = new SearchKeyWord();
            searchKeyWord.setKeyWord(keyWord);
            result.add(searchKeyWord);
        }
        return result;
    }

    private SearchRecommendAnchorAdapter mHotRankAdapter;
    //历史搜索热点词
    private SearchKeywordAdapter mKeywordRecommendAdapter;
    //历史记录
    private SearchKeywordAdapter mKeywordRecordAdapter;

    private FlowLayoutManager mKeywordRecommendManager;
    private FlowLayoutManager mKeywordRecordManager;

    private void gotoLiveRoom(LiveRoomInfo liveRoomInfo) {
        GoToManager.getInstance().goToLive(liveRoomInfo.getId(), "search_recommend");
    }

    @Override
    public void loadData() {
        getRecommendHotAnchor();
        getRecommendWord();
        initSearchRecords();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected void onResumeData() {
        // All three sections are refreshed every time the fragment resumes.
        super.onResumeData();
        loadData();
    }

    /*热门主播*/
    private void getRecommendHotAnchor() {
        ApiJava.getInstance().get("dc-recommend/author-popularity-rank", new SimpleCallBack<CategoryPage>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(CategoryPage categoryPage) {
                // binding is nulled in onDestroy, so a response that arrives later returns without
                // touching views.
                if (binding == null) {
                    return;
                }
                // The hot anchor section is shown only when the server returns at least one
                // anchor.
                if (!categoryPage.getData().isEmpty()) {
                    binding.searchRecommendHotRoot.setVisibility(View.VISIBLE);
                    mHotRankAdapter.setList(categoryPage.getData());
                } else {
                    binding.searchRecommendHotRoot.setVisibility(View.GONE);
                }
            }
        });
    }
    /*热搜词*/
    private void getRecommendWord() {
        ApiJava.getInstance().get(BaseUrl.search_hot_keyword, new SimpleCallBack<SearchRecommendKeyWordBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(SearchRecommendKeyWordBean searchRecommendKeyWordBean) {
                if (binding == null) {
                    return;
                }
                // Visibility follows the size, but the list is set even when it is empty, so stale
                // keywords are removed.
                binding.searchRecommendWordRoot.setVisibility(searchRecommendKeyWordBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                mKeywordRecommendAdapter.setList(searchRecommendKeyWordBean.getData());
            }
        });
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public SearchRecordsFragment setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String keyWord);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.search_record_delete) {
            // Clearing removes the stored records and then rereads them, which hides the history
            // section.
            UserConfig.getInstance().clearSearchRecords();
            initSearchRecords();
        } else if (view.getId() == R.id.search_record_expand) {
            // The button's selected state is the expanded flag: selected lifts the row cap to -1
            // and shows the collapse text, while unselected restores two rows.
            binding.searchRecordExpand.setSelected(!binding.searchRecordExpand.isSelected());
            binding.searchRecordExpand.setText(binding.searchRecordExpand.isSelected() ? R.string.search_record_pack_up : R.string.search_record_expand);
            mKeywordRecordManager.setMaxRows(binding.searchRecordExpand.isSelected() ? -1 : 2);
        } else if (view.getId() == R.id.search_recommend_expand) {
            binding.searchRecommendExpand.setSelected(!binding.searchRecommendExpand.isSelected());
            binding.searchRecommendExpand.setText(binding.searchRecommendExpand.isSelected() ? R.string.search_record_pack_up : R.string.search_record_expand);
            mKeywordRecommendManager.setMaxRows(binding.searchRecommendExpand.isSelected() ? -1 : 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
