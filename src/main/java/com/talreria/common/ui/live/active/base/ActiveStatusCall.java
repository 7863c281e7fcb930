/*
 * Callback through which an activity reports a changed ActiveEntity, so the receiver can add,
 * remove or re-sort it.
 */
package com.talreria.common.ui.live.active.base;

import com.talreria.common.ui.live.active.base.model.ActiveEntity;

public interface ActiveStatusCall {
    /**
     * 检测
     * @param activeEntity
     */
    void onCheckedActive(ActiveEntity activeEntity);
}
