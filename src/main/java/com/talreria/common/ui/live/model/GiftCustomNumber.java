/*
 * Pairs a string value with an int desRes; both come from the constructor and can be replaced
 * through the setters, with no checks on either.
 */
package com.talreria.common.ui.live.model;

public class GiftCustomNumber {

  private String value;
  private int desRes;

  public GiftCustomNumber(String value, int desRes) {
    this.value = value;
    this.desRes = desRes;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public int getDesRes() {
    return desRes;
  }

  public void setDesRes(int desRes) {
    this.desRes = desRes;
  }
}
