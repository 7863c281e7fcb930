/*
 * Holds the union exit reasons as a list of UnionExitReason entries, each carrying one reason
 * string.
 */
package com.talreria.common.ui.mine.union.model;

import com.talreria.common.base.model.CommonBean;
import java.util.List;

/**
 * The reasons an anchor can pick when leaving a union.
 */
public class UnionExitReasonBean extends CommonBean {
    private List<UnionExitReason> data;

    /**
     * Returns null when no list was set; there is no empty-list fallback.
     */
    public List<UnionExitReason> getData() {
        return data;
    }

    public void setData(List<UnionExitReason> data) {
        this.data = data;
    }

    public static class UnionExitReason {
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
