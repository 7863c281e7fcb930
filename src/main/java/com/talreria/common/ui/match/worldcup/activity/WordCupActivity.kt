/*
 * Builds a themed page entirely in code, with a background image behind a pull-to-refresh list
 * that drags the image upward as the list scrolls. Data flows through the view model: initData
 * (also run on pull-to-refresh) calls getPageData. The view model's two LiveData streams then feed
 * the empty-state manager with page data. They also set the share info, the root background colour
 * and the background image from the config. The title bar's second left icon posts an event and
 * finishes every activity except the main page, and the right icon opens the share dialog.
 */
package com.talreria.common.ui.match.worldcup.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.model.BaseShareInfo
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.match.worldcup.adapter.WordCupAdapter
import com.talreria.common.ui.match.worldcup.vm.WordCupVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import org.greenrobot.eventbus.EventBus

class WordCupActivity: BaseActivity() {
    //分享model
    val shareManager: ShareManager by lazy {
        ShareManager(this)
    }
    companion object {
        @JvmStatic
        fun startActivity(mContext: Context?) {
            mContext?.startActivity(Intent(mContext, WordCupActivity::class.java))
        }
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
        commonTitleView.setOnLeftClick2 {
            EventBus.getDefault().post(CommonEvent(-615635115))
            ActivityUtils.finishOtherActivities(GoToManager.getInstance().mainPage)
        }
        commonTitleView.setRightIcon(R.drawable.word_cup_share)
        commonTitleView.setOnRightClick {
            shareManager.showShareDialog()
        }
    }

    override fun bindView(rootView: View) {
        // Only a ViewGroup root can take the added children; with any other root nothing is built
        // and no observers are registered.
        if(rootView is ViewGroup) {
            val ivWordCupBg = ImageView(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val smartRefreshLayout = SmartRefreshLayout(mContext)
            val rv = RecyclerView(mContext).apply {
                layoutManager = LinearLayoutManager(mContext)
                // Padding equal to getBarHeight() with clipToPadding off lets rows draw into the
                // padding while the last row can still scroll clear of it.
                setPadding(0, 0, 0, getBarHeight())
                clipToPadding = false
                //添加滑动监听器
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Running sum of every dy since the list was created, e.g. scrolling down 30
                    // then 10 gives 40 and moves the image to -40, keeping it in step with the
                    // content; nothing in this screen resets it.
                    var accumulatedOffset = 0f
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // 累积 dy 偏移量
                        accumulatedOffset += dy
                        // 设置 ImageView 的 translationY
                        ivWordCupBg.translationY = -accumulatedOffset
                    }
                })
            }
            smartRefreshLayout.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            smartRefreshLayout.setOnRefreshListener {
                initData()
            }
            // Added before the refresh layout so the image is drawn beneath the list.
            rootView.addView(ivWordCupBg)
            rootView.addView(smartRefreshLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val adapter = WordCupAdapter(this)
            rv.adapter = adapter
            //空布局处理
            val emptyManager = EmptyManager4.Builder<Any>(this)
                .bindLifecycle(this)
                .setRefreshLayout(smartRefreshLayout)
                .setAdapter(adapter)
                .create()
            // Both observers follow this activity's lifecycle; each page result goes to the empty
            // manager, which holds the adapter and refresh layout.
            wordCupVM.value.wordCupData.observe(this) { wordCup->
                emptyManager.fitEmptyView(wordCup)
            }
            wordCupVM.value.wordCupConfigData.observe(this) { config ->
                shareManager.setShareInfoConfig(BaseShareInfo().apply {
                    shareImage = config.shareCover
                    shareActivityDownloadUrl = "${BaseUrl.BASE_M_URL}/download"
                    shareTopImage = config.shareCover
                })
                // A missing bgColor falls back to the colour resource; a non-null string that
                // Color.parseColor cannot read throws IllegalArgumentException.
                rootView.setBackgroundColor(if(config.bgColor != null) {
                    Color.parseColor(config.bgColor)
                } else {
                    ColorUtils.getColor(R.color.color_01623F)
                })
                // R.drawable.word_cup_bg is passed as the default image alongside bgCover.
                GlideUtils.loadImage(ivWordCupBg, config.bgCover, R.drawable.word_cup_bg)
            }
        }

    }

    /**
     * viewModels creates the activity-scoped view model on first access to value, so bindView and
     * initData share one instance that survives configuration changes.
     */
    var wordCupVM: Lazy<WordCupVM> = viewModels<WordCupVM>()
    override fun initData() {
        // Each call, including every pull-to-refresh, requests fresh data whose results reach the
        // observers registered in bindView.
        wordCupVM.value.getPageData()
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
