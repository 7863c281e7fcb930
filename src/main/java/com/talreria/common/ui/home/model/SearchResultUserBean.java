/*
 * Nests one page of search results as data, then searchResult, then the meta paging info and the
 * room list. Each getter in the chain creates and stores an empty object when its field is null,
 * so getData().getSearchResult().getList() never throws on a missing level. getMeta is the one
 * getter that can still return null.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of searched anchors or live rooms.
 */
public class SearchResultUserBean extends CommonBean {

    private SearchResultUser data;

    public SearchResultUser getData() {
        if (data == null) {
            // The new object is stored, so later calls return the same instance and changes made
            // to it persist in this bean.
            data = new SearchResultUser();
        }
        return data;
    }

    public void setData(SearchResultUser data) {
        this.data = data;
    }

    public static class SearchResultUser {
        private SearchResult searchResult;

        public SearchResult getSearchResult() {
            if (searchResult == null) {
                searchResult = new SearchResult();
            }
            return searchResult;
        }

        public void setSearchResult(SearchResult searchResult) {
            this.searchResult = searchResult;
        }

        public static class SearchResult {
            private PageInfo meta;
            private List<LiveRoomInfo> list;

            public PageInfo getMeta() {
                // No default is created here, so a response without paging info gives null.
                return meta;
            }

            public void setMeta(PageInfo meta) {
                this.meta = meta;
            }

            public List<LiveRoomInfo> getList() {
                if (list == null) {
                    list = new ArrayList<>();
                }
                return list;
            }

            public void setList(List<LiveRoomInfo> list) {
                this.list = list;
            }
        }
    }
}
