/*
 * Wraps the room's horn announcement: its content text, a showTime and an endTime.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

/**
 * The room's current horn announcement; data is null when there is none.
 */
public class CheckHornMsg extends CommonBean {

  private HornMsg data;

  public HornMsg getData() {
    // Null when there is no announcement, so check it before reading any field.
    return data;
  }

  public void setData(HornMsg data) {
    this.data = data;
  }

  public static class HornMsg {

    private String content; // 公告内容
    private long showTime; // 显示时间，单位：毫秒
    /**
     * A long like showTime. Both read 0 when missing.
     */
    private long endTime;

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public long getShowTime() {
      return showTime;
    }

    public void setShowTime(long showTime) {
      this.showTime = showTime;
    }

    public long getEndTime() {
      return endTime;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }
  }
}
