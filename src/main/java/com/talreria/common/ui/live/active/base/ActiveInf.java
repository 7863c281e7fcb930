/*
 * A ManagerInf that also receives tick calls and exposes its ActiveEntity.
 */
package com.talreria.common.ui.live.active.base;

import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.base.ManagerInf;

public interface ActiveInf extends ManagerInf {
    void onTick();
    ActiveEntity getActiveEntity();
    ActiveEntity buildActiveEntity();
}
