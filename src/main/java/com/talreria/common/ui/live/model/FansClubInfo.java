/*
 * Response bean for the fans club join price: it extends CommonBean, and data holds one nested
 * ClubInfo, which is null until set.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

/**
 * The price of joining a room's fans club.
 */
public class FansClubInfo extends CommonBean {

  private ClubInfo data;

  public ClubInfo getData() {
    return data;
  }

  public void setData(ClubInfo data) {
    this.data = data;
  }

  public static class ClubInfo {

    /**
     * Held as text exactly as received; nothing here parses it as a number.
     */
    private String price;

    public String getPrice() {
      return price;
    }

    public void setPrice(String price) {
      this.price = price;
    }
  }
}
