/*
 * Carries whether one anchor's growth task is closed, keyed by anchorId.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * 主播任务-私域成长任务-海成长任务 关闭状态
 */
public class TaskAnchorSeaCloseMsg implements  Serializable, IMMessageInf {
    public String anchorId;
    public boolean isClosed;
}
