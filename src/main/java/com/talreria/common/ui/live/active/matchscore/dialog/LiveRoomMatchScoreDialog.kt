/*
 * Shows a match's details as a tabbed pager inside a dialog in the live room. newInstance stores a
 * height and a match entity in the arguments; initBundleData reads them back, initDialogConfig
 * sizes and places the window from that height, and initView asks the activity-scoped
 * MatchDetailVM to load the match. When the observed page data arrives as a two-element list, its
 * second element's config decides which tabs buildPage creates. The pager is built only once, on
 * the first such emission.
 */
package com.talreria.common.ui.live.active.matchscore.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.talreria.common.R
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogLiveRoomMatchDataBinding
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.ui.match.fragment.MatchAiModelFragment
import com.talreria.common.ui.match.fragment.MatchBasketballStatsFragment
import com.talreria.common.ui.match.fragment.MatchInformationFragment
import com.talreria.common.ui.match.fragment.MatchLineUpFragment
import com.talreria.common.ui.match.fragment.MatchOverviewFragment
import com.talreria.common.ui.match.fragment.MatchSchemeFragment
import com.talreria.common.ui.match.fragment.MatchSituationFragment
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchTabEntity
import com.talreria.common.ui.match.vm.MatchDetailVM
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LiveRoomMatchScoreDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Zero means no height was supplied, so the window wraps its content.
     */
    private var activeAreaHeight: Int = 0
    private var matchCommonEntity: MatchCommonEntity? = null

    /**
     * Scoped to the host activity, so the dialog shares one MatchDetailVM instance with the
     * activity; it is created on the first access to value.
     */
    val matchDetailVM: Lazy<MatchDetailVM> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_live_room_match_data, inflater, container, savedInstanceState)
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // getInt returns 0 when the key is absent, which initDialogConfig treats as wrap content.
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        // The nullable cast turns a missing entry into null, and initView then skips the data
        // request.
        matchCommonEntity = bundle.getSerializable("matchCommonEntity") as MatchCommonEntity?
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        val isPortrait = baseActivity.isPortrait()
        mWindow?.apply {
            //设置显示位置
            setGravity(Gravity.BOTTOM)
            //设置灰度透明度
            attributes?.dimAmount = 0f
            setWindowAnimations(if (isPortrait) R.style.BottomAnimation else R.style.RightAnimation)
            // Width always fills the screen; height is the given pixel value, so 600 gives 600 and
            // 0 gives WRAP_CONTENT.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (activeAreaHeight == 0) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else activeAreaHeight)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogLiveRoomMatchDataBinding.bind(view)
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
        matchCommonEntity?.apply {
            // Results are not returned here; they arrive later through matchPageDetailData.
            matchDetailVM.value.getMatchData(scheduleId, null, type)
        }
        val matchPageDetailData = matchDetailVM.value.matchPageDetailData
        // The observer is bound to the fragment's own lifecycle, not to viewLifecycleOwner.
        matchPageDetailData.observe(this) {
            // Only a list of exactly two items is used. Item 1 must hold a MatchDetailPageConfig,
            // or the cast throws. The adapter check stops later emissions from rebuilding the
            // tabs.
            if (it.size == 2) {
                if (binding.matchData.adapter == null) {
                    buildPage(binding, it[1].data as MatchDetailPageConfig)
                }
            }
        }
    }

    /**
     * Tabs and fragments are appended in lockstep, so tab i labels page i. For example, type 1
     * with schemes and a model but no intelligence gives five pages: scheme, competition, line up,
     * model and overview.
     */
    private fun buildPage(binding: DialogLiveRoomMatchDataBinding, matchDetailPageConfig: MatchDetailPageConfig) {
        val pagerFragments = arrayListOf<Fragment>()
        val tabs = arrayListOf<MatchTabEntity>()
        // A null entity is not type 1, so it takes the competition-and-stats branch.
        if (matchCommonEntity?.type == 1) {
            if(matchDetailPageConfig.isHasSchemes()) {
                //方案
                tabs.add(MatchTabEntity(R.string.match_detail_tab_scheme))
                pagerFragments.add(MatchSchemeFragment.newInstance())
            }
            //赛情
            tabs.add(MatchTabEntity(R.string.match_detail_tab_competition))
            pagerFragments.add(MatchSituationFragment.newInstance())
            //阵容
            tabs.add(MatchTabEntity(R.string.match_detail_tab_line_up))
            pagerFragments.add(MatchLineUpFragment.newInstance())

        } else {
            //赛情
            tabs.add(MatchTabEntity(R.string.match_detail_tab_competition))
            pagerFragments.add(MatchSituationFragment.newInstance())
            //数据
            tabs.add(MatchTabEntity(R.string.match_detail_tab_stats))
            pagerFragments.add(MatchBasketballStatsFragment.newInstance())
        }

        if (matchDetailPageConfig.isHasModel()) {
            //模型预测
            tabs.add(MatchTabEntity(R.string.match_detail_tab_model))
            pagerFragments.add(MatchAiModelFragment.newInstance())
        }
        //球队概况
        tabs.add(MatchTabEntity(R.string.match_detail_tab_team_overview))
        pagerFragments.add(MatchOverviewFragment.newInstance())


        if (matchDetailPageConfig.isHasIntelligence()) {
            // 情报
            tabs.add(MatchTabEntity(R.string.match_detail_tab_intelligence))
            pagerFragments.add(MatchInformationFragment.newInstance())
        }
        val navigatorAdapter = MagicTabAdapter(tabs)
            .setTitleColors(R.color.tcs, R.color.tcp)
            .setLineHeight(2f)
            .setLineWidth(20f)
            .setIndicatorColor(R.color.main_color)
            .setIndicatorFollow(true)
            .setIndicatorMode(2)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = navigatorAdapter
        binding.matchDataTab.navigator = commonNavigator
        // childFragmentManager makes the pages children of this dialog, so they are removed with
        // it.
        binding.matchData.adapter = SimpleViewPagerAdapter(childFragmentManager, pagerFragments, tabs)
        // Links tab clicks and page swipes so each keeps the other in step.
        MagicPageHelper.bind(navigatorAdapter, binding.matchDataTab, binding.matchData)
        // A limit equal to the page count keeps every page alive, so switching tabs never
        // recreates one.
        binding.matchData.offscreenPageLimit = pagerFragments.size
    }

    /**
     * Any view given this listener closes the dialog.
     */
    override fun onClick(v: View) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(activeAreaHeight: Int, matchCommonEntity: MatchCommonEntity): LiveRoomMatchScoreDialog {
            val liveRoomMatchScoreDialog = LiveRoomMatchScoreDialog()
            val bundle = Bundle()
            bundle.putInt("activeAreaHeight", activeAreaHeight)
            bundle.putSerializable("matchCommonEntity", matchCommonEntity)
            liveRoomMatchScoreDialog.arguments = bundle
            return liveRoomMatchScoreDialog
        }
    }
}
