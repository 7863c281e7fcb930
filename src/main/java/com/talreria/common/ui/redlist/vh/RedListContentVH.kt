/*
 * Builds a three-page ViewPager of RedListHomeSchemeFragment instances keyed "follow", "jczq" and
 * "jclq". Their titles come from the red_list_tabs string array, and MagicPageHelper links the
 * pager to a MagicIndicator tab strip. Setup happens only once per holder. Two page listeners fire
 * on each selection: one calls checkNeedLogin when page 0 is shown, and the other records the page
 * in currentIndex and asks the activity-scoped MainVM to refresh. The pager opens on currentIndex,
 * which starts at 1.
 */
package com.talreria.common.ui.redlist.vh

import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.ItemRedListContentBinding
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.ui.redlist.fragment.RedListHomeSchemeFragment
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.user.UserConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RedListContentVH(
    val context: Context,
    private val fragment: BaseLazyFragment,
    private val lottery: String,
    val binding: ItemRedListContentBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Page shown after bind; the refresh listener compares against it, so selecting the page
     * already recorded triggers no refreshUi call.
     */
    var currentIndex = 1

    // Activity-scoped MainVM, resolved lazily from the hosting activity
    private val mainVM by lazy {
        // viewModels itself returns a Lazy<MainVM>, so this field holds a Lazy and callers read
        // mainVM.value.
        fragment.baseActivity.viewModels<MainVM>()
    }

    fun bind(data: Any?) {
        // A set adapter means this holder was already set up, so a rebind keeps the existing
        // pages, listeners and selection instead of adding a second set of listeners.
        if (binding.redListContent.adapter != null) return
        fragments = mutableListOf()
        fragments.add(RedListHomeSchemeFragment.newInstance("follow"))
        fragments.add(RedListHomeSchemeFragment.newInstance("jczq"))
        fragments.add(RedListHomeSchemeFragment.newInstance("jclq"))
        val pagerTitleList = mutableListOf<ViewPagerTitle>()
        // Titles pair with fragments by index, so the array order must match follow, jczq, jclq.
        val array = StringUtils.getStringArray(R.array.red_list_tabs)
        for (item in array) {
            pagerTitleList.add(ViewPagerTitle { item })
        }
        binding.redListContent.adapter =
            SimpleViewPagerAdapter(fragment.childFragmentManager, fragments, pagerTitleList)
        binding.redListContent.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    UserConfig.getInstance().checkNeedLogin()
                }
            }
        })
        val titleAdapter = MagicTabAdapter(pagerTitleList)
        titleAdapter.setTitleColors(R.color.tcs, R.color.tcp)
            .setTitleTextSizes(15f, 15f)
            .setIndicatorFollow(true)
            .setTitlePadding(4, 0, 4, 0)
            .setIndicatorRadius(2f)
            .setIndicatorColor(R.color.main_color)
            .setLineHeight(3f)
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.adapter = titleAdapter
        binding.redListContentTab.navigator = mCommonNavigator
        MagicPageHelper.bind(titleAdapter, binding.redListContentTab, binding.redListContent)
        // Runs alongside the login listener above; both see every selection, including page 0.
        binding.redListContent.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (currentIndex != position) {
                    currentIndex = position
                    mainVM.value.refreshUi(2, false)
                }
            }
        })
        // Set after both listeners are attached; because currentIndex already equals this page,
        // the refresh listener's check fails for it.
        binding.redListContent.currentItem = currentIndex
    }
}
