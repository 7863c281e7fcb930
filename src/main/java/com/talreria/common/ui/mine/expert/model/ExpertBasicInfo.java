/*
 * Wraps an expert's basic profile response: Data combines an ExpertInfo, two int status codes and
 * a DataDaoEntity holding a fan count. getData, getExpertDTO and getDataDTO each create and store
 * an empty object when the field is null, so a call such as getData().getDataDTO().getFansNum()
 * returns 0 instead of throwing when those parts were left out.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;

public class ExpertBasicInfo extends CommonBean {

    private Data data;

    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private ExpertInfo expertDTO;
        /**
         * Plain ints, so both read 0 until set.
         */
        private int anchorStatus;
        private int liveStatus;
        private DataDaoEntity dataDTO;

        public ExpertInfo getExpertDTO() {
            if (expertDTO == null) {
                expertDTO = new ExpertInfo();
            }
            return expertDTO;
        }

        public void setExpertDTO(ExpertInfo expertDTO) {
            this.expertDTO = expertDTO;
        }

        public int getAnchorStatus() {
            return anchorStatus;
        }

        public void setAnchorStatus(int anchorStatus) {
            this.anchorStatus = anchorStatus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public DataDaoEntity getDataDTO() {
            if (dataDTO == null) {
                dataDTO = new DataDaoEntity();
            }
            return dataDTO;
        }

        public void setDataDTO(DataDaoEntity dataDTO) {
            this.dataDTO = dataDTO;
        }

    }

    public static class DataDaoEntity {
        /**
         * Held as a long rather than an int, with 0 as its value until set.
         */
        private long fansNum;

        public long getFansNum() {
            return fansNum;
        }

        public void setFansNum(long fansNum) {
            this.fansNum = fansNum;
        }
    }
}
