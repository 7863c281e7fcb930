package com.talreria.common.ui.home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchList implements Serializable {

    public SearchList() {
    }

    public SearchList(List<String> v) {
        this.list = v;
    }

    private List<String> list;

    /**
     * 最大的保存数量
     */
    private int maxSize = 20;

    public List<String> getList() {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        return this.list;
    }

    public SearchList setList(ArrayList<String> v) {
        list = v;
        return this;
    }

    /**
     * Moves keyword to the front, removing an earlier equal entry, then keeps only the first maxSize.
     * With maxSize 20, a 21st distinct keyword drops the oldest one.
     */
    public SearchList add(String keyword) {
        getList().remove(keyword);
        getList().add(0, keyword);
        if (getList().size() > maxSize) {
            list = new ArrayList<>(list.subList(0, maxSize));
        }
        return this;
    }

    public void clear() {
        if (getList() != null) {
            getList().clear();
        }
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * Only the next add trims to the new size; entries already stored stay until then.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }


}
