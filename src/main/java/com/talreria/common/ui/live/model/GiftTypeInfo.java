package com.talreria.common.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the gift panel. Serializable, as the panel dialogs receive the list in their
 * arguments.
 */
public class GiftTypeInfo implements Serializable {

  private String giftTypeName;
  private List<GiftInfo> giftRoomDTOS;

  public String getGiftTypeName() {
    return giftTypeName;
  }

  public void setGiftTypeName(String giftTypeName) {
    this.giftTypeName = giftTypeName;
  }

  public List<GiftInfo> getGiftRoomDTOS() {
    return giftRoomDTOS;
  }

  public void setGiftRoomDTOS(List<GiftInfo> giftRoomDTOS) {
    this.giftRoomDTOS = giftRoomDTOS;
  }
}
