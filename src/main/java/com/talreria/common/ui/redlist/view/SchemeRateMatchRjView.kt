/*
 * Fills a compact scheme row from a RedListMatchOddsData with the lottery type, a tip built from
 * the pass type and the buy-limit notice, over the same gradient background the other match row
 * uses. The layout is bound once at construction, and each setData call overwrites every field it
 * touches.
 */
package com.talreria.common.ui.redlist.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.RedListSchemeOddsMatchRjBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.utils.DrawableUtils

class SchemeRateMatchRjView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding = RedListSchemeOddsMatchRjBinding.bind(inflate(context, R.layout.red_list_scheme_odds_match_rj, this))

    fun setData(item: RedListMatchOddsData) {
        binding.redListSchemeBooksTip.visibility = if (item.isShowBuyLimit) View.VISIBLE else View.GONE
        binding.redListSchemeLotteryType.text = item.lotteryTypeDesc
        // Removes every 档 character from passTypeDesc before it goes into the formatted string
        // resource; text without that character passes through unchanged.
        binding.redListSchemeLotteryTip.text = StringUtils.getString(
            R.string.red_list_scheme_lottery_tip, item.passTypeDesc.replace("档", "")
        )
        binding.redListPlayContent.background = DrawableUtils.getCornerGradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorUtils.getColor(R.color.color_14FB233B), 0),
            SizeUtils.dp2px(2f).toFloat()
        )
    }
}
