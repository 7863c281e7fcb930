/*
 * Response bean listing shielded rooms: data is a list of nested ShieldMsgRoom records, each
 * carrying only a room id.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The rooms whose messages are shielded.
 */
public class ShieldMsgRoomBean extends CommonBean {

  private List<ShieldMsgRoom> data;

  public List<ShieldMsgRoom> getData() {
    return data;
  }

  public void setData(List<ShieldMsgRoom> data) {
    this.data = data;
  }

  public static class ShieldMsgRoom {

    /**
     * Room id as text, null until set.
     */
    private String roomId;

    public String getRoomId() {
      return roomId;
    }

    public void setRoomId(String roomId) {
      this.roomId = roomId;
    }
  }
}
