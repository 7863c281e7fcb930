/*
 * Renders a scheme detail screen as one RecyclerView of mixed rows: expert and scheme info, the
 * scheme content with a purchase countdown, nested match odds, section titles, other and
 * recommended scheme cards, and a footer tip. The init blocks register one view-holder factory per
 * item type, and each row's RedListSchemeInfo.itemType picks which factory is used. Binding copies
 * item fields into views and wires clicks to GoToManager, the follow call in UserConfig or the
 * expert rank screen. The adapter keeps the content header holder so that updateSaleCountDown can
 * refresh its countdown text without rebinding the row.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.base.CommonCall
import com.talreria.common.base.SimpleImageGetter
import com.talreria.common.base.model.CommonBooleanBean
import com.talreria.common.databinding.ItemRedListSchemeDetailHeaderBaseInfoBinding
import com.talreria.common.databinding.ItemRedListSchemeDetailHeaderContentInfoBinding
import com.talreria.common.databinding.ItemRedListSchemeDetailTitleBinding
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity
import com.talreria.common.ui.redlist.model.RedListExpertDetail
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView
import com.talreria.common.ui.redlist.view.SchemeInfoView
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.DrawableUtils
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TypefaceUtils

import java.text.DecimalFormat

/**
 * Each row is a RedListSchemeInfo, and its itemType must match one of the types registered in the
 * first init block. Several types share the same model and read different fields of it.
 */
class RedListSchemeDetailAdapter : BaseMultiItemAdapter<RedListSchemeInfo>() {

    /**
     * Pixel sizes are converted from dp once, when the adapter is built, and the holders reuse
     * them for margins and padding.
     */
    val size16 = SizeUtils.dp2px(16f)
    val size8 = SizeUtils.dp2px(8f)
    val size6 = SizeUtils.dp2px(6f)
    val size10 = SizeUtils.dp2px(10f)
    val size12 = SizeUtils.dp2px(12f)
    val size28 = SizeUtils.dp2px(28f)

    init {
        // Every registered listener unwraps a nullable item with run, so a null item leaves the
        // reused holder showing what it was last bound to.
        addItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_BASE_INFO,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, HeaderBaseInfoVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderBaseInfoVH {
                    return HeaderBaseInfoVH(
                        ItemRedListSchemeDetailHeaderBaseInfoBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: HeaderBaseInfoVH,
                    position: Int,
                    item: RedListSchemeInfo?
                ) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        addItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_CONTENT_INFO,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, HeaderContentVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    HeaderContentVH(
                        ItemRedListSchemeDetailHeaderContentInfoBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    ).also {
                        // Keeps a reference to the most recently created content header holder, so
                        // the countdown can be refreshed from outside the bind cycle.
                        headerContentVh = it
                    }

                override fun onBind(
                    holder: HeaderContentVH,
                    position: Int,
                    item: RedListSchemeInfo?
                ) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        addItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_MATCH_INFO,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, HeaderMatchInfoVH> {
                // The odds row is a bare RecyclerView built in code with no layout file; its
                // holder sets the layout manager, adapter and margins itself.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    HeaderMatchInfoVH(RecyclerView(context))

                override fun onBind(
                    holder: HeaderMatchInfoVH,
                    position: Int,
                    item: RedListSchemeInfo?
                ) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        addItemType(RedListSchemeInfo.ITEM_TYPE_TITLE,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, TitleVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    TitleVH(
                        ItemRedListSchemeDetailTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )

                override fun onBind(holder: TitleVH, position: Int, item: RedListSchemeInfo?) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        // Other schemes by the same expert use SchemeInfoView, while recommended schemes further
        // down use SchemeCardView.
        addItemType(RedListSchemeInfo.ITEM_TYPE_OTHER,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, OtherSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    OtherSchemeVH(SchemeInfoView(context))

                override fun onBind(holder: OtherSchemeVH, position: Int, item: RedListSchemeInfo?) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        // Shares TitleVH with ITEM_TYPE_TITLE, and TitleVH reads the item type to choose between
        // the two headings.
        addItemType(RedListSchemeInfo.ITEM_TYPE_RECOMMEND_TITLE,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, TitleVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    TitleVH(
                        ItemRedListSchemeDetailTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )

                override fun onBind(holder: TitleVH, position: Int, item: RedListSchemeInfo?) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        addItemType(RedListSchemeInfo.ITEM_TYPE_RECOMMEND,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, HotSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    HotSchemeVH(SchemeCardView(context))

                override fun onBind(holder: HotSchemeVH, position: Int, item: RedListSchemeInfo?) {
                    item?.run {
                        holder.bindData(this)
                    }
                }
            })

        // The footer holder sets its fixed text in its constructor, so there is nothing to bind
        // per item.
        addItemType(RedListSchemeInfo.ITEM_TYPE_TIP,
            object : OnMultiItemAdapterListener<RedListSchemeInfo, FooterTipVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FooterTipVH {
                    return FooterTipVH(TextView(context))
                }

                override fun onBind(holder: FooterTipVH, position: Int, item: RedListSchemeInfo?) {

                }
            })
    }

    init {
        // Maps each position to its item's itemType; a type with no registered listener cannot be
        // created.
        onItemViewType { position, list ->
            return@onItemViewType list[position].itemType
        }
    }

    /**
     * Stays null until the content header row has been created. It is not cleared when that holder
     * is recycled.
     */
    var headerContentVh: HeaderContentVH? = null

    /**
     * Returns true only when the content holder exists and its countdown did not update, either
     * because the buy-limit block is hidden or because the time has run out. Returns false while
     * no holder exists or while time remains. The key argument is the remaining time in
     * milliseconds.
     */
    fun updateSaleCountDown(key: Long): Boolean {
        headerContentVh?.run {
            return !updateCountDown(key)
        }
        return false
    }

    inner class HeaderBaseInfoVH(var binding: ItemRedListSchemeDetailHeaderBaseInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the expert and scheme summary. Visibility is recomputed on every bind, so a
         * recycled holder never keeps views from an earlier item.
         */
        fun bindData(schemeInfo: RedListSchemeInfo) {
            binding.run {
                // The live-state indicator and the avatar's enabled state both follow isLiving(),
                // so the avatar can only be clicked while the scheme's expert is live.
                redListExpertStatus.setEnablePlay(schemeInfo.isLiving())
                redListExpertAvatar.isEnabled = schemeInfo.isLiving()
                GlideUtils.loadAvatarImage(redListExpertAvatar.imageView, schemeInfo.figureUrl)
                val extraData = schemeInfo.extraData
                val dataInfo = extraData.getDataDTO()
                val expertInfo = extraData.getExpertDTO()
                redListExpertName.text = expertInfo.nickname
                redListExpertProfessionInfo.text = StringUtils.getString(
                    R.string.red_list_expert_profession_info,
                    expertInfo.professionInfo,
                    expertInfo.formatFansNum
                )
                // Opens the live room by uid when the expert is live, otherwise the expert detail
                // page by expertId, tagging both with the "plan_detail" source.
                redListExpertAvatar.setOnClickListener {
                    if (expertInfo.isLive()) {
                        GoToManager.getInstance().goToLive(expertInfo.uid, "plan_detail")
                    } else {
                        GoToManager.getInstance()
                            .goExpertDetail(expertInfo.expertId, "plan_detail")
                    }
                }
                val looksText = StringUtils.format(
                    StringUtils.getString(R.string.red_list_scheme_looks),
                    schemeInfo.viewNum
                )
                redListSchemeLooks.text = looksText
                // A missing data DTO counts as a hit rate of 0. The recent-hit line shows only
                // from 60 upward, so a rate of 59 hides it and 60 shows it, for example as "…
                // 60%".
                val hitRateMax = dataInfo?.getMaxHitRate() ?: 0
                redListSchemeLastHit.isVisible = hitRateMax >= 60
                if (redListSchemeLastHit.isVisible) {
                    redListSchemeLastHit.text = "${
                        StringUtils.getString(
                            R.string.red_list_scheme_last_hit,
                            dataInfo?.hitGamesNum ?: 0,
                            dataInfo?.hitGamesHitNum ?: 0
                        )
                    }  $hitRateMax%"
                }
                redListSchemeDes.text = schemeInfo.title
                // Adds a fixed prefix to the relative time since creation from TimeUtils, for
                // example a time span such as "5 minutes ago".
                val createText = StringUtils.format(
                    "发布于 %s",
                    TimeUtils.getFriendlyTimeSpanByNow(schemeInfo.getCreateTime())
                )
                redListSchemeReleaseInfo.text = createText

                redListSchemeTag.setData(schemeInfo.hitStatusV2)
                redListSchemeTag.isVisible = schemeInfo.isShowHitTag

                // The button label and selected state both come from isFollow and are set again on
                // each bind, after handlerExpertFollow flips the flag.
                redListExpertFollow.setText(
                    if (expertInfo.isFollow) {
                        R.string.live_followed
                    } else {
                        R.string.live_add_follow
                    }
                )
                redListExpertFollow.isSelected = expertInfo.isFollow
                redListExpertFollow.setOnClickListener {
                    handlerExpertFollow(expertInfo, schemeInfo)
                }

                //专家身份标记
                val expertTypeRes = expertInfo.getExpertTypeRes()
                // -1 means the expert has no type badge, so the image is only set and shown for a
                // real resource id.
                if (expertTypeRes != -1) {
                    binding.redListExpertTag.setImageResource(expertTypeRes)
                }
                redListExpertTag.isVisible = expertTypeRes != -1

                // 专家排行和连红展示
                val onRankInfo = extraData.innerOnRank
                // A rank counts only when it exists and its rankType is non-zero. The same rule
                // guards gotoExpertRank, so a hidden tip is never sent to the rank screen.
                val onRankIllegal = onRankInfo == null || onRankInfo.rankType == 0
                redListExpertRankTip.text = StringUtils.getString(
                    R.string.red_list_expert_rank_tip,
                    onRankInfo?.lotteryTypeDes ?: "",
                    onRankInfo?.rankTypeDes ?: "",
                    onRankInfo?.rankNum ?: ""
                )
                // The rank tip needs both a valid rank and a best red streak of at least 3. A
                // streak of 2 hides it even when a rank is present.
                redListExpertRankTip.isVisible =
                    (!onRankIllegal) && (dataInfo?.continuityRedHistoryNum ?: 0) >= 3
                // 布局完成后再设置渐变背景
                binding.redListExpertRankTip.post {
                    // Runs after layout, so the gradient is built for the final view size, and
                    // only for a tip that is still visible.
                    if (binding.redListExpertRankTip.isVisible) {
                        binding.redListExpertRankTip.background =
                            DrawableUtils.getCornerGradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                    ColorUtils.getColor(R.color.color_D7B674),
                                    ColorUtils.getColor(R.color.color_E8D5B0)
                                ), SizeUtils.dp2px(2f).toFloat()
                            )
                    }
                }
                // Uses the same streak threshold of 3 as the rank tip, but shows even when no rank
                // is present.
                redListExpertContinuityRedMax.isVisible =
                    (dataInfo?.continuityRedHistoryNum ?: 0) >= 3
                redListExpertContinuityRedMax.text = StringUtils.getString(
                    R.string.red_list_expert_continuity_red_max, dataInfo?.continuityRedHistoryNum
                        ?: 0
                )
                binding.redListExpertRankTip.setOnClickListener { gotoExpertRank(onRankInfo) }
            }
        }

        /**
         * Sends the current follow state to UserConfig.expertFollow, which decides from it whether
         * to follow or unfollow. Local state is changed only after success.
         */
        private fun handlerExpertFollow(expertInfo: RedListExpertInfo, schemeInfo: RedListSchemeInfo) {
            UserConfig.getInstance().expertFollow(expertInfo.expertId, expertInfo.isFollow,
                object : CommonCall<CommonBooleanBean?> {
                    override fun onSuccess(o: CommonBooleanBean?) {
                        // Flips the flag first, then adjusts the fan count from the new value.
                        // Following with 10 fans gives 11, and unfollowing with 10 gives 9.
                        expertInfo.isFollow = !expertInfo.isFollow
                        expertInfo.fansNum =
                            expertInfo.fansNum + if (!expertInfo.isFollow) -1 else 1
                        // Rebinds the row at position 0 so the button label and selected state
                        // pick up the flipped flag.
                        notifyItemChanged(0)
                    }

                    // On failure the follow state is left unchanged and only the server message is
                    // shown.
                    override fun onFailed(msg: String?) {
                        ToastUtils.showLong(msg)
                    }
                })
        }

        /**
         * Opens the ranking screen for the rank's key and lottery type, started from the current
         * top activity. A null rank or a rank type of 0 is ignored.
         */
        private fun gotoExpertRank(rankInfo: RedListExpertDetail.RedListExpertRank?) {
            if (rankInfo == null || rankInfo.rankType == 0) return
            RedListExpertRankActivity.startActivity(
                ActivityUtils.getTopActivity(),
                rankInfo.rankTypeKey, rankInfo.lotteryType
            )
        }
    }

    inner class HeaderContentVH(var binding: ItemRedListSchemeDetailHeaderContentInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the bold number typeface once per holder on the three countdown fields, not on each
         * bind.
         */
        init {
            TypefaceUtils().apply {
                setIndustryBoldTypeface(
                    binding.redListSchemeCountDownTimeHour,
                    binding.redListSchemeCountDownTimeMinute,
                    binding.redListSchemeCountDownTimeSecond
                )
            }
        }

        /**
         * Picks the content to show and sets up the purchase-limit block. The block's visibility
         * must be set before updateCountDown runs, because updateCountDown does nothing while that
         * block is hidden.
         */
        fun bindData(schemeInfo: RedListSchemeInfo) {
            val sale = schemeInfo.isSales()
            val buyLimit = schemeInfo.showDetailBuyLimit()
            // The full content is shown if the scheme was bought or has no purchase limit;
            // otherwise the free preview is shown. Not bought with a limit gives contentFree, and
            // not bought without a limit gives content.
            val canView = sale || !buyLimit
            val content = if (canView) schemeInfo.content else schemeInfo.contentFree
            // Trims leading and trailing whitespace and control characters, then parses the HTML.
            // SimpleImageGetter is given the target TextView to supply inline images.
            binding.redListSchemeContent.text = Html.fromHtml(
                content.trim { it <= ' ' },
                SimpleImageGetter(binding.redListSchemeContent),
                null
            )
            binding.redListSchemeContent.isVisible = schemeInfo.isContentExist()
            binding.redListSchemeTitleRecommendReason.isVisible = schemeInfo.isContentExist()
            binding.redListSchemeTitleRecommendReasonTip.isVisible = schemeInfo.isContentExist()

            // The buy tip and its two divider lines only show when there is both a purchase limit
            // and content to hide behind it.
            binding.redListSchemeDetailBuyTip.isVisible =
                buyLimit && schemeInfo.isContentExist()
            binding.redListSchemeDetailBuyTipLineL.isVisible =
                buyLimit && schemeInfo.isContentExist()
            binding.redListSchemeDetailBuyTipLineR.isVisible =
                buyLimit && schemeInfo.isContentExist()

            binding.redListSchemeDetailBuyLimit.isVisible = buyLimit

            // The purchase message differs depending on whether the scheme has content at all.
            binding.redListSchemeLimitDes.text =
                if (schemeInfo.isContentExist()) StringUtils.getString(R.string.red_list_scheme_purchase_tip)
                else StringUtils.getString(R.string.red_list_scheme_purchase_tip_no_content)
            // Draws the first countdown frame from the time left until sellStopTime. Later frames
            // come through updateSaleCountDown.
            if (buyLimit) {
                updateCountDown(schemeInfo.sellStopTime - System.currentTimeMillis())
            }
        }

        /**
         * Pads each time unit to at least two digits, so 5 becomes "05"; values of 100 or more
         * keep all their digits.
         */
        val df = DecimalFormat("00")
        /**
         * Returns true while time remains, and false when the block is hidden or when the
         * countdown has reached zero.
         */
        fun updateCountDown(ms: Long): Boolean {
            if (binding.redListSchemeDetailBuyLimit.isVisible) {
                // 3,725,000 ms gives 3725 s, which splits into h = 1, min = 62 % 60 = 2 and s = 5,
                // and is shown as 01:02:05. Hours are not capped, so 100 hours shows as "100".
                val allSecond = ms / 1000
                val s = allSecond % 60
                val min = allSecond / 60 % 60
                val h = allSecond / 60 / 60
                // Zero or negative parts show as "00", so a sale time already in the past shows
                // 00:00:00.
                val hText = if (h > 0) df.format(h) else "00"
                val minText = if (min > 0) df.format(min) else "00"
                val sText = if (s > 0) df.format(s) else "00"
                binding.run {
                    redListSchemeCountDownTimeHour.text = hText
                    redListSchemeCountDownTimeMinute.text = minText
                    redListSchemeCountDownTimeSecond.text = sText
                    // Any remaining time of less than one second, or a negative one, counts as
                    // ended; the end message then replaces the limit description.
                    if (s <= 0 && min <= 0 && h <= 0) {
                        redListSchemeLimitTimeDes.text =
                            StringUtils.getString(R.string.red_list_scheme_limit_time_end)
                        return false
                    }
                }
                return true
            }
            return false
        }
    }

    /**
     * Shows the scheme's odds as a list nested inside this row.
     */
    inner class HeaderMatchInfoVH(val view: RecyclerView) : RecyclerView.ViewHolder(view) {
        init {
            view.run {
                // Vertical scrolling is disabled, so the inner list lays out all its rows and the
                // outer list does all the scrolling.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // The adapter is assigned here, before the adapter property below reads it. The
                // init block and property initializers run in declaration order, so the cast below
                // sees this instance.
                adapter = RedListSchemeDetailOddsAdapter()
                setPadding(0, size8, 0, size16)
                setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
                // The view is full width with wrapped height. The end margin copies the start
                // margin, giving 12dp on both sides.
                layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                    topMargin = size10
                    marginStart = size12
                    marginEnd = marginStart
                }
            }
        }

        val adapter = view.adapter as RedListSchemeDetailOddsAdapter
        fun bindData(info: RedListSchemeInfo) {
            // The odds adapter receives the whole schemeDetails list on each bind.
            adapter.submitList(info.schemeDetails)
        }
    }

    /**
     * Serves both the other-schemes title and the recommended title.
     */
    inner class TitleVH(val binding: ItemRedListSchemeDetailTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(detail: RedListSchemeInfo) {
            // ITEM_TYPE_TITLE shows the expert's name and scheme count. The recommended title
            // shows a fixed heading and hides the count.
            val isOther = detail.itemType == RedListSchemeInfo.ITEM_TYPE_TITLE
            binding.redListSchemeDetailOtherTitle.text =
                if (isOther) StringUtils.getString(
                    R.string.red_list_scheme_detail_other_title,
                    detail.expertNickname
                ) else StringUtils.getString(R.string.red_list_scheme_detail_hot_title)
            binding.redListSchemeDetailOtherCount.text = "(${detail.otherSchemeNum})"
            binding.redListSchemeDetailOtherCount.isVisible = isOther
            // The top margin is only changed when the parent gave margin-type layout params: 16dp
            // above the other-schemes title and 6dp above the recommended title.
            if (binding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = if (isOther) size16 else size6
            }
        }
    }

    /**
     * A full-width card for the expert's other schemes, with side margins and a white rounded
     * background set once per holder.
     */
    inner class OtherSchemeVH(var view: SchemeInfoView) : RecyclerView.ViewHolder(view) {
        init {
            view.run {
                layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                    bottomMargin = size9
                    leftMargin = size12
                    rightMargin = size12
                }
                setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            }
        }

        fun bindData(data: RedListSchemeInfo) {
            view.setData(data)
            // The click listener is set again on every bind. It opens the detail of the scheme
            // that was clicked, with an empty second argument and the "plan_detail" source.
            view.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance()
                        .goSchemeDetail(schemeInfo.id, "", "plan_detail")
                }
            })
        }
    }

    /**
     * Recommended scheme card. It has the same margins as OtherSchemeVH but no background is set
     * here.
     */
    inner class HotSchemeVH(var view: SchemeCardView) : RecyclerView.ViewHolder(view) {
        init {
            view.run {
                layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                    bottomMargin = size9
                    leftMargin = size12
                    rightMargin = size12
                }
            }
        }

        /**
         * Binds the card and, as for OtherSchemeVH, routes clicks to the clicked scheme's detail
         * page with the "plan_detail" source.
         */
        fun bindData(data: RedListSchemeInfo) {
            view.setData(data)
            view.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance()
                        .goSchemeDetail(schemeInfo.id, "", "plan_detail")
                }
            })
        }
    }

    /**
     * A fixed footer note built in code, with 10sp text in the tcs colour.
     */
    inner class FooterTipVH(val view: TextView) : RecyclerView.ViewHolder(view) {
        init {
            view.run {
                text = StringUtils.getString(R.string.red_list_scheme_tip)
                textSize = 10F
                setTextColor(ColorUtils.getColor(R.color.tcs))
                // Top margin is 9dp. Bottom, left and right margins all take the 28dp value
                // through the chained assignments.
                layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                    topMargin = SizeUtils.dp2px(9f)
                    bottomMargin = size28
                    leftMargin = bottomMargin
                    rightMargin = leftMargin
                }
            }
        }
    }
}
