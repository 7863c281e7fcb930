package com.talreria.common.ui.mine.base.model;

/**
 * One tool in a service grid (mine page, anchor centre, expert centre). The title string id is
 * also the key that click handlers compare against, and itemType is the grid the tool sits in.
 */
public class MineDataTool {
    private int titleRes;
    private int iconRes;
    private int itemType;
    private int iconDesRes;
    private boolean enable = true;
    private boolean msgUnRead;

    public MineDataTool(int titleRes, int iconRes, int itemType) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.itemType = itemType;
    }

    public int getKey() {
        return titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * 0 means the tool has no description line.
     */
    public int getIconDesRes() {
        return iconDesRes;
    }

    public void setIconDesRes(int iconDesRes) {
        this.iconDesRes = iconDesRes;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isMsgUnRead() {
        return msgUnRead;
    }

    public void setMsgUnRead(boolean msgUnRead) {
        this.msgUnRead = msgUnRead;
    }
}
