/*
 * Response bean whose data is the room's activity key list, stored and returned by reference; it
 * stays null until setData runs.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The activity keys of a room.
 */
public class LiveActivityConfig extends CommonBean {

  private List<String> data;

  public List<String> getData() {
    return data;
  }

  public void setData(List<String> data) {
    this.data = data;
  }
}
