package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

/**
 * Answer of the sensitive-word check; data is true when the text was flagged.
 */
public class CheckChatMsg extends CommonBean {

  private boolean data;

  public boolean isData() {
    return data;
  }

  public void setData(boolean data) {
    this.data = data;
  }
}
