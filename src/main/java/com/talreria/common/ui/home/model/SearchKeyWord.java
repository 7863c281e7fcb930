/*
 * Holds a single search keyword string, one entry of the hot-word list.
 */
package com.talreria.common.ui.home.model;

/**
 * 搜索关键词
 */
public class SearchKeyWord {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
