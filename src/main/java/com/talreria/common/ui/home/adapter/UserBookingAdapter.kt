/*
 * An adapter that shows one mixed list of untyped items as four row kinds: section titles,
 * booked-match cards, browse-history headers and browse-history room cards. The runtime class of
 * each item picks its view type, and any unmatched item falls to the title row, which binds it as
 * a String. Booking and follow taps go to the UserBookingVM of the hosting BaseActivity, and the
 * card holders then observe that view model's LiveData, refreshing only the row whose id or roomId
 * matches. Each card rebind first removes the holder's previous observer, so a recycled holder
 * stops reacting to the item it showed before.
 */
package com.talreria.common.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemBrowseHistoryBinding
import com.talreria.common.databinding.ItemHeadBrowseHistoryBinding
import com.talreria.common.databinding.ItemUserBookingBinding
import com.talreria.common.databinding.ItemUserBookingTitleBinding
import com.talreria.common.ui.guide.dialog.CustomDialog
import com.talreria.common.ui.home.model.BrowseHistoryBean.BrowseHistory
import com.talreria.common.ui.home.model.BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo
import com.talreria.common.ui.home.model.UserBookingEntity
import com.talreria.common.ui.home.vm.UserBookingVM
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil

class UserBookingAdapter : BaseMultiItemAdapter<Any>() {

    /**
     * Passed to goToLive when a booked-match card is tapped. It is read at click time, so
     * setSourceModule affects rows already bound, and it stays empty until called.
     */
    private var sourceModule = ""

    init {
        // Each addItemType pairs a view-type constant with its inflate and bind callbacks.
        // onItemViewType at the end of the chain decides which pair serves each position.
        addItemType(TYPE_TITLE, object : OnMultiItemAdapterListener<Any,TitleVH> {
            override fun onBind(
                holder: TitleVH,
                position: Int,
                item: Any?
            ) {
                // The cast throws ClassCastException for any non-String item that reaches
                // TYPE_TITLE, so every item outside the three card classes must be a String or
                // null.
                holder.bindData(item as String?,position)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TitleVH {
                val binding = ItemUserBookingTitleBinding.inflate(LayoutInflater.from(context),parent,false)
                return TitleVH(binding)
            }

        }).addItemType(TYPE_BROWSE_HISTORY,object : OnMultiItemAdapterListener<Any,BrowHistoryVH>{
            override fun onBind(
                holder: BrowHistoryVH,
                position: Int,
                item: Any?
            ) {
                holder.bindData(item as BrowseHistoryInfo?)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BrowHistoryVH {
                val binding = ItemBrowseHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
                return BrowHistoryVH(binding)
            }

        }).addItemType(TYPE_USER_BOOKING,object : OnMultiItemAdapterListener<Any,UserBookingVH>{
            override fun onBind(
                holder: UserBookingVH,
                position: Int,
                item: Any?
            ) {
                holder.bindData(item as UserBookingEntity?)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): UserBookingVH {
                val binding = ItemUserBookingBinding.inflate(LayoutInflater.from(context),parent,false)
                return UserBookingVH(binding)
            }

        }).addItemType(TYPE_BROWSE_HISTORY_TIME,object : OnMultiItemAdapterListener<Any,BrowHistoryTimeVH>{
            override fun onBind(
                holder: BrowHistoryTimeVH,
                position: Int,
                item: Any?
            ) {
                holder.bindData(item as BrowseHistory?)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BrowHistoryTimeVH {
                val binding = ItemHeadBrowseHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
                return BrowHistoryTimeVH(binding)
            }
        }).onItemViewType { position, list ->
            return@onItemViewType when(list[position]){
                is UserBookingEntity -> {
                    // The checks use the item's runtime class. A null item matches none of them
                    // and lands in TYPE_TITLE, where bindData ignores it.
                    TYPE_USER_BOOKING
                }
                is BrowseHistoryInfo -> {
                    TYPE_BROWSE_HISTORY
                }
                is BrowseHistory -> {
                    TYPE_BROWSE_HISTORY_TIME
                }
                else -> TYPE_TITLE
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Called after super so the base adapter's own attach work runs first. Only TYPE_TITLE is
        // handed to FullSpanUtil.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_TITLE)
    }

    fun setSourceModule(sourceModule: String) {
        this.sourceModule = sourceModule
    }

    /**
     * Nested rather than inner, so it cannot read sourceModule.
     */
    class TitleVH(val binding: ItemUserBookingTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Lazy, so the cast runs on first use. It throws if the view's context is not a
         * BaseActivity.
         */
        val activity by lazy {binding.root.context as BaseActivity }

        /**
         * viewModels returns a Lazy, hence the .value calls below. It resolves to the
         * activity-scoped instance, so every holder shares one view model with the activity.
         */
        private val userBookingVM by lazy { activity.viewModels<UserBookingVM>() }

        fun bindData(item: String?,position: Int){
            item?.let {data ->
                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.also { layoutParams ->
                    layoutParams.topMargin = SizeUtils.dp2px(if (position == 0) 0f else 8f)
                    layoutParams.bottomMargin = SizeUtils.dp2px(if (position == 0) 8f else 4f)
                }
                binding.bookingTitle.text = data
                // Only the title equal to the browse-history string shows the clear button, yet
                // the listener is attached on every bind.
                binding.bookingTitleClear.visibility = if (data == StringUtils.getString(R.string.mine_browse_history)) View.VISIBLE else View.GONE
                binding.bookingTitleClear.setOnClickListener { clearBrowHistory() }
            }
        }

        private fun clearBrowHistory(){
            // Clearing happens only after the user confirms with the dialog's sure button.
            val dialog = CustomDialog(activity, R.string.user_browse_history_clean_tip)
            dialog.setOnSureClick { userBookingVM.value.clearBrowHistory() }
            dialog.show()
        }
    }

    /**
     * Inner so the click handler can read the adapter's sourceModule.
     */
    inner class UserBookingVH(val binding: ItemUserBookingBinding) : RecyclerView.ViewHolder(binding.root){

        val activity by lazy {binding.root.context as BaseActivity }

        val typefaceUtils by lazy { TypefaceUtils() }

        private val userBookingVM by lazy { activity.viewModels<UserBookingVM>() }

        /**
         * Holds at most one observer per holder, so a stale one can be removed on rebind or on a
         * second tap.
         */
        private var bookNoticeObserver: Observer<UserBookingEntity?>? = null

        fun bindData(item: UserBookingEntity?){
            // Runs before the null check, so even a null item detaches the old observer. The views
            // then keep their previous content.
            stopObservingBookNotice()
            item?.let {data ->
                binding.matchInfoName.text = data.matchName
                // The order sets precedence: an ended match shows the end text even when it was
                // played today.
                binding.matchDay.text = when{
                    data.isEnd -> StringUtils.getString(R.string.match_status_end)
                    TimeUtils.isToday(data.matchTime) -> StringUtils.getString(R.string.match_today)
                    else -> TimeUtil.getTime(data.matchTime, "MM/dd")
                }
                binding.matchTime.text = TimeUtil.getTime(data.matchTime, "HH:mm")
                binding.matchHomeTeamName.text = data.homeTeamName
                binding.matchAwayTeamName.text = data.awayTeamName
                binding.matchHomeTeamScore.text = data.homeScore
                binding.matchAwayTeamScore.text = data.awayScore

                // Selected marks a running match and enabled marks whether scores may be shown,
                // two separate view states set independently.
                binding.matchAwayTeamScore.isSelected = data.isRunning
                binding.matchHomeTeamScore.isSelected = data.isRunning

                binding.matchHomeTeamScore.isEnabled = data.showMatchScores()
                binding.matchAwayTeamScore.isEnabled = data.showMatchScores()

                typefaceUtils.setDinBoldTypeface(binding.matchHomeTeamScore, binding.matchAwayTeamScore)
                GlideUtils.loadImage(
                    binding.matchHomeTeamLogo,
                    data.homeTeamLogo
                )
                GlideUtils.loadImage(
                    binding.matchAwayTeamLogo,
                    data.awayTeamLogo
                )
                GlideUtils.loadImage(
                    binding.matchLogo,
                    data.competitionLogo
                )

                binding.anchorAvatar.setEnablePlay(data.isLive)
                GlideUtils.loadAvatarImage(binding.anchorAvatar.imageView, data.figureUrl)
                binding.anchorLiveStatusAnim.visibility = if (data.isLive) View.VISIBLE else View.GONE
                binding.anchorLiveStatusAnim.setEnablePlay(data.isLive)
                binding.anchorLiveStatus.isSelected = data.isLive
                binding.anchorLiveStatus.setText(if (data.isLive) R.string.live_status_living else R.string.live_status_no_start)
                // Example: a live anchor gets 12dp left padding, any other state 3dp. The right
                // side is always 3dp.
                binding.anchorLiveStatus.setPadding(SizeUtils.dp2px(if (data.isLive) 12f else 3f),0,SizeUtils.dp2px(3f),0)
                binding.anchorNickname.text = data.anchorNickname
                // The lambda captures this bind's data, so a rebind replaces it with the new item.
                binding.matchAppointment.setOnClickListener { appointment(data) }
                binding.root.setOnClickListener {
                    GoToManager.getInstance().goToLive(data.roomId,sourceModule)
                }

                // The button starts from the item's own isBooking flag, and observed updates
                // override it later.
                updateAppointmentStatus(data)
            }
        }

        private fun appointment(item: UserBookingEntity){
            // The request is sent before the observer is attached. If the LiveData already holds a
            // value, observe delivers it at once, and the id check drops it unless it is this
            // item.
            userBookingVM.value.bookNotice(item)
            stopObservingBookNotice()
            // The observer is bound to the activity's lifecycle, not the row, so only
            // stopObservingBookNotice detaches it before the activity is destroyed.
            bookNoticeObserver = Observer<UserBookingEntity?> {
                if (it != null && item.id == it.id)
                    updateAppointmentStatus(it)
            }.also { userBookingVM.value.bookNoticeData.observe(activity, it) }
        }

        private fun stopObservingBookNotice() {
            bookNoticeObserver?.let { userBookingVM.value.bookNoticeData.removeObserver(it) }
            bookNoticeObserver = null
        }

        /**
         * Used both on bind and on observed updates, so the button text always follows isBooking.
         */
        private fun updateAppointmentStatus(item: UserBookingEntity){
            binding.matchAppointment.isSelected = item.isBooking
            binding.matchAppointment.setText(if (item.isBooking) R.string.match_booked else R.string.match_appointment)
        }
    }

    /**
     * Nested class, so room taps pass the fixed "book" module rather than sourceModule.
     */
    class BrowHistoryVH(val binding: ItemBrowseHistoryBinding) : RecyclerView.ViewHolder(binding.root){

        val activity by lazy { binding.root.context as BaseActivity }

        private val userBookingVM by lazy { activity.viewModels<UserBookingVM>() }

        private var followObserver: Observer<BrowseHistoryInfo?>? = null

        fun bindData(item: BrowseHistoryInfo?){
            stopObservingFollow()
            item?.let {data ->
                binding.liveRoomName.text = data.name
                // Status 1 alone counts as live, and any other value hides the indicator and stops
                // its animation.
                binding.anchorLiveStatus.setEnablePlay(data.status == 1)
                binding.anchorLiveStatusRoot.visibility = if (data.status == 1) View.VISIBLE else View.GONE
                // Mirrors the root's visibility just set from the same status check.
                binding.anchorLiveStatus.visibility = binding.anchorLiveStatusRoot.visibility
                // Only the exact value "web" picks the PC tag, and any other value, including
                // null, gets the mobile tag.
                binding.browseLiveRoomTag.setImageResource(
                    if (data.client == "web")
                        R.drawable.browse_live_room_tag_pc
                    else
                        R.drawable.browse_live_room_tag_mobile
                )
                // A null nickname or category name is printed as the text "null" by the string
                // template.
                binding.liveRoomAnchorNickname.text = "${data.nickname} ｜ ${data.categoryName}"
                binding.browseLiveRoomTime.text = data.timeDesc
                updateFollowStatus(data)
                GlideUtils.loadImage(
                    binding.liveRoomImagePic,
                    data.cover
                )
                binding.browseLiveRoomFollow.setOnClickListener {userFollow(data)}
                itemView.setOnClickListener { GoToManager.getInstance().goToLive(data.roomId, "book") }
            }
        }

        /**
         * Same pattern as the booking card, but matching on roomId against historyFollowData.
         */
        private fun userFollow(item: BrowseHistoryInfo){
            userBookingVM.value.follow(item)
            stopObservingFollow()
            // Any follow result for a different room is ignored, so a shared LiveData cannot
            // repaint the wrong row.
            followObserver = Observer<BrowseHistoryInfo?> { it ->
                if (it != null && item.roomId == it.roomId)
                    updateFollowStatus(it)
            }.also { userBookingVM.value.historyFollowData.observe(activity, it) }
        }

        private fun stopObservingFollow() {
            followObserver?.let { userBookingVM.value.historyFollowData.removeObserver(it) }
            followObserver = null
        }

        /**
         * Any nonzero followStatus counts as followed, e.g. 0 shows the follow text and 1 or 2 the
         * followed text.
         */
        private fun updateFollowStatus(roomInfo: BrowseHistoryInfo) {
            binding.browseLiveRoomFollow.apply {
                isSelected = roomInfo.followStatus != 0
                // isSelected is read back just after being set, so text and icon size follow the
                // same state.
                setText(if (isSelected) R.string.live_followed else R.string.live_follow)
                // The followed state shrinks the left icon to 1px
                helper.setIconSizeLeft(
                    if (!isSelected) SizeUtils.dp2px(10f) else 1,
                    if (!isSelected) SizeUtils.dp2px(10f) else 1
                )
            }
        }
    }

    /**
     * Header row for a browse-history group, bound from the BrowseHistory title. A null item
     * leaves the previous text.
     */
    class BrowHistoryTimeVH(val binding: ItemHeadBrowseHistoryBinding): RecyclerView.ViewHolder(binding.root) {

        val activity by lazy { binding.root.context as BaseActivity }

        fun bindData(item: BrowseHistory?){
            item?.let {
                binding.browseHistoryHeaderTitle.text = item.title
            }
        }
    }

    companion object {
        /**
         * TYPE_TITLE is the only public type because the fallback in onItemViewType and the
         * full-span setup both rely on it.
         */
        const val TYPE_TITLE = 0
        private const val TYPE_BROWSE_HISTORY = 1
        private const val TYPE_USER_BOOKING = 2
        private const val TYPE_BROWSE_HISTORY_TIME = 3
    }
}
