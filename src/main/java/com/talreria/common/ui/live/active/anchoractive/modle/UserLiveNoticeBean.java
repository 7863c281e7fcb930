/*
 * Extends CommonBean with a data list in which each MatchInfoData groups one date's schedule
 * entries. Each entry has a date string, an int stamp, a flag for the current date and that date's
 * list of booking records as MatchCommonEntity objects.
 */
package com.talreria.common.ui.live.active.anchoractive.modle;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.util.List;

/**
 * <p>
 * 描述：    用户观看某个时间的直播日程的实体
 *
 */
public class UserLiveNoticeBean extends CommonBean {

    /**
     * Stays null until setData is called, so callers need to handle a null list as well as an
     * empty one.
     */
    private List<MatchInfoData> data;

    public List<MatchInfoData> getData() {
        return data;
    }

    public void setData(List<MatchInfoData> data) {
        this.data = data;
    }

    public static class MatchInfoData {

        private String dataStr;
        private int dataStamp;
        private boolean isNowDate;
        /**
         * Like the outer list, this is null unless it has been set.
         */
        private List<MatchCommonEntity> anchorBookingUserRecordDtos;

        public String getDataStr() {
            return dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }

        public int getDataStamp() {
            return dataStamp;
        }

        public void setDataStamp(int dataStamp) {
            this.dataStamp = dataStamp;
        }

        /**
         * The getter name repeats the "is" prefix of the field name isNowDate.
         */
        public boolean isIsNowDate() {
            return isNowDate;
        }

        public void setIsNowDate(boolean isNowDate) {
            this.isNowDate = isNowDate;
        }

        public List<MatchCommonEntity> getAnchorBookingUserRecordDtos() {
            return anchorBookingUserRecordDtos;
        }

        public void setAnchorBookingUserRecordDtos(List<MatchCommonEntity> anchorBookingUserRecordDtos) {
            this.anchorBookingUserRecordDtos = anchorBookingUserRecordDtos;
        }
    }
}
