/*
 * Wraps a search response. SearchResultAll holds an outer linkType and one SearchResult, which
 * implements GotoDataInt and carries room and user lists. Each getter on the path getData,
 * getSearchResult, getRooms and getUsers creates and stores an empty object on null, so the whole
 * chain can be walked on an empty response. SearchResult maps its own fields onto the navigation
 * interface: the page comes from linkAppPageType, the room comes from linkRoomId with a fallback
 * to linkId, and linkType starts at -1.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAllBean extends CommonBean {
    private SearchResultAll data;

    /**
     * Creates and stores an empty SearchResultAll on the first call when data is null, so later
     * calls share that instance.
     */
    public SearchResultAll getData() {
        if (data == null) {
            data = new SearchResultAll();
        }
        return data;
    }

    public void setData(SearchResultAll data) {
        this.data = data;
    }

    //搜索结果
    public static class SearchResultAll {
        /**
         * The outer linkType is separate from SearchResult.linkType, and nothing in this class
         * copies one to the other.
         */
        private int linkType;

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        private SearchResult searchResult;

        /**
         * Stores the lazily created SearchResult, so writes made through the returned object stay
         * attached.
         */
        public SearchResult getSearchResult() {
            if (searchResult == null) {
                searchResult = new SearchResult();
            }
            return searchResult;
        }

        public void setSearchResult(SearchResult searchResult) {
            this.searchResult = searchResult;
        }

        /**
         * The matched item behind a search. It maps its fields onto GotoDataInt for navigation and
         * also holds the room and user lists.
         */
        public static class SearchResult implements GotoDataInt {
            private int linkAppPageType;
            private String linkRoomName;
            private String linkRoomId;
            private String linkId;

            private String linkTitleName;

            public void setLinkTitleName(String linkTitleName){
                this.linkTitleName = linkTitleName;
            }

            @Override
            public String getLinkCategoryId() {
                return linkCategoryId;
            }
            @Override
            public boolean isCategoryParent() {
                // Null, empty or "0" gives true. For example, "3" gives false.
                return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
            }
            @Override
            public int getLinkPage() {
                // There is no linkPage field here, so the navigation page is whatever
                // setLinkAppPageType stored.
                return linkAppPageType;
            }
            @Override
            public String getLinkRoom() {
                // For example, linkRoomId "" with linkId "7" gives "7". linkRoomName takes no part
                // in this choice.
                return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
            }

            @Override
            public String getLinkNewsId() { return linkNewsId; }
            @Override
            public int getLinkType() {
                return linkType;
            }
            @Override
            public String getLinkUrl() {
                return linkUrl;
            }

            @Override
            public String getLinkTitleName() {
                return linkTitleName;
            }
            @Override
            public String getContentExt(){
                return contentExt;
            }


            /**
             * Starts at -1 rather than 0, so an instance whose setLinkType was never called
             * reports -1 from getLinkType.
             */
            private int linkType = -1;
            private String linkCategoryParentId;
            private String linkCategoryName;
            private String linkCategoryId;

            private String linkNewsId;

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkCategoryParentId() {
                return linkCategoryParentId;
            }

            public void setLinkCategoryParentId(String linkCategoryParentId) {
                this.linkCategoryParentId = linkCategoryParentId;
            }

            public String getLinkCategoryName() {
                return linkCategoryName;
            }

            public void setLinkCategoryName(String linkCategoryName) {
                this.linkCategoryName = linkCategoryName;
            }

            public void setLinkCategoryId(String linkCategoryId) {
                this.linkCategoryId = linkCategoryId;
            }

            public int getLinkAppPageType() {
                return linkAppPageType;
            }

            public void setLinkAppPageType(int linkAppPageType) {
                this.linkAppPageType = linkAppPageType;
            }

            public String getLinkRoomName() {
                return linkRoomName;
            }

            public void setLinkRoomName(String linkRoomName) {
                this.linkRoomName = linkRoomName;
            }

            public String getLinkRoomId() {
                return linkRoomId;
            }

            public void setLinkRoomId(String linkRoomId) {
                this.linkRoomId = linkRoomId;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            private String linkUrl;

            /**
             * The list is created on null and stored, so items added to it remain part of this
             * result.
             */
            public List<LiveRoomInfo> getRooms() {
                if (rooms == null) {
                    rooms = new ArrayList<>();
                }
                return rooms;
            }

            public void setRooms(List<LiveRoomInfo> rooms) {
                this.rooms = rooms;
            }

            public List<LiveRoomInfo> getUsers() {
                if (users == null) {
                    users = new ArrayList<>();
                }
                return users;
            }

            public void setUsers(List<LiveRoomInfo> users) {
                this.users = users;
            }

            /**
             * rooms and users both hold LiveRoomInfo items, and each is reached only through its
             * lazily filling getter.
             */
            private List<LiveRoomInfo> rooms;
            private List<LiveRoomInfo> users;

            public String getLinkId() {
                return linkId;
            }

            public void setLinkId(String linkId) {
                this.linkId = linkId;
            }

            public void setLinkNewsId(String linkNewsId){
                this.linkNewsId = linkNewsId;
            }

            public void setContentExt(String contentExt) {
                this.contentExt = contentExt;
            }

            private String contentExt;
        }


    }
}
