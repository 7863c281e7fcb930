/*
 * Plain mutable holder for a page's visual settings: a background colour, three image references
 * (background, cover and share cover) and an overlay flag. Each value is read and written only
 * through its own getter and setter, with no checks and no defaults beyond Java's null and false.
 */
package com.talreria.common.ui.match.worldcup.model;

public class WordCupConfigEntity {
    private String bgColor;
    private String bgCover;
    private String cover;
    private boolean overlay;
    private String shareCover;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgCover() {
        return bgCover;
    }

    public void setBgCover(String bgCover) {
        this.bgCover = bgCover;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }

    public String getShareCover() {
        return shareCover;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }
}
