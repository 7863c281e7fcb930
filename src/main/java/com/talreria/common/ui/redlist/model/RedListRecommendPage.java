package com.talreria.common.ui.redlist.model;

/**
 * 按专家推荐的方案页: each list item is an expert's group, its schemes in schemeList. version is
 * sent back when asking for the next page.
 */
public class RedListRecommendPage {

    private RedListRecommendEntity page;
    private String version;

    public RedListRecommendEntity getPage() {
        return page;
    }

    public void setPage(RedListRecommendEntity page) {
        this.page = page;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
