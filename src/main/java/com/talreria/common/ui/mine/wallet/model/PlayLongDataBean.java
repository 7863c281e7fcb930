/*
 * Describes play duration data as a three-level tree: a total, then a list of periods each with
 * start, end and a statistic, and each period holding a list of per-day entries with start, end
 * and length. Every setter returns its own object so calls can be chained, for example new
 * DataBean().setPlayLongTotal(5).setPlayLongPeriodDTOS(list). The list getters never return null;
 * when the field is unset they hand back a new empty ArrayList.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class PlayLongDataBean extends CommonBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public PlayLongDataBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public static class DataBean {
        private long playLongTotal;
        private List<PlayLongPeriodDTOSBean> playLongPeriodDTOS;

        public long getPlayLongTotal() {
            return playLongTotal;
        }

        public DataBean setPlayLongTotal(long playLongTotal) {
            this.playLongTotal = playLongTotal;
            return this;
        }

        public List<PlayLongPeriodDTOSBean> getPlayLongPeriodDTOS() {
            // The empty list is created on each call and not stored, so items added to it are
            // lost; to attach periods, build a list and pass it to the setter.
            return playLongPeriodDTOS == null ? new ArrayList<>() : playLongPeriodDTOS;
        }

        public DataBean setPlayLongPeriodDTOS(List<PlayLongPeriodDTOSBean> playLongPeriodDTOS) {
            this.playLongPeriodDTOS = playLongPeriodDTOS;
            return this;
        }

        public static class PlayLongPeriodDTOSBean {
            private long playLongStatistics;
            /**
             * Start and end times are raw longs with no check that the start comes before the end.
             */
            private long timeEnd;
            private long timeStart;
            private List<PlayLongDayDTOSBean> playLongDayDTOS;

            public long getPlayLongStatistics() {
                return playLongStatistics;
            }

            public PlayLongPeriodDTOSBean setPlayLongStatistics(long playLongStatistics) {
                this.playLongStatistics = playLongStatistics;
                return this;
            }

            public long getTimeEnd() {
                return timeEnd;
            }

            public PlayLongPeriodDTOSBean setTimeEnd(long timeEnd) {
                this.timeEnd = timeEnd;
                return this;
            }

            public long getTimeStart() {
                return timeStart;
            }

            public PlayLongPeriodDTOSBean setTimeStart(long timeStart) {
                this.timeStart = timeStart;
                return this;
            }

            public List<PlayLongDayDTOSBean> getPlayLongDayDTOS() {
                // Same rule as the period list: a null field yields a fresh, unstored empty list,
                // so a period without days can be iterated directly.
                return playLongDayDTOS == null ? new ArrayList<>() : playLongDayDTOS;
            }

            public PlayLongPeriodDTOSBean setPlayLongDayDTOS(List<PlayLongDayDTOSBean> playLongDayDTOS) {
                this.playLongDayDTOS = playLongDayDTOS;
                return this;
            }

            public static class PlayLongDayDTOSBean {
                private long playEndTime;
                /**
                 * playLong is stored on its own and is not computed from playEndTime minus
                 * playStartTime, so the three values can disagree.
                 */
                private long playLong;
                private long playStartTime;

                public long getPlayEndTime() {
                    return playEndTime;
                }

                public PlayLongDayDTOSBean setPlayEndTime(long playEndTime) {
                    this.playEndTime = playEndTime;
                    return this;
                }

                public long getPlayLong() {
                    return playLong;
                }

                public PlayLongDayDTOSBean setPlayLong(long playLong) {
                    this.playLong = playLong;
                    return this;
                }

                public long getPlayStartTime() {
                    return playStartTime;
                }

                public PlayLongDayDTOSBean setPlayStartTime(long playStartTime) {
                    this.playStartTime = playStartTime;
                    return this;
                }
            }
        }
    }
}
