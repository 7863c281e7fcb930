package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import java.util.List;

/**
 * One page of the gifts an anchor received in the chosen period.
 */
public class AnchorSalaryGiftEntity extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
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
        private List<GiftRecord> list;

        public List<GiftRecord> getList() {
            return list;
        }

        public void setList(List<GiftRecord> list) {
            this.list = list;
        }
    }
}
