/*
 * Shows one match's detail screen as a RecyclerView list with two kinds of row: a header at
 * position 0 with teams, scores and an optional embedded web live player, and, at every later
 * position, a content row holding a tab strip above a fragment pager. The `type` field picks the
 * sport for both rows: 1 means football and any other value means basketball. Both view holders
 * reach the hosting BaseActivity through the lazy `activity` property, for its status bar height,
 * lifecycle and fragment manager. The content row builds its tabs and pages only once per
 * MatchDetailPageConfig, and it marks that config as done so that later binds leave it alone.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.MiddlewareWebClientBase
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.databinding.ItemMatchDetailHeaderBinding
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.ui.match.fragment.MatchAiModelFragment
import com.talreria.common.ui.match.fragment.MatchBasketballStatsFragment
import com.talreria.common.ui.match.fragment.MatchInformationFragment
import com.talreria.common.ui.match.fragment.MatchLineUpFragment
import com.talreria.common.ui.match.fragment.MatchLiveRoomsFragment
import com.talreria.common.ui.match.fragment.MatchOverviewFragment
import com.talreria.common.ui.match.fragment.MatchSchemeFragment
import com.talreria.common.ui.match.fragment.MatchSituationFragment
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchDetailEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchTabEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TypefaceUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Multi-type adapter whose `type` is read at bind time, not at construction, so changing it
 * affects only rows bound afterwards.
 */
class MatchDetailAdapter(var type: Int) :
    BaseMultiItemAdapter<MatchDetailEntity>() {

    /**
     * 44dp in pixels, computed once and shared by the header's height and its top margin so that
     * both leave the same gap.
     */
    val size44: Int = SizeUtils.dp2px(44f)

    companion object {
        const val TYPE_HEADER = 1000
        const val TYPE_CONTENT = 1001
    }

    /**
     * Resolved on first use from the adapter's context, so it must not be read before the adapter
     * is attached; the cast fails unless the context belongs to a BaseActivity.
     */
    val activity: BaseActivity by lazy {
        ActivityUtils.getActivityByContext(context) as BaseActivity
    }

    /**
     * Registers one listener per view type; the header and content rows each bind only when the
     * item is non-null.
     */
    init {
        addItemType(
            TYPE_HEADER,
            object : OnMultiItemAdapterListener<MatchDetailEntity, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val binding = ItemMatchDetailHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return HeaderVH(binding)
                }

                override fun onBind(holder: HeaderVH, position: Int, item: MatchDetailEntity?) {
                    item?.let { holder.bindData(it) }
                }
            })

        addItemType(
            TYPE_CONTENT,
            object : OnMultiItemAdapterListener<MatchDetailEntity, ContentVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ContentVH {
                    return ContentVH(LinearLayout(context))
                }

                override fun onBind(holder: ContentVH, position: Int, item: MatchDetailEntity?) {
                    item?.let { holder.bindData(it) }
                }
            })

        // The type comes only from the position, not from the item, so whatever entity sits at
        // index 0 is bound as a header and every other entity as content.
        onItemViewType { position, _ ->
            if (position == 0) {
                TYPE_HEADER
            } else {
                TYPE_CONTENT
            }
        }
    }


    /**
     * Content row built in code: a vertical LinearLayout that fills its parent and holds the tab
     * indicator on top and the pager below.
     */
    inner class ContentVH(val view: LinearLayout) : RecyclerView.ViewHolder(view) {

        /**
         * 44dp tall with 6dp start and end margins, the same 44dp band that the header reserves.
         */
        val tabLayout = MagicIndicator(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44f)).apply {
                marginStart = SizeUtils.dp2px(6f)
                marginEnd = SizeUtils.dp2px(6f)
            }
        }
        val viewPager = ViewPager(context).apply {
            // The pager gets a fixed id; pager adapters that add fragments through a
            // FragmentManager place them into the container by that id.
            id = R.id.view_pager
            setBackgroundResource(R.color.color_F8F8F8)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        /**
         * Child order matters in a vertical LinearLayout: the tabs are added first so they sit
         * above the pager.
         */
        init {
            view.addView(tabLayout)
            view.addView(viewPager)
            view.setBackgroundResource(R.color.white)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.orientation = LinearLayout.VERTICAL
            view.gravity = Gravity.CENTER
        }

        /**
         * Rebuilds nothing unless the config exists, its data is ready and isLoadComplete is still
         * false. Both builders set isLoadComplete to true, so later binds of the same config skip
         * the work. The item's data must be a MatchDetailPageConfig or null, otherwise the cast
         * throws.
         */
        fun bindData(it: MatchDetailEntity) {
            val config = it.data as MatchDetailPageConfig?
            if (config != null && config.isDataReady && !config.isLoadComplete) {
                if (type == 1) {
                    buildFootballPages(config)
                } else {
                    buildBasketballPages(config)
                }
            }
        }

        /**
         * Builds the basketball tabs and their fragments as two parallel lists, so that the index
         * of a tab equals the index of its page. Tab order: live room (optional), scheme
         * (optional), situation, stats, AI model (optional), team overview, intelligence
         * (optional). deftPos is overwritten as tabs are added, so the last matching rule wins.
         */
        private fun buildBasketballPages(config: MatchDetailPageConfig) {
            val topIndex = config.keyIndex
            val IS_MATCH_SCHEME = "scheme" == topIndex
            val IS_MATCH_MODEL = "model" == topIndex
            // config.data must hold a MatchBasketballEntity here; a null value throws at the
            // non-null assertion on the next line.
            val detailEntity = config.data as MatchBasketballEntity?
            val IS_LIVE = detailEntity!!.isLive
            // statusId 8 sets IS_END; a match that is neither live nor at status 8 counts as
            // IS_NOT_LIVE.
            val IS_END = detailEntity.statusId == 8
            val IS_NOT_LIVE = !IS_LIVE && !IS_END

            val fragments: MutableList<Fragment> = ArrayList()
            val matchTabEntities: MutableList<MatchTabEntity> = ArrayList()

            // Index of the tab to open. Example: live room and schemes present, model present,
            // status 8, keyIndex "model". The tabs are live 0, scheme 1, situation 2, stats 3,
            // model 4, overview 5. deftPos becomes 0, then 1, then 2, then 4, and the overview
            // rule does not apply, so the model tab opens.
            var deftPos = 0

            //直播间
            if (config.isHasLiveRoom) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_live))
                //直播间Fragment
                val liveRoom: Fragment = MatchLiveRoomsFragment.newInstance()
                fragments.add(liveRoom)
                // A live room tab, if present, is always index 0, so this leaves deftPos at 0
                // unless a later rule moves it.
                deftPos = matchTabEntities.size - 1
            }
            //比赛方案
            if (config.isHasSchemes) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_scheme))
                //比赛方案Fragment
                val matchScheme: Fragment = MatchSchemeFragment.newInstance()
                fragments.add(matchScheme)
                deftPos = matchTabEntities.size - 1
            }
            //比赛局势
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_competition))
            //比赛局势Fragment
            val situationFragment: Fragment = MatchSituationFragment.newInstance()
            fragments.add(situationFragment)
            // For an ended match, situation becomes the default unless the caller asked for the
            // scheme tab, in which case deftPos keeps the scheme index set above.
            if (IS_END && !IS_MATCH_SCHEME) {
                deftPos = matchTabEntities.size - 1
            }
            //数据统计
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_stats))
            //数据统计Fragment
            val statsFragment: Fragment = MatchBasketballStatsFragment.newInstance()
            fragments.add(statsFragment)

            //AI模型
            if (config.isHasModel) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_model))
                //AI模型Fragment
                val modelFragment: Fragment = MatchAiModelFragment.newInstance()
                fragments.add(modelFragment)
                // Asking for "model" selects the model tab only when isHasModel is true; otherwise
                // deftPos keeps its earlier value.
                if (IS_MATCH_MODEL) {
                    deftPos = matchTabEntities.size - 1
                }
            }
            //球队概况
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_team_overview))
            //球队概况Fragment
            val overviewFragment: Fragment = MatchOverviewFragment.newInstance()
            fragments.add(overviewFragment)
            // Example: nothing optional, a match neither live nor ended, keyIndex empty. The tabs
            // are situation 0, stats 1, overview 2, so deftPos becomes 2 and the team overview
            // opens.
            if (IS_NOT_LIVE && !IS_MATCH_SCHEME && !IS_MATCH_MODEL) {
                deftPos = matchTabEntities.size - 1
            }
            //资讯
            if (config.isHasIntelligence) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_intelligence))
                //资讯Fragment
                val informationFragment: Fragment = MatchInformationFragment.newInstance()
                fragments.add(informationFragment)
            }
            // The fragments are registered with the activity's fragment manager, not a child
            // manager, so their lifetime follows the activity.
            val adapter = SimpleViewPagerAdapter(activity.supportFragmentManager, fragments, matchTabEntities)
            viewPager.adapter = adapter

            //MagicIndicator
            val tabAdapter = MagicTabAdapter(matchTabEntities)
            // Shared tab styling: the two title colours and two sizes are the adapter's pair of
            // title states, with a 20f indicator line that follows the pager.
            tabAdapter
                .setTitleColors(R.color.tcs, R.color.tcp)
                .setTitleTextSizes(15f, 15f)
                .setIndicatorFollow(true)
                .setTitlePadding(10, 0, 10, 0)
                .setLineWidth(20f)
            val commonNavigator = CommonNavigator(context)
            // A pivot of 0.65f sets where the selected tab settles across the strip's width when
            // the navigator scrolls.
            commonNavigator.setScrollPivotX(0.65f)
            commonNavigator.setAdapter(tabAdapter)
            tabLayout.setNavigator(commonNavigator)
            // Links the indicator and the pager through MagicPageHelper, after both have their
            // adapters.
            MagicPageHelper.bind(tabAdapter, tabLayout, viewPager)
            //默认选中页
            if (deftPos != 0) {
                // The pager already starts on index 0, so it is moved only for other indexes,
                // without animation.
                viewPager.setCurrentItem(deftPos, false)
            }
            // Set last, so a build that throws earlier leaves the flag false and a later bind
            // retries the build.
            config.isLoadComplete = true
        }


        /**
         * Same tab building as the basketball case, except that a line-up tab takes the place of
         * stats and the status check compares strings. Tab order: live room (optional), scheme
         * (optional), situation, line-up, AI model (optional), team overview, intelligence
         * (optional).
         */
        private fun buildFootballPages(config: MatchDetailPageConfig) {
            val detailEntity = config.data as MatchFootballEntity?
            val topIndex = config.keyIndex
            val IS_MATCH_SCHEME = "scheme" == topIndex
            val IS_MATCH_MODEL = "model" == topIndex
            val IS_LIVE = detailEntity!!.isLive
            // The football statusId is compared as the string "8", unlike the integer check for
            // basketball.
            val IS_END = "8" == detailEntity.statusId
            val IS_NOT_LIVE = !IS_LIVE && !IS_END
            val fragments: MutableList<Fragment> = ArrayList()
            val matchTabEntities: MutableList<MatchTabEntity> = ArrayList()

            var deftPos = 0
            //直播间
            if (config.isHasLiveRoom) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_live))
                //直播间Fragment
                val liveRoom: Fragment = MatchLiveRoomsFragment.newInstance()
                fragments.add(liveRoom)
                deftPos = matchTabEntities.size - 1
            }
            //比赛方案
            if (config.isHasSchemes) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_scheme))
                //比赛方案Fragment
                val matchScheme: Fragment = MatchSchemeFragment.newInstance()
                fragments.add(matchScheme)
                deftPos = matchTabEntities.size - 1
            }
            //比赛局势
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_competition))
            //比赛局势Fragment
            val situationFragment: Fragment = MatchSituationFragment.newInstance()
            fragments.add(situationFragment)
            // Same default rules as basketball: scheme beats situation for ended matches, model
            // beats both when it exists, and overview wins only for a match that is neither live
            // nor ended with no tab requested.
            if (IS_END && !IS_MATCH_SCHEME) {
                deftPos = matchTabEntities.size - 1
            }
            //阵容
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_line_up))
            //阵容Fragment
            val lineUpFragment: Fragment = MatchLineUpFragment.newInstance()
            fragments.add(lineUpFragment)
            //AI模型
            if (config.isHasModel) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_model))
                //AI模型Fragment
                val modelFragment: Fragment = MatchAiModelFragment.newInstance()
                fragments.add(modelFragment)
                if (IS_MATCH_MODEL) {
                    deftPos = matchTabEntities.size - 1
                }
            }
            //球队概况
            matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_team_overview))
            //球队概况Fragment
            val overviewFragment: Fragment = MatchOverviewFragment.newInstance()
            fragments.add(overviewFragment)
            // Example: schemes present, a match neither live nor ended, keyIndex "scheme". The
            // tabs are scheme 0, situation 1, line-up 2, overview 3. deftPos is set to 0 and the
            // overview rule is blocked, so the scheme tab stays selected.
            if (IS_NOT_LIVE && !IS_MATCH_SCHEME && !IS_MATCH_MODEL) {
                deftPos = matchTabEntities.size - 1
            }
            //资讯
            if (config.isHasIntelligence) {
                matchTabEntities.add(MatchTabEntity(R.string.match_detail_tab_intelligence))
                //资讯Fragment
                val informationFragment: Fragment = MatchInformationFragment.newInstance()
                fragments.add(informationFragment)
            }
            val simpleViewPagerAdapter = SimpleViewPagerAdapter(activity.supportFragmentManager, fragments, matchTabEntities)
            viewPager.adapter = simpleViewPagerAdapter
            //MagicIndicator
            val magicTabAdapter = MagicTabAdapter(matchTabEntities)
            magicTabAdapter
                .setTitleColors(R.color.tcs, R.color.tcp)
                .setTitleTextSizes(15f, 15f)
                .setIndicatorFollow(true)
                .setTitlePadding(10, 0, 10, 0)
                .setLineWidth(20f)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setScrollPivotX(0.65f)
            commonNavigator.setAdapter(magicTabAdapter)
            tabLayout.setNavigator(commonNavigator)
            MagicPageHelper.bind(magicTabAdapter, tabLayout, viewPager)
            //默认选中页
            if (deftPos != 0) {
                viewPager.setCurrentItem(deftPos, false)
            }
            // Marks the config so that rebinding this row does not create a second set of
            // fragments.
            config.isLoadComplete = true
        }

    }


    /**
     * Header row: team names, logos and scores, plus a web container that can replace the score
     * panel with a live stream.
     */
    inner class HeaderVH(val binding: ItemMatchDetailHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
            if (layoutParams != null) {
                // The height reserves the status bar and a 44dp band above a 167dp panel. For
                // example, at 3x density with a 72px bar, the height is 501 + 132 + 72 = 705px.
                layoutParams.height =
                    SizeUtils.dp2px(167f) + size44 + activity.getBarHeight()
            }
            if (binding.matchDetailHeaderContent.layoutParams is ViewGroup.MarginLayoutParams) {
                val matchDetailHeaderContent: ConstraintLayout = binding.matchDetailHeaderContent
                val params =
                    matchDetailHeaderContent.layoutParams as ViewGroup.MarginLayoutParams
                // Pushes the score panel below the status bar and the 44dp band, which are the
                // same two amounts added to the row height.
                params.topMargin = activity.getBarHeight() + size44
            }
        }

        /**
         * Created only on first access, so a header that never shows a live stream never builds a
         * web view. It loads into matchDetailLiveContainer at full size, with a default progress
         * indicator and an error page layout.
         */
        val mAgentWeb: AgentWeb by lazy {
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    mAgentWeb.webLifeCycle.onDestroy()
                }
            }
            // Each holder that builds its web view adds one observer to the activity, so that the
            // web view's lifecycle is destroyed when the activity is destroyed.
            activity.lifecycle.addObserver(lifecycleObserver)
            AgentWeb.with(activity)
                .setAgentWebParent(binding.matchDetailLiveContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                .useMiddlewareWebClient(object : MiddlewareWebClientBase() {})
                .createAgentWeb()
                .ready()
                .get()
        }


        /**
         * Data must be a MatchFootballEntity when type is 1 and a MatchBasketballEntity otherwise.
         * For a live stream the URL is loaded before the header fields are set, and this first
         * load is what creates the web view.
         */
        fun bindData(it: MatchDetailEntity) {
            if (type == 1) {
                val entity = it.data as MatchFootballEntity
                if (entity.isMLivIng) {
                    mAgentWeb?.urlLoader?.loadUrl(entity.mliveUrl)
                }
                buildFootBallHeader(entity)
            } else {
                val entity = it.data as MatchBasketballEntity?
                if (entity!!.isMLivIng) {
                    mAgentWeb?.urlLoader?.loadUrl(entity.mliveUrl)
                }
                buildBasketballHeader(entity)
            }
        }

        /**
         * While isMLivIng is true the web container shows and the score panel hides; otherwise the
         * reverse. The matchM button, visible only while live, swaps the two views.
         */
        private fun buildBasketballHeader(entity: MatchBasketballEntity) {
            //直播
            binding.matchDetailLiveContainer.visibility =
                if (entity.isMLivIng) View.VISIBLE else View.GONE
            binding.matchDetailHeaderContent.visibility =
                if (!entity.isMLivIng) View.VISIBLE else View.GONE
            binding.matchM.visibility = if (entity.isMLivIng) View.VISIBLE else View.GONE
            // Each time the player is shown again the URL is reloaded, so the stream restarts
            // rather than resuming.
            binding.matchM.setOnClickListener {
                if (binding.matchDetailLiveContainer.visibility == View.VISIBLE) {
                    binding.matchDetailLiveContainer.visibility = View.GONE
                    binding.matchDetailHeaderContent.visibility = View.VISIBLE
                } else {
                    binding.matchDetailLiveContainer.visibility = View.VISIBLE
                    binding.matchDetailHeaderContent.visibility = View.GONE
                    mAgentWeb?.urlLoader?.loadUrl(entity.mliveUrl)
                }
            }
            // The basketball header fills the views named "home" with the away team and the views
            // named "away" with the home team. This holds for names, tags, scores and logos.
            binding.matchAwayTeamName.text = entity.homeTeamName
            binding.matchHomeTeamName.text = entity.awayTeamName
            binding.matchHomeTeamTag.visibility = View.GONE
            binding.matchAwayTeamTag.text = StringUtils.getString(R.string.match_team_home_tag)
            binding.matchHomeTeamTag.text = StringUtils.getString(R.string.match_team_away_tag)
            // showMatchScores decides between a "-" separator with both scores shown and a bare
            // "VS" with the scores and totals hidden.
            binding.matchScoreVs.text = if (entity.showMatchScores()) "-" else "VS"
            binding.matchScoreHome.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            binding.matchScoreAway.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            binding.matchScoreHome.text = entity.awaySumScores
            binding.matchScoreAway.text = entity.homeSumScores
            binding.matchCurrentPart.text = entity.statusDesc
            binding.matchTotalScore.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            // Scores are numeric strings and parse with toInt, which throws on other text.
            // Example: home "98" and away "95" give a total of 193 and a difference of 3; an away
            // value of null counts as 0.
            val totalScore = entity.homeSumScores?.toInt()?.plus(
                entity.awaySumScores?.toInt() ?: 0
            ) ?: 0
            val sub: Int =
                (if (entity.homeSumScores != null) entity.homeSumScores!!.toInt() else 0) -
                        (if (entity.awaySumScores != null) entity.awaySumScores!!.toInt() else 0)
            binding.matchTotalScore.text = StringUtils.getString(R.string.match_total_score, sub, totalScore)

            GlideUtils.loadImage(
                binding.matchHomeTeamLogo,
                entity.awayTeamLogo,
                R.drawable.match_team_default_logo
            )
            GlideUtils.loadImage(
                binding.matchAwayTeamLogo,
                entity.homeTeamLogo,
                R.drawable.match_team_default_logo
            )
            TypefaceUtils().setBebasTypeface(
                binding.matchScoreVs,
                binding.matchScoreHome,
                binding.matchScoreAway
            )
        }

        /**
         * Football header with the same live and score toggle as basketball. Here the home and
         * away views get their own teams, and the bottom line shows the half-time score instead of
         * a total.
         */
        private fun buildFootBallHeader(entity: MatchFootballEntity) {
            binding.matchDetailLiveContainer.visibility =
                if (entity.isMLivIng) View.VISIBLE else View.GONE
            binding.matchDetailHeaderContent.visibility =
                if (!entity.isMLivIng) View.VISIBLE else View.GONE
            binding.matchM.visibility = if (entity.isMLivIng) View.VISIBLE else View.GONE
            binding.matchM.setOnClickListener {
                if (binding.matchDetailLiveContainer.visibility == View.VISIBLE) {
                    binding.matchDetailLiveContainer.visibility = View.GONE
                    binding.matchDetailHeaderContent.visibility = View.VISIBLE
                } else {
                    binding.matchDetailLiveContainer.visibility = View.VISIBLE
                    binding.matchDetailHeaderContent.visibility = View.GONE
                    mAgentWeb?.urlLoader?.loadUrl(entity.mliveUrl)
                }
            }
            // Only the away tag is hidden; the home tag keeps the text from its layout, since this
            // method never sets it.
            binding.matchAwayTeamTag.visibility = View.GONE
            binding.matchAwayTeamName.text = entity.awayTeamName
            binding.matchHomeTeamName.text = entity.homeTeamName
            binding.matchScoreVs.text = if (entity.showMatchScores()) "-" else "VS"
            binding.matchScoreHome.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            binding.matchScoreAway.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            binding.matchScoreHome.text = entity.homeScores
            binding.matchScoreAway.text = entity.awayScores
            binding.matchCurrentPart.text = entity.statusStr
            binding.matchTotalScore.visibility =
                if (entity.showMatchScores()) View.VISIBLE else View.GONE
            // Half-time scores are passed as format arguments as they are, with no parsing, so
            // null or non-numeric values do not throw here.
            binding.matchTotalScore.text = StringUtils.getString(R.string.match_half_score, entity.homeHalfScore, entity.awayHalfScore)
            GlideUtils.loadImage(
                binding.matchAwayTeamLogo,
                entity.awayTeamLogo,
                R.drawable.match_team_default_logo
            )
            GlideUtils.loadImage(
                binding.matchHomeTeamLogo,
                entity.homeTeamLogo,
                R.drawable.match_team_default_logo
            )
            TypefaceUtils().setBebasTypeface(
                binding.matchScoreVs,
                binding.matchScoreHome,
                binding.matchScoreAway
            )
        }


    }
}
