package com.talreria.common.ui.mine.noble.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The noble home page: one entry per noble level, in the order of the tabs.
 */
public class NobleHomeEntity extends CommonBean {

    private List<NobleHomeLevelEntity> data;

    /**
     * Can return null.
     */
    public List<NobleHomeLevelEntity> getData() {
        return data;
    }

    public void setData(List<NobleHomeLevelEntity> data) {
        this.data = data;
    }
}
