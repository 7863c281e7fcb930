package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The quick danmu texts of a room.
 */
public class QuickDanmuInfo extends CommonBean {

  private List<String> data;

  public List<String> getData() {
    return data;
  }

  public void setData(List<String> data) {
    this.data = data;
  }
}
