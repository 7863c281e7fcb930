/*
 * Lists pay options in a single-selection grid that mixes ModelPrice plans (price per number of
 * months) with AiSchemeQuotaConfigEntity packs (coins for a number of uses). Both item types
 * inflate the same card layout. onItemViewType maps each item's class to a type constant. A click
 * in either holder calls setSelect, which redraws the old and new cards, and then passes the
 * clicked item to onSelectListener. Each card is sized so that four cards fit across the screen.
 */
package com.talreria.common.ui.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemAiSchemePayBinding
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.utils.TypefaceUtils

class AiSchemePayAdapter : BaseMultiItemAdapter<Any>() {

    companion object {
        const val TYPE_PRICE = 1

        const val TYPE_QUOTA = 2
    }

    init {
        addItemType(TYPE_PRICE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, PriceVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PriceVH {
                return PriceVH(ItemAiSchemePayBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: PriceVH, position: Int, item: Any?) {
                // Items of any other class are skipped, which leaves the card unbound.
                if (item is AiSchemeHeaderEntity.ModelPrice) {
                    holder.bindData(item)
                }
            }
        })
        addItemType(TYPE_QUOTA, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, QuotaVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuotaVH {
                return QuotaVH(ItemAiSchemePayBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: QuotaVH, position: Int, item: Any?) {
                if (item is AiSchemeQuotaConfigEntity) {
                    holder.bindData(item)
                }
            }
        })
        // Any item that is neither of the two classes throws, so the item list must hold only
        // ModelPrice and AiSchemeQuotaConfigEntity objects.
        onItemViewType { position, list ->
            when (list[position]) {
                is AiSchemeHeaderEntity.ModelPrice -> {
                    TYPE_PRICE
                }
                is AiSchemeQuotaConfigEntity -> {
                    TYPE_QUOTA
                }
                else -> {
                    throw IllegalArgumentException("item type error")
                }
            }
        }
    }

    /**
     * Starts at 0, so the first card is drawn as selected. The value is not reset when the items
     * change, so it can point past the end of the list.
     */
    private var mSelectPosition: Int = 0
    /**
     * Selecting the current position does nothing. For example, moving from 0 to 2 notifies both 0
     * and 2, so the first card loses its highlight and the new card gains it.
     */
    fun setSelect(position: Int) {
        val previous = mSelectPosition
        mSelectPosition = position
        if (previous != mSelectPosition) {
            notifyItemChanged(previous)
            notifyItemChanged(mSelectPosition)
        }
    }

    /**
     * Returns null when the stored position is outside the list, for example when the list is
     * empty.
     */
    val currentSelect: Any?
        get() = items.getOrNull(mSelectPosition)

    // Four items per row, fitting the screen width minus side paddings and item gaps
    val layoutParams: ViewGroup.LayoutParams
        get() = ViewGroup.MarginLayoutParams(
            (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(28f) * 2 - SizeUtils.dp2px(8f) * 3) / 4, SizeUtils.dp2px(103f),
        ).apply {
            // Each getter call builds a new params object. Example at 1080px width and density 3:
            // (1080 − 168 − 72) / 4 gives 210px wide by 309px high. The 4dp margins on each side
            // add up to the 8dp gaps between neighbouring cards.
            setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
        }

    inner class PriceVH(val binding: ItemAiSchemePayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so the selection follows the card's
                // current place in the list.
                setSelect(layoutPosition)
                items.getOrNull(layoutPosition)?.let { item -> onSelectListener?.invoke(item) }
            }
            binding.root.layoutParams = this@AiSchemePayAdapter.layoutParams
            TypefaceUtils().setBebasTypeface(binding.aiSchemePrice)
        }

        fun bindData(item: AiSchemeHeaderEntity.ModelPrice) {
            binding.aiSchemePrice.text = item.price.toString()
            binding.aiSchemeMonth.text = StringUtils.getString(R.string.ai_scheme_month, item.month)
            // A 30-day month is assumed: a price of 90 over 3 months gives 90 / 90 = 1.0 per day.
            // A month of 0 divides by zero in floating point, which gives Infinity or NaN instead
            // of an exception.
            val dayPrice = item.price.toFloat() / (item.month * 30).toFloat()
            // The %.1f format uses the default locale, so the decimal separator can differ between
            // devices.
            binding.aiSchemePriceDay.text = StringUtils.getString(R.string.ai_scheme_day_price, String.format("%.1f", dayPrice))
            binding.root.isSelected = mSelectPosition == layoutPosition
            binding.root.helper.let {
                // The selected state picks the pressed-state colours and the border width: 2dp
                // when selected and 1dp otherwise.
                it.setBackgroundColorPressed(ColorUtils.getColor(if (binding.root.isSelected) R.color.color_10D7B674 else R.color.color_F8F8F8))
                it.setBorderColorPressed(ColorUtils.getColor(if (binding.root.isSelected) R.color.main_color else R.color.black_4))
                it.setBorderWidthPressed(
                    if (binding.root.isSelected) {
                        SizeUtils.dp2px(2f)
                    } else {
                        SizeUtils.dp2px(1f)
                    },
                )
            }
        }
    }

    inner class QuotaVH(val binding: ItemAiSchemePayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                setSelect(layoutPosition)
                items.getOrNull(layoutPosition)?.let { onSelectListener?.invoke(it) }
            }
            binding.root.layoutParams = this@AiSchemePayAdapter.layoutParams
            TypefaceUtils().setBebasTypeface(binding.aiSchemePrice)
        }

        fun bindData(item: AiSchemeQuotaConfigEntity) {
            binding.aiSchemePrice.text = item.coinNum.toString()
            binding.aiSchemeMonth.text = StringUtils.getString(R.string.ai_scheme_count, item.quota)
            // Float division: 50 coins for 20 uses shows 2.5 per use. A quota of 0 gives Infinity
            // or NaN.
            val coinPrice = item.coinNum.toFloat() / item.quota
            binding.aiSchemePriceDay.text = StringUtils.getString(R.string.ai_scheme_count_price, String.format("%.1f", coinPrice))
            binding.root.isSelected = mSelectPosition == layoutPosition
            binding.root.helper.let {
                it.setBackgroundColorPressed(
                    ColorUtils.getColor(if (binding.root.isSelected) R.color.color_10D7B674 else R.color.color_F8F8F8),
                )
                it.setBorderColorPressed(
                    ColorUtils.getColor(if (binding.root.isSelected) R.color.main_color else R.color.black_4),
                )
                it.setBorderWidthPressed(
                    if (binding.root.isSelected) {
                        SizeUtils.dp2px(2f)
                    } else {
                        SizeUtils.dp2px(1f)
                    },
                )
            }
        }
    }

    /**
     * Receives the clicked ModelPrice or quota entity. It is called only from clicks, and a direct
     * call to setSelect does not trigger it.
     */
    var onSelectListener: ((Any) -> Unit)? = null
}
