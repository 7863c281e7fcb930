/*
 * Builds a pager of six match-list pages for the type carried by the bean passed in through the
 * arguments, with a tab strip kept in step with it. newInstance stores the bean, and
 * initBundleData reads it back into parentTab, which bindView needs. bindView then turns each tab
 * bean into a child fragment, wires the page listener and the tab strip, and finally selects
 * currentIndex. Page switches ask the activity-scoped MainVM to refresh, and a handler message can
 * jump back to the first page.
 */
package com.talreria.common.ui.match.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentMatchTypeBinding
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.magictab.WrapIndicator
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.TimeUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MatchTypeFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentMatchTypeBinding

    private lateinit var parentTab: MatchTabBean

    private val mainVM by activityViewModels<MainVM>()

    /**
     * Starts at 1, so the second tab opens first; it also lets onPageSelected skip the refresh
     * when the position has not changed.
     */
    private var currentIndex = 1

    companion object {
        fun newInstance(bean: MatchTabBean): MatchTypeFragment {
            val bundle = Bundle()
            // The key must match the one read in initBundleData.
            bundle.putSerializable("tabBean", bean)
            val fragment = MatchTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBundleData(bundle: Bundle) {
        // A missing or non-MatchTabBean value makes this cast throw, so instances should come from
        // newInstance.
        parentTab = bundle.getSerializable("tabBean") as MatchTabBean
    }

    override fun setLayoutId() = R.layout.fragment_match_type

    override fun bindView(contentView: View) {
        super.bindView(super.contentView)
        binding = FragmentMatchTypeBinding.bind(contentView)

        val tabList = arrayListOf<MatchTabBean>()
        tabList.add(MatchTabBean("热门", parentTab.type, 0))
        tabList.add(MatchTabBean("全部", parentTab.type, 1))
        // Only the third tab gets a time value, taken once when the view is bound.
        tabList.add(MatchTabBean("进行中", parentTab.type, 2, TimeUtil.getNowMillsByDay()))
        tabList.add(MatchTabBean("赛程", parentTab.type, 3))
        tabList.add(MatchTabBean("赛果", parentTab.type, 4))
        tabList.add(MatchTabBean("关注", parentTab.type, 5))

        val fragmentList = arrayListOf<Fragment>()
        tabList.forEach {
            // The flags are tested in this order and the first true one picks the class; a tab
            // that matches none falls back to MatchTypeChildFragment.
            val fragment = if (it.isRecommend) {
                MatchRecommendFragment.newInstance(it)
            } else if (it.isAll) {
                MatchAllFragment.newInstance(it)
            } else if (it.isRunning) {
                MatchContentFragment.newInstance(it)
            } else {
                MatchTypeChildFragment.newInstance(it)
            }

            fragmentList.add(fragment)
        }

        // No titles are given to the pager adapter; the tab strip shown is built from tabList
        // instead.
        binding.viewPager.adapter = SimpleViewPagerAdapter<ViewPagerTitle>(childFragmentManager, fragmentList, *emptyArray())
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val tab = tabList.getOrNull(position)
                // getOrNull keeps an unknown position from throwing; the login check runs on every
                // visit to the follow tab.
                if (tab?.isFollow == true) {
                    UserConfig.getInstance().checkNeedLogin()
                }

                if (currentIndex != position) {
                    currentIndex = position
                    mainVM.refreshUi(1, false)
                }
            }
        })

        val indicator = WrapIndicator(context)
        indicator.fillColor = Color.WHITE
        indicator.roundRadius = SizeUtils.dp2px(2f)

        val pagerAdapter = MagicTabAdapter(tabList)
        pagerAdapter.setTitleColors(R.color.tcs, R.color.tcp)
        pagerAdapter.setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
        pagerAdapter.setIndicator(indicator)
        pagerAdapter.setTitleTextSizes(14f, 14f)

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = pagerAdapter
        commonNavigator.adjustMode = true

        // Raised to the page count, six, so every created child page stays attached.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.navigator = commonNavigator
        // Ties tab clicks and pager scrolling together so each one moves the other.
        MagicPageHelper.bind(pagerAdapter, binding.tabLayout, binding.viewPager)

        // The listener is already attached, so moving from page 0 to 1 calls onPageSelected(1);
        // since currentIndex is already 1, no refresh is sent.
        binding.viewPager.currentItem = currentIndex
    }

    override fun onHandlerMessage(msg: Message) {
        super.onHandlerMessage(msg)
        // Going back to page 0 runs onPageSelected(0), which updates currentIndex and refreshes
        // only if another page was showing.
        if (msg.what == 11) {
            binding.viewPager.currentItem = 0
        }
    }

    override fun needLoading() = false
}
