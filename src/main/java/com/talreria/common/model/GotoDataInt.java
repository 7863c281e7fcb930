/*
 * Describes where a tap or push should lead: category, page, room, link type, URL and title.
 * Default methods let implementations leave out source module, event code, extra content and news
 * id.
 */
package com.talreria.common.model;

import java.io.Serializable;

public interface GotoDataInt extends Serializable {
    default String getSourceModule() {
        return "config_go";
    }

    default String getLinkEventCode() {
        return "";
    }

    default String getContentExt() {
        return "";
    }

    default String getLinkNewsId() {
        return "";
    }

    String getLinkCategoryId();

    boolean isCategoryParent();

    int getLinkPage();

    String getLinkRoom();

    int getLinkType();

    String getLinkUrl();

    String getLinkTitleName();
}
