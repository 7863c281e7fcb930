/*
 * Hosts AiSchemePayFragment in a full-size FrameLayout, using the same pattern as the scheme
 * screen, but the static starter first asks UserConfig whether a login is needed. When a login is
 * needed, nothing is started. Otherwise the key, model name and source module travel as extras,
 * are read back in initIntent and are passed to the fragment. The title shows the model name, with
 * the base class styling left in place.
 */
package com.talreria.common.ui.ai.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.ai.AiSchemePayFragment
import com.talreria.common.user.UserConfig

class AiSchemePayActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context?, key: String, modelName: String, sourceModule: String) {
            // The login check runs before the context null check, so this returns early even when
            // the context is valid.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            context?.let {
                val intent = Intent(context, AiSchemePayActivity::class.java)
                intent.putExtra("key", key)
                intent.putExtra("modelName", modelName)
                intent.putExtra("sourceModule", sourceModule)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Each field defaults to an empty string when its extra is absent.
     */
    var key: String = ""

    var sourceModule: String = ""

    var modelName: String = ""

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(modelName)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        key = intent.getStringExtra(
            "key",
        ) ?: ""
        modelName = intent.getStringExtra(
            "modelName",
        ) ?: ""
        sourceModule = intent.getStringExtra(
            "sourceModule",
        ) ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        if (rootView is ViewGroup) {
            val layout = FrameLayout(this)
            // The id is set before the layout is attached, so the replace call below can target
            // this container.
            layout.id = R.id.content_view
            layout.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootView.addView(layout)
            val fragment =
                AiSchemePayFragment.newInstance(
                    key,
                    modelName,
                    sourceModule,
                )
            // The tag "AiSchemePayFragment" identifies the fragment in the manager, and replace
            // drops any fragment already in the container.
            supportFragmentManager.beginTransaction().replace(
                R.id.content_view,
                fragment,
                "AiSchemePayFragment",
            )
                .commit()
        }
    }

    override fun needLoading(): Boolean {
        return false
    }
}
