package com.talreria.common.widget.tableview.entity;

/**
 * Base of the row models shown by a BaseHFormAdapter; each row supplies its cells through the
 * adapter's getRowData.
 */
public class BaseFormModel {
}
