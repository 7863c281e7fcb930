/*
 * Shows a live match feed in a RecyclerView, where one list of Any holds rows of three kinds:
 * basketball text commentary, football text commentary and football timeline events.
 * onItemViewType picks the layout from each item's runtime class, and each registered listener
 * inflates its binding and binds only items of the class it expects. The three holders are inner
 * classes, so they share the adapter's typeface helper, the 20dp size and the two lazily loaded
 * description icons. Event rows lay their content into a home column or an away column, chosen by
 * the item's position, and use itemType to decide the timeline lines and the time label.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchBasketballTextLiveBinding
import com.talreria.common.databinding.ItemMatchFootballEventBinding
import com.talreria.common.databinding.ItemMatchFootballTextLiveBinding
import com.talreria.common.ui.match.model.MatchBasketballTextEntity
import com.talreria.common.ui.match.model.MatchLiveEvent
import com.talreria.common.ui.match.model.MatchLiveTextBean
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TypefaceUtils

class MatchTextLiveAdapter() : BaseMultiItemAdapter<Any>() {

    /**
     * Created on the first basketball bind and then reused for every later row.
     */
    val typefaceUtils by lazy { TypefaceUtils() }
    /**
     * 20dp converted to pixels once, when the adapter is built. It becomes the left icon size of
     * the time label, and only for event rows whose itemType is 1.
     */
    val size20 = SizeUtils.dp2px(20f)
    /**
     * Loaded once and shared by all event rows. It is the description icon only for a substitution
     * (typeV2 9) whose reasonType is 3.
     */
    val hurtIcon by lazy { ResourceUtils.getDrawable(R.drawable.match_event_hurt) }
    /**
     * The description icon for every other event that has a description.
     */
    val hurtDefaultIcon by lazy { ResourceUtils.getDrawable(R.drawable.shape_bg_fff_radius_2) }

    init {
        // Each item type pairs a view type id with a listener that inflates the row binding (not
        // attached to parent) and binds the row.
        addItemType(TYPE_TEXT_BASKETBALL, object : OnMultiItemAdapterListener<Any, BasketballVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BasketballVH {
                return BasketballVH(ItemMatchBasketballTextLiveBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: BasketballVH, position: Int, item: Any?) {
                // The item is Any?, so it is bound only if it has the expected class. Otherwise
                // nothing is written to the holder.
                if (item is MatchBasketballTextEntity) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_TEXT_FOOTBALL, object : OnMultiItemAdapterListener<Any, FootballVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FootballVH {
                return FootballVH(ItemMatchFootballTextLiveBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: FootballVH, position: Int, item: Any?) {
                if (item is MatchLiveTextBean.MatchLiveText) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_TEXT_EVENT, object : OnMultiItemAdapterListener<Any, FootballEventVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FootballEventVH {
                return FootballEventVH(ItemMatchFootballEventBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: FootballEventVH, position: Int, item: Any?) {
                if (item is MatchLiveEvent) {
                    holder.bindData(item)
                }
            }

        })

        // The order of the checks matters. Any class other than the two text classes, not only
        // MatchLiveEvent, gets the event layout, and that layout's onBind writes only when the
        // item is a MatchLiveEvent.
        onItemViewType { position, list ->
            val item = list[position]
            when (item) {
                is MatchBasketballTextEntity -> TYPE_TEXT_BASKETBALL
                is MatchLiveTextBean.MatchLiveText -> TYPE_TEXT_FOOTBALL
                else -> TYPE_TEXT_EVENT
            }
        }
    }

    inner class BasketballVH(val binding: ItemMatchBasketballTextLiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: MatchBasketballTextEntity) {
            binding.matchLiveTextTime.text = item.time
            binding.matchLiveTextContent.text = item.detail
            binding.matchLiveScoreTv.text = item.score
            typefaceUtils.setBebasTypeface(binding.matchLiveScoreTv)
            // A teamType of "0" loads the local narrator drawable in place of the team logo, so
            // the same loader is given either a resource id or logoUrl.
            GlideUtils.loadImage(binding.matchLiveTextIcon, if (item.teamType == "0") R.drawable.match_event_narrator else item.logoUrl)
        }

    }

    inner class FootballVH(val binding: ItemMatchFootballTextLiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: MatchLiveTextBean.MatchLiveText) {
            binding.matchLiveTextContent.text = item.data
            binding.matchLiveEvent.setImageResource(item.matchEvent.eventIconRes)
            // The logo view is shown only for position 1 or 2, yet the logo is loaded into it
            // either way.
            binding.matchLiveTextIcon.isVisible = item.position == 1 || item.position == 2
            GlideUtils.loadImage(binding.matchLiveTextIcon, item.logoUrl)
        }
    }

    inner class FootballEventVH(val binding: ItemMatchFootballEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: MatchLiveEvent) {
            // Position 1 shows only the home column and 2 only the away column. Any other value
            // hides both columns and skips the when below.
            binding.matchEventHome.isVisible = item.position == 1
            binding.matchEventAway.isVisible = item.position == 2
            // itemType 2 hides the top line and itemType 1 hides the bottom line. For example,
            // itemType 0 keeps both lines.
            binding.matchEventLineTop.isVisible = item.itemType != 2
            binding.matchEventLineBottom.isVisible = item.itemType != 1
            // Example: itemType 0 with time 45 gives "45'". itemType 2 gives a fixed label, and
            // any other itemType clears the text.
            binding.matchEventTime.text = if (item.itemType == 0) "${item.time}'" else if (item.itemType == 2) "结束" else ""
            // Rows other than itemType 1 get a 1-pixel left icon in both dimensions, which shrinks
            // the icon so it barely shows.
            val iconSize = if (item.itemType == 1) size20 else 1
            binding.matchEventTime.helper.setIconSizeLeft(iconSize, iconSize)
            // Each side's tag shows only when the event is on that side and typeV2 is 28.
            binding.matchEventTagHome.isVisible = item.position == 1 && item.typeV2 == 28
            binding.matchEventTagAway.isVisible = item.position == 2 && item.typeV2 == 28
            when (item.position) {
                // home side
                1 -> {
                    // typeV2 9, 40 and 41 all count as substitutions for visibility. Only 9 takes
                    // the in/out player branch below, so 40 and 41 fill the rows from playerName
                    // and assistName1.
                    val isSubstitution = item.typeV2 == 9 || item.typeV2 == 40 || item.typeV2 == 41
                    val isScore = item.typeV2 == 1
                    binding.matchEventScoreHome.isVisible = isScore
                    // The score is written even when it is hidden. For example, homeScore 2 and
                    // awayScore 1 give "2-1".
                    binding.matchEventScoreHome.text = "${item.homeScore}-${item.awayScore}"
                    // The out-player view is reused. It holds the outgoing player of a
                    // substitution, or the first assist of a goal when assistName1 is not empty.
                    binding.matchEventOutPlayerHome.isVisible = isSubstitution || (isScore && item.assistName1.isNotEmpty())
                    binding.matchEventAssistPlayerHome.isVisible = isScore && item.assistName2.isNotEmpty()
                    // For typeV2 9 the two player views get up and down replacement icons. Every
                    // other event uses its own event icon plus assist icons.
                    if (item.typeV2 == 9) {
                        binding.matchEventInPlayerHome.text = item.inPlayerName
                        binding.matchEventOutPlayerHome.text = item.outPlayerName
                        binding.matchEventInPlayerHome.helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.match_event_replace_up))
                        binding.matchEventOutPlayerHome.helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.match_event_replace_down))
                    } else {
                        binding.matchEventInPlayerHome.text = item.playerName
                        binding.matchEventInPlayerHome.helper.setIconNormalRight(ResourceUtils.getDrawable(item.matchEvent.eventIconRes))

                        binding.matchEventOutPlayerHome.text = item.assistName1
                        binding.matchEventAssistPlayerHome.text = item.assistName2
                        binding.matchEventOutPlayerHome.helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.match_event_assists))
                        binding.matchEventAssistPlayerHome.helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.match_event_assists))
                    }
                    // The view's new visibility is read back as the condition, so text and icon
                    // are written only when eventDes is not empty.
                    binding.matchEventDesPlayerHome.isVisible = item.eventDes.isNotEmpty()
                    if (binding.matchEventDesPlayerHome.isVisible) {
                        binding.matchEventDesPlayerHome.text = item.eventDes
                        binding.matchEventDesPlayerHome.helper.setIconNormalRight(if (item.typeV2 == 9 && item.reasonType == 3) hurtIcon else hurtDefaultIcon)
                    }
                }

                // away side
                2 -> {
                    // The away branch mirrors the home branch, but it places icons with the
                    // left-icon setter in place of the right-icon one.
                    val isSubstitution = item.typeV2 == 9 || item.typeV2 == 40 || item.typeV2 == 41
                    val isScore = item.typeV2 == 1
                    binding.matchEventScoreAway.isVisible = isScore
                    binding.matchEventScoreAway.text = "${item.homeScore}-${item.awayScore}"
                    binding.matchEventOutPlayerAway.isVisible = isSubstitution || (isScore && item.assistName1.isNotEmpty())
                    binding.matchEventAssistPlayerAway.isVisible = isScore && item.assistName2.isNotEmpty()
                    if (item.typeV2 == 9) {
                        binding.matchEventInPlayerAway.text = item.inPlayerName
                        binding.matchEventOutPlayerAway.text = item.outPlayerName
                        binding.matchEventInPlayerAway.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.drawable.match_event_replace_up))
                        binding.matchEventOutPlayerAway.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.drawable.match_event_replace_down))
                    } else {
                        binding.matchEventInPlayerAway.text = item.playerName
                        binding.matchEventInPlayerAway.helper.setIconNormalLeft(ResourceUtils.getDrawable(item.matchEvent.eventIconRes))

                        binding.matchEventOutPlayerAway.text = item.assistName1
                        binding.matchEventAssistPlayerAway.text = item.assistName2
                        binding.matchEventOutPlayerAway.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.drawable.match_event_assists))
                        binding.matchEventAssistPlayerAway.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.drawable.match_event_assists))
                    }
                    binding.matchEventDesPlayerAway.isVisible = item.eventDes.isNotEmpty()
                    // As on the home side, the description text and icon are written only when the
                    // view has just been made visible.
                    if (binding.matchEventDesPlayerAway.isVisible) {
                        binding.matchEventDesPlayerAway.text = item.eventDes
                        binding.matchEventDesPlayerAway.helper.setIconNormalLeft(if (item.typeV2 == 9 && item.reasonType == 3) hurtIcon else hurtDefaultIcon)
                    }
                }

            }

        }

    }

    /**
     * These are the view type ids that onItemViewType returns, and each must match an id passed to
     * addItemType. They must also differ from one another so the layouts don't clash.
     */
    companion object {
        const val TYPE_TEXT_BASKETBALL = 1000
        const val TYPE_TEXT_FOOTBALL = 1001
        const val TYPE_TEXT_EVENT = 1002
    }

}
