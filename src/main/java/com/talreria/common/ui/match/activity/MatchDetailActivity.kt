/*
 * Shows a match detail screen: initIntent reads the id, keyIndex, sourceModule and type extras,
 * initData asks MatchDetailVM to load the match, and bindView builds a ParentRecyclerView whose
 * scroll listeners fade in the custom title view and the title bar background. Type 2 observes
 * basketball data and any other type observes football data; either one fills the title view and
 * sets the star icon. The star button calls matchStar, each resume reloads the AI model, and each
 * pause reports the browse duration tagged with sourceModule. startActivity writes the same four
 * extras that initIntent reads.
 */
package com.talreria.common.ui.match.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusAlpha
import com.talreria.common.base.ScrollStatusViewGradient
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.match.active.RedPacketRainActive
import com.talreria.common.ui.match.adapter.MatchDetailAdapter
import com.talreria.common.ui.match.model.MatchDetailEntity
import com.talreria.common.ui.match.view.MatchDetailTitleView
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.UmengUtils
import com.talreria.common.widget.recyclerview.ParentRecyclerView

class MatchDetailActivity : BaseActivity() {
    /**
     * Set from the "type" extra; 2 selects the basketball observer in bindView, and any other
     * value selects football.
     */
    var type = 0
    var id = ""
    var keyIndex = "scheme"
    var sourceModule = ""

    var matchDetailVM: Lazy<MatchDetailVM> = viewModels<MatchDetailVM>()
    /**
     * The adapter is built on first access and captures whatever type holds at that moment.
     */
    val adapter by lazy { MatchDetailAdapter(type) }
    val titleView by lazy {
        MatchDetailTitleView(this).apply {
            // Starts fully transparent, so the title stays hidden until scrolling or the sticky
            // callback raises its alpha.
            changeAlpha(0f)
        }
    }

    override fun initIntent(intent: Intent) {
        id = intent.getStringExtra("id") ?: ""
        keyIndex = intent.getStringExtra("keyIndex") ?: "scheme"
        sourceModule = intent.getStringExtra("sourceModule") ?: ""
        type = intent.getIntExtra("type", 0)
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setRightIcon(R.drawable.match_info_star_border)
        commonTitleView.setOnRightClick{
            matchDetailVM.value.matchStar(type)
        }
        commonTitleView.setTitleView(titleView)
    }

    override fun transparentBar() = trsBarDarkFont(true, true)

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        if (rootView is ViewGroup) {
            val recyclerView = ParentRecyclerView(mContext)
            recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // Only a true isShow changes anything: it forces the title fully visible and the bar
            // white, and a false value leaves both as they are.
            recyclerView.stickyListener = { isShow ->
                if (isShow) {
                    titleView.changeAlpha(1f)
                    commonTitleView.setBackgroundResource(R.color.white)
                }
                true
            }
            // Status bar height plus 44dp in pixels; at density 2 the 44dp adds 88 px. This one
            // distance drives the alpha fade, the background gradient and the sticky height.
            val stopHeight = getBarHeight() + SizeUtils.dp2px(44f)
            val scrollAlphaStatus = ScrollStatusAlpha(
                stopHeight.toFloat(),
                false
            )
            // The float that ScrollStatusAlpha reports is passed straight to the title view's
            // alpha.
            scrollAlphaStatus.onScrollListener = { fl: Float -> titleView.changeAlpha(fl) }
            recyclerView.addOnScrollListener(scrollAlphaStatus)
            val gradient = ScrollStatusViewGradient(
                commonTitleView,
                stopHeight.toFloat(),
                R.color.transparent,
                R.color.white
            )
            recyclerView.addOnScrollListener(gradient)
            recyclerView.stickyHeight = stopHeight
            rootView.addView(recyclerView)
            recyclerView.adapter = adapter
            // Every page-detail result goes through fitEmptyView, which decides whether the
            // adapter or an empty view is shown.
            val manager =
                EmptyManager4.Builder<MatchDetailEntity>(this)
                    .bindLifecycle(this)
                    .setAdapter(adapter)
                    .create()

            matchDetailVM.value.matchPageDetailData.observe(this) {
                manager.fitEmptyView(it)
            }

            //titleView
            if (type == 2) {
                matchDetailVM.value.basketballData.observe(this) { data ->
                    titleView.setData(data!!)
                    updateStar(data.isAppointment)
                }
            } else {
                matchDetailVM.value.footballData.observe(this) { data ->
                    titleView.setData(data!!)
                    updateStar(data.isAppointment)
                }
            }
            //red rain
            RedPacketRainActive(this, rootView);
        }
    }

    fun updateStar(appointment: Boolean) {
        val res = if (appointment) R.drawable.match_info_stared_border else R.drawable.match_info_star_border
        commonTitleView.setRightIcon(res)
    }

    /**
     * This runs on each resume, so the AI model is requested again every time the screen returns.
     */
    override fun onResumeData() {
        super.onResumeData()
        matchDetailVM.value.getMatchAiModel()
    }

    override fun initData() {
        super.initData()
        matchDetailVM.value.getMatchData(id, keyIndex, type)
    }

    override fun onPause() {
        super.onPause()
        // Reported on every pause, so one visit can produce several events.
        UmengUtils.getInstance().onEventSourceModule("BrowseMatchDetailPage", getDuration(), sourceModule)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun needLoading() = true

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context?,
            id: String,
            type: Int,
            keyIndex: String = "scheme",
            sourceModule: String
        ) {
            // With a null context nothing is started.
            context?.apply {
                val intent = Intent(this, MatchDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("keyIndex", keyIndex)
                intent.putExtra("sourceModule", sourceModule)
                intent.putExtra("type", type)
                startActivity(intent)
            }
        }
    }
}
