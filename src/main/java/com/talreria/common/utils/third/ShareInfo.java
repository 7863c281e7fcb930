/*
 * Serializable description of one share: what to send (title, content, image URL or bitmap, link),
 * how (shareType, web or image) and where (type: WeChat friend, Moments, QQ friend or QQ Zone),
 * plus UI hints such as fromType and the hide flags. AuthShareUtils.share reads type and shareType
 * to pick the platform and the kind of media.
 */
package com.talreria.common.utils.third;

import android.graphics.Bitmap;

import com.talreria.common.base.model.BaseShareInfo;
import com.talreria.common.ui.home.model.LiveRoomInfo;

import java.io.Serializable;

/**
 * 分享 实体类
 */
public class ShareInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * shareType values. They overlap the TYPE_ values: 1 means an image share in shareType but
     * WeChat friend in type.
     */
    public static final int SHARE_TYPE_WEB = 0;// 分享链接
    public static final int SHARE_TYPE_IMAGE = 1;// 分享图片
    /**
     * Values for type, read by the switch in AuthShareUtils.share.
     */
    public static final int TYPE_WX_FRIEND = 1;// 微信好友
    public static final int TYPE_WX_MOMENTS = 2;// 微信朋友圈
    public static final int TYPE_QQ_FRIEND = 3;// QQ 好友
    public static final int TYPE_QQ_ZONE = 4;// QQ 空间
    public static final int FROM_COMMON_SHARE = 0;
    public static final int FROM_ACTIVE_SHARE = 3; // 用在活动页（界面可以直接调用分享页面）
    public static final int FROM_SHORT_VIDEO_SHARE = 3; // 用在短视频（界面可以直接调用分享页面）
    public static final int FROM_NORMAL_PLAYER = 1; // 用在普通播放界面
    public static final int FROM_PORTRAIT_PLAYER = 2; // 用在竖屏播放页面
    public String title;
    public String content;
    public int imageId;
    public int fromType = FROM_NORMAL_PLAYER;// 来源 1==普通播放界面,2==竖屏播放页
    public String imageUrl;
    public String shareUrl;
    public String bottomImageUrl;
    public int shareType = SHARE_TYPE_WEB;// 默认图文(0) 其他是纯图(1)
    public int type = TYPE_WX_FRIEND;// 1.微信好友,2.微信朋友圈,3.QQ好友,4.QQ空间
    public String liveId;
    public String dialogTitle;// 分享标题
    public LiveRoomInfo liveRoomInfo;
    /**
     * Not serialized, so it is null in any deserialized copy; image shares need it set on the
     * instance that is shared.
     */
    public transient Bitmap bitmap;
    public boolean hideSharePoster = true;// 隐藏海报 默认隐藏
    public boolean hideShareReport = true;// 隐藏举报 默认隐藏
    public BaseShareInfo baseShareInfo;

    public Object extraData; // 部分页面需要传的额外数据

    /**
     * Prints only title, content, imageId and shareUrl.
     */
    @Override
    public String toString() {
        return "ShareInfo [title=" + title + ", content=" + content + ", imageId=" + imageId + ", shareUrl=" + shareUrl
                + "]";
    }
}
