package com.talreria.common.ui.mine.anchor.model;

/**
 * One row header of the salary table: the day.
 */
public class BaseRowHeader {
    private final String name;

    public BaseRowHeader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
