package com.talreria.common.im.message;

/**
 * 用户VIP更新 消息
 */
public class UserVipUpdateTrackMessage extends TrackMessage{
}
