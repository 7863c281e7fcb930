/*
 * Shows a basketball lineup for one team at a time, with a column of player names beside a grid of
 * stat values and two tabs that switch between the teams. setData stores the entity, fills the
 * team names and logos, sets the grid's layout manager and then calls updateTeamSwitch.
 * updateTeamSwitch pushes the chosen member list into both the title adapter and the content
 * adapter and recolours the tabs. Both RecyclerViews are registered with one FormScrollHelper. The
 * active side is kept in isHome, which carries over between setData calls.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemBasketballLineUpContentBinding
import com.talreria.common.databinding.ItemMatchBasketballLineUpTitleBinding
import com.talreria.common.databinding.MatchBasketballMemberBinding
import com.talreria.common.ui.match.model.BasketBallLineUpInfo
import com.talreria.common.ui.match.model.BasketballMemberEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.tableview.adapter.BaseHFormAdapter
import com.talreria.common.widget.tableview.helper.FormScrollHelper
import com.talreria.common.widget.tableview.layoutmanager.FormLayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class MatchBasketballMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: MatchBasketballMemberBinding

    val titleAdapter: TitleAdapter
    val contentAdapter: ContentAdapter

    val titleView: RecyclerView
    val contentView: RecyclerView
    var memberEntity: BasketballMemberEntity? = null

    /**
     * Starts true and is never reset by setData, so a new entity keeps showing whichever side was
     * last chosen.
     */
    private var isHome = true

    init {
        binding = MatchBasketballMemberBinding.bind(
            inflate(context, R.layout.match_basketball_member, this)
        )

        titleAdapter = TitleAdapter()
        contentAdapter = ContentAdapter(context)

        titleView = binding.matchTeamMemberTitle
        contentView = binding.matchTeamMemberContent
        titleView.run {
            layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
            this.adapter = titleAdapter
        }

        // The content list gets no layout manager here, because FormLayoutManager needs a count
        // taken from the data and is created in setData.
        contentView.adapter = contentAdapter

        val scrollHelper = FormScrollHelper()
        scrollHelper.run {
            connectRecyclerView(titleView)
            connectRecyclerView(contentView)
        }
        isHome = true
    }


    fun setData(item: BasketballMemberEntity) {
        memberEntity = item
        // Views named Away show the home team and views named Home show the away team.
        // updateTeamSwitch uses the same crossing: with isHome true it lists awayMembers and
        // highlights matchHomeName, which holds the away team's name.
        binding.matchAwayName.text = item.match?.homeTeamName
        binding.matchHomeName.text = item.match?.awayTeamName

        GlideUtils.loadImage(
            binding.matchAwayLogo, item.match?.homeTeamLogo ?: "", R.drawable.match_team_default_logo
        )
        GlideUtils.loadImage(
            binding.matchHomeLogo, item.match?.awayTeamLogo ?: "", R.drawable.match_team_default_logo
        )

        // The count comes from the first home member even while the away list is shown. For
        // example, 12 stat values give 12, and an empty home list or null memberData gives 1.
        val info1 = item.homeMembers.firstOrNull()
        val memberNum = info1?.memberData?.size ?: 1

        contentView.layoutManager = FormLayoutManager(memberNum, contentView)

        // Listeners are replaced on every setData call, and they read memberEntity only when
        // tapped, so a tap uses the latest entity.
        binding.matchTeamMemberTabBgHome.setOnClickListener {
            updateTeamSwitch(true)
        }
        binding.matchTeamMemberTabBgAway.setOnClickListener {
            updateTeamSwitch(false)
        }
        titleAdapter.submitList(null)
        updateTeamSwitch(isHome)
    }


    fun updateTeamSwitch(isHome: Boolean) {
        // Once rows are shown, tapping the already active tab does nothing. An empty title list
        // bypasses this, and setData empties it first, so each entity fills both lists even
        // though the active tab stays the same.
        if (isHome == this.isHome && titleAdapter.items.isNotEmpty()) return

        this.isHome = isHome
        // If no entity has been set yet, the lists stay as they are, but the tab colours below
        // still change.
        memberEntity?.let { item ->
            if (isHome) {
                titleAdapter.submitList(item.awayMembers)
                contentAdapter.submitList(item.awayMembers)
            } else {
                titleAdapter.submitList(item.homeMembers)
                contentAdapter.submitList(item.homeMembers)
            }
        }

        // The text colour and the white background mark the active tab: with isHome true,
        // matchHomeName gets tcp and matchAwayName gets black_30.
        binding.matchAwayName.setTextColor(ColorUtils.getColor(if (!isHome) R.color.tcp else R.color.black_30))
        binding.matchHomeName.setTextColor(ColorUtils.getColor(if (isHome) R.color.tcp else R.color.black_30))

        binding.matchTeamMemberTabBgHome.helper.setBackgroundColorNormal(
            ColorUtils.getColor(if (isHome) R.color.white else R.color.transparent)
        )
        binding.matchTeamMemberTabBgAway.helper.setBackgroundColorNormal(
            ColorUtils.getColor(if (!isHome) R.color.white else R.color.transparent)
        )

    }

    /**
     * Supplies the grid cells from each BasketBallLineUpInfo's memberData, with one model per row.
     * BaseHFormAdapter asks getRowData for a string and hands it to setData along with a holder
     * built here.
     */
    inner class ContentAdapter(
        context: Context,
    ) : BaseHFormAdapter<BasketBallLineUpInfo>(context) {

        override fun getColumnCount(): Int {
            // Uses the first row only, so an empty or unset list gives 0 columns.
            return mList?.firstOrNull()?.memberData?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int,
        ): ViewHolder {
            val binding = ItemBasketballLineUpContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ContentVH(binding)
        }

        /**
         * The cast relies on every holder coming from onCreateViewHolder above, which only builds
         * ContentVH.
         */
        override fun setData(
            viewHolder: ViewHolder,
            rowIndex: Int,
            columnIndex: Int,
            content: String?,
            vararg colors: Int?,
        ) {
            (viewHolder as ContentVH).bindData(content, rowIndex, columnIndex, *colors)
        }

        override fun getRowData(model: BasketBallLineUpInfo?, index: Int): String {
            // A missing model or an index past the row's values yields "-". For example, a row
            // with 3 values asked for index 5 gives "-".
            return model?.memberData?.getOrNull(index) ?: "-"
        }

        inner class ContentVH(val binding: ItemBasketballLineUpContentBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bindData(
              item: String?, rowIndex: Int, columnIndex: Int, vararg colors: Int?
            ) {
                // Row 0 gets tcs and every other row gets tcp. The colour is set on each bind
                // because holders are reused between rows.
                binding.lineupMemberDes.setTextColor(ColorUtils.getColor(if (rowIndex == 0) R.color.tcs else R.color.tcp))
                binding.lineupMemberDes.text = item
                // A non-null first colour overrides the row colour, while an empty vararg or a
                // null first entry keeps it.
                colors.firstOrNull()?.let {
                    binding.lineupMemberDes.setTextColor(it)
                }
            }
        }
    }

    /**
     * Binds plain strings into the same cell layout as the grid, always coloured tcs.
     */
    inner class RowTitleAdapter:
        BaseQuickAdapter<String, RowTitleAdapter.RowTitleVH>(){

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RowTitleVH {
            val binding = ItemBasketballLineUpContentBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return RowTitleVH(binding)
        }

        override fun onBindViewHolder(
            holder: RowTitleVH, position: Int, item: String?
        ) {
            holder.bind(item)
        }

        inner class RowTitleVH(val binding: ItemBasketballLineUpContentBinding) :
            ViewHolder(binding.root) {
            fun bind(item: String?){
                binding.lineupMemberDes.text = item
                binding.lineupMemberDes.setTextColor(ColorUtils.getColor(R.color.tcs))
            }
        }
    }




    /**
     * Declared without inner, so it holds no reference to the enclosing view. It shows each row's
     * player name and number.
     */
    class TitleAdapter :
        BaseQuickAdapter<BasketBallLineUpInfo, TitleAdapter.TitleVH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int):
                TitleVH {
            val binding = ItemMatchBasketballLineUpTitleBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return TitleVH(binding)
        }

        override fun onBindViewHolder(holder: TitleVH, position: Int, item: BasketBallLineUpInfo?) {
            // A null item is skipped, which leaves the holder's views as they were last bound.
            item?.let {
                holder.bindData(it, position)
            }
        }


        inner class TitleVH(val binding: ItemMatchBasketballLineUpTitleBinding) :
            ViewHolder(binding.root) {
            /**
             * These colours are resolved once per holder when it is created, not on each bind.
             */
            var colorTran = ColorUtils.getColor(R.color.transparent)
            var colorBlack4 = ColorUtils.getColor(R.color.black_4)
            var colorTcs = ColorUtils.getColor(R.color.tcs)
            var colorTcp = ColorUtils.getColor(R.color.tcp)

            fun String?.nullToEmpty() = if (this.isNullOrEmpty()) "-" else this
            /**
             * Adds the "#" prefix only to real values: "23" becomes "#23", and null or empty
             * becomes "-".
             */
            fun String?.numNullToEmpty() = if (this.isNullOrEmpty()) "-" else "#$this"

            fun bindData(item: BasketBallLineUpInfo, position: Int) {
                // A playerId of "-1" gives a tcs-coloured name, and "-2" gives a bold name. Both
                // hide the number.
                val baseCondition = "-1" == item.playerId
                val isLast = "-2" == item.playerId

                binding.lineUpUserName.text = item.name.nullToEmpty()

                binding.lineUpUserName.typeface =
                    if (isLast) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.lineUpUserName.setTextColor(
                    if (baseCondition) colorTcs else colorTcp
                )

                binding.lineUpUserNum.text = item.num.numNullToEmpty()
                // INVISIBLE, unlike GONE, keeps the number's space in the layout.
                binding.lineUpUserNum.visibility =
                    if (isLast || baseCondition) View.INVISIBLE else View.VISIBLE

                // Odd positions get a gradient that fades in and out of black_4, so positions 1
                // and 3 are striped while 0 and 2 are not.
                if (position % 2 != 0) {
                    binding.root.setGradientBg(
                        intArrayOf(
                            colorTran,
                            colorBlack4, colorBlack4, colorTran
                        )
                    )
                } else {
                    // The even branch has to reset the background, since a recycled holder may
                    // still carry an odd row's gradient.
                    binding.root.setBackgroundResource(R.color.transparent)
                }
            }
        }
    }

}
