/*
 * Carries a user's status, time and contribution for one task as plain Serializable fields, and
 * getUid() returns the uid field as assigned.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class TaskStatusMsg implements Serializable, IMMessageInf{
    public String taskId;
    public String uid;
    public String id;
    public String name;
    public int status;

    @Override
    public String getUid() {
        return uid;
    }

    public int time;
    public int contribute;
    public long updateTime;
}
