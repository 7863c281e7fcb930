/*
 * Shows an upcoming-match notice with both teams and a remind button, and lets the user toggle a
 * booking through the activity-scoped LiveRoomVM. updateNotice fills the views from a
 * MatchCommonEntity and wires the button. Clicks send the match to bookNotice, and the button's
 * text and selected state are then refreshed from bookNoticeData rather than changed locally.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutLiveStatusNoticeBinding
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil

class LandLiveStatusNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val activity by lazy {
        // Resolved on first access; the hosting activity must be a BaseActivity for the cast to
        // succeed.
        ActivityUtils.getActivityByContext(context) as BaseActivity
    }

    var binding: LayoutLiveStatusNoticeBinding = LayoutLiveStatusNoticeBinding.bind(
        inflate(
            getContext(),
           R.layout.layout_live_status_notice,
            this
        )
    )

    /**
     * viewModels returns a Lazy, hence the .value calls; being scoped to the activity, the view
     * uses the activity's LiveRoomVM instance.
     */
    val liveRoomVM by lazy { activity.viewModels<LiveRoomVM>() }

    /**
     * Set once per view instance and never reset, so later updateNotice calls with another match
     * reuse the first observer.
     */
    private var noticeObserved = false

    fun updateNotice(match: MatchCommonEntity) {
        binding.apply {
            livesMatchArrow.setEnablePlay(true)
            liveMatchHomeName.text = match.homeTeamName
            liveMatchAwayName.text = match.awayTeamName
            GlideUtils.loadImage(
                liveMatchHomeIcon,
                match.homeTeamLogo
            )
            GlideUtils.loadImage(
                liveMatchAwayIcon,
                match.awayTeamLogo
            )
            // Booked matches show the un-remind text, the selected state and the 333C66 pressed
            // colour; unbooked ones show remind with the main colour.
            liveMatchNotice.setText(if (match.isBooking) R.string.un_remind_me else R.string.remind_me)
            liveMatchNotice.isSelected = match.isBooking
            liveMatchNotice.helper.setBackgroundColorPressed(ColorUtils.getColor(if(match.isBooking) R.color.color_333C66 else R.color.main_color))
            // The formatted time and the match name are joined with no separator before being
            // placed in the title string.
            liveMatchTitle.text = StringUtils.getString(R.string.live_match_notice, TimeUtil.getTime(match.matchTime, "MM-dd HH:mm") +match.matchName )

            // Reassigned on every updateNotice call, so a click books whichever match was passed
            // last.
            liveMatchNotice.setOnClickListener {
                liveRoomVM.value.bookNotice(match)
                // The observer is registered once, tied to the activity's lifecycle, and updates the
                // button from the booking result.
                if (!noticeObserved) {
                    noticeObserved = true
                    liveRoomVM.value.bookNoticeData.observe(activity) {
                        liveMatchNotice.setText(if (it.isBooking) R.string.un_remind_me else R.string.remind_me)
                        liveMatchNotice.isSelected = it.isBooking
                    }
                }
            }
        }
    }

}
