/*
 * Mutable data holder for one entry with a name, image, top tag and type. It also implements
 * GotoDataInt, so navigation code can read its link target through that interface. Most of the
 * interface getters return a stored link field unchanged, and the few that derive their answer are
 * commented where they occur.
 */
package com.talreria.common.ui.match.worldcup.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.GotoDataInt;

public class WordCupKingKongEntity implements GotoDataInt {

    private String name;
    private String img;
    private String tagTop;
    private String type;

    private String contentExt;

    private String linkUrl;
    private String linkCategoryId;
    private String linkRoom;
    private String linkCategoryParentId;
    private String linkTitleName;

    private int linkAppPageType;
    private int linkType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTagTop() {
        return tagTop;
    }

    public void setTagTop(String tagTop) {
        this.tagTop = tagTop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getLinkCategoryId() {
        return linkCategoryId;
    }

    @Override
    public boolean isCategoryParent() {
        // True when no parent id is set, meaning either the literal "0" or a null or empty value
        // (StringUtils.isEmpty covers both). So a stored "12" gives false, while "0" or null gives
        // true.
        return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
    }

    @Override
    public int getLinkPage() {
        // Reports the value stored by setLinkAppPageType under the interface's name.
        return linkAppPageType;
    }

    @Override
    public String getLinkRoom() {
        return linkRoom;
    }

    @Override
    public int getLinkType() {
        // The stored value is shifted down by one before it is returned, so a stored 1 reads as 0
        // and a stored 3 as 2. setLinkType takes the unshifted value, and a stored 0 reads as -1.
        return linkType - 1;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getLinkTitleName() {
        return linkTitleName;
    }

    @Override
    public String getSourceModule() {
        // Fixed source tag for links opened from this entry; it does not depend on any field.
        return "king_kong";
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkCategoryId(String linkCategoryId) {
        this.linkCategoryId = linkCategoryId;
    }

    public void setLinkRoom(String linkRoom) {
        this.linkRoom = linkRoom;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkCategoryParentId(String linkCategoryParentId) {
        this.linkCategoryParentId = linkCategoryParentId;
    }

    @Override
    public String getContentExt() {
        return contentExt;
    }

    public void setContentExt(String contentExt) {
        this.contentExt = contentExt;
    }

    public void setLinkTitleName(String linkTitleName) {
        this.linkTitleName = linkTitleName;
    }

    public void setLinkAppPageType(int linkAppPageType) {
        this.linkAppPageType = linkAppPageType;
    }
}
