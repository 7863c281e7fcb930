/*
 * Models one dropdown menu: its title, its option list, the selected position, and the current and
 * default options. setPosition turns a position into currentMenu, and updateDefaultMenu fixes the
 * first option as the default. hasFilter compares the keys of these two options to tell whether
 * the selection differs from the default.
 */
package com.talreria.common.ui.redlist.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedListMenuContentEntity implements Serializable {
    /**
     * 菜单标题
     */
    private String title;

    public RedListMenuContentEntity(String title) {
        this.title = title;
    }

    /**
     * 二级列表内容
     */
    private List<RedListMenuEntity> entities;

    /**
     * 当前菜单位置
     */
    private int position;

    /**
     * 选中数据
     */
    private RedListMenuEntity currentMenu;

    /**
     * 默认数据
     */
    private RedListMenuEntity defaultMenu;

    public List<RedListMenuEntity> getEntities() {
        if (entities == null) {
            entities = new ArrayList<>();
        }
        return entities;
    }

    public void setEntities(List<RedListMenuEntity> entities) {
        this.entities = entities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // An out-of-range position leaves currentMenu unchanged; with 3 entries, for example,
        // setPosition(3) keeps the previous selection while position still becomes 3.
        updateCurrentMenu();
    }

    public RedListMenuEntity updateDefaultMenu(){
        List<RedListMenuEntity> mars = getEntities();
        // The default is assigned only once. Later calls return it even if entities were replaced,
        // and while the list is empty they return null.
        if (defaultMenu == null && mars.size() > 0) {
            defaultMenu = mars.get(0);
        }
        return defaultMenu;
    }

    public void updateCurrentMenu() {
        List<RedListMenuEntity> mars = getEntities();
        if (position >= 0 && position < mars.size()) {
            currentMenu = mars.get(position);
        }
    }

    public RedListMenuEntity getCurrentMenu() {
        return currentMenu;
    }

    public void setCurrentMenu(RedListMenuEntity currentMenu) {
        this.currentMenu = currentMenu;
    }

    public void setDefaultMenu(RedListMenuEntity defaultMenu) {
        this.defaultMenu = defaultMenu;
    }

    public RedListMenuEntity getDefaultMenu() {
        return defaultMenu;
    }

    public boolean hasFilter() {
        // Returns false when either menu is unset. Keys come from getKey, which prefers
        // competitionId, so a current option with competitionId "12" against a default with key
        // "a" counts as a filter.
        return defaultMenu != null && currentMenu != null && !defaultMenu.getKey().equals(currentMenu.getKey());
    }
}
