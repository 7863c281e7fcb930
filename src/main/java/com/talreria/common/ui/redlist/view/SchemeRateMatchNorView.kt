/*
 * Fills one match row of a red-list scheme from a RedListMatchOddsData: setData writes the views
 * of a layout that is bound once at construction, then registers a click that opens match detail.
 * Each call overwrites texts, visibilities, background and click listener, so the same row can be
 * rebound to another item. machType decides which team sits on which side, and matchShowStatus
 * decides between the score and the VS mark.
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
import com.talreria.common.databinding.RedListSchemeOddsMatchBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.utils.DrawableUtils
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

class SchemeRateMatchNorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent and binds it during construction, so the
     * binding is ready before any setData call.
     */
    var binding = RedListSchemeOddsMatchBinding.bind(inflate(context, R.layout.red_list_scheme_odds_match, this))

    fun setData(item: RedListMatchOddsData) {
        // The pass-type label and its two divider lines share one test: all three show only when
        // selectRateSize is above 1, so a value of 1 or 0 hides them together.
        binding.redListMatchPassType.visibility = if (item.selectRateSize > 1) View.VISIBLE else View.GONE
        binding.redListMatchPassTypeLineL.visibility = if (item.selectRateSize > 1) View.VISIBLE else View.GONE
        binding.redListMatchPassTypeLineR.visibility = if (item.selectRateSize > 1) View.VISIBLE else View.GONE
        // The text is set even while hidden, so it is current if a later item makes the label
        // visible.
        binding.redListMatchPassType.text = StringUtils.getString(
            R.string.red_list_scheme_pass_type_num, item.num
        )
        // Builds one line from weekday and day code, then the lottery type and play type
        // description in brackets, then the short competition name and the match time formatted as
        // MM/dd HH:mm, separated by bars.
        binding.redListMatchInfo.text = "${item.matchWeekDayStr} ${item.matchDayCode} | " + "[${item.lotteryTypeDesc}-${
            RedListMatchPlayType.getPlayTypeDes(
                item.playType
            )
        }]  | ${item.compNameShort} | ${TimeUtil.getTime(item.matchTime, "MM/dd HH:mm")}"
        binding.redListSchemeBooksTip.visibility = if (item.isShowBuyLimit) View.VISIBLE else View.GONE
        binding.redListSchemeMatchStatus.text = item.matchShowStatusDesc
        // Status 3 shows the score in place of the VS mark
        binding.redListMatchInfoVs.visibility = if (item.matchShowStatus != 3) View.VISIBLE else View.GONE
        // Uses INVISIBLE rather than GONE, so the score view keeps its layout space while the VS
        // mark shows.
        binding.redListMatchScore.visibility = if (item.matchShowStatus == 3) View.VISIBLE else View.INVISIBLE
        // Left-to-right gradient from the color_14FB233B resource to 0, a fully transparent color
        // int, with 2dp corners converted to pixels.
        binding.redListPlayContent.background = DrawableUtils.getCornerGradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorUtils.getColor(R.color.color_14FB233B), 0),
            SizeUtils.dp2px(2f).toFloat()
        )
        // Match type 2 lists the away team first
        if (item.machType == 2) {
            // The home-labelled views receive the away team's name, tag and logo, and the
            // away-labelled views receive the home team's, so the layout itself never changes;
            // each logo falls back to the placeholder drawable of the team it shows.
            binding.redListMatchHomeTeamName.text = item.awayNameShort
            binding.redListMatchAwayTeamName.text = item.homeNameShort
            binding.redListMatchHomeTeamNameTag.setText(R.string.match_team_away_tag)
            binding.redListMatchAwayTeamNameTag.setText(R.string.match_team_home_tag)
            // The score text is the same in both branches; bfResult is not reordered when the
            // teams swap sides.
            binding.redListMatchScore.text = item.bfResult
            GlideUtils.loadImage(
                binding.redListMatchHomeTeamLogo, item.awayTeamLogo, R.drawable.match_team_away_logo
            )
            GlideUtils.loadImage(
                binding.redListMatchAwayTeamLogo, item.homeTeamLogo, R.drawable.match_team_home_logo
            )
        } else {
            binding.redListMatchHomeTeamName.text = item.homeNameShort
            binding.redListMatchAwayTeamName.text = item.awayNameShort
            binding.redListMatchHomeTeamNameTag.setText(R.string.match_team_home_tag)
            binding.redListMatchAwayTeamNameTag.setText(R.string.match_team_away_tag)
            binding.redListMatchScore.text = item.bfResult
            GlideUtils.loadImage(
                binding.redListMatchHomeTeamLogo, item.homeTeamLogo, R.drawable.match_team_home_logo
            )
            GlideUtils.loadImage(
                binding.redListMatchAwayTeamLogo, item.awayTeamLogo, R.drawable.match_team_away_logo
            )
        }
        // Replaces any earlier listener, so a reused row opens the detail of its latest item,
        // passing the match id, machType and a fixed source string.
        setOnClickListener {
            GoToManager.getInstance().gotoMatchDetail(item.matchId, item.machType, "expert_detail")
        }
    }
}
