package com.talreria.common.ui.mine.fansgroup.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fans group pendants the user holds, one per anchor's group.
 */
public class UserFansGroupPendantBean extends CommonBean {

    private List<UserFansGroupPendant> data;

    /**
     * Never null: a missing list reads as a new empty one (not stored).
     */
    public List<UserFansGroupPendant> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<UserFansGroupPendant> data) {
        this.data = data;
    }
}
