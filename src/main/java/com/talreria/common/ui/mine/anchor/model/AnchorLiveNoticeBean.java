/*
 * Wraps the anchor's live notice response: an on/off status plus the matches booked for notices.
 * getData creates a Data holder on demand, so callers can chain into it without a null check.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import java.util.List;

/**
 * The anchor's live notice setting: the switch and the booked matches.
 */
public class AnchorLiveNoticeBean extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The new Data is kept in the field, so later calls return the same instance and changes
        // made to it persist. After setData(null), the next call creates a fresh one.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * false when the response omits it, because this is a primitive.
         */
        private boolean status;
        /**
         * Can be null even when getData is not, for example when a new empty Data was just
         * created.
         */
        private List<MatchCommonEntity> anchorBookingRecordDtoList;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<MatchCommonEntity> getAnchorBookingRecordDtoList() {
            return anchorBookingRecordDtoList;
        }

        public void setAnchorBookingRecordDtoList(List<MatchCommonEntity> anchorBookingRecordDtoList) {
            this.anchorBookingRecordDtoList = anchorBookingRecordDtoList;
        }
    }
}
