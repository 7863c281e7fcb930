/*
 * Receives the viewer's ban state; the empty default makes overriding optional.
 */
package com.talreria.common.ui.live.forbid;

import com.talreria.common.ui.live.forbid.modle.ForbidBean;

public interface OnForbidListener {

    default void onUpdateUserForbidInfo(ForbidBean.UserForbid userForbid){

    }

}
