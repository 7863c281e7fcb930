/*
 * Wraps one page of records of any type T and exposes them through one list and one PageInfo,
 * whichever of the two list fields or the loose page counters were filled. getList and getMeta
 * fill in their results on first call and keep them, so later calls to setDatas or to the counter
 * setters no longer change what they return.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordFitEntity<T> {
    private List<T> datas;
    private List<T> list;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int totalCount;
    private PageInfo meta;

    public List<T> getList() {
        // Example: list is null and datas holds three items, so list becomes that same datas
        // instance and three items are returned.
        if (list == null && datas == null) {
            list = new ArrayList<>();
        } else if (list == null){
            list = datas;
        }
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public PageInfo getMeta() {
        if (meta == null){
            // Built only from the four counters, each of which is 0 if never set.
            meta = new PageInfo();
            meta.setPageNum(pageNum);
            meta.setPageSize(pageSize);
            meta.setPages(pages);
            meta.setTotal(totalCount);
        }
        return meta;
    }

    public void setMeta(PageInfo meta) {
        this.meta = meta;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
