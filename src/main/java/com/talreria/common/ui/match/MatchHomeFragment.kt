/*
 * Hosts the match screen: a two-page ViewPager of MatchTypeFragment pages (football with id 1,
 * basketball with id 2), a MagicIndicator tab strip bound to it, and a button that opens the
 * competition filter dialog. bindView builds the tab list once and fills the shared fragments
 * list, which feeds both the pager adapter and onHandlerMessage, which passes message codes on to
 * each child page. It registers for EventBus events and adds the activity-scoped filter view model
 * as a lifecycle observer. onPageEvent switches pages on one event code, and onPause reports the
 * browse duration.
 */
package com.talreria.common.ui.match

import android.graphics.Typeface
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentMatchHomeBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.ui.match.dialog.MatchCompetitionDialog
import com.talreria.common.ui.match.fragment.MatchTypeFragment
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.ui.match.vm.MatchCompFilterVM
import com.talreria.common.utils.UmengUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchHomeFragment : BaseLazyFragment() {
    private var binding: FragmentMatchHomeBinding? = null
    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity get the same MatchCompFilterVM.
     */
    private val matchCompFilterVM by activityViewModels<MatchCompFilterVM>()
    override fun setLayoutId(): Int {
        return R.layout.fragment_match_home
    }

    override fun bindView(contentView: View) {
        binding = FragmentMatchHomeBinding.bind(this.contentView)

        //初始化MagicIndicator
        val matchTabList = mutableListOf(
            MatchTabBean(StringUtils.getString(R.string.match_football), 1),
            MatchTabBean(StringUtils.getString(R.string.match_basketball), 2)
        )
        // Clearing first means that running bindView again rebuilds exactly two pages instead of
        // appending more, and keeps indices 0 and 1 lined up with the tabs.
        fragments.clear()
        fragments.add(MatchTypeFragment.newInstance(matchTabList[0]))
        fragments.add(MatchTypeFragment.newInstance(matchTabList[1]))


        //筛选
        binding?.matchCompFilter?.setOnClickListener { showCompFilterDialog() }
        //fragment
        binding?.viewPager?.adapter = SimpleViewPagerAdapter<ViewPagerTitle>(childFragmentManager, fragments)
        // With only two pages, a limit of 1 keeps the other page alive while either one is shown.
        binding?.viewPager?.offscreenPageLimit = 1

        //导航
        val magicIndicatorAdapter = MagicTabAdapter(matchTabList)
            .setTitleColors(R.color.tcs, R.color.tcp)
            .setLineHeight(0f)
            .setTitlePadding(8, 0, 8, 0)
            .setTitleTextTypefaces(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
            .setTitleTextSizes(15f, 15f)

        val commonNavigator = CommonNavigator(activity)
        // With adjust mode off, tabs take their content width instead of being stretched to fill
        // the strip evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = magicIndicatorAdapter

        binding?.tabLayout?.navigator = commonNavigator

        //绑定
        MagicPageHelper.bind(magicIndicatorAdapter, binding?.tabLayout, binding?.viewPager)

        //register EventBus to receive message
        registerEvent(true)
        //赛事筛选
        lifecycle.addObserver(matchCompFilterVM)
    }

    var compFilterDialog: MatchCompetitionDialog? = null
    fun showCompFilterDialog() {
        // A new dialog is made only when none is held or the held one is no longer showing, so
        // repeated taps do not stack dialogs.
        if (compFilterDialog == null || !compFilterDialog!!.isShowing) {
            compFilterDialog = MatchCompetitionDialog.newInstance()
            // Dropping the reference on dismiss lets the next tap build a fresh dialog.
            compFilterDialog?.addOnDismissListener { compFilterDialog = null }
            compFilterDialog?.show(childFragmentManager, "MatchCompetitionDialog")
        }
    }

    /**
     * Initialised at construction, so it already exists when bindView clears and fills it.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * 发送过来的消息,所有fragment都要
     */
    override fun onHandlerMessage(msg: Message) {
        super.onHandlerMessage(msg)
        // Only BaseLazyFragment children receive the message, and only its what code is passed on;
        // arg1, arg2 and obj are dropped.
        fragments.forEach { if (it is BaseLazyFragment) it.getHandler().sendEmptyMessage(msg.what) }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun needLoading(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageEvent(event: CommonEvent) {
        // page switch request: select the tab and notify the host activity
        if (event.msg.what == -1009944955) {
            // arg1 is taken as the page index; false skips the scroll animation, and ViewPager
            // clamps an out-of-range index to the first or last page.
            binding?.viewPager?.setCurrentItem(event.msg.arg1, false)
            getBaseActivity().getHandler().sendEmptyMessage(1)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Runs on every pause, so each visible stretch is reported under the "BrowseMatchpage"
        // event with its getDuration value.
        UmengUtils.getInstance().onEventDuration("BrowseMatchpage", getDuration())
    }

    companion object {
        @JvmStatic
        fun newInstance(): MatchHomeFragment {
            return MatchHomeFragment()
        }
    }
}
