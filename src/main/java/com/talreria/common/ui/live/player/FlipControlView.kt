/*
 * Control view for the flip live player: initControl runs the inherited setup first, then has the
 * owning FlipLiveControl create and register its managers.
 */
package com.talreria.common.ui.live.player

import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.live.player.view.FlipLiveControlView

class FlipControlView(private val control: FlipLiveControl, activity: BaseActivity) :
    FlipLiveControlView(activity) {

    override fun initControl() {
        super.initControl()
        control.initManager()
    }
}
