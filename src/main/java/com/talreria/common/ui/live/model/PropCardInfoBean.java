/*
 * Response bean whose data is the backpack's list of PropCardInfo; no default is supplied, so the
 * getter returns null until set.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The prop cards in the user's backpack.
 */
public class PropCardInfoBean extends CommonBean {

  private List<PropCardInfo> data;

  public List<PropCardInfo> getData() {
    return data;
  }

  public void setData(List<PropCardInfo> data) {
    this.data = data;
  }
}
