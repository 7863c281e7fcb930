package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.ui.live.model.PropCardInfoBean;

/**
 * The prop cards of the anchor centre: the same list of prop cards as the backpack's.
 */
public class AnchorPropCardBean extends PropCardInfoBean {
}
