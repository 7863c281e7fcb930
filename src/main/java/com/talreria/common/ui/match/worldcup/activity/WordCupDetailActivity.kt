/*
 * Opens the World Cup detail page on a chosen tab and builds its layout in code. startActivity
 * puts the tab index into the Intent, initIntent reads it back into index, and bindView passes
 * index to the adapter, so the extra decides which tab is selected when the page opens. The root
 * view gets a background colour, a background image and a sticky-header list on top of it. The
 * title bar's second left icon leaves for the main page.
 */
package com.talreria.common.ui.match.worldcup.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.match.worldcup.adapter.WordCupDetailAdapter
import com.talreria.common.ui.match.worldcup.model.WordCupDetailPageConfig
import com.talreria.common.utils.GoToManager
import com.talreria.common.widget.recyclerview.ParentRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * 世界杯详情：赛程、积分榜两个tab，index 为打开时选中的tab
 */
class WordCupDetailActivity : BaseActivity() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(mContext: Context?, index: Int = 0) {
            // A null context makes this a no-op.
            mContext?.startActivity(Intent(mContext, WordCupDetailActivity::class.java).putExtra("index", index))
        }
    }

    var index = 0

    override fun initIntent(intent: Intent) {
        // A missing extra gives 0, the same default startActivity uses, so both ways of opening
        // land on tab 0.
        index = intent.getIntExtra("index", 0)
    }

    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true, false)
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle("")
        commonTitleView.setIconPadding(SizeUtils.dp2px(6f))
        commonTitleView.setLeftIcon(R.drawable.word_cup_left_arrow)
        commonTitleView.setLeftIcon2(R.drawable.word_cup_go_home)
        // Posts a CommonEvent with a fixed code, then closes every activity except those of the
        // main page class, this one included.
        commonTitleView.setOnLeftClick2 {
            EventBus.getDefault().post(CommonEvent(-615635115))
            ActivityUtils.finishOtherActivities(GoToManager.getInstance().mainPage)
        }
    }

    override fun bindView(rootView: View) {
        // When the root is not a ViewGroup nothing is added, and the page stays empty.
        if (rootView is ViewGroup) {
            rootView.setBackgroundResource(R.color.color_01623F)
            val ivWordCupBg = ImageView(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With a wrap_content height, adjustViewBounds keeps the image's aspect ratio
                // while it fills the width.
                adjustViewBounds = true
                setImageResource(R.drawable.word_cup_bg)
            }
            val recyclerView = ParentRecyclerView(mContext)
            recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // The tabs stick right under the title bar.
            recyclerView.stickyHeight = getBarHeight() + SizeUtils.dp2px(44f)
            // The background is added first, so it is drawn underneath the list.
            rootView.addView(ivWordCupBg)
            rootView.addView(recyclerView)
            // Header first, then the content with the match and score tabs.
            val adapter = WordCupDetailAdapter(index)
            recyclerView.adapter = adapter
            // Both entries are default-constructed, so the list always has exactly two rows.
            adapter.submitList(listOf(WordCupDetailPageConfig(), WordCupDetailPageConfig()))
        }
    }
}
