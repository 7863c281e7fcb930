/*
 * Response bean whose data is the backpack gift list; the getter has no empty-list default, so it
 * returns null until set.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The gifts in the user's backpack.
 */
public class PackageInfoBean extends CommonBean {

  private List<PackageGiftInfo> data;

  public List<PackageGiftInfo> getData() {
    return data;
  }

  public void setData(List<PackageGiftInfo> data) {
    this.data = data;
  }
}
