/*
 * Holds one AI recommendation item and also serves as a navigation target through GotoDataInt.
 * Both display getters, getModel and getContentExt, pass their stored text through
 * AiSchemeHeaderEntity.checkContent together with modelCode, so what they return depends on two
 * fields. The link getters feed navigation: getLinkRoom prefers expertId over linkRoom,
 * isCategoryParent treats "0" or an empty parent id as top level, and getSourceModule reports a
 * fixed tag. Setters only store values and check nothing.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.GotoDataInt;
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity;

public class RecommendAiEntity implements GotoDataInt {

    /**
     * When non-empty, expertId replaces linkRoom as the room returned by getLinkRoom.
     */
    private String expertId;

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    private String model;
    private String modelCode;
    private String modelDesc;
    private String modelImg;
    private String tagBottom;
    private String tagTop;
    private String type;

    public String getModel() {
        // Returns what AiSchemeHeaderEntity.checkContent makes of modelCode and the stored model.
        // No getter here exposes the raw model, so changing modelCode can change this result even
        // when model is unchanged.
        return AiSchemeHeaderEntity.checkContent(modelCode,model);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public String getModelImg() {
        return modelImg;
    }

    public void setModelImg(String modelImg) {
        this.modelImg = modelImg;
    }

    public String getTagBottom() {
        return tagBottom;
    }

    public void setTagBottom(String tagBottom) {
        this.tagBottom = tagBottom;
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

    /**
     * linkCategoryParentId has no getter and is read only through isCategoryParent.
     */
    private String linkCategoryId;
    private String linkCategoryParentId;

    private int linkPage;
    private String linkRoom;
    private int linkType;
    private String linkUrl;

    @Override
    public String getLinkCategoryId() {
        return linkCategoryId;
    }

    @Override
    public boolean isCategoryParent() {
        // Null, empty and "0" all count as a parent category. For example, "0" gives true, null
        // gives true and "12" gives false.
        return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
    }

    @Override
    public int getLinkPage() {
        return linkPage;
    }

    @Override
    public String getLinkRoom() {
        // expertId wins whenever it is non-empty. For example, expertId "e1" with linkRoom "r9"
        // gives "e1", while expertId "" with linkRoom "r9" gives "r9".
        return StringUtils.isEmpty(expertId) ? linkRoom:expertId;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    private String linkTitleName;

    @Override
    public String getLinkTitleName() {
        return linkTitleName;
    }

    @Override
    public String getSourceModule() {
        // Returns a fixed tag. It is the same literal that RecommendKingKongBean.KingKongInfo
        // returns.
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

    public void setLinkPage(int linkPage) {
        this.linkPage = linkPage;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkCategoryParentId(String linkCategoryParentId) {
        this.linkCategoryParentId = linkCategoryParentId;
    }

    @Override
    public String getContentExt() {
        // Uses the same checkContent call as getModel, with modelCode, but applied to contentExt.
        // Setting contentExt alone therefore does not fully decide the result.
        return AiSchemeHeaderEntity.checkContent(modelCode,contentExt);
    }

    public void setContentExt(String contentExt) {
        this.contentExt = contentExt;
    }

    private String contentExt;

    public void setLinkTitleName(String linkTitleName) {
        this.linkTitleName = linkTitleName;
    }
}
