package com.talreria.common.ui.mine.noble.model;

/**
 * One pay method row of the noble pay page. channel is the key the pay flow checks ("coin", "wx",
 * "alipay", "balance"). A method is available until the page finds the balance too low.
 */
public class NoblePayMethod {

    private final int icon;
    private final String name;
    private final String channel;
    private String desc = "";
    private boolean selected;
    private boolean hasAvailable = true;

    public NoblePayMethod(int icon, String name, String channel) {
        this.icon = icon;
        this.name = name;
        this.channel = channel;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasAvailable() {
        return hasAvailable;
    }

    public void setHasAvailable(boolean hasAvailable) {
        this.hasAvailable = hasAvailable;
    }
}
