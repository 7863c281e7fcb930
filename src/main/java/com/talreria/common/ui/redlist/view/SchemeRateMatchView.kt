/*
 * Renders a short match summary row: competition name, team names joined by VS with home and away
 * tags, and either an inline number and kickoff time or a separate sales-stop time. The matchNum
 * flag picks the form. True fills and shows the time view. False appends the number and time to
 * the name and hides the time view.
 */
package com.talreria.common.ui.redlist.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.RedListSchemeOddsRateMatchBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.utils.TimeUtil

class SchemeRateMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding = RedListSchemeOddsRateMatchBinding.bind(inflate(context, R.layout.red_list_scheme_odds_rate_match, this))

    @SuppressLint("SetTextI18n")
    fun setData(item: RedListMatchOddsData, matchNum: Boolean = true) {
        // The if expression yields the name suffix; in the true branch it also fills the time view
        // before yielding an empty suffix. When matchNum is false, the time view keeps its old
        // text but is hidden below.
        binding.redListSchemeMatchName.text = item.compNameShort + if (!matchNum) {
            " | 编号${item.issueNum} | ${TimeUtil.getTime(item.matchTime, "MM/dd HH:mm")}"
        } else {
            binding.redListSchemeMatchTime.text = StringUtils.getString(
                R.string.red_list_scheme_sell_stop_time, TimeUtil.getTime(item.matchTime, "HH:mm")
            )
            ""
        }
        // Match type 2 lists the away team first
        if (item.machType == 2) {
            // Type 2 puts the away name before VS, so the name order matches the swapped tags.
            binding.redListSchemeMatchTeamName.text = item.awayNameShort + " VS " + item.homeNameShort
            // Tags are swapped in this branch. The other branch sets them in their usual order.
            binding.redListSchemeMatchTeamHome.setText(R.string.match_team_away_tag)
            binding.redListSchemeMatchTeamAway.setText(R.string.match_team_home_tag)
        } else {
            binding.redListSchemeMatchTeamName.text = item.homeNameShort + " VS " + item.awayNameShort
            binding.redListSchemeMatchTeamHome.setText(R.string.match_team_home_tag)
            binding.redListSchemeMatchTeamAway.setText(R.string.match_team_away_tag)
        }
        // Visibility follows the same flag that chose the text branch above, so a hidden time view
        // never shows stale text.
        binding.redListSchemeMatchTime.visibility = if (!matchNum) View.GONE else View.VISIBLE
    }

}
