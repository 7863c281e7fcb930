/*
 * Response wrapper whose data is a list of GiftTypeInfo; no default is created, so data may be
 * null.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class GiftInfoBean extends CommonBean {

  private List<GiftTypeInfo> data;

  public List<GiftTypeInfo> getData() {
    return data;
  }

  public void setData(List<GiftTypeInfo> data) {
    this.data = data;
  }
}
