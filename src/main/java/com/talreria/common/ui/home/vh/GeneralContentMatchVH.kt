/*
 * Shows a horizontal strip of hot matches on the home screen and sends match rows to the live or
 * detail screens. The outer holder sets up its RecyclerView once, then gives each new list to one
 * lazily built differ adapter, which diffs it against the last one. Each row holder fills its
 * views from one match. When the star is tapped, the adapter sends an appointment request through
 * the activity's MatchListVM. The first tap also registers one observer, which writes each result
 * back into the matching item and redraws that row.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseDifferAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemHomeGeneralContentMatchBinding
import com.talreria.common.databinding.ItemHomeGeneralMatchBinding
import com.talreria.common.diff.MatchInfoDiffCallback
import com.talreria.common.ui.home.model.HomeGeneralMatchEntity
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.vm.MatchListVM
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils

class GeneralContentMatchVH(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ItemHomeGeneralContentMatchBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    private val baseActivity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity }
    private val typefaceUtils: TypefaceUtils by lazy { TypefaceUtils() }


    /**
     * When hotMatches is null, the count text, title click listener and list keep whatever an
     * earlier bind set on this recycled holder. The typeface is applied on every bind either way.
     */
    fun bindData(headerEntity: HomeGeneralMatchEntity) {
        val headerList = headerEntity.hotMatches
        if (headerList != null) {
            binding.matchHotTitle.setOnClickListener {
                baseActivity.handler.sendEmptyMessage(11)
            }
            // The count is the list size with a fixed suffix, so three matches give "3" followed
            // by that suffix.
            binding.matchHotCount.text=headerList.size.toString() + "场"
            // The layout manager and adapter are attached only on the first bind of this holder.
            // Later binds just submit a new list, so the differ can compare it with the one
            // already shown.
            if (binding.matchRecommend.adapter == null) {
                binding.matchRecommend.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // With no item animator, the notifyItemChanged sent after a star toggle redraws
                // the row at once instead of cross-fading it.
                binding.matchRecommend.itemAnimator = null
                binding.matchRecommend.adapter = matchAdapter
            }

            matchAdapter.submitList(headerList)
        }
        typefaceUtils.setDinBoldTypeface(binding.matchHotTitle,binding.matchHotCount)
    }

    /**
     * There is one adapter per outer holder, built on first use in bindData. Its appointment
     * observer is tied to the lifecycleOwner captured here.
     */
    private val matchAdapter by lazy { HomeGeneralMatchAdapter(lifecycleOwner) }
    inner class HomeGeneralMatchAdapter(
        private var lifecycleOwner: LifecycleOwner,
        ): BaseDifferAdapter<MatchCommonEntity, HomeGeneralMatchAdapter.VH>(MatchInfoDiffCallback()) {
        private val activity by lazy { ActivityUtils.getActivityByContext(context) as? BaseActivity }
        /**
         * This is null when the context does not resolve to a BaseActivity. The safe calls in
         * appointment then make a star tap do nothing. Otherwise the VM is the activity-scoped
         * instance, shared with other users of MatchListVM in that activity.
         */
        private val matchListVM: MatchListVM? by lazy { activity?.viewModels<MatchListVM>()?.value }
        /**
         * This flag ensures the observer is registered at most once per adapter, however many
         * times a star is tapped.
         */
        private var appointObserved = false

        override fun onBindViewHolder(holder: VH, position: Int, item: MatchCommonEntity?) {
            item?.let {
                holder.bindData(it)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val binding = ItemHomeGeneralMatchBinding.inflate(LayoutInflater.from(context), parent, false)
            return VH(binding)
        }
        /**
         * 预约赛事
         */
        private fun appointment(position: Int) {
            // getOrNull skips a stale or NO_POSITION (-1) layoutPosition instead of throwing.
            val match = items.getOrNull(position)
            if (match != null) {
                matchListVM?.matchAppoint(match)
                if (!appointObserved) {
                    appointObserved = true
                    // Registration happens after the first matchAppoint call, so the result of
                    // that first request also reaches this observer.
                    matchListVM?.matchAppointData?.observe(lifecycleOwner) { result ->
                        // matchAppointData is activity-wide, so only the row whose id matches the
                        // result updates its star.
                        val index = items.indexOfFirst { it.id == result.id }
                        if (index >= 0) {
                            items[index].isAppointment = result.isAppointment
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        inner class VH(private val binding: ItemHomeGeneralMatchBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindData(item: MatchCommonEntity) {
                binding.matchInfoName.text = item.competitionName
                // The day label has three cases. A Jczq match shows weekStr directly followed by
                // matchDayCode. A Bdzq match shows its issue number after a fixed prefix, or empty
                // text when there is none. Any other match shows empty text.
                binding.matchDay.text =
                    if (item.isHasLotteryTypeJczq) {
                        "${item.weekStr}${item.matchDayCode}"
                    } else if (item.isHasLotteryTypeBdzq) {
                        if (item.issueNum.isNullOrEmpty()) "" else "北单 ${item.issueNum}"
                    } else {
                        ""
                    }
                binding.matchTime.text = TimeUtil.getTime(item.matchTime, "HH:mm")
                binding.matchSchemeNum.text = "方案" + item.sellingSchemeNum
                // A scheme count of zero or less hides the label.
                binding.matchSchemeNum.visibility =
                    if (item.sellingSchemeNum>0) View.VISIBLE else View.GONE
                binding.matchAppointment.setImageResource(
                    if (item.isAppointment) R.drawable.match_info_stared else R.drawable.match_info_star_gray
                )
                binding.matchAppointment.alpha = if (item.isAppointment) 1.0f else 0.3f
                binding.matchHomeTeamName.text = item.homeTeamName
                binding.matchAwayTeamName.text = item.awayTeamName
                binding.matchLiveStatusAnim.visibility = if (item.isLive) View.VISIBLE else View.GONE
                binding.matchLiveStatusAnim.setEnablePlay(item.isLive)
                binding.matchHomeTeamScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE
                binding.matchAwayTeamScore.visibility = if (item.showMatchScores()) View.VISIBLE else View.GONE
                // This visibility was just set from showMatchScores(), so scores are filled and
                // coloured only when they are shown. They are white once the match has ended and
                // main_color otherwise.
                if (binding.matchAwayTeamScore.visibility == View.VISIBLE) {
                    binding.matchHomeTeamScore.text = item.homeScoreStr
                    binding.matchAwayTeamScore.text = item.awayScoreStr
                    val colorInt =
                        ColorUtils.getColor(if (item.matchEnd()) R.color.white else R.color.main_color)
                    binding.matchAwayTeamScore.setTextColor(colorInt)
                    binding.matchHomeTeamScore.setTextColor(colorInt)
                }

                // The middle text is hidden for ended matches. The countdown branch below checks
                // this visibility before writing to it.
                binding.matchStatusSpaceScore.visibility = if(item.matchEnd()) View.GONE else View.VISIBLE
                if (item.showMatchScores()) {
                    // Type 1 shows the half-time score, with a null side counted as 0. For
                    // example, null and 2 give the prefix followed by "0 - 2 ". Other types show
                    // scoreStr.
                    binding.matchStatusSpaceScore.text = if (item.type == 1) {
                        "半：${item.homeHalfScore ?: 0} - ${item.awayHalfScore ?: 0} "
                    } else {
                        item.scoreStr
                    }
                    binding.matchStatusSpaceScore.setTextColor(ColorUtils.getColor(R.color.white_40))

                    binding.matchStatusDes.text = item.statusDesc
                    binding.matchStatusDes.setTextColor(
                        ColorUtils.getColor(
                            if (item.matchIng()) {
                                R.color.main_color
                            } else {
                                R.color.white_40
                            }
                        )
                    )
                    // The else branch sets bold on this same view, so a recycled row would stay
                    // bold unless the typeface is reset here.
                    binding.matchStatusSpaceScore.typeface = Typeface.DEFAULT
                } else {
                    binding.matchStatusDes.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.matchStatusSpaceScore.setTextColor(
                        ColorUtils.getColor(
                            R.color.white
                        )
                    )
                    // Without scores, the status line shows kickoff time as HH:mm and the middle
                    // text shows time relative to now.
                    binding.matchStatusDes.text = TimeUtil.getTime(item.matchTime, "HH:mm")
                    if (binding.matchStatusSpaceScore.visibility == View.VISIBLE) {
                        binding.matchStatusSpaceScore.text = TimeUtil.getSchemeDiffNowFitCodeTime(item.matchTime, null)
                        binding.matchStatusSpaceScore.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                binding.matchHomeTeamAddScore.text = item.homeAddScoreStr
                binding.matchAwayTeamAddScore.text = item.awayAddScoreStr

                typefaceUtils.setDinBoldTypeface(binding.matchAwayTeamScore, binding.matchHomeTeamScore)


                GlideUtils.loadImage(binding.matchHomeTeamLogo, item.homeTeamLogo, R.drawable.match_team_home_logo)
                GlideUtils.loadImage(binding.matchAwayTeamLogo, item.awayTeamLogo, R.drawable.match_team_away_logo)

                // The position is read when the star is clicked, not when the row is bound, so a
                // row that has moved since binding still sends its current index.
                binding.matchAppointment.setOnClickListener {
                    appointment(layoutPosition)
                }
                // Both routes pass the same source tag. Live matches open the live screen and all
                // others open the detail screen by id and type.
                binding.root.setOnClickListener {
                    if (item.isLive) {
                        GoToManager.getInstance().goToMatchLive(item, "home_recommend")
                    } else {
                        GoToManager.getInstance().gotoMatchDetail(item.id,item.type,"home_recommend")
                    }
                }
            }

        }
    }

}
