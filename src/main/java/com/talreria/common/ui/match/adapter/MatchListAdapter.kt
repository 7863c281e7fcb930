/*
 * Shows a mixed RecyclerView list of match rows: date title rows, football cards and basketball
 * cards, with the row kind chosen from each MatchEntity. Title rows are items with an empty id and
 * are registered with FullSpanUtil; other items are football when type is 1 and basketball
 * otherwise. Each card holder fills its views from its entity, sets its bottom margin by peeking
 * at the next item, and nests a horizontal live-room list (basketball also nests per-period
 * scores). A star tap goes through appointment, which calls the activity-scoped MatchListVM and,
 * on first use, observes its result to refresh the starred row. Other taps open live or detail
 * screens through GoToManager.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemMatchBasketballInfoBinding
import com.talreria.common.databinding.ItemMatchBasketballPartScoreBinding
import com.talreria.common.databinding.ItemMatchFootballInfoBinding
import com.talreria.common.databinding.ItemMatchTimeBinding
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.ui.match.vm.MatchListVM
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil
import java.util.Date

/**
 * lifecycleOwner is used only to scope the star-result observer registered in appointment.
 */
class MatchListAdapter(private val lifecycleOwner: LifecycleOwner) : BaseMultiItemAdapter<MatchEntity>() {
    /**
     * One instance shared by every card holder of this adapter.
     */
    private val typefaceUtils by lazy { TypefaceUtils() }

    /**
     * Resolved lazily from the adapter context; it is null when that context is not backed by a
     * BaseActivity, and then appointment does nothing.
     */
    private val activity by lazy { ActivityUtils.getActivityByContext(context) as? BaseActivity }

    /**
     * Set on the first star tap that finds an activity and never reset, so each adapter registers
     * at most one star observer.
     */
    private var starObserved = false

    init {

        // Three view types are registered in a chain; every onBind below ignores a null item and
        // leaves the recycled views as they were.
        addItemType(
            ITEM_MATCH_BASKETBALL,
            object : OnMultiItemAdapterListener<MatchEntity, BasketballVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BasketballVH {
                    return BasketballVH(
                        ItemMatchBasketballInfoBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: BasketballVH,
                    position: Int,
                    item: MatchEntity?
                ) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }
            }).addItemType(
            ITEM_MATCH_FOOTBALL,
            object : OnMultiItemAdapterListener<MatchEntity, FootballVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FootballVH {
                    return FootballVH(
                        ItemMatchFootballInfoBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: FootballVH,
                    position: Int,
                    item: MatchEntity?
                ) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }
            })
            .addItemType(
                ITEM_MATCH_TITLE,
                object : OnMultiItemAdapterListener<MatchEntity, MatchTitleVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MatchTitleVH {
                        return MatchTitleVH(
                            ItemMatchTimeBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: MatchTitleVH,
                        position: Int,
                        item: MatchEntity?
                    ) {
                        if (item != null) {
                            holder.bindData(item)
                        }
                    }
                })
            .onItemViewType { position, _ ->
                val item = getItem(position)
                // A null item also lands here, because item?.id is then null and TextUtils.isEmpty
                // treats null as empty; an entity with id "" and type 1 is therefore a title, not
                // a football card.
                if (TextUtils.isEmpty(item?.id)) return@onItemViewType ITEM_MATCH_TITLE
                // Only type 1 maps to football; any other value, including null, falls through to
                // basketball.
                if (item?.type == 1) ITEM_MATCH_FOOTBALL else ITEM_MATCH_BASKETBALL
            }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The base attach runs first, then the title view type is handed to FullSpanUtil for this
        // recycler.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, ITEM_MATCH_TITLE)
    }

    /**
     * The nested adapters are created lazily once per holder and then reused on every later bind
     * of that holder.
     */
    inner class BasketballVH(val binding: ItemMatchBasketballInfoBinding) : BaseViewHolder(binding.root) {
        private val activity by lazy { ActivityUtils.getActivityByContext(binding.root.context) as BaseActivity? }
        private val partScoreAdapter by lazy { MatchPartScoreAdapter() }
        private val liveOfficialAdapter by lazy { MatchLiveOfficialAdapter() }

        fun bindData(data: MatchEntity) {
            // Looking one position ahead: if the next item is a title row (empty id) this card
            // gets an 8dp bottom margin, otherwise 0. The last item has no next item, so its
            // margin is not touched.
            val nextItem = items.getOrNull(layoutPosition + 1)

            if (nextItem != null) {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                    // 设置底部边距
                    bottomMargin = if (nextItem.id.isNullOrEmpty()) SizeUtils.dp2px(8f) else 0
                }
            }


            // matchTime is read as epoch milliseconds by Date; a null matchDayCode becomes an
            // empty suffix.
            val weekSimpleStr = TimeUtil.getWeekSimpleStr(Date(data.matchTime))
            binding.matchTimeWeek.text = "${weekSimpleStr}${data.matchDayCode ?: ""}"
            binding.matchInfoName.text = data.competitionName
            binding.matchTime.text = data.matchTimeFormat
            // The label text is always set, but it is shown only for a count above zero.
            binding.matchSchemeNum.text = "推荐${data.sellingSchemeNum}"
            binding.matchSchemeNum.visibility = if (data.sellingSchemeNum > 0) VISIBLE else GONE
            binding.matchInfoStar.setImageResource(
                if (data.isAppointment) R.drawable.match_info_stared else
                    R.drawable.match_info_star_gray
            )
            // Running matches get the main color and bold text; all others use the tcs color and
            // the default typeface.
            binding.matchStatus.text = data.statusDescFormat
            binding.matchStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (data.isRunning) R.color.main_color else R.color.tcs
                )
            )
            binding.matchStatus.typeface = if (data.isRunning) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.matchLineUp.visibility = if (data.lineup == 1) VISIBLE else GONE
            binding.matchIntelligence.visibility = if (data.intelligence == 1) VISIBLE else GONE
            binding.matchHomeTeamName.text = data.homeTeamName
            binding.matchAwayTeamName.text = data.awayTeamName
            // The adapter check makes this setup run once per holder, since a recycled holder
            // already has its adapter.
            if (binding.matchLives.adapter == null) {
                binding.matchLives.adapter = liveOfficialAdapter
                binding.matchLives.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
            // The listener is replaced on every bind so a click uses the entity currently bound,
            // not the one from an earlier bind.
            liveOfficialAdapter.setOnItemClickListener { adapter, view, position ->
                matchGoto(data)
            }
            // submitList runs only when there are rooms; with a null or empty list the view is
            // just hidden.
            binding.matchLives.visibility = if (data.livingRoom.isNullOrEmpty()) GONE else {
                liveOfficialAdapter.submitList(data.livingRoom)
                VISIBLE
            }
            binding.matchHomeTeamScore.text = data.homeScore
            binding.matchAwayTeamScore.text = data.awayScore
            typefaceUtils.setDinBoldTypeface(binding.matchHomeTeamScore, binding.matchAwayTeamScore)
            // Both the difference and the total are shown as whole numbers through toInt.
            binding.matchScoreSpace.text = "分差${(data.spaceScore.toInt())}"
            binding.matchScoreTotal.text = "总分${(data.totalScore.toInt())}"
            // All four score views follow the same showMatchScores result.
            binding.matchHomeTeamScore.visibility = if (data.showMatchScores()) VISIBLE else GONE
            binding.matchAwayTeamScore.visibility = if (data.showMatchScores()) VISIBLE else GONE
            binding.matchScoreSpace.visibility = if (data.showMatchScores()) VISIBLE else GONE
            binding.matchScoreTotal.visibility =  if (data.showMatchScores()) VISIBLE else GONE
            // The mobile-live icon and its description always share one visibility, driven by a
            // non-empty mliveUrl.
            binding.matchLiveM.visibility = if (!TextUtils.isEmpty(data.mliveUrl)) VISIBLE else GONE
            binding.matchLiveMDes.visibility = binding.matchLiveM.visibility

            if (binding.matchPartScore.adapter == null) {
                binding.matchPartScore.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.matchPartScore.adapter = partScoreAdapter
            }
            // Period scores are submitted on every bind, so a recycled holder shows the new
            // match's periods.
            partScoreAdapter.submitList(data.partScores)
            partScoreAdapter.setOnItemClickListener { adapter, view, position ->
                matchGoto(data)
            }
            binding.matchBg.setImageResource(
                if (data.isRunning) R.drawable.shape_bg_fb233b_6_0_radius_2 else
                    R.drawable.shape_bg_fff_radius_2
            )
            GlideUtils.loadImage(binding.matchHomeTeamLogo, data.homeTeamLogo, R.drawable.match_team_home_logo)
            GlideUtils.loadImage(binding.matchAwayTeamLogo, data.awayTeamLogo, R.drawable.match_team_away_logo)
            // layoutPosition is read when the star is clicked, not when bound, so the position
            // matches the list at tap time.
            binding.matchInfoStar.setOnClickListener {
                appointment(layoutPosition)
            }
            binding.root.setOnClickListener {
                matchGoto(data)
            }
        }

        /**
         * Live matches open the live screen with the whole entity; others open the detail screen
         * by id and type. Both pass the same source tag.
         */
        private fun matchGoto(data: MatchEntity) {
            if (data.isLive) {
                GoToManager.getInstance().goToMatchLive(data, "match_list")
            } else {
                GoToManager.getInstance().gotoMatchDetail(data.id, data.type, "match_list")
            }
        }
    }

    /**
     * A position with no item, such as -1 from a holder no longer laid out, makes getOrNull return
     * null, and the tap does nothing.
     */
    private fun appointment(position: Int) {
        items.getOrNull(position)?.let { matchEntity ->
            activity?.let {
                // ViewModelLazy built on the activity's store and factory returns the MatchListVM
                // scoped to that activity, so the adapter reaches the same instance as other users
                // of that store.
                ViewModelLazy(
                    MatchListVM::class,
                    { it.viewModelStore },
                    { it.defaultViewModelProviderFactory },
                    { it.defaultViewModelCreationExtras }
                ).value?.matchStar(matchEntity)
            }
            // The first click adds one observer tied to lifecycleOwner. The id lookup limits the
            // update to the entity that was starred, at its current position.
            if (!starObserved) activity?.let {
                // The flag is set before observing so that later taps skip this block, even ones
                // that happen before any result arrives.
                starObserved = true
                ViewModelLazy(
                    MatchListVM::class,
                    { it.viewModelStore },
                    { it.defaultViewModelProviderFactory },
                    { it.defaultViewModelCreationExtras }
                ).value?.matchStarOptionData?.observe(lifecycleOwner) {entity ->
                    val index = items.indexOfFirst { item -> item.id == entity.id }
                    // If the entity is no longer in the list, indexOfFirst gives -1 and nothing
                    // changes; otherwise only isAppointment is copied, and the one row is rebound.
                    items.getOrNull(index)?.let { current ->
                        current.isAppointment = entity.isAppointment
                        notifyItemChanged(index)
                    }
                }
            }

        }
    }

    /**
     * Unlike BasketballVH, this holder has no period-score list and builds its live-room layout
     * manager from the adapter-level activity.
     */
    inner class FootballVH(val binding: ItemMatchFootballInfoBinding) : BaseViewHolder(binding.root) {
        private val liveOfficialAdapter by lazy { MatchLiveOfficialAdapter() }
        fun bindData(data: MatchEntity) {
            val nextItem = items.getOrNull(layoutPosition + 1)

            if (nextItem != null) {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                    // 设置底部边距
                    bottomMargin = if (nextItem.id.isNullOrEmpty()) SizeUtils.dp2px(8f) else 0
                }
            }

            binding.matchInfoName.text = data.competitionName
            binding.matchTime.text = data.matchTimeFormat
            // The prefix depends on the lottery flags, checked in order: Jczq shows weekday, a
            // space and the day code; Bdzq shows a fixed label and issueNum; otherwise the text is
            // cleared so a recycled holder does not keep an old prefix.
            if (data.isHasLotteryTypeJczq) {
                val weekSimpleStr = TimeUtil.getWeekSimpleStr(Date(data.matchTime))
                binding.matchTimeWeek.text = "${weekSimpleStr} ${data.matchDayCode ?: ""}"
            } else if (data.isHasLotteryTypeBdzq) {
                binding.matchTimeWeek.text = "北单 ${data.issueNum ?: ""}"
            } else {
                binding.matchTimeWeek.text = ""
            }
            binding.matchSchemeNum.text = "推荐${data.sellingSchemeNum}"
            binding.matchSchemeNum.visibility = if (data.sellingSchemeNum > 0) VISIBLE else GONE
            binding.matchInfoStar.setImageResource(
                if (data.isAppointment) R.drawable.match_info_stared else
                    R.drawable.match_info_star_gray
            )
            binding.matchStatus.text = data.statusDescFormat
            // Unlike basketball, isCenter also gets the main color, but only a running match is
            // made bold.
            binding.matchStatus.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (data.isRunning || data.isCenter) R.color.main_color else R.color.tcs
                )
            )
            binding.matchStatus.typeface = if (data.isRunning) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.matchLineUp.visibility = if (data.lineup == 1) VISIBLE else GONE
            binding.matchIntelligence.visibility = if (data.intelligence == 1) VISIBLE else GONE
            binding.matchHomeTeamName.text = data.homeTeamName
            binding.matchAwayTeamName.text = data.awayTeamName
            if (binding.matchLives.adapter == null) {
                binding.matchLives.adapter = liveOfficialAdapter
                binding.matchLives.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
            // The listener is reset per bind so live-room clicks route with the current entity.
            liveOfficialAdapter.setOnItemClickListener { adapter, view, position ->
                gotoDetailPage(data)
            }
            binding.matchLives.visibility = if (data.livingRoom.isNullOrEmpty()) GONE else {
                liveOfficialAdapter.submitList(data.livingRoom)
                VISIBLE
            }
            // Home and away scores are joined with a dash, for example "2" and "1" give "2-1".
            binding.matchScore.text = data.homeScore + "-" +  data.awayScore
            binding.matchExtraHalfScore.text = data.scoreDetailsFormat
            binding.matchHomeRedCard.text = data.homeRedCardStr
            binding.matchHomeYellowCard.text = data.homeYellowCardStr
            binding.matchAwayRedCard.text = data.awayRedCardStr
            binding.matchAwayYellowCard.text = data.awayYellowCardStr
            // VS becomes INVISIBLE rather than GONE, so it keeps its space while the score, shown
            // in its place, is GONE when scores are hidden.
            binding.matchVs.visibility = if (data.showMatchScores()) INVISIBLE else VISIBLE
            binding.matchScore.visibility = if (data.showMatchScores()) VISIBLE else GONE
            // The half and extra score line always shares the main score's visibility.
            binding.matchExtraHalfScore.visibility = binding.matchScore.visibility
            // Each card count is shown only when above zero; its text is set above regardless.
            binding.matchHomeRedCard.visibility =  if (data.homeRedCard > 0) VISIBLE else GONE
            binding.matchHomeYellowCard.visibility =  if (data.homeYellowCard > 0) VISIBLE else GONE
            binding.matchAwayYellowCard.visibility = if (data.awayYellowCard > 0) VISIBLE else GONE
            binding.matchAwayRedCard.visibility = if (data.awayRedCard > 0) VISIBLE else GONE
            binding.matchLiveM.visibility = if (!TextUtils.isEmpty(data.mliveUrl)) VISIBLE else GONE
            binding.matchLiveMDes.visibility = binding.matchLiveM.visibility
            binding.matchBg.setImageResource(
                if (data.isRunning) R.drawable.shape_bg_fb233b_6_0_radius_2 else
                    R.drawable.shape_bg_fff_radius_2
            )
            GlideUtils.loadImage(binding.matchHomeTeamLogo, data.homeTeamLogo, R.drawable.match_team_home_logo)
            GlideUtils.loadImage(binding.matchAwayTeamLogo, data.awayTeamLogo, R.drawable.match_team_away_logo)
            binding.matchInfoStar.setOnClickListener {
                appointment(layoutPosition)
            }
            binding.root.setOnClickListener {
                gotoDetailPage(data)
            }
            // Applied last, after both texts and visibilities are set, to the score and the VS
            // label.
            typefaceUtils.setDinBoldTypeface(binding.matchScore, binding.matchVs)
        }

        /**
         * The first room with liveStatus 1 opens that live room by its id. When livingRoom is null
         * or no room has that status, the detail screen opens by match id and type.
         */
        private fun gotoDetailPage(data: MatchEntity) {
            data.livingRoom?.find { it?.liveStatus == 1 }?.let {
                GoToManager.getInstance().goToLive(it.id, "match_list")
            } ?:let {
                GoToManager.getInstance().gotoMatchDetail(data.id, data.type, "match_list")
            }
        }
    }

    companion object {
        /**
         * View-type ids; the code only relies on the three values being different.
         */
        const val ITEM_MATCH_BASKETBALL = 10000
        const val ITEM_MATCH_FOOTBALL = 20000
        const val ITEM_MATCH_TITLE = 30000
    }

    /**
     * Inner adapter showing one home and away score pair per basketball period; it keeps its own
     * typefaceUtils apart from the outer adapter's.
     */
    inner class MatchPartScoreAdapter : BaseQuickAdapter<MatchEntity.PartScore, MatchPartScoreAdapter.VH>() {

        val typefaceUtils by lazy { TypefaceUtils() }

        inner class VH(val binding: ItemMatchBasketballPartScoreBinding) : BaseViewHolder(binding.root)

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: MatchEntity.PartScore?
        ) {
            /**
             * A null period leaves the recycled views unchanged; otherwise both scores are written
             * as text and given the bold DIN typeface.
             */
            item?.let {
                holder.binding.matchHomeTeamScore.text = it.homeScore.toString()
                holder.binding.matchAwayTeamScore.text = it.awayScore.toString()
                typefaceUtils.setDinBoldTypeface(
                    holder.binding.matchHomeTeamScore,
                    holder.binding.matchAwayTeamScore
                )
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // The row is inflated without attaching to the parent, as the RecyclerView adds it
            // itself.
            return VH(
                ItemMatchBasketballPartScoreBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    inner class MatchTitleVH(val binding: ItemMatchTimeBinding) : BaseViewHolder(binding.root) {
        fun bindData(data: MatchEntity) {
            // Title rows only show itemTitle; they have no click handling or margin logic.
            binding.matchTimeInfo.text = data.itemTitle
        }
    }
}
