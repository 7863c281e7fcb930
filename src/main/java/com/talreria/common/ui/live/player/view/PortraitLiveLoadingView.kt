/*
 * Inflates the live loading layout into itself and starts or stops its animation only at attach
 * time, according to its visibility then.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.LayoutPortraitLiveLoadingBinding

/**
 * 直播间Loading
 */
class PortraitLiveLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    lateinit var binding: LayoutPortraitLiveLoadingBinding

    init {
        binding = LayoutPortraitLiveLoadingBinding.bind(
            inflate(
                context,
                R.layout.layout_portrait_live_loading,
                this
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Later visibility changes don't start or stop the animation; the control view adds a new
        // instance each time loading is shown, so attach is the trigger.
        if (visibility == View.VISIBLE) binding.playerLoadingAnim.startAnimation()
        else binding.playerLoadingAnim.stopAnimation()
    }


}
