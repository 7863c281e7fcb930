/*
 * Groups danmu colors under a description string. Each group holds a list of DanmuColor.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The danmu colors of a room, in titled groups.
 */
public class DanmuColorsBean extends CommonBean {

  private List<DanmuColorGroup> data;

  public List<DanmuColorGroup> getData() {
    // Null when absent. Groups and their lists are also returned as stored, so each level can be
    // null.
    return data;
  }

  public void setData(List<DanmuColorGroup> data) {
    this.data = data;
  }

  public static class DanmuColorGroup {

    private String groupDesc;
    private List<DanmuColor> list;

    public String getGroupDesc() {
      return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
      this.groupDesc = groupDesc;
    }

    public List<DanmuColor> getList() {
      return list;
    }

    public void setList(List<DanmuColor> list) {
      this.list = list;
    }
  }
}
