/*
 * Opens the detail screen for one red-list scheme, optionally tied to a sale-history record, by
 * hosting RedListSchemeDetailFragment in a full-size container. startActivity writes the scheme
 * id, sale-history id, source module and a singleExist flag of false into the Intent. initIntent
 * restores the three strings with empty-string defaults, and bindView hands them to the fragment
 * along with a fixed true flag. Unlike the expert screen, startActivity accepts null or empty ids
 * and still starts the activity.
 */
package com.talreria.common.ui.redlist.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.redlist.fragment.RedListSchemeDetailFragment

class RedListSchemeDetailActivity : BaseActivity() {

    /**
     * These stay empty strings when the matching extra is absent or null, so the fragment always
     * receives non-null values.
     */
    private var schemeId = ""
    private var saleHistoryId = ""
    private var sourceModule = ""


    companion object {
        @JvmStatic
        fun startActivity(
            mContext: Context,
            schemeId: String?,
            saleHistoryId: String?,
            sourceModule: String?
        ) {
            // A null argument is still stored in the Intent; getStringExtra then returns null,
            // which initIntent turns into an empty string.
            val intent = Intent(mContext, RedListSchemeDetailActivity::class.java).apply {
                putExtra("schemeId", schemeId)
                putExtra("singleExist", false)
                putExtra("saleHistoryId", saleHistoryId)
                putExtra("sourceModule", sourceModule)
            }
            mContext.startActivity(intent)
        }
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.red_list_scheme_detail)
    }

    override fun initIntent(intent: Intent) {
        schemeId = intent.getStringExtra("schemeId") ?: ""
        sourceModule = intent.getStringExtra("sourceModule") ?: ""
        saleHistoryId = intent.getStringExtra("saleHistoryId") ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        // Only a ViewGroup root can take the added container; any other root leaves the screen
        // without the fragment.
        if (rootView is ViewGroup) {
            // Full-size container that hosts the detail fragment
            val contentView = FrameLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                id = R.id.content_view
            }
            rootView.addView(contentView)
            // The fragment receives the ids read in initIntent plus a literal true for its boolean
            // parameter, and is tagged with its class name.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_view,
                    RedListSchemeDetailFragment
                        .newInstance(schemeId, saleHistoryId, true, sourceModule),
                    "RedListSchemeDetailFragment"
                )
                .commit()
        }
    }

    override fun needLoading(): Boolean = false
}
