/*
 * Holds the fans group privileges as a list of UserFansGroupPrivilege rows.
 */
package com.talreria.common.ui.mine.fansgroup.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The privileges a fans group member gets.
 */
public class UserFansGroupPrivilegeBean extends CommonBean {

    private List<UserFansGroupPrivilege> data;

    /**
     * No fallback: returns null when no list was set.
     */
    public List<UserFansGroupPrivilege> getData() {
        return data;
    }

    public void setData(List<UserFansGroupPrivilege> data) {
        this.data = data;
    }
}
