/*
 * Shows a basketball shot chart with one tab per entry in the shot entity's tabs and a player
 * filter for each team. setData binds the team logos and selector labels, lays the tabs out in a
 * grid with one column per tab, selects the last tab and stores the entity. updateShotData then
 * takes the shots for the selected tab, filters them by the two remembered player selections and
 * hands the result to the shot view. Tapping a team selector opens a member dialog, and the chosen
 * member updates one selection and refilters the shots. The selections and the tab index persist
 * across setData calls.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.MatchTeamBasketballShotTrendBinding
import com.talreria.common.ui.match.adapter.MatchCommonTabAdapter
import com.talreria.common.ui.match.dialog.MatchMemberSelectDialog
import com.talreria.common.ui.match.model.BasketBallLineUpInfo
import com.talreria.common.ui.match.model.MatchBasketballShotEntity
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.utils.GlideUtils

class MatchBasketballShotTrendView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {
    lateinit var binding: MatchTeamBasketballShotTrendBinding
    private lateinit var tabAdapter: MatchCommonTabAdapter
    val allMember by lazy { StringUtils.getString(R.string.match_basketball_all_member) }
    var shotEntity: MatchBasketballShotEntity? = null
    /**
     * These are the player filters, where null means all members for that side. setData only reads
     * them, so a selection survives rebinding.
     */
    private var currentMemberHome: BasketBallLineUpInfo? = null
    private var currentMemberAway: BasketBallLineUpInfo? = null
    /**
     * This is the index into shotEntity.tabs of the selected tab. It is set by the tab adapter
     * callback and by setData.
     */
    private var currentIndex = 0

    init {
        binding = MatchTeamBasketballShotTrendBinding.bind(inflate(context, R.layout.match_team_basketball_shot_trend, this))
        binding.matchShotTab.apply {
            val adapter = MatchCommonTabAdapter()
            adapter.tabBorderWidth = 0
            adapter.tabHeight = SizeUtils.dp2px(28f)
            adapter.onTabSelect = {
                currentIndex = it
                updateShotData()
            }
            tabAdapter = adapter
            this.adapter = adapter
        }
    }

    private fun updateShotData() {
        // If the tabs are missing or currentIndex is out of range, this returns without touching
        // the shot view, so the previously drawn points stay. A tab name with no entry in shotMap
        // yields an empty list, which clears the view.
        val tabName: String = shotEntity?.tabs?.getOrNull(currentIndex) ?: return
        val shot = shotEntity?.shotMap?.get(tabName) ?: arrayListOf()
        val shotList = mutableListOf<MatchShotData>()
        for (data in shot) {
            // team 2 is filtered by the away selection, team 1 by the home selection
            val isAdd = if (currentMemberHome == null && currentMemberAway == null) {
                true
            } else if (data.team == 2 && currentMemberAway != null) {
                data.playerId == currentMemberAway?.playerId
            } else if (data.team == 1 && currentMemberHome != null) {
                data.playerId == currentMemberHome?.playerId
            } else {
                true
            }
            if (isAdd){
                shotList.add(data)
            }
        }
        binding.matchShotView.setShotData(shotList)
    }

    fun setData(item: MatchBasketballSituationEntity) {
        // team icon
        GlideUtils.loadImage(
                binding.matchAwayLogo,
                item.match?.homeTeamLogo ?: "",
                R.drawable.match_team_default_logo
        )
        GlideUtils.loadImage(
                binding.matchHomeLogo,
                item.match?.awayTeamLogo ?: "",
                R.drawable.match_team_default_logo
        )
        // The labels are restored from the stored selections, so rebinding keeps showing the
        // chosen players.
        binding.matchHomeTeamSelect.text = currentMemberAway?.name ?: allMember
        binding.matchAwayTeamSelect.text = currentMemberHome?.name ?: allMember
        // The type passed here decides which selection the dialog result writes: 1 writes
        // currentMemberAway and 2 writes currentMemberHome.
        binding.matchHomeTeamSelect.setOnClickListener {
            showMemberSelectDialog(item.shotPoint?.lineUp?.away, 1)
        }
        binding.matchAwayTeamSelect.setOnClickListener {
            showMemberSelectDialog(item.shotPoint?.lineUp?.home, 2)
        }
        //tab
        if (item.shotPoint.tabs.isNotEmpty()) {
            binding.matchShotTab.layoutManager =
                    GridLayoutManager(context, item.shotPoint.tabs.size)
            // Each bind starts on the last tab, replacing whatever tab the user had picked.
            currentIndex = item.shotPoint.tabs.lastIndex
            tabAdapter.submitList(item.shotPoint.tabs)
            tabAdapter.setSelectPosition(currentIndex)
        }
        // The entity must be assigned before updateShotData, which reads tabs and shotMap from
        // this field.
        shotEntity = item.shotPoint
        updateShotData()
        binding.matchShotView.onShotPointSelect = {

        }
    }

    /**
     * This is null when the context does not resolve to a BaseActivity, in which case
     * showMemberSelectDialog does nothing.
     */
    val baseActivity: BaseActivity? by lazy {
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity is BaseActivity) activity else null
    }

    var memberSelectDialog: MatchMemberSelectDialog? = null

    fun showMemberSelectDialog(members: List<BasketBallLineUpInfo>?, type: Int) {
        if (members.isNullOrEmpty()) return
        // This keeps a second dialog from opening while one is showing. The dismiss listener
        // clears the reference so that the next tap can open a dialog again.
        if (memberSelectDialog?.isShowing == true) return
        val act = baseActivity ?: return
        val index = getMemberIndex(members, type)
        val dialog = MatchMemberSelectDialog.newInstance(ArrayList(members), index)
        dialog.addOnDismissListener {
            memberSelectDialog = null
        }
        dialog.show(act.supportFragmentManager)
        // A null member lifts that side's filter, and the label falls back to allMember.
        dialog.onMemberSelect = {
            if (type == 1) {
                currentMemberAway = it
                binding.matchHomeTeamSelect.text = it?.name ?: allMember
            } else {
                currentMemberHome = it
                binding.matchAwayTeamSelect.text = it?.name ?: allMember
            }
            updateShotData()
        }
        memberSelectDialog = dialog
    }

    private fun getMemberIndex(members: List<BasketBallLineUpInfo>, type: Int): Int {
        // The dialog's starting position is 0 when nothing matches, otherwise the list index plus
        // one. For example, if the remembered player is the third entry, the result is 3.
        if (currentMemberHome == null && currentMemberAway == null) return 0
        members.forEachIndexed { index, info ->
            val id = info.playerId
            if (type == 1) {
                if (id == currentMemberAway?.playerId) {
                    return index + 1
                }
            } else {
                if (id == currentMemberHome?.playerId) {
                    return index + 1
                }
            }
        }
        return 0
    }

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val ALL = 3
    }
}
