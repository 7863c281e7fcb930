/*
 * Wraps the home page's recommended matches as a list of MatchCommonEntity.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐赛事
 */
public class RecommendMatchBean extends CommonBean {

    private List<MatchCommonEntity> data;

    public List<MatchCommonEntity> getData() {
        if (data == null) {
            // A missing list yields a fresh empty list that is not stored, so adding to it leaves
            // this bean unchanged.
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<MatchCommonEntity> data) {
        this.data = data;
    }
}
