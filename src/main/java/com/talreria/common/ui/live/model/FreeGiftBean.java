/*
 * Wraps one free-gift record under a CommonBean subclass: a gift id, a send count, a receive
 * interval and a popularity value, all read through getData.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

public class FreeGiftBean extends CommonBean {

  private FreeGift data;

  /**
   * Creates and stores an empty record when none was set, so a response without data reads as a
   * null giftId and zero counts rather than a null object.
   */
  public FreeGift getData() {
    if (data == null) {
      data = new FreeGift();
    }
    return data;
  }

  public void setData(FreeGift data) {
    this.data = data;
  }

  public static class FreeGift {

    private String giftId;
    private long num; //免费礼物 可赠送次数
    private long receiveTimeInterval; //免费礼物间隔
    private long popularity;

    public String getGiftId() {
      return giftId;
    }

    public void setGiftId(String giftId) {
      this.giftId = giftId;
    }

    public long getNum() {
      return num;
    }

    public void setNum(long num) {
      this.num = num;
    }

    public long getPopularity() {
      return popularity;
    }

    public void setPopularity(long popularity) {
      this.popularity = popularity;
    }

    public long getReceiveTimeInterval() {
      return receiveTimeInterval;
    }

    public void setReceiveTimeInterval(long receiveTimeInterval) {
      this.receiveTimeInterval = receiveTimeInterval;
    }
  }
}
