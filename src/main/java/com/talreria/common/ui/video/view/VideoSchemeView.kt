/*
 * A ConstraintLayout that shows one short-video item. setData fills it from a VideoSchemeInfo and
 * wires the like, collect, share, follow, avatar and shop buttons. Follow, like and collect clicks
 * go to a VideoSchemeVM, and they do nothing until bindViewModel has supplied one. Like and
 * collect results come back through the VM's videoAction LiveData, which is observed once and
 * filtered by the shown item's id before updateVideoView refreshes the counters. Sharing goes
 * through VideoShareManager, which calls videoAction again after a share succeeds.
 */
package com.talreria.common.ui.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutItemVideoSchemeBinding
import com.talreria.common.ui.video.dialog.VideoSchemeDialog
import com.talreria.common.ui.video.model.VideoSchemeEntity.VideoSchemeInfo
import com.talreria.common.ui.video.vm.VideoSchemeVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.third.ShareInfo

class VideoSchemeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Resolved on first use; the cast throws unless the view's context leads to a BaseActivity.
     */
    val activity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity }
    private val shareManager by lazy { VideoShareManager(this, activity) }
    var binding: LayoutItemVideoSchemeBinding
    private var videoSchemeVM: VideoSchemeVM? = null
    /**
     * The item last given to setData; later LiveData and follow updates are matched against it.
     */
    private var videoInfo: VideoSchemeInfo? = null

    init {
        // Inflating with this view as the parent attaches the layout here, so bind receives this
        // view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_item_video_scheme, this)
        binding = LayoutItemVideoSchemeBinding.bind(root)
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: VideoSchemeInfo?, position: Int) {
        // A null item changes nothing, so whatever was shown before stays on screen.
        data?.let {
            videoInfo = it

            binding.videoSchemeUserName.text = "@${data.expertNickname}"
            binding.videoSchemeContent.setContent(data.introduction)
            binding.videoSchemeShopNum.text = TimeUtil.getFormatNum(data.sellNum.toLong())
            binding.videoSchemeShopNum.isVisible = data.sellNum > 0
            // The follow button stays hidden while the expert is already followed.
            binding.videoSchemeUserFollow.isGone = data.isFollowStatus
            GlideUtils.loadAvatarImage(binding.videoSchemeUserAvatar.imageView, data.figureUrl)
            // liveStatus 1 also sends avatar clicks to the live room instead of the expert page.
            binding.videoSchemeUserAvatar.setEnablePlay(data.liveStatus == 1)

            val player = binding.videoPlayer
            player.loadCoverImage(data.coverImg, R.drawable.live_room_cover_default)
            // The tag and position identify which list item owns this player when the feed
            // controls playback.
            player.setPlayTag("VideoSchemeView")
            player.setPlayPosition(position)
            player.isLooping = true
            player.setUp(data.videoUrl, true, null)
            binding.videoSchemePushTime.text = data.showTime
            binding.videoSchemeShop.setOnClickListener { showSchemeDialog(data.expertUid) }
            binding.videoSchemeShop.isVisible = data.sellNum > 0

            if (data.collection.isNullOrEmpty()) {
                binding.videoSchemeTags.isVisible = false
            } else {
                binding.videoSchemeTags.isVisible = true
                // The layout manager and adapter are installed only once per view, so rebinding a
                // reused view just submits a new list.
                if (binding.videoSchemeTags.adapter == null) {
                    binding.videoSchemeTags.layoutManager = FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                    }
                    binding.videoSchemeTags.adapter = videoTagAdapter
                }
                // For example, "a,b" becomes the two tags "#a" and "#b".
                val tagList = data.collection.split(",").toList()
                videoTagAdapter.submitList(tagList)
            }

            binding.videoSchemeLike.setOnClickListener {
                // Type 1 is used for like and 2 for collect, together with the item's flag as it
                // is at click time.
                videoAction(1, data.isLikeStatus, data)
            }
            binding.videoSchemeCollect.setOnClickListener {
                videoAction(2, data.isCollectStatus, data)
            }
            binding.videoSchemeShare.setOnClickListener {
                showShareDialog(data)
            }
            binding.videoSchemeUserFollow.setOnClickListener {
                expertFollow(data)
            }
            binding.videoSchemeUserAvatar.setOnClickListener {
                if (data.liveStatus == 1) GoToManager.getInstance().goToLive(data.expertUid, "video")
                else GoToManager.getInstance().goExpertDetail(data.expertId, "video")
            }
            // Counters and selected states are refreshed from the same item.
            updateVideoView(data)
        }
    }

    private fun showShareDialog(data: VideoSchemeInfo) {
        // When checkNeedLogin returns true, no dialog opens.
        if (UserConfig.getInstance().checkNeedLogin()) return
        shareManager.showShareDialog(ShareInfo().apply {
            liveId = data.expertUid
            hideShareReport = false
            dialogTitle = context.getString(R.string.share_title)
            title = "@${data.expertNickname}"
            imageUrl = data.coverImg
            content = data.introduction
            // The link does not depend on the item; extraData carries the item so share callbacks
            // can recover it.
            shareUrl = "${BaseUrl.BASE_H5_URL}/download"
            type = 3
            extraData = data
        })
    }

    /**
     * The result is not observed here; updateFollowStatus applies it from outside.
     */
    private fun expertFollow(data: VideoSchemeInfo) {
        videoSchemeVM?.shortVideoFollow(data)
    }

    private val videoTagAdapter by lazy { VideoTagAdapter() }

    /**
     * Internal so VideoShareManager can report shares as type 3. The VM action runs first; then
     * the VM's LiveData is observed at most once per instance, tied to the activity lifecycle.
     * Each emission is dropped unless its id matches the item now shown, so a reused view never
     * displays another item's counts.
     */
    internal fun videoAction(
        type: Int, status: Boolean, data: VideoSchemeInfo
    ) {
        videoSchemeVM?.shortVideoAction(type, status, data)
        val liveData = videoSchemeVM?.videoAction
        if (liveData == null || observedLiveData === liveData) return
        observedLiveData = liveData
        liveData.observe(activity) {
            if (it?.id != videoInfo?.id) return@observe
            updateVideoView(it)
        }
    }

    /**
     * Held only to compare by identity, so repeated clicks do not stack observers.
     */
    private var observedLiveData: Any? = null

    private fun updateVideoView(data: VideoSchemeInfo?) {
        data?.let {
            binding.videoSchemeCollect.text = TimeUtil.getFormatNum(data.collectCount.toLong())
            binding.videoSchemeLike.text = TimeUtil.getFormatNum(data.likeCount.toLong())
            binding.videoSchemeShare.text = TimeUtil.getFormatNum(data.forwardCount.toLong())
            // The selected states drive the highlighted look of the like and collect buttons.
            binding.videoSchemeLike.isSelected = data.isLikeStatus
            binding.videoSchemeCollect.isSelected = data.isCollectStatus
        }
    }

    private var videoSchemeDialog: VideoSchemeDialog? = null
    /**
     * Opens only when the red-list flag is on, the user needs no login and no dialog is showing.
     * The dialog height is the screen height minus 100dp. Clearing the reference on dismiss lets
     * the next click create a new dialog.
     */
    private fun showSchemeDialog(uid: String) {
        if (!UserConfig.getInstance().isRedListOpen) {
            return
        }
        if (UserConfig.getInstance().checkNeedLogin()) return
        if (videoSchemeDialog?.isShowing == true) return
        videoSchemeDialog =
            VideoSchemeDialog.newInstance(ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(100f), uid, "video")
        videoSchemeDialog?.show(activity.supportFragmentManager, "VideoSchemeDialog")
        videoSchemeDialog?.addOnDismissListener {
            videoSchemeDialog = null
        }
    }

    /**
     * Exposes the player so outside code can control playback.
     */
    fun getPlayer(): VideoShotPlayer {
        return binding.videoPlayer
    }

    fun bindViewModel(videoSchemeVM: VideoSchemeVM) {
        this.videoSchemeVM = videoSchemeVM
    }

    /**
     * Ignores follow results for any expert other than the one shown.
     */
    fun updateFollowStatus(item: VideoSchemeInfo?) {
        if (null == item || item.expertId != videoInfo?.expertId) return
        binding.videoSchemeUserFollow.isGone = item.isFollowStatus
    }

    /**
     * Builds each tag chip in code on a bare FrameLayout, with no layout resource.
     */
    class VideoTagAdapter : BaseQuickAdapter<String, VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(FrameLayout(context))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.bindData(item, position)
        }
    }

    /**
     * The chip has 6dp horizontal and 4dp vertical padding and 4dp corners. The frame's 4dp right
     * and bottom padding spaces the wrapped chips.
     */
    class VH(val view: FrameLayout) : RecyclerView.ViewHolder(view) {
        val textView = RTextView(view.context).apply {
            setTextColor(ColorUtils.getColor(R.color.white_80))
            setTextSize(14f)
            val px7 = SizeUtils.dp2px(6f)
            val px5 = SizeUtils.dp2px(4f)
            setPadding(px7, px5, px7, px5)
            helper.setCornerRadius(px5)
            helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.black_20))
            view.addView(this)
        }

        init {
            val px5 = SizeUtils.dp2px(4f)
            view.setPadding(0, 0, px5, px5)
        }

        fun bindData(data: String?, position: Int) {
            // A null tag leaves the previous text in place.
            data?.let { textView.text = "#${it}" }
        }

    }

}
