/*
 * Response wrapper for a list of DanmuPendant; unlike the beans that build an empty default,
 * getData may return null.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class DanmuPendantBean extends CommonBean {

  private List<DanmuPendant> data;

  public List<DanmuPendant> getData() {
    return data;
  }

  public void setData(List<DanmuPendant> data) {
    this.data = data;
  }
}
