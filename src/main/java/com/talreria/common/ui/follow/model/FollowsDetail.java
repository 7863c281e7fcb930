/*
 * Wraps a response whose data holds two FollowsAnchorInfo lists, livingList and bookingDTOList.
 * The getters never return null, but they handle a missing list in two different ways.
 */
package com.talreria.common.ui.follow.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class FollowsDetail extends CommonBean {

    private DataBean data;

    public DataBean getData() {
        // Stores the new DataBean, so later calls return the same instance.
        if (data == null) {
            data = new DataBean();
        }
        return data;
    }

    public FollowsDetail setData(DataBean data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        private List<FollowsAnchorInfo> livingList;
        private List<FollowsAnchorInfo> bookingDTOList;

        public List<FollowsAnchorInfo> getLivingList() {
            // A null list yields a new empty list that is not stored, so items added to it are
            // lost on the next call.
            return livingList == null ? new ArrayList<>() : livingList;
        }

        public DataBean setLivingList(List<FollowsAnchorInfo> livingList) {
            this.livingList = livingList;
            return this;
        }

        public List<FollowsAnchorInfo> getBookingDTOList() {
            // Unlike getLivingList, the created list is stored, so items added to it persist.
            if (bookingDTOList == null) {
                bookingDTOList = new ArrayList<>();
            }
            return bookingDTOList;
        }

        public void setBookingDTOList(List<FollowsAnchorInfo> bookingDTOList) {
            this.bookingDTOList = bookingDTOList;
        }
    }
}
