package com.talreria.common.ui.mine.fansgroup.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One fans group privilege: icon, title and description. In the live room's fans group page it is
 * a row of type 3.
 */
public class UserFansGroupPrivilege implements MultiItemEntity {

    private String title;
    private String desc;
    private String icon;

    @Override
    public int getItemType() {
        return 3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
