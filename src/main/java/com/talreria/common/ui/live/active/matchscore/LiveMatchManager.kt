/*
 * Shows a horizontal strip of live match scores in a host container while the current live room
 * carries a match, with a toggle image that expands or collapses the strip and a "more" action
 * that opens a detail dialog. Everything is driven by updateLiveInfo. It tears the strip down when
 * the room has no match id. Otherwise it stores the match entity, builds the views once and asks
 * the shared MatchDetailVM for scores, which arrive through a LiveData observer. The dialog
 * reference is shared state, cleared on dismiss, on configuration change and on destroy.
 */
package com.talreria.common.ui.live.active.matchscore

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.matchscore.adapter.LiveRoomMatchSoreDataAdapter
import com.talreria.common.ui.live.active.matchscore.dialog.LiveRoomMatchScoreDialog
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchScoreEntity
import com.talreria.common.ui.match.vm.MatchDetailVM

/**
 * containerView is emptied and refilled by this manager, and its child count doubles as the "panel
 * built" flag, so it should hold no other children.
 */
class LiveMatchManager(
    private val activity: BaseActivity, private val containerView: ViewGroup,
    private val scoreSwitch: ImageView
) :
    ManagerInf {
    private val mMatchScoresAdapter by lazy { LiveRoomMatchSoreDataAdapter() }
    /**
     * Scoped to the activity, so other code using the same activity's MatchDetailVM shares its
     * score LiveData.
     */
    val matchDetailVM: Lazy<MatchDetailVM> = activity.viewModels<MatchDetailVM>()
    private var matchCommonEntity: MatchCommonEntity? = null
    private var matchScoreDialog: LiveRoomMatchScoreDialog? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        closeMatchDataDialog()
    }

    private fun initViews() {
        val contentView =
            View.inflate(activity, R.layout.layout_live_room_match_score, null)
        val mMatchScoresRecycleView =
            contentView.findViewById<RecyclerView>(R.id.match_score_data)!!
        contentView.findViewById<View>(R.id.match_score_more)?.setOnClickListener { v: View? ->
            showMatchMoreDataDialog()
        }
        mMatchScoresRecycleView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mMatchScoresRecycleView.adapter = mMatchScoresAdapter
        scoreSwitch.visibility = View.VISIBLE
        scoreSwitch.setOnClickListener { v: View? -> matchScoreExpend(!scoreSwitch.isSelected) }
        // Exactly one child is added here, which is what updateLiveInfo and switchLiveRoom test
        // through childCount.
        containerView.removeAllViews()
        containerView.addView(contentView)
        matchScoreExpend(true)
        containerView.visibility = View.VISIBLE
        // collapse the score panel automatically after 5 seconds
        containerView.postDelayed({ matchScoreExpend(false) }, 5000L)
        // Observed with the activity as lifecycle owner; any list that arrives while the strip is
        // collapsed (GONE) is not applied to the adapter.
        matchDetailVM.value.matchScoreData.observe(activity,
            { matchScores: List<MatchScoreEntity> ->
                if (containerView.visibility == View.VISIBLE) {
                    mMatchScoresAdapter.setList(matchScores)
                }
            })
    }

    /**
     * Keeps container visibility, the toggle icon and the toggle's selected flag in step; the
     * click handler and isScoreExpand read the selected flag back as the current state.
     */
    private fun matchScoreExpend(expend: Boolean) {
        containerView.visibility = if (expend) View.VISIBLE else View.GONE
        scoreSwitch.setImageResource(if (expend) R.drawable.live_room_match_score_close else R.drawable.live_room_match_score_open)
        scoreSwitch.isSelected = expend
    }

    private fun showMatchMoreDataDialog() {
        val currentDialog = matchScoreDialog
        // Prevents stacking a second dialog on repeated taps, and nothing opens until
        // updateLiveInfo has stored a match entity.
        if (currentDialog == null || !currentDialog.isShowing()) {
            val entity = matchCommonEntity
            if (entity != null) {
                val dialog =
                    LiveRoomMatchScoreDialog.newInstance(activeAreaHeight, entity)
                dialog.addOnDismissListener {
                    matchScoreDialog = null
                }
                dialog.show(activity.supportFragmentManager)
                matchScoreDialog = dialog
            }
        }
    }


    /**
     * Passed to the dialog; 0 when the host activity does not implement ActiveAreaInf.
     */
    private val activeAreaHeight: Int
        get() = if (activity is ActiveAreaInf) (activity as ActiveAreaInf).activeAreaHeight else 0

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        if (liveInfo.matchInfo == null || StringUtils.isEmpty(
                liveInfo.matchInfo!!.id
            )
        ) {
            // This clears the panel whenever it has been built, including a panel the user
            // collapsed.
            if (containerView.childCount != 0) {
                containerView.visibility = View.GONE
                scoreSwitch.visibility = View.GONE
                containerView.removeAllViews()
            }
            return
        }
        matchCommonEntity = liveInfo.matchInfo
        // Views are built only when the container is empty, so switching from match A to match B
        // keeps the existing strip and only refetches scores for B.
        if (containerView.childCount == 0) {
            containerView.visibility = View.VISIBLE
            scoreSwitch.visibility = View.VISIBLE
            initViews()
        }
        if (containerView.childCount != 0) {
            updateMatchSoreData()
        }
    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        activity.closeDialog(matchScoreDialog)
        // The match room is exited whenever the panel has been built, expanded or collapsed.
        if (containerView.childCount != 0) {
            matchDetailVM.value.exitMatchRoom()
        }
    }

    private fun updateMatchSoreData() {
        if (matchCommonEntity != null) {
            matchDetailVM.value.getMatchScores(matchCommonEntity!!)
        }
    }

    override fun destroy() {
        closeMatchDataDialog()
    }

    private fun closeMatchDataDialog() {
        activity.closeDialog(matchScoreDialog)
        matchScoreDialog = null
    }

    /**
     * Mirrors the toggle's selected flag, which only matchScoreExpend sets.
     */
    val isScoreExpand: Boolean
        get() = scoreSwitch.isSelected
}
