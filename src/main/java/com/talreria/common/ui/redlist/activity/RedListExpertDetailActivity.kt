/*
 * Shows the detail screen for one red-list expert by hosting RedListExpertDetailFragment in a
 * full-size container added to the base activity's root view. startActivity puts the expert id and
 * source module into the Intent, initIntent reads them back with empty-string defaults, and
 * bindView passes them to the fragment, so initIntent has to run before bindView for the fragment
 * to get real values.
 */
package com.talreria.common.ui.redlist.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.redlist.fragment.RedListExpertDetailFragment

class RedListExpertDetailActivity : BaseActivity() {

    var expertId: String = ""

    var sourceModule = ""

    companion object {
        @JvmStatic
        fun startActivity(context: Context, id: String, sourceModule: String) {
            // An empty id starts nothing; the call returns without launching the screen.
            if (id.isEmpty()) return
            val intent = Intent(context, RedListExpertDetailActivity::class.java).apply {
                putExtra("expertId", id)
                putExtra("sourceModule", sourceModule)
            }
            context.startActivity(intent)
        }
    }

    override fun isShowTitleLine(): Boolean = false

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.red_list_expert_detail)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // A missing extra falls back to an empty string rather than null, which keeps these fields
        // non-null.
        expertId = intent.getStringExtra("expertId") ?: ""
        sourceModule = intent.getStringExtra("sourceModule") ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        // The container and fragment are added only when the root can hold children; any other
        // root leaves the screen without detail content.
        if (rootView is ViewGroup) {
            // Full-size container that hosts the detail fragment
            val contentView = FrameLayout(this).apply {
                id = R.id.content_view
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            rootView.addView(contentView)
            // Replacing into R.id.content_view works only because the container above was given
            // that id and added to the root first; the third argument is the tag under which the
            // fragment manager stores the fragment.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_view,
                    RedListExpertDetailFragment.newInstance(
                        expertId, sourceModule
                    ),
                    "AiSchemePayFragment"
                )
                .commit()
        }
    }
}
