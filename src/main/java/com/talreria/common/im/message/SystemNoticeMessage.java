/*
 * Holds one system notice with its title, content, send time, link target and owning account, and
 * treats two notices as the same when their ids match. checkUid() always returns false.
 */
package com.talreria.common.im.message;

public class SystemNoticeMessage implements IMMessageInf{
    public String id;
    public String accountId;   // 资产ID
    public String title;  // 标题
    public String content;  //	内容
    public String contentExt; // 内容扩展项
    public long sendTime;  // 发送时间
    public int linkType;   // 跳转类型：0=无, 1=H5页面, 2=页面跳转
    public String linkUrl;    // 跳转地址
    public String linkRoom;    // 跳转直播间房间号
    public int linkPage;
    public String coverImg;
    public String linkName;
    public String linkCategoryId;    // 栏目中文名称 用于埋点
    public String linkCategoryParentId;    // 父栏目中文名称 用于埋点
    public String eventType;		// 事件类型，描述本次通知要事件的区分
    public String accountName;      // 渠道道号名称
    public String avatar;           // 掌门人头像
    public int type;                // 1 私人资产 2 公共资产
    public boolean globalTip;       // 是否是全域通知


    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a SystemNoticeMessage even with the same id; a null argument gives false.
        if(obj == null || getClass() != obj.getClass()) return false;
        SystemNoticeMessage message = (SystemNoticeMessage)obj;
        // Only id is compared. It must be non-null on this object, and hashCode relies on the same
        // field, so equal notices hash alike.
        if(this.id.equals(message.id)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean checkUid() {
        return false;
    }
}
