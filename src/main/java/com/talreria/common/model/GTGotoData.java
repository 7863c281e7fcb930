/*
 * Carries the jump target and display text of one push message. GTIService fills it by JSON
 * parsing through the setters and reads the title and content for a notification, while other code
 * reads the target through GotoDataInt. Several getters substitute fallbacks so callers still get
 * a value when the payload leaves a field out.
 */
package com.talreria.common.model;

import com.blankj.utilcode.util.StringUtils;

public class GTGotoData implements GotoDataInt {
    private String linkCategoryId, linkCategoryParentId, linkId, linkRoomId, linkNewsId, title, content, contentExt;
    private int linkPage, linkType;
    private String linkUrl;


    @Override
    public String getLinkCategoryId() {
        return linkCategoryId;
    }

    @Override
    public boolean isCategoryParent() {
        // True for a parent id of "0", null or the empty string, since StringUtils.isEmpty counts
        // null as empty; any other id, such as "12", means the category has a parent.
        return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId); // 0 || ""
    }

    @Override
    public int getLinkPage() {
        return linkPage;
    }

    @Override
    public String getLinkRoom() {
        // Falls back to linkId when linkRoomId is null or empty, so a payload carrying only linkId
        // still names a room: linkRoomId "" with linkId "88" returns "88".
        return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
    }

    /**
     * Overrides the interface default of "", so this returns null when the payload had no news id.
     */
    @Override
    public String getLinkNewsId() {
        return linkNewsId;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getLinkTitleName() {
        // Returns "" rather than null, unlike getTitle below, which substitutes fixed notification
        // text for the same empty field.
        return StringUtils.isEmpty(title) ? "" : title;
    }


    public void setLinkCategoryId(String linkCategoryId) {
        this.linkCategoryId = linkCategoryId;
    }

    public void setLinkPage(int linkPage) {
        this.linkPage = linkPage;
    }

    public void setLinkRoomId(String linkRoomId) {
        this.linkRoomId = linkRoomId;
    }

    /**
     * Raw field, without the linkId fallback that getLinkRoom applies.
     */
    public String getLinkRoomId() {
        return linkRoomId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkCategoryParentId() {
        return linkCategoryParentId;
    }

    public void setLinkCategoryParentId(String linkCategoryParentId) {
        this.linkCategoryParentId = linkCategoryParentId;
    }

    public String getTitle() {
        // Fixed fallback text keeps the notification title non-empty when the payload has no
        // title; getContent does the same for the body text.
        return StringUtils.isEmpty(title) ? "新消息" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return StringUtils.isEmpty(content) ? "请点击查看" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkNewsId(String linkNewsId) {
        this.linkNewsId = linkNewsId;
    }

    /**
     * Overrides the interface default of "", so this may return null.
     */
    @Override
    public String getContentExt() {
        return contentExt;
    }

    public void setContentExt(String contentExt) {
        this.contentExt = contentExt;
    }
}
