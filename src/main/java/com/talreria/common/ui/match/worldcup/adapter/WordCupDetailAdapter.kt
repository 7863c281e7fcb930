/*
 * Shows a detail page as a list whose first row is a fixed-height header and whose other rows each
 * hold a tab strip above a ViewPager. Row type comes only from position, so every config after the
 * first is bound as a content row. A content holder builds its views in code when it is created.
 * On bind it creates a match page and a score page, links them to the tabs, marks the config as
 * loaded and, when the constructor index is above zero, opens that page. The host activity and the
 * 44dp tab height are shared by both holder kinds.
 */
package com.talreria.common.ui.match.worldcup.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.databinding.ItemWordCupDetailHeaderBinding
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.ui.match.model.MatchTabEntity
import com.talreria.common.ui.match.worldcup.fragment.WordCupMatchFragment
import com.talreria.common.ui.match.worldcup.fragment.WordCupScoreFragment
import com.talreria.common.ui.match.worldcup.model.WordCupDetailPageConfig
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * desc 世界杯详情适配器
 */
class WordCupDetailAdapter(val index: Int) :
    BaseMultiItemAdapter<WordCupDetailPageConfig>() {

    companion object{
        const val TYPE_HEADER = 1000
        const val TYPE_CONTENT = 1001
    }

    /**
     * Resolved on first access, which happens during view-holder construction; if the context's
     * activity is not a BaseActivity, the cast throws.
     */
    val activity: BaseActivity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity }

    //固定tab高度
    val size44 = SizeUtils.dp2px(44f)

    init {
        addItemType(
            TYPE_HEADER,
            object : OnMultiItemAdapterListener<WordCupDetailPageConfig, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): HeaderVH {
                    // Inflated against the parent without attaching, so the root receives layout
                    // params from the parent, which the header holder's init then resizes.
                    return HeaderVH(
                        ItemWordCupDetailHeaderBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: WordCupDetailPageConfig?,
                ) {
                    // A null item leaves the holder as it was created.
                    item?.also {
                        holder.bindData(it)
                    }
                }
            })
        addItemType(
            TYPE_CONTENT,
            object : OnMultiItemAdapterListener<WordCupDetailPageConfig, ContentVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): ContentVH {
                    // The content row's children are added by ContentVH itself, so only an empty
                    // container is made here.
                    val linearLayout = LinearLayout(context)
                    return ContentVH(linearLayout)
                }

                override fun onBind(
                    holder: ContentVH,
                    position: Int,
                    item: WordCupDetailPageConfig?,
                ) {
                    item?.also {
                        holder.bindData(it)
                    }
                }
            })
        // 按位置区分：首项为头部，其余为内容
        onItemViewType { position, list -> if (position == 0) TYPE_HEADER else TYPE_CONTENT }
    }

    inner class HeaderVH(val binding: ItemWordCupDetailHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ){
        init {
            // The safe call skips resizing when the root has no layout params.
            binding.root.layoutParams?.apply {
                // Header height is the tab height plus 167dp plus the value from getBarHeight();
                // at density 3 with a 72px bar that is 132 + 501 + 72 = 705px.
                height = size44 + SizeUtils.dp2px(167f) + activity.getBarHeight()
            }
        }
        fun bindData(it: WordCupDetailPageConfig) {

        }
    }

    /**
     * Each content holder owns its own indicator and pager, created once per holder before any
     * bind.
     */
    inner class ContentVH(val view: LinearLayout) : RecyclerView.ViewHolder(view){
        val tabLayout: MagicIndicator
        val viewPager: ViewPager
        init {
            // The tab strip uses the same 44dp height that the header height sum includes, with
            // wrap-content width, so the container's centre gravity centres it horizontally.
            tabLayout = MagicIndicator(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    size44
                )
            }
            viewPager = ViewPager(context).apply {
                // The pager gets a resource id because a fragment pager adapter places its pages
                // into the container by that view id.
                id = R.id.view_pager
                setBackgroundResource(R.color.color_F8F8F8)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            view.addView(tabLayout)
            view.addView(viewPager)
            // The vertical container stacks the tab strip over the pager, and the pager's
            // match-parent height fills what remains.
            view.apply {
                setBackgroundResource(R.color.white)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }
        }

        fun bindData(config: WordCupDetailPageConfig) {
            // Builds tabs and fragments once per config and holder. Later binds to the same holder
            // return early, so scrolling does not recreate the pages.
            if (config.isLoadComplete && viewPager.adapter != null){
                return
            }
            // Tabs and fragments are added in matching order, so page 0 is the match page and page
            // 1 is the score page.
            val fragments = mutableListOf<Fragment>()
            val tabs = arrayListOf<MatchTabEntity>()
            tabs.add(MatchTabEntity(R.string.word_cup_match))
            tabs.add(MatchTabEntity(R.string.word_cup_score))
            fragments.add(WordCupMatchFragment.newInstance())
            fragments.add(WordCupScoreFragment.newInstance())
            // Pages are registered with the activity's fragment manager, not with a child manager
            // of any fragment.
            viewPager.adapter = SimpleViewPagerAdapter(activity.supportFragmentManager, fragments, tabs)
            val adapter = MagicTabAdapter(tabs)
            adapter.setTitleColors(R.color.tcs, R.color.tcp)
                .setTitleTextSizes(15f, 15f)
                .setIndicatorFollow(true)
                .setTitlePadding(10,0,10,0)
                .setLineWidth(20f)
            val navigator = CommonNavigator(context)
            navigator.setScrollPivotX(0.65f)
            navigator.adapter = adapter
            tabLayout.navigator = navigator
            // Called after the navigator is set on the indicator, so the tabs and the pager both
            // exist when they are linked.
            MagicPageHelper.bind(adapter, tabLayout, viewPager)
            // Setting the flag only after the build lets the early return skip later binds. A
            // different holder showing the same config still rebuilds, because its pager has no
            // adapter yet.
            config.isLoadComplete = true
            // Page 0 is already the pager's default, so only larger values move it; index 1 opens
            // the score page.
            if (index > 0){
                viewPager.setCurrentItem(index)
            }
        }
    }

}
