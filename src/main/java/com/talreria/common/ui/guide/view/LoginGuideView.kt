/*
 * Shows a full-width overlay with a semi-transparent background over the login guide layout.
 * Tapping the overlay itself runs the login check, and tapping its close button forwards the click
 * to the listener set through setCloseListener. bindContainer and unBindContainer add and remove
 * the view from a RelativeLayout, using isSelected as the attached flag so that repeated calls do
 * nothing.
 */
package com.talreria.common.ui.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.talreria.common.R
import com.talreria.common.databinding.LayoutLoginGuideBinding
import com.talreria.common.user.UserConfig

class LoginGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var listener: View.OnClickListener? = null

    var binding: LayoutLoginGuideBinding =
        LayoutLoginGuideBinding.bind(inflate(context, R.layout.layout_login_guide, this))

    init {

        // Only taps on the overlay body reach this handler, because the close button consumes its
        // own clicks.
        setOnClickListener {
            UserConfig.getInstance().checkNeedLogin()
        }

        binding.loginGuideClose.setOnClickListener {
            listener?.onClick(it)
        }
        setBackgroundResource(R.color.black_60)
    }

    fun setCloseListener(l: View.OnClickListener) {
        this.listener = l
    }


    fun bindContainer(root: RelativeLayout) {
        // Adding a view that already has a parent throws, so a second bind returns early here.
        if (isSelected) return
        isSelected = true
        var lp = this.layoutParams
        // Default params are built only on the first bind, placing the overlay above
        // bottomBarView, which must be a sibling in root for the rule to apply.
        if (lp == null) {
            lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { addRule(RelativeLayout.ABOVE, R.id.bottomBarView) }

        }

        layoutParams = lp
        root.addView(this)
    }

    fun unBindContainer(root: RelativeLayout) {
        if (!isSelected) return
        isSelected = false
        root.removeView(this)
    }
}
