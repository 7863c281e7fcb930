/*
 * Describes one list entry of color settings: color strings for chat and main-screen display,
 * transparency percentages, identifiers and level data. getItemType tells a multi-type list
 * adapter whether the entry is a color row or a title row, so the adapter can pick a layout.
 * getBgColorAlpha turns the stored chat background string into an ARGB int through getColor, then
 * applies chatBgTransparency as the alpha.
 */
package com.talreria.common.ui.live.model;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;

import java.io.Serializable;

public class DanmuColor implements Serializable, MultiItemEntity {

  /**
   * These are the two item types reported to the list adapter through getItemType.
   */
  public static final int ITEM_TYPE_COLOR = 1;
  public static final int ITEM_TYPE_TITLE = 2;
  private String configId;
  private String bgColor; //背景色
  private String desc;
  private String fontColor; //字体颜色
  private String frameColor; //边框颜色
  private String key;
  private String roomId;
  private int status;
  private String uid;
  private boolean haveStatus;
  private String playBgColor; //直播主屏幕弹幕背景色
  private String playFontColor; //直播主屏幕弹幕字体颜色
  private String playFrameColor; //直播主屏幕边框颜色
  private String icon;
  private String levelIcon;
  private long level;
  /**
   * Defaults to the color type, so an entry becomes a title row only after
   * setItemType(ITEM_TYPE_TITLE).
   */
  private int itemType = ITEM_TYPE_COLOR;
  private int playBgTransparency; //主屏透明度
  private int chatBgTransparency; //聊天背景透明度

  public String getLevelIcon() {
    return levelIcon;
  }

  public void setLevelIcon(String levelIcon) {
    this.levelIcon = levelIcon;
  }

  public long getLevel() {
    return level;
  }

  public void setLevel(long level) {
    this.level = level;
  }

  public String getBgColor() {
    return bgColor;
  }

  /**
   * Parses bgColor and falls back to the white color resource when it is empty or unparseable.
   * Only when chatBgTransparency is above zero does it replace the alpha with
   * chatBgTransparency/100 as a fraction, so 40 gives 0.4f, about 102 of 255. Zero or a negative
   * value keeps whatever alpha the parsed string carried, so #80FFFFFF stays half transparent.
   * playBgTransparency is not used here.
   */
  public int getBgColorAlpha() {
    int color = getColor(bgColor, R.color.white);
    if (chatBgTransparency > 0) {
      float alphaF = chatBgTransparency * 1.0f / 100;
      color = ColorUtils.setAlphaComponent(color, alphaF);
    }
    return color;
  }

  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }

  public String getConfigId() {
    return configId;
  }

  public void setConfigId(String configId) {
    this.configId = configId;
  }

  public String getFontColor() {
    return fontColor;
  }

  public void setFontColor(String fontColor) {
    this.fontColor = fontColor;
  }

  public String getFrameColor() {
    return frameColor;
  }

  public void setFrameColor(String frameColor) {
    this.frameColor = frameColor;
  }

  /**
   * Returns an empty string instead of null or empty, so callers can compare or concatenate
   * without a null check.
   */
  public String getKey() {
    return StringUtils.isEmpty(key) ? "" : key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public boolean isHaveStatus() {
    return haveStatus;
  }

  public void setHaveStatus(boolean haveStatus) {
    this.haveStatus = haveStatus;
  }

  /**
   * Parses a color string with Color.parseColor, which accepts forms such as #RRGGBB and
   * #AARRGGBB. A null or empty string skips parsing, and a string the parser rejects throws, is
   * logged and falls through. Both cases return the color resource whose id is passed as
   * defColorStr, so that argument must be a resource id, not a color string.
   */
  public int getColor(String color, int defColorStr) {
    try {
      if (!StringUtils.isEmpty(color)) {
        return Color.parseColor(color);
      }
    } catch (Exception e) {
      Logger.e(e.getMessage());
    }
    return ColorUtils.getColor(defColorStr);
  }

  /**
   * Uses the same empty-string normalization as getKey.
   */
  public String getDesc() {
    return StringUtils.isEmpty(desc) ? "" : desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getPlayBgColor() {
    return playBgColor;
  }

  public void setPlayBgColor(String playBgColor) {
    this.playBgColor = playBgColor;
  }

  public String getPlayFontColor() {
    return playFontColor;
  }

  public void setPlayFontColor(String playFontColor) {
    this.playFontColor = playFontColor;
  }

  public String getPlayFrameColor() {
    return playFrameColor;
  }

  public void setPlayFrameColor(String playFrameColor) {
    this.playFrameColor = playFrameColor;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public int getPlayBgTransparency() {
    return playBgTransparency;
  }

  //直播间弹幕背景透明度 0-100之间整数
  public void setPlayBgTransparency(int playBgTransparency) {
    this.playBgTransparency = playBgTransparency;
  }

  public int getChatBgTransparency() {
    return chatBgTransparency;
  }

  //直播间聊天弹幕背景透明度  0-100之间整数
  public void setChatBgTransparency(int chatBgTransparency) {
    this.chatBgTransparency = chatBgTransparency;
  }
}
