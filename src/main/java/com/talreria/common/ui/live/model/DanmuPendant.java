/*
 * Describes one danmu pendant: two identifiers, an image, several texts and two int status codes.
 */
package com.talreria.common.ui.live.model;

/**
 * One danmu pendant. status 1 means worn; haveStatus 1 means owned.
 */
public class DanmuPendant {

  /**
   * configId and key are separate identifiers, and neither getter guards against null.
   */
  private String configId;
  private String key;
  private String img;
  private String desc;
  private String timeDes; // 剩余时间
  private String getType; // 获取方式
  /**
   * Worn and owned are tracked separately. For example, status 0 with haveStatus 1 means owned but
   * not worn.
   */
  private int status;
  /**
   * Both codes default to 0 when missing, so an omitted haveStatus reads as not owned.
   */
  private int haveStatus;

  public String getConfigId() {
    return configId;
  }

  public void setConfigId(String configId) {
    this.configId = configId;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getTimeDes() {
    return timeDes;
  }

  public void setTimeDes(String timeDes) {
    this.timeDes = timeDes;
  }

  public String getGetType() {
    return getType;
  }

  public void setGetType(String getType) {
    this.getType = getType;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getHaveStatus() {
    return haveStatus;
  }

  public void setHaveStatus(int haveStatus) {
    this.haveStatus = haveStatus;
  }
}
