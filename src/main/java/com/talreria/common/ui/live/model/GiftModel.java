/*
 * Describes one gift event (which gift, who sent it, and the image and animation addresses used to
 * show it) as an entry for the queue that QueueAnimManger drives. The constructor tags every
 * instance with the gift-animation item type and two queue flags. Setters return this, so an
 * instance can be built in one chained expression. The id getters turn null into "", and equality
 * and hashing rest on those two ids alone, so two events of the same gift from the same sender
 * count as the same entry.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.ui.live.anim.QueueAnimManger;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

public class GiftModel extends QueueEntity {
    private String giftId;
    private String giftName;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPic;
    private String giftPic;
    private String giftPrice;
    private String giftNoticeBg;                                //公屏礼物展示特效的背景图
    private int animType;
    private String animPortraitUrl;                             //礼物特效竖屏的
    private String giftAnimPreview;                             //礼物缩略图
    private String animLandscapeUrl;                            //礼物特效横屏的

    /**
     * The item type and both queue flags are fixed here, so no caller has to set them;
     * QueueEntity's setters can still change them later.
     */
    public GiftModel() {
        setItemType(QueueAnimManger.ITEM_TYPE_GIFT_ANIM);
        setAllowSame(true);
        setNeedResentRemove(true);
    }

    public String getGiftId() {
        return StringUtils.isEmpty(giftId) ? "" : giftId;
    }

    public GiftModel setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public String getGiftName() {
        return giftName;
    }

    public GiftModel setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public String getSendUserId() {
        return StringUtils.isEmpty(sendUserId) ? "" : sendUserId;
    }

    public GiftModel setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public GiftModel setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
        return this;
    }

    public String getSendUserPic() {
        return sendUserPic;
    }

    public GiftModel setSendUserPic(String sendUserPic) {
        this.sendUserPic = sendUserPic;
        return this;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public GiftModel setGiftPic(String giftPic) {
        this.giftPic = giftPic;
        return this;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public GiftModel setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        return this;
    }

    public int getAnimType() {
        return animType;
    }

    public GiftModel setAnimType(int animType) {
        this.animType = animType;
        return this;
    }

    public String getAnimPortraitUrl() {
        return animPortraitUrl;
    }

    /**
     * Orientation is read at each call, so the same instance yields the portrait address in
     * portrait and the landscape one after rotation; either may be "" if that side was never set.
     */
    public String getAnimUrl() {
        String animUrl = ScreenUtils.isPortrait() ? getAnimPortraitUrl() : getAnimLandscapeUrl();
        //只接受包含 http 的地址，否则返回空串
        return StringUtils.isEmpty(animUrl) || !animUrl.contains("http") ? "" : animUrl;
    }

    public GiftModel setAnimPortraitUrl(String animPortraitUrl) {
        this.animPortraitUrl = animPortraitUrl;
        return this;
    }

    /**
     * Narrows the return type of QueueEntity's clone so callers get a GiftModel without casting;
     * how deeply the fields are copied is decided in QueueEntity.
     */
    @Override
    public GiftModel clone() {
        return (GiftModel) super.clone();
    }

    public String getAnimLandscapeUrl() {
        return animLandscapeUrl;
    }

    public GiftModel setAnimLandscapeUrl(String animLandscapeUrl) {
        this.animLandscapeUrl = animLandscapeUrl;
        return this;
    }

    public String getGiftNoticeBg() {
        return giftNoticeBg;
    }

    public GiftModel setGiftNoticeBg(String giftNoticeBg) {
        this.giftNoticeBg = giftNoticeBg;
        return this;
    }

    /**
     * Reading has a side effect: a rejected value (null, empty, or without "http") is replaced in
     * the field by "", so later reads and any clone see "" too.
     */
    public String getGiftAnimPreview() {
        if (StringUtils.isEmpty(giftAnimPreview) || !giftAnimPreview.contains("http")) {
            giftAnimPreview = "";
        }
        return giftAnimPreview;
    }

    public GiftModel setGiftAnimPreview(String giftAnimPreview) {
        this.giftAnimPreview = giftAnimPreview;
        return this;
    }


    /**
     * Only gift id and sender id are compared; name, price and images are ignored. Both getters
     * return "" for null, so a null id equals an empty one, e.g. giftId null and giftId "" from
     * sender "u1" compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftModel)) return false;

        GiftModel giftModel = (GiftModel) o;

        if (getGiftId() != null ? !getGiftId().equals(giftModel.getGiftId()) : giftModel.getGiftId() != null)
            return false;
        return getSendUserId() != null ? getSendUserId().equals(giftModel.getSendUserId()) : giftModel.getSendUserId() == null;

    }

    /**
     * Built from the same two normalized ids as equals, so equal objects hash alike; e.g.
     * ("g1","u1") gives 31 * "g1".hashCode() + "u1".hashCode().
     */
    @Override
    public int hashCode() {
        int result = getGiftId() != null ? getGiftId().hashCode() : 0;
        result = 31 * result + (getSendUserId() != null ? getSendUserId().hashCode() : 0);
        return result;
    }
}
