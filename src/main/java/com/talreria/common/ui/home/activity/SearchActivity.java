/*
 * Runs the search screen: a text field, and a two-page pager that holds the search-history
 * fragment (page 0) and the result pages (page 1). Typing, submitting from the keyboard or tapping
 * a history entry all go through onItemClickListener, which fills the field and queries the search
 * endpoint. The response either switches the pager to the result pages or hands the result to
 * GoToManager. Any edit to the text calls the watcher, which resets the pager to page 0, so
 * filling the field programmatically also resets the view before the response arrives.
 */
package com.talreria.common.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.databinding.ActivitySearchRecordsBinding;
import com.talreria.common.ui.home.fragment.SearchRecordsFragment;
import com.talreria.common.ui.home.fragment.SearchResultPagesFragment;
import com.talreria.common.ui.home.model.SearchResultAllBean;
import com.talreria.common.ui.home.model.SearchTipKeyWordBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity
        implements View.OnClickListener, TextView.OnEditorActionListener, SearchRecordsFragment.OnItemClickListener {


    /**
     * Fires on every text change, including setText calls made by this class, not only on user
     * typing.
     */
    private final TextWatcher watcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            showSearchEmpty();
        }
    };


    /**
     * Shows the history page again, reloads the history and clears the result pages. Any exception
     * is printed and ignored. One case is a text change before initFragment has created the
     * fragments, since the watcher is registered first.
     */
    private void showSearchEmpty() {
        try {
            binding.viewPager.setCurrentItem(0, false);
            searchEmptyFragment.initSearchRecords();
            searchListFragment.setData("");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hint keyword: taken from the launch intent, otherwise fetched from the server. It is also
     * searched when the field is submitted empty.
     */
    private String tipKeyWord;
    protected ActivitySearchRecordsBinding binding;
    private SearchResultPagesFragment searchListFragment;
    private SearchRecordsFragment searchEmptyFragment;
    /**
     * Last keyword written into the field, so that repeating the same search does not rewrite the
     * field.
     */
    private String preKeyword;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_search_records;
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void bindView(View rootView) {
        binding = ActivitySearchRecordsBinding.bind(rootView);
        binding.tvCancel.setOnClickListener(this);
        binding.searchEdit.setOnEditorActionListener(this);
        binding.searchEdit.addTextChangedListener(watcher);
        ImmersionBar.setTitleBarMarginTop(this, binding.customHeaderBg);
        // Runs after the watcher is attached, so the two fragment fields are null until this line.
        initFragment();
    }

    @Override
    protected void initData() {
        getSearchKeyWordTip();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        tipKeyWord = intent.getStringExtra("tipKeyWord");
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    private void getSearchKeyWordTip() {
        // startActivity(context) passes "", which counts as empty here, so only a non-empty extra
        // skips the network request.
        if (!StringUtils.isEmpty(tipKeyWord)) {
            binding.searchEdit.setHint(tipKeyWord);
            return;
        }
        ApiJava.getInstance().get(BaseUrl.search_tip_keyword, new SimpleCallBack<SearchTipKeyWordBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(SearchTipKeyWordBean response) {
                // The hint comes from the response, and the same keyword is then used when an
                // empty field is submitted.
                tipKeyWord = response.getData().getKeyWord();
                binding.searchEdit.setHint(tipKeyWord);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed (returns true). Other actions return false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.searchEdit.getText().toString().trim();
            if (StringUtils.isEmpty(keyword)) {
                // An empty field searches the hint keyword, unless there is no hint or it equals
                // the default hint string resource; in that case a toast asks for input.
                if (StringUtils.isEmpty(tipKeyWord) || tipKeyWord.equals(StringUtils.getString(R.string.search_keyword_tip))) {
                    ToastUtils.showShort(R.string.search_input_tip);
                } else {
                    search(tipKeyWord);
                }

            } else {
                search(keyword);
            }
            return true;
        }
        return false;
    }

    private void search(String keyword) {
        // Hides the keyboard before the search starts, whether the search came from the IME action
        // or from the history list.
        KeyboardUtils.hideSoftInput(binding.searchEdit);
        onItemClickListener(keyword);
    }

    private void initFragment() {
        try {
            List<Fragment> fragments = new ArrayList<>();
            searchEmptyFragment = new SearchRecordsFragment();
            searchEmptyFragment.setOnItemClickListener(this);
            searchListFragment = new SearchResultPagesFragment();
            fragments.add(searchEmptyFragment);
            fragments.add(searchListFragment);
            SimpleViewPagerAdapter<Fragment> viewPagerAdapter = new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(viewPagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClickListener(String keyword) {
        // setText triggers the watcher, which resets to the history page; the response callback
        // later moves to page 1. A repeated keyword skips this, so the cursor and field are left
        // as they are.
        if (!keyword.equals(preKeyword)) {
            binding.searchEdit.setText(keyword);
            binding.searchEdit.setSelection(keyword.length());
            preKeyword = keyword;
        }

        // The lambda ignores the value it receives and uses the captured keyword. In both response
        // branches it therefore selects page 1 and loads the keyword into the result pages.
        search(keyword, result -> {
            binding.viewPager.setCurrentItem(1, false);
            searchListFragment.setData(keyword);
        });
        // Saves the trimmed searched keyword.
        UserConfig.getInstance().updateSearchRecords(keyword.trim());
    }


    /**
     * Asks for the first page of at most 4 results across all types. This only decides whether the
     * keyword maps to a direct link. call may be null, so each branch checks it before use.
     */
    private void search(String keyword, CommonSimpleCall<String> call) {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keyword);
        params.put("pageNum", "1");
        params.put("searchTypeEnum", "ALL");
        params.put("pageSize", "4");
        ApiJava.getInstance().get("dc-search/search/v1", params, new SimpleCallBack<SearchResultAllBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(SearchResultAllBean response) {
                // -1: no direct link, show the result pages
                if (response.getData().getLinkType() == -1) {
                    if (call != null) {
                        call.onSuccess(keyword);
                    }

                } else {
                    // Any linkType other than -1 still calls the callback, with an empty string,
                    // and then navigates with the returned search result.
                    if (call != null) {
                        call.onSuccess("");
                    }
                    GoToManager.getInstance().goToPages(response.getData().getSearchResult());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Hides the keyboard before super.onDestroy(), while the activity window still exists.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    public static void startActivity(Context context) {
        startActivity(context, "");
    }

    /**
     * The extra is always written, even when empty, and initIntent reads it back under the same
     * "tipKeyWord" key.
     */
    public static void startActivity(Context context, String tipKeyWord) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("tipKeyWord", tipKeyWord);
        context.startActivity(intent);
    }

}
