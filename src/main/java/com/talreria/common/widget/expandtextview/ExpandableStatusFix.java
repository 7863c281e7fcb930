/*
 * Contract for reading and writing an object's expand/contract StatusType.
 */
package com.talreria.common.widget.expandtextview;

public interface ExpandableStatusFix {
    StatusType getStatus();

    void setStatus(StatusType status);
}
