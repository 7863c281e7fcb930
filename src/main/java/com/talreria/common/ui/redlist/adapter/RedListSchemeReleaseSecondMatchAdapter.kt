/*
 * Shows match odds items in a RecyclerView as read-only rows, picking one of four row layouts for
 * each item. The adapter registers a holder factory for each play-type constant. onItemViewType
 * sends every position to the factory whose key equals that item's nodeType. Each holder turns
 * selection off once, when it is created, and redraws from the item on every bind. The JZ and RJ
 * holders share the pixel sizes kept on the adapter.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.orhanobut.logger.Logger
import com.ruffian.library.widget.RLinearLayout
import com.talreria.common.R
import com.talreria.common.databinding.ItemRedListSchemeReleaseMatchBdBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.view.SchemeRateJlView
import com.talreria.common.ui.redlist.view.SchemeRateMatchView
import com.talreria.common.ui.redlist.view.SchemeRateRjSfcView
import com.talreria.common.ui.redlist.view.SchemeRateView
import com.talreria.common.widget.adapter.BaseNode

class RedListSchemeReleaseSecondMatchAdapter :
    BaseMultiItemAdapter<RedListMatchOddsData>() {
    init {
        addItemType(
            RedListMatchPlayType.TYPE_MATCH_BD,
            object : OnMultiItemAdapterListener<RedListMatchOddsData, MatchBDVH> {
                // A null item is skipped, so the holder keeps whatever it last showed.
                override fun onBind(holder: MatchBDVH, position: Int, item: RedListMatchOddsData?) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchBDVH {
                    // attachToRoot is false because RecyclerView attaches the row itself.
                    return MatchBDVH(ItemRedListSchemeReleaseMatchBdBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }
        )

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_JL,
            object : OnMultiItemAdapterListener<RedListMatchOddsData, MatchJLVH> {
                override fun onBind(holder: MatchJLVH, position: Int, item: RedListMatchOddsData?) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchJLVH {
                    // A view built in code has no layout params yet, so MatchJLVH's init supplies
                    // them.
                    return MatchJLVH(SchemeRateJlView(context))
                }
            }
        )

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_JZ,
            object : OnMultiItemAdapterListener<RedListMatchOddsData, MatchJZVH> {
                override fun onBind(holder: MatchJZVH, position: Int, item: RedListMatchOddsData?) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchJZVH {
                    return MatchJZVH(RLinearLayout(context))
                }
            }
        )

        addItemType(
            RedListMatchPlayType.TYPE_MATCH_RJ,
            object : OnMultiItemAdapterListener<RedListMatchOddsData, MatchRJVH> {
                override fun onBind(holder: MatchRJVH, position: Int, item: RedListMatchOddsData?) {
                    if (item != null) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchRJVH {
                    return MatchRJVH(SchemeRateRjSfcView(context))
                }
            }
        )

        // The item's nodeType is returned unchanged as the view type. It therefore has to equal
        // one of the four constants registered above. Every lookup is also logged at verbose
        // level.
        onItemViewType { position, list ->
            val nodeType = list[position].nodeType
            Logger.v("position:${position},nodeType:${nodeType}")
            nodeType
        }
    }

    /**
     * Both rate views get the item's data, but only the one whose playType string matches stays
     * visible. For example, "bdzq_sf" shows redListSchemeMatchSf and hides the Spf view. A
     * playType that matches neither hides both.
     */
    inner class MatchBDVH(val binding: ItemRedListSchemeReleaseMatchBdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: RedListMatchOddsData) {
            binding.redListSchemeMatch.setData(item, false)
            binding.redListSchemeMatchSf.setData(item, "bdzqsf")
            binding.redListSchemeMatchSpf.setData(item, "bdzqspf")
            binding.redListSchemeMatchSpf.visibility =
                if ("bdzq_spf" == item.playType) View.VISIBLE else View.GONE
            binding.redListSchemeMatchSf.visibility =
                if ("bdzq_sf" == item.playType) View.VISIBLE else View.GONE
        }

        /**
         * This runs once per holder, so the read-only setting carries over when the holder is
         * recycled.
         */
        init {
            binding.redListSchemeMatchSf.selectEnable = false
            binding.redListSchemeMatchSpf.selectEnable = false
        }
    }

    /**
     * Holder for SchemeRateJlView rows, which take the full width and wrap their height.
     */
    inner class MatchJLVH(val view: SchemeRateJlView) :
        RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.selectEnable = false
        }

        /**
         * The parameter is typed BaseNode. Any node that is not RedListMatchOddsData leaves the
         * view unchanged.
         */
        fun bindData(item: BaseNode) {
            if (item is RedListMatchOddsData) {
                view.setData(item)
            }
        }
    }

    /**
     * These are converted from dp to px once per adapter. They are initialized after the init
     * block above, but they are only read when holders are created, and by then they are set.
     */
    val size4 = SizeUtils.dp2px(4f)
    val size8 = SizeUtils.dp2px(8f)
    val size12 = SizeUtils.dp2px(12f)

    /**
     * Holder whose container is a bordered white card, built in code. Its child views are rebuilt
     * on every bind.
     */
    inner class MatchJZVH(val view: RLinearLayout) :
        RecyclerView.ViewHolder(view) {
        init {
            view.orientation = LinearLayout.VERTICAL
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Gives 4dp above and below and 16dp at each side. Padding inside the card is 8dp.
                topMargin = SizeUtils.dp2px(4f)
                bottomMargin = topMargin
                marginStart = SizeUtils.dp2px(16f)
                marginEnd = marginStart
            }
            view.layoutParams = params
            view.setPadding(size8, size8, size8, size8)
            view.helper.apply {
                setBorderColorNormal(ColorUtils.getColor(R.color.black_4))
                setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                setBorderWidthNormal(SizeUtils.dp2px(1f))
                setCornerRadius(SizeUtils.dp2px(2f).toFloat())
            }
        }

        fun bindData(data: RedListMatchOddsData) {
            val context = this@RedListSchemeReleaseSecondMatchAdapter.context
            // A recycled holder still holds the previous item's children. Without this call, the
            // new views would stack under the old ones.
            view.removeAllViews()
            view.addView(
                SchemeRateMatchView(context).also {
                    it.setData(data, false)
                    it.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = size8
                    }
                }
            )
            // The first selection list that contains 1 decides which rate views are added. Rq or
            // Spf adds two views, spf and then rq, with a 2dp gap between them. Otherwise Bf, then
            // Bqc, is checked, and "jczqjq" is the fallback even when nothing is selected. For
            // example, rateSelectRq = [0, 1, 0] with an empty Spf list adds both views.
            if (data.rateSelectRq.contains(1) || data.rateSelectSpf.contains(1)) {
                view.addView(
                    SchemeRateView(context).also {
                        it.selectEnable = false
                        it.setData(data, "jczqspf")
                    }
                )
                view.addView(
                    SchemeRateView(context).also {
                        it.setData(data, "jczqrq")
                        it.selectEnable = false
                        it.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = SizeUtils.dp2px(2f)
                        }
                    }
                )
            } else if (data.rateSelectBf.contains(1)) {
                view.addView(
                    SchemeRateView(context).also {
                        it.setData(data, "jczqbf")
                        it.selectEnable = false
                    }
                )
            } else if (data.rateSelectBqc.contains(1)) {
                view.addView(
                    SchemeRateView(context).also {
                        it.setData(data, "jczqbqc")
                        it.selectEnable = false
                    }
                )
            } else {
                view.addView(
                    SchemeRateView(context).also {
                        it.setData(data, "jczqjq")
                        it.selectEnable = false
                    }
                )
            }

        }

    }

    /**
     * Base layout is 12dp side margins and 4dp vertical padding. bindData then changes the edges
     * for the first and last rows.
     */
    inner class MatchRJVH(val view: SchemeRateRjSfcView) : RecyclerView.ViewHolder(view) {
        init {
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = size12
                marginEnd = size12
            }
            view.layoutParams = params
            view.setPadding(size12, size4, size12, size4)
            view.selectEnable = false
        }

        /**
         * Makes consecutive rows look like one block. A row with num == 1 gets an 8dp top margin
         * and 12dp top padding. A row with isEnd gets an 8dp bottom margin and 12dp bottom
         * padding. Middle rows get 0 margin and 4dp padding. For example, a lone item with num 1
         * and isEnd true gets 8dp margins above and below and 12dp padding on every side.
         */
        fun bindData(item: RedListMatchOddsData) {
            view.setData(item)
            // Both margins and padding are reassigned on every bind, so a recycled first or last
            // row does not carry its spacing over to a middle row.
            view.layoutParams?.run {
                if (this is ViewGroup.MarginLayoutParams) {
                    topMargin = if (item.num == 1) size8 else 0
                    bottomMargin = if (item.isEnd) size8 else 0
                    view.setPadding(
                        size12,
                        if (item.num == 1) size12 else size4,
                        size12,
                        if (item.isEnd) size12 else size4
                    )
                }
            }
        }
    }
}
