/*
 * Wraps the keyword suggested on the search page. getData creates the holder on demand, and
 * getKeyWord falls back to the string resource search_keyword_tip when the stored keyword is null
 * or empty.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;

/**
 * 搜索页，提示关键词
 */
public class SearchTipKeyWordBean extends CommonBean {


    private SearchTipKeyWord data;

    public SearchTipKeyWord getData() {
        if (data == null) {
            data = new SearchTipKeyWord();
        }
        return data;
    }

    public void setData(SearchTipKeyWord data) {
        this.data = data;
    }

    public static class SearchTipKeyWord {
        private String keyWord;

        private String id;

        public String getKeyWord() {
            // The fallback does not write into the field. For example, with keyWord "", this
            // returns the resource text each time, while the field stays "".
            return !StringUtils.isEmpty(keyWord) ? keyWord : StringUtils.getString(R.string.search_keyword_tip);
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
