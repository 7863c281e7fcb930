/*
 * Declares the callback a host implements to receive the scheme a user clicked.
 */
package com.talreria.common.ui.redlist.view

import com.talreria.common.ui.redlist.model.RedListSchemeInfo

interface OnSchemeClickListener {
    fun onSchemeClick(schemeInfo: RedListSchemeInfo)
}
