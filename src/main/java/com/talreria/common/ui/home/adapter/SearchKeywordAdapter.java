/*
 * Shows a list of search keywords, binding each keyword's text into the search_keyword view of an
 * item_search_keyword row; nothing else is displayed.
 */
package com.talreria.common.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.SearchKeyWord;

public class SearchKeywordAdapter extends BaseQuickAdapter<SearchKeyWord, BaseViewHolder> {
    public SearchKeywordAdapter() {
        super(R.layout.item_search_keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeyWord item) {
        helper.setText(R.id.search_keyword, item.getKeyWord());
    }
}
