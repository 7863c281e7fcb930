/*
 * Shows a horizontal list of date tabs. Each row shows the formatted date and a weekday label, and
 * the label reads 今天 when the timestamp falls on today. The currentItem setter rebinds the old and
 * new rows, and convert marks a row as selected when its position matches currentItem.
 */
package com.talreria.common.ui.match.adapter

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.utils.TypefaceUtils

class MatchDateTabAdapter :
    BaseQuickAdapter<MatchTabBean, BaseViewHolder>(R.layout.item_match_tab_date) {
    var currentItem: Int = 0
        set(value) {
            // The old index is saved before the assignment so both the newly selected row and the
            // previous one are redrawn.
            val last = field
            field = value
            notifyItemChanged(field)
            notifyItemChanged(last)
        }
    private val typefaceUtils = TypefaceUtils()

    override fun convert(holder: BaseViewHolder, item: MatchTabBean) {
        val itemPosition = holder.bindingAdapterPosition

        holder.setText(R.id.match_date_tv, item.dateFormat)
        holder.setText(
            R.id.match_week_tv, if (TimeUtils.isToday(item.timestamp)) {
                "今天"
            } else item.weekFormat
        )

        // Selection comes from the holder's live adapter position, not from the MatchTabBean, so
        // it moves with currentItem alone.
        val isSelect = (itemPosition == this.currentItem)

        holder.getView<LinearLayout>(R.id.match_tab_root_ll).setSelected(isSelect)
        holder.getView<TextView>(R.id.match_date_tv).setSelected(isSelect)
        holder.getView<TextView>(R.id.match_week_tv).setSelected(isSelect)
        // Only the weekday label switches to bold when selected. The date text is given
        // setDinBoldTypeface on every bind.
        holder.getView<TextView>(R.id.match_week_tv).setTypeface(if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        typefaceUtils.setDinBoldTypeface(holder.getView<TextView>(R.id.match_date_tv))
    }

}
