package com.talreria.common.model;

/**
 * Lets an object supply one title string.
 */
public interface ViewPagerTitle {
    String getTitle();
}
