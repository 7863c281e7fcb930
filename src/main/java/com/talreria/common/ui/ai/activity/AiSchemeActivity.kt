/*
 * Hosts one AiSchemeFragment inside a full-size FrameLayout that is added to the activity's root
 * view, and hands it the key, model name and source module from the launch intent. The static
 * starter packs these three strings as extras, and initIntent reads them back into fields.
 * initTitleView shows the model name on a black bar with a white back arrow. The fragment reports
 * an alpha value, and the activity uses it to fade the title text and blend the bar between
 * transparent and black.
 */
package com.talreria.common.ui.ai.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.ColorUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.ai.AiSchemeFragment

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

class AiSchemeActivity : BaseActivity() {

    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true, false)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, key: String, modelName: String, sourceModule: String) {
            // A null context makes this a silent no-op, and no activity is started.
            context?.let {
                val intent = Intent(context, AiSchemeActivity::class.java)
                intent.putExtra("key", key)
                intent.putExtra("modelName", modelName)
                intent.putExtra("sourceModule", sourceModule)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Holds an empty string until initIntent runs, and stays empty if the extra is missing.
     */
    var key: String = ""

    var sourceModule: String = ""

    var modelName: String = ""

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(modelName)
        commonTitleView.setBackgroundColor(Color.BLACK)
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white)
        commonTitleView.setTitleTextColor(R.color.white)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // A missing extra falls back to an empty string, so the three fields are never null.
        key = intent.getStringExtra(
            "key",
        ) ?: ""
        sourceModule = intent.getStringExtra(
            "sourceModule",
        ) ?: ""
        modelName = intent.getStringExtra("modelName") ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        // If the root is not a ViewGroup, no container is added and no fragment is shown.
        if (rootView is ViewGroup) {
            val layout = FrameLayout(this)
            layout.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The fragment transaction below finds the container through this id, so the id must
            // be set before the commit.
            layout.id = R.id.content_view
            rootView.addView(layout)

            // Both colours are resolved once here and captured by the alpha listener, so later
            // scroll callbacks do not look them up again.
            val colorTransparent = ColorUtils.getColor(R.color.transparent)
            val colorBlack = ColorUtils.getColor(R.color.black)

            // replace removes any fragment already in the container before adding this one under
            // the tag "AiSchemeFragment".
            supportFragmentManager.beginTransaction().replace(
                R.id.content_view,
                AiSchemeFragment.newInstance(key, modelName, sourceModule).apply {
                    // Fade the title bar in as the fragment content scrolls
                    onAlphaListener = {
                        this@AiSchemeActivity.commonTitleView.titleContent.alpha = it
                        this@AiSchemeActivity.commonTitleView.setBackgroundColor(
                            ArgbEvaluatorHolder.eval(
                                it,
                                colorTransparent,
                                colorBlack,
                            ),
                        )
                    }
                },
                "AiSchemeFragment",
            ).commit()
        }
    }

    /**
     * The title bar must be shown for the alpha listener to have a view to fade.
     */
    override fun isShowTitleView(): Boolean {
        return true
    }

    override fun needLoading(): Boolean {
        return false
    }
}
