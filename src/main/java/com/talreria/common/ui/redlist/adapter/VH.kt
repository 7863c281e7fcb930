/*
 * Binds one match row of an expert's notice list to its views and wires its booking button to the
 * activity-scoped RedListExpertVM. bindData fills in the names, date, time, status colours and
 * logos, then sets the click handlers. A booking click calls bookNotice and observes
 * bookNoticeData, and it updates the button only when the emitted match id equals this row's. Each
 * bind first removes the observer left by the previous bind, so a recycled holder stops reacting
 * to its old match.
 */
package com.talreria.common.ui.redlist.adapter

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemRedListExpertDetailNoticeBinding
import com.talreria.common.model.MatchGotoInt
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.redlist.vm.RedListExpertVM
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

class VH(var binding: ItemRedListExpertDetailNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved on first use from the view's context; the cast fails unless that activity is a
     * BaseActivity.
     */
    private val activity by lazy {
        ActivityUtils.getActivityByContext(binding.root.context) as BaseActivity
    }
    /**
     * Holds the Lazy returned by viewModels, hence the .value calls; every holder in the same
     * activity shares one instance.
     */
    private val redListExpertVM by lazy {
        activity.viewModels<RedListExpertVM>()
    }

    private var bookNoticeObserver: Observer<MatchCommonEntity>? = null

    fun bindData(item: MatchCommonEntity?,expertUid:String) {
        // Observers are registered with the activity lifecycle, so without this removal a reused
        // holder would keep updating its button for an earlier item.
        bookNoticeObserver?.let { redListExpertVM.value.bookNoticeData.removeObserver(it) }
        bookNoticeObserver = null
        if (item != null) {
            binding.matchInfoName.text = item.matchName
            // Shows the match_today string for a match today, otherwise the date as yyyy-MM-dd.
            binding.matchDay.text = if (TimeUtils.isToday(item.matchTime)) StringUtils.getString(R.string.match_today) else TimeUtil.getTime(item.matchTime, "yyyy-MM-dd")
            binding.matchTime.text = TimeUtil.getTime(item.matchTime, "HH:mm")
            binding.matchAppointment.isSelected = item.isAppointment
            binding.matchStatusDes.text = item.statusDesc
            // A match in play gets main_color text on a transparent background, any other gets
            // black_40 on black_4.
            binding.matchStatusDes.setTextColor(ColorUtils.getColor(if (item.matchIng()) R.color.main_color else R.color.black_40))
            binding.matchStatusDes.helper.setBackgroundColorNormal(ColorUtils.getColor(if (item.matchIng()) R.color.transparent else R.color.black_4))
            binding.matchHomeTeamName.text = item.homeTeamName
            binding.matchAwayTeamName.text = item.awayTeamName
            updateBookStatus(item)
            GlideUtils.loadImage(binding.matchHomeTeamLogo, item.homeTeamLogo)
            GlideUtils.loadImage(binding.matchAwayTeamLogo, item.awayTeamLogo)
            binding.matchAppointment.setOnClickListener {
                redListExpertVM.value.bookNotice(expertUid,item)
                // Removing before re-registering keeps repeated taps down to one observer per
                // holder.
                bookNoticeObserver?.let { redListExpertVM.value.bookNoticeData.removeObserver(it) }
                bookNoticeObserver = Observer<MatchCommonEntity> {
                    if (it.id == item.id){
                        updateBookStatus(it!!)
                    }
                }.also { redListExpertVM.value.bookNoticeData.observe(activity, it) }
            }
            binding.root.setOnClickListener {
                if (item.isLive){
                    GoToManager.getInstance().goToMatchLive(item as MatchGotoInt, "expert_detail")
                } else {
                    GoToManager.getInstance().gotoMatchDetail(item.id, item.type, "expert_detail")
                }
            }
        }
    }


    private fun updateBookStatus(result: MatchCommonEntity) {
        binding.matchAppointment.isSelected = result.isBooking
        binding.matchAppointment.text = StringUtils.getString(if (result.isBooking) R.string.match_booked else R.string.match_appointment)
    }
}
