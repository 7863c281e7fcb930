/*
 * Search screen variant that hides the cancel control and asks for a second back press within two
 * seconds before leaving.
 */
package com.talreria.common.ui.home.activity

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R

class ReplaceActivity : SearchActivity() {
    /**
     * Starts at zero, so the first press only shows the tip.
     */
    private var lastTime: Long = 0

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding.tvCancel.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second back press within two seconds leaves the screen
        if (currentTime - lastTime < 2000) {
            super.onBackPressed()
        } else {
            ToastUtils.showShort(R.string.exit_app_tip)
            lastTime = currentTime
        }
    }
}
