/*
 * Shows a floating red packet rain entry at the bottom-end of rootView for the match on screen,
 * and keeps it in step with server data and IM pushes. Match data from MatchDetailVM supplies the
 * match id and starts a detail fetch. The fetched rounds pick currentRound, whose status code maps
 * to a Status, and updateEnterUI then adds, restyles or removes the entry view. A shared countdown
 * ticker calls onTick to run the countdown and move from COUNT_WAIT to COUNT to NS. IM system
 * messages patch the round in place or move to END, after which fetches, ticks and messages are
 * ignored.
 */
package com.talreria.common.ui.match.active

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.databinding.LayoutRedPacketRainBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnSystemMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.MatchRedPacketRainEndMsg
import com.talreria.common.im.message.MatchRedPacketRainRoundMsg
import com.talreria.common.ui.match.active.dialog.RedPacketRainRuleDialog
import com.talreria.common.ui.match.active.model.RedPacketRainEntity
import com.talreria.common.ui.match.active.vm.RedPacketRainVM
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.TimeUtil

class RedPacketRainActive(
    var baseActivity: BaseActivity,
    val rootView: ViewGroup,
) : CommonCountDown.OnCountDownTick, DefaultLifecycleObserver,
    OnSystemMsgReceive {
    /**
     * Both view models come from the activity's viewModels(), so they are resolved lazily and
     * shared with anything else using the same activity.
     */
    var redPacketRainVM: Lazy<RedPacketRainVM> = baseActivity.viewModels()
    var matchDetailVM: Lazy<MatchDetailVM> = this.baseActivity.viewModels()
    /**
     * Stays empty until match data arrives, and is used both for the detail request and to filter
     * IM messages by match.
     */
    var baseMatchId: String = ""
    var currentRound: RedPacketRainEntity.RainRound? = null
    /**
     * Set when a tap during COUNT needs a login first, and consumed by onTick once the user is
     * logged in.
     */
    var goActivePage = false

    var ruleDialog: RedPacketRainRuleDialog? = null

    init {
        // Basketball and football data both feed the same id, and whichever posts starts a fetch.
        // getActiveDetail skips the fetch once a round is held or the status is END.
        matchDetailVM.value.basketballData.observe(baseActivity) {
            baseMatchId = it.id
            getActiveDetail()
        }
        matchDetailVM.value.footballData.observe(baseActivity) {
            baseMatchId = it.id
            getActiveDetail()
        }
        redPacketRainVM.value.redPacketRainData.observe(baseActivity) {
            // Null data or null rounds drop to NONE, which detaches the entry view.
            if (it != null && it.rounds != null) {
                handlerRedPacketRain(it)
            } else {
                currentStatus = Status.NONE
                updateEnterUI()
            }
        }
        // Passing true registers; onDestroy passes false to unregister both.
        CommonCountDown.getInstance().registerCountDownTick(this, true)
        LIMKit.getInstance().observeReceiveMessage(this, true)
    }

    /**
     * Milliseconds left in the current countdown phase; -1 until a round with status 1 or 2 sets
     * it.
     */
    var countDown: Long = -1
    var currentStatus: Status = Status.NONE

    var binding: LayoutRedPacketRainBinding = LayoutRedPacketRainBinding.inflate(baseActivity.layoutInflater)

    /**
     * 5 * 60 * 1000 = 300000 ms, the length of the COUNT phase, used by getCountDownIng and when
     * the wait ends.
     */
    var defaultSpace: Long = 5 * 60 * 1000

    /**
     * The click listener is set again on every data arrival and replaces the previous one.
     */
    private fun handlerRedPacketRain(data: RedPacketRainEntity) {
        currentRound = null
        // first round that has not ended yet
        currentRound = data.rounds?.firstOrNull {
            it.status != 3
        }
        // If every round has status 3, currentRound stays null and the status and UI keep their
        // previous values.
        if (currentRound != null) {
            updateRoundStatus()
            updateEnterUI()
        }
        binding.root.setOnClickListener {
            if (this.currentStatus == Status.COUNT) {
                // When a login is needed, the page is not opened here; onTick polls isLogin and
                // opens it later.
                if (UserConfig.getInstance().checkNeedLogin()) {
                    goActivePage = true
                    return@setOnClickListener
                }
                gotoActivePage()
            } else if (this.currentStatus == Status.COUNT_WAIT || this.currentStatus == Status.NS) {
                // Repeated taps while the dialog is up are ignored, so dialogs do not stack.
                if (ruleDialog != null && ruleDialog?.isShowing == true) {
                    return@setOnClickListener
                }
                ruleDialog = RedPacketRainRuleDialog.newInstance()
                // Clearing the reference on dismiss lets the next tap create a fresh dialog.
                ruleDialog?.addOnDismissListener {
                    ruleDialog = null
                }
                ruleDialog?.let { it.show(it.baseActivity.supportFragmentManager, "RedPacketRainRuleDialog") }
            }
        }
    }

    fun gotoActivePage() {
        // Falls back to empty strings when the activity name or the round URL is missing.
        WebViewActivity.launch(
            baseActivity,
            redPacketRainVM.value.redPacketRainData.value?.activityName ?: "",
            this.currentRound?.roundUrl ?: ""
        )
    }

    fun updateEnterUI() {
        // END always detaches the view, whatever the other branches would have done.
        if (currentStatus == Status.END) {
            if (rootView.indexOfChild(binding.root) != -1) {
                rootView.removeView(binding.root)
            }
            return
        }
        when (currentStatus) {
            Status.COUNT -> {
                binding.ovenRedPacketRainCountdown.setShadowLayer(
                    2f,
                    1.2f,
                    1.2f,
                    Color.parseColor("#EAAA4A")
                )
                binding.redPacketRainBg.setImageResource(R.drawable.match_red_packet_rain_bg_ing)
                binding.ovenRedPacketRainCountdown.visibility = View.VISIBLE
                binding.ovenRedPacketRainCountdown.text = TimeUtil.getFitTime(countDown)
            }

            Status.NS -> {
                binding.ovenRedPacketRainCountdown.visibility = View.GONE
                binding.redPacketRainBg.setImageResource(R.drawable.match_red_packet_rain_bg)
            }
            Status.COUNT_WAIT -> {
                binding.ovenRedPacketRainCountdown.setShadowLayer(
                    2f,
                    1.2f,
                    1.2f,
                    Color.parseColor("#F83D44")
                )
                binding.ovenRedPacketRainCountdown.visibility = View.VISIBLE
                binding.redPacketRainBg.setImageResource(R.drawable.match_red_packet_rain_bg_start)
                binding.ovenRedPacketRainCountdown.text = TimeUtil.getFitTime(countDown)
            }
            else -> {

            }
        }

        // The view is attached only once, since indexOfChild returns -1 when it is absent. The
        // FrameLayout params put it in the bottom-end corner.
        if (currentStatus != Status.NONE && rootView.indexOfChild(binding.root) == -1) {
            rootView.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            })
        } else if (currentStatus == Status.NONE && rootView.indexOfChild(binding.root) != -1) {
            binding.root.setOnClickListener(null)
            rootView.removeView(binding.root)
        }
    }

    fun getActiveDetail() {
        if (currentStatus == Status.END) return
        // Fetches only while no round is known; after that, IM round messages keep currentRound up
        // to date.
        if (currentRound == null) {
            redPacketRainVM.value.getActiveDetail(this@RedPacketRainActive.baseMatchId)
        }
    }

    override fun onSystemMsgReceive(imMessages: MutableList<out BaseIMMessage>) {
        super.onSystemMsgReceive(imMessages)
        if (currentStatus == Status.END) return

        imMessages.forEach {
            // 170001: round update, 170002: rain end
            if (170001 == it.type) {
                handlerRoundMsg(it.getContent<MatchRedPacketRainRoundMsg>())
            } else if (170002 == it.type) {
                handlerRoundEndMsg(it.getContent<MatchRedPacketRainEndMsg>())
            }
        }
    }

    private fun handlerRoundEndMsg(statusMsg: MatchRedPacketRainEndMsg) {
        // Messages for other matches are ignored. Status 3 or 4 sets END, which is final because
        // every entry point returns early on END.
        if (statusMsg.matchId == baseMatchId) {
            if (statusMsg.status == 4 || statusMsg.status == 3) {
                currentStatus = Status.END
                updateEnterUI()
            }
        }
    }

    private fun handlerRoundMsg(roundMsg: MatchRedPacketRainRoundMsg) {
        if (roundMsg.matchId == baseMatchId) {
            // With no round held there is nothing to patch, so it fetches instead.
            if (currentRound == null) {
                getActiveDetail()
            } else if (roundMsg.roundNo >= (currentRound?.roundNo ?: 0)) {
                currentRound?.roundNo = roundMsg.roundNo
                currentRound?.id = roundMsg.roundId
                currentRound?.status = roundMsg.status
                currentRound?.actualStartTime = roundMsg.actualStartTime
                currentRound?.roundCountdownStart = roundMsg.roundCountdownStart
                currentRound?.roundCountdownEnd = roundMsg.roundCountdownEnd

                updateRoundStatus()
                updateEnterUI()
            }
        }
    }

    /**
     * countDown is recomputed only for codes 1 and 2. Codes 0 and 3 show NS without a countdown,
     * and any other code hides the entry.
     */
    private fun updateRoundStatus() {
        currentStatus = when (currentRound?.status) {
            0 -> {
                Status.NS
            }

            1 -> {
                countDown = getCountDownWait()
                Status.COUNT_WAIT
            }

            2 -> {
                countDown = getCountDownIng()
                Status.COUNT
            }

            3 -> {
                Status.NS
            }
            else -> {
                Status.NONE
            }
        }
    }

    override fun onTick() {
        if (currentStatus == Status.END) return
        // Each tick shows the value and then subtracts 1000. For example, 2500 shows 2500, 1500
        // and 500, reaches -500, and on the fourth tick switches to COUNT.
        if (currentStatus == Status.COUNT_WAIT) {
            if (countDown <= 0) {
                currentStatus = Status.COUNT
                // The COUNT phase restarts at the full 300000 ms, not from actualStartTime.
                countDown = defaultSpace
                updateEnterUI()
            } else {
                binding.ovenRedPacketRainCountdown.text = TimeUtil.getFitTime(countDown)
                countDown -= 1000
            }
        } else if (currentStatus == Status.COUNT) {
            if (countDown <= 0) {
                currentStatus = Status.NS
                updateEnterUI()
            } else {
                binding.ovenRedPacketRainCountdown.text = TimeUtil.getFitTime(countDown)
                countDown -= 1000
            }
        }

        // This check runs on every tick except after END, whatever the status, and the page opens
        // 1000 ms after the login is seen.
        if (goActivePage && UserConfig.getInstance().isLogin()) {
            goActivePage = false
            baseActivity.getHandler().postDelayed(
                {
                    gotoActivePage()
                },
                1000
            )
        }
    }

    /**
     * For example, a round that started 60000 ms ago gives 300000 - 60000 = 240000. A null start
     * gives the full 300000.
     */
    private fun getCountDownIng(): Long {
        val time = System.currentTimeMillis()
        val start = currentRound?.actualStartTime ?: time
        return defaultSpace - (time - start)
    }

    /**
     * This counts down to roundCountdownEnd. A null end gives 0, so the next tick switches
     * straight to COUNT.
     */
    private fun getCountDownWait(): Long {
        val time = System.currentTimeMillis()
        val start = currentRound?.roundCountdownEnd ?: time
        return start - time
    }

    /**
     * Dismisses the dialog, detaches the view and unregisters from the ticker and IM, so no
     * callbacks reach this object afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ruleDialog?.dismiss()
        ruleDialog = null
        if (rootView.indexOfChild(binding.root) != -1) {
            rootView.removeView(binding.root)
        }
        CommonCountDown.getInstance().registerCountDownTick(this, false)
        LIMKit.getInstance().observeReceiveMessage(this, false)
    }

    /**
     * NONE hides the entry. NS shows it without a countdown. COUNT_WAIT and COUNT show a countdown
     * with different backgrounds and shadow colours. END is final.
     */
    enum class Status {
        NONE, NS, COUNT_WAIT, COUNT, END
    }
}
