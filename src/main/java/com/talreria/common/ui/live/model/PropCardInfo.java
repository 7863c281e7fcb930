/*
 * Plain holder for one prop card, filled and read only through getter and setter pairs that carry
 * no logic.
 */
package com.talreria.common.ui.live.model;

/**
 * One prop card. status 1 means used, 2 usable, 3 expired; times are in milliseconds.
 */
public class PropCardInfo {

  private String id;
  /**
   * Name, description, image and animation are all plain strings, null when not set.
   */
  private String propCardName;
  private String propCardDesc;
  private String propCardImg;
  private String propCardAnim;
  /**
   * Card count as an int, zero until set.
   */
  private int propCardNum;
  /**
   * The int default of 0 matches none of the three status codes, so an unset card falls into no
   * status.
   */
  private int status;
  /**
   * Both times are long and default to 0, so an unset expireTime or useTime reads as 0
   * milliseconds rather than as absent.
   */
  private long expireTime;
  private long useTime;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getPropCardName() {
    return propCardName;
  }

  public void setPropCardName(String propCardName) {
    this.propCardName = propCardName;
  }

  public String getPropCardDesc() {
    return propCardDesc;
  }

  public void setPropCardDesc(String propCardDesc) {
    this.propCardDesc = propCardDesc;
  }

  public String getPropCardImg() {
    return propCardImg;
  }

  public void setPropCardImg(String propCardImg) {
    this.propCardImg = propCardImg;
  }

  public String getPropCardAnim() {
    return propCardAnim;
  }

  public void setPropCardAnim(String propCardAnim) {
    this.propCardAnim = propCardAnim;
  }

  public int getPropCardNum() {
    return propCardNum;
  }

  public void setPropCardNum(int propCardNum) {
    this.propCardNum = propCardNum;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public void setExpireTime(long expireTime) {
    this.expireTime = expireTime;
  }

  public long getUseTime() {
    return useTime;
  }

  public void setUseTime(long useTime) {
    this.useTime = useTime;
  }
}
