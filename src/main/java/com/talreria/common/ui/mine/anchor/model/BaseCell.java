package com.talreria.common.ui.mine.anchor.model;

/**
 * One cell of the salary table: the amount shown and the day (row) it belongs to.
 */
public class BaseCell {
    private final String name;
    private final String date;

    public BaseCell(String name, String date) {
        this.name = name;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
