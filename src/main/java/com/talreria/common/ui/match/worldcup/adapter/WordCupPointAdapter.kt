/*
 * Shows a world cup group-stage standings list as one RecyclerView whose items are a mix of types:
 * a String becomes a title row, a PointScore becomes a team standings row, a Float becomes the
 * fixed group-stage tag and anything else becomes a grey spacer. The view type is chosen from each
 * item's runtime class. Each standings row is styled by comparing its promotion data with the item
 * just before it. The two color fields are read in the constructor and used to stripe rows that
 * have no promotion color.
 */
package com.talreria.common.ui.match.worldcup.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.databinding.ItemWordCupDetailScoreBinding
import com.talreria.common.databinding.ItemWordCupDetailScoreTitleBinding
import com.talreria.common.ui.match.worldcup.model.WordCupPointScoreEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.setGradientBg

class WordCupPointAdapter : BaseMultiItemAdapter<Any>() {

    companion object {
        private const val TYPE_TITLE = 1000 // 小组赛组合
        private const val TYPE_POINT = 1001 // 小组赛积分
        private const val TYPE_SPACE = 1002 // 空白的占位
        private const val TYPE_TAG = 1003 // 提示标签
    }

    /**
     * Filled once in init and used as the ends and middle of the gradient on odd rows with no
     * promotion color.
     */
    var colorTran: Int = 0
    var colorBlack4: Int = 0

    init {
        addItemType(TYPE_TITLE, object : OnMultiItemAdapterListener<Any, TitleVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                val binding = ItemWordCupDetailScoreTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return TitleVH(binding)
            }

            override fun onBind(holder: TitleVH, position: Int, item: Any?) {
                if (item is String) {
                    holder.bindData(item)
                }
            }
        })
        addItemType(TYPE_SPACE, object : OnMultiItemAdapterListener<Any, SpaceVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SpaceVH {
                return SpaceVH(LinearLayout(context))
            }

            // Nothing to bind, because the spacer view is fully built when its holder is created.
            override fun onBind(holder: SpaceVH, position: Int, item: Any?) {

            }
        })
        addItemType(TYPE_TAG, object : OnMultiItemAdapterListener<Any, GroupTagVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupTagVH {
                return GroupTagVH(LinearLayout(context))
            }

            // The Float item's value is never read; every tag row shows the same fixed text built
            // in the holder.
            override fun onBind(holder: GroupTagVH, position: Int, item: Any?) {

            }
        })
        addItemType(TYPE_POINT, object : OnMultiItemAdapterListener<Any, PointVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PointVH {
                val binding = ItemWordCupDetailScoreBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return PointVH(binding)
            }

            // The adapter position is passed on so the row can look at the item before it.
            override fun onBind(holder: PointVH, position: Int, item: Any?) {
                if (item is WordCupPointScoreEntity.WordCupGroup.PointScore) {
                    holder.bindData(item, position)
                }
            }
        })
        // Order matters only for the else branch: any item that is not a String, PointScore or
        // Float, including null, falls through to a spacer.
        onItemViewType { position, list ->
            when (val item = list[position]) {
                is String -> TYPE_TITLE
                is WordCupPointScoreEntity.WordCupGroup.PointScore -> TYPE_POINT
                is Float -> TYPE_TAG
                else -> TYPE_SPACE
            }
        }
        colorTran = ColorUtils.getColor(R.color.transparent)
        colorBlack4 = ColorUtils.getColor(R.color.black_4)
    }

    inner class TitleVH(val binding: ItemWordCupDetailScoreTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: String) {
            binding.matchDateGroup.text = data
        }
    }

    /**
     * A 22dp-high row that centres a full-width 6dp bar in the F8F8F8 color, giving a gap between
     * groups.
     */
    inner class SpaceVH(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        init {
            root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(22f))
            root.gravity = Gravity.CENTER
            val view = View(root.context)
            view.setBackgroundResource(R.color.color_F8F8F8)
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(6f))
            root.addView(view)
        }
    }

    /**
     * A 41dp-high row holding one rounded red-bordered label with fixed text, set 12dp from the
     * start edge.
     */
    inner class GroupTagVH(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        init {
            root.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(41f))
            val view = RTextView(root.context)
            view.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            val helper = view.helper
            helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.color_20FB233B))
            helper.setBorderColorNormal(ColorUtils.getColor(R.color.color_FB233B))
            helper.setBorderWidthNormal(SizeUtils.dp2px(1f))
            helper.setCornerRadius(SizeUtils.dp2px(4f))
            view.gravity = Gravity.CENTER
            view.text = "小组赛"
            view.setTextColor(ColorUtils.getColor(R.color.color_FB233B))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.marginStart = SizeUtils.dp2px(12f)
            params.topMargin = SizeUtils.dp2px(6f)
            params.bottomMargin = SizeUtils.dp2px(10f)
            view.layoutParams = params
            root.addView(view)
        }
    }

    inner class PointVH(val binding: ItemWordCupDetailScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rank styling runs before the text fields are filled, so background, tag and alpha are
         * reset on each bind of a recycled holder.
         */
        fun bindData(data: WordCupPointScoreEntity.WordCupGroup.PointScore, position: Int) {
            handlerRank(data, position)
            // 球队排名 球队logo  球队名称  赛  进/失  胜/平/负 积分
            binding.matchDateGroup.text = "${data.position}"
            binding.matchTeamName.text = data.teamName
            binding.matchCount.text = "${data.total}"
            binding.matchEnterLose.text = "${data.goal}/${data.goalsAgainst}"
            binding.matchWinFlatLose.text = "${data.won}/${data.draw}/${data.loss}"
            binding.matchPointScore.text = "${data.points}"
            GlideUtils.loadImage(binding.matchTeamLogo, data.teamLogo)
        }

        private fun handlerRank(data: WordCupPointScoreEntity.WordCupGroup.PointScore, position: Int) {
            // At the first position this asks for index -1; the branch below treats any
            // non-PointScore result, such as a title, as the start of a new block.
            val item = getItem(position - 1)
            // The tag shows on the first row of each run that shares a non-empty promotion name.
            // For example, after a title, rows X, X, Y show the tag on the first X and on Y only.
            val isShowTag = if (item !is WordCupPointScoreEntity.WordCupGroup.PointScore) {
                !data.promotion?.nameZh.isNullOrEmpty()
            } else {
                item.promotion?.nameZh != data.promotion?.nameZh && !data.promotion?.nameZh.isNullOrEmpty()
            }
            // 0 无晋级信息   1 晋级待定    2 其他晋级信息
            val rankType = if (data.promotion?.id.isNullOrEmpty()) {
                0
            } else {
                val rankTag = data.promotion.nameZh
                if (rankTag.contains("晋级待定")) {
                    1
                } else {
                    2
                }
            }
            // Visibility is set on every bind, not only when shown, so a recycled row never keeps
            // a tag from its earlier item.
            binding.matchTopLine.visibility = if (isShowTag) View.VISIBLE else View.GONE
            binding.matchRankTag.visibility = if (isShowTag) View.VISIBLE else View.GONE
            binding.matchRankTagBg.visibility = if (isShowTag) View.VISIBLE else View.GONE
            val rankBgColor = data.promotion?.color
            var isPromotionBg = false
            // The promotion color is used only when the row has a promotion type and a color
            // string; otherwise the row is striped by position.
            if (rankType != 0 && !rankBgColor.isNullOrEmpty()) {
                try {
                    val bgColor = Color.parseColor(data.promotion?.color)
                    binding.matchBg.setBackgroundColor(bgColor)
                    binding.matchTopLine.setBackgroundColor(bgColor)
                    binding.matchRankTagBg.helper.setBackgroundColorNormal(bgColor)
                    isPromotionBg = true
                } catch (e: Exception) {
                    binding.matchBg.setBackgroundResource(R.color.white)
                }
            } else {
                // Uses layoutPosition, not the bind position, so the odd/even stripe follows where
                // the row sits now.
                if (layoutPosition % 2 != 0) {
                    binding.matchBg.setGradientBg(
                        intArrayOf(
                            colorTran,
                            colorBlack4,
                            colorBlack4,
                            colorTran
                        )
                    )
                } else {
                    binding.matchBg.setBackgroundResource(R.color.white)
                }
            }

            // Only a parsed promotion color is faded: type 1 gives 0.1 and type 2 gives 0.2, while
            // striped or white rows stay fully opaque.
            binding.matchBg.alpha = if (!isPromotionBg) 1f else when (rankType) {
                1 -> 0.1f
                2 -> 0.2f
                else -> 1f
            }
            // Tag alpha is written only when the tag is shown; hidden tags keep whatever alpha
            // they had. A shown tag with type 0 gets 0.1.
            if (isShowTag) {
                binding.matchRankTag.text = data.promotion?.nameZh ?: ""
                binding.matchRankTagBg.alpha = when (rankType) {
                    1 -> 0.6f
                    2 -> 1f
                    else -> 0.1f
                }
                // The top line copies the tag background alpha so both parts of the marker fade to
                // the same level, for example 0.6 for type 1.
                binding.matchTopLine.alpha = binding.matchRankTagBg.alpha
            }
        }

    }
}
