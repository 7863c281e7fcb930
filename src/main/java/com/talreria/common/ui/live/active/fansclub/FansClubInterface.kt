/*
 * Callbacks for fans club dialogs; FansClubPayDialog calls joinClub when confirm is tapped.
 */
package com.talreria.common.ui.live.active.fansclub

interface FansClubInterface {

    fun joinClub()

    fun showQuickCharge()
}
