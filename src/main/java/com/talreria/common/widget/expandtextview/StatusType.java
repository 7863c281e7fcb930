/*
 * Two states, expanded and contracted, read and set through ExpandableStatusFix.
 */
package com.talreria.common.widget.expandtextview;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
