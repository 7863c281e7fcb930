/*
 * Holds a set of scheme counters for an expert inside a CommonBean wrapper; each counter is a long
 * that reads as 0 until set.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;

public class ExpertSchemeCountInfo extends CommonBean {

    private SchemesInfo data;

    /**
     * Returns null until setData stores a payload; unlike some of the other models here, there is
     * no lazy default.
     */
    public SchemesInfo getData() {
        return data;
    }

    public void setData(SchemesInfo data) {
        this.data = data;
    }


    /**
     * The six counters are independent fields; nothing here checks that they add up to totalNum,
     * so any relation between them depends on the values that are set.
     */
    public static class SchemesInfo {
        private long awaitDrawNum;
        private long drawNum;
        private long hitNum;
        private long missNum;
        private long sellingNum;
        private long totalNum;

        public long getAwaitDrawNum() {
            return awaitDrawNum;
        }

        public void setAwaitDrawNum(long awaitDrawNum) {
            this.awaitDrawNum = awaitDrawNum;
        }

        public long getDrawNum() {
            return drawNum;
        }

        public void setDrawNum(long drawNum) {
            this.drawNum = drawNum;
        }

        public long getHitNum() {
            return hitNum;
        }

        public void setHitNum(long hitNum) {
            this.hitNum = hitNum;
        }

        public long getMissNum() {
            return missNum;
        }

        public void setMissNum(long missNum) {
            this.missNum = missNum;
        }

        public long getSellingNum() {
            return sellingNum;
        }

        public void setSellingNum(long sellingNum) {
            this.sellingNum = sellingNum;
        }

        public long getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(long totalNum) {
            this.totalNum = totalNum;
        }
    }
}
