/*
 * Wraps a User as data. getData returns it as stored, so it may be null.
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.user.User;

public class UserInfoBean extends CommonBean {

    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
