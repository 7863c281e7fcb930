/*
 * Holds the list of refer entries an expert applicant can pick, as received in a CommonBean
 * response. Each entry keeps the server's id and name next to a select flag, so a page can mark
 * picks on the same objects it shows.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import java.util.List;

/**
 * The fields (refers) an expert applicant can pick for their career info; select is the page's own
 * mark.
 */
public class ExpertApplyReferBean extends CommonBean {
    /**
     * Stays null until set; getData hands back the field as it is, with no empty-list fallback.
     */
    private List<ExpertApplyRefer> data;

    public List<ExpertApplyRefer> getData() {
        return data;
    }

    public void setData(List<ExpertApplyRefer> data) {
        this.data = data;
    }

    public static class ExpertApplyRefer {
        private String id;
        private String name;
        /**
         * Starts false on every new entry. Only the page changes it, so it says nothing about the
         * server's state.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
