/*
 * Result type of a gift-send request; it adds nothing to the fields inherited from CommonBean.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;

public class GiftSendResult extends CommonBean {
}
