/*
 * Response wrapper for one DanmuColor; getData returns null when no data was set.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

public class DanmuColorBean extends CommonBean {

  private DanmuColor data;

  public DanmuColor getData() {
    return data;
  }

  public void setData(DanmuColor data) {
    this.data = data;
  }
}
