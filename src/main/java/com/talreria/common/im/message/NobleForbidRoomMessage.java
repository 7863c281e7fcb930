/*
 * Room notice about a noble-tier user, keyed by uid and roomId; checkUid returns true here, and
 * getUid supplies uid.
 */
package com.talreria.common.im.message;

public class NobleForbidRoomMessage implements IMMessageInf {
	public String nobleVipName;     // 骑士名称
	public String nobleVipLevel;   // 骑士等级
	public String nickname; // 用户昵称
	public String uid; // 用户id
	public String roomId; // 直播间id，结合sendNoble.from作关联用

	@Override
	public String getUid() {
		return uid;
	}

	@Override
	public boolean checkUid() {
		return true;
	}
}
