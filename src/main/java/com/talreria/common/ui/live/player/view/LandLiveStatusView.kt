/*
 * Shows a live room's status area with back and share controls, and fills one container with one
 * of three child views: a base status view, a portrait recommendation view or a landscape
 * recommendation view. In teenager mode, updateLiveStatus goes straight to the base view.
 * Otherwise it asks LiveRoomVM to load notice and room data, and a single observer on the
 * recommendation LiveData picks a child by orientation and by what data arrived. The error methods
 * always switch to the base view.
 */
package com.talreria.common.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.blankj.utilcode.util.ActivityUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutLiveStatusBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.user.UserConfig

class LandLiveStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    companion object {
        const val EVENT_BACK = 1
        const val EVENT_SHARE = 2
    }

    var binding: LayoutLiveStatusBinding


    /**
     * Receives EVENT_BACK or EVENT_SHARE; it does nothing until setOnControlEvent replaces it.
     */
    private var eventCall: (Int) -> Unit = {}

    // Room shown by the single recommendation observer; replaced on each updateLiveStatus call.
    private var recommendLiveInfo: LiveRoomInfo? = null

    /**
     * Ensures the observer is registered only once per view; later calls only swap
     * recommendLiveInfo and request data again.
     */
    private var recommendObserved = false

    /**
     * Throws ClassCastException if the context's activity is not a BaseActivity.
     */
    val activity: BaseActivity by lazy {
        ActivityUtils.getActivityByContext(context) as BaseActivity
    }

    /**
     * Holds the Lazy delegate, so the view model is scoped to the activity and shared with its
     * other views; read it through value.
     */
    val liveRoomVM: Lazy<LiveRoomVM> by lazy {
        activity.viewModels<LiveRoomVM>()
    }

    private val baseStatusView by lazy {
        LandLiveStatusBaseView(context)
    }

    private val recommendLView by lazy {
        LandLiveStatusRoomsLView(context)
    }

    private val recommendPView by lazy {
        LandLiveStatusRoomsPView(context)
    }

    init {
        binding =
            LayoutLiveStatusBinding.bind(ConstraintLayout.inflate(context, R.layout.layout_live_status, this))
        binding.playerBack.setOnClickListener {
            eventCall(EVENT_BACK)
        }
        binding.share.setOnClickListener {
            eventCall(EVENT_SHARE)
        }
    }

    fun setOnControlEvent(l : (Int) -> Unit) {
        eventCall = l
    }


    fun updateLiveStatus(liveInfo : LiveRoomInfo) {
        if (UserConfig.getInstance().teenagerMode) {
            baseStatusShow().updateLiveStatus(liveInfo)
            return
        }
        // Requested on every call, even when the observer already exists; results arrive only
        // through that observer.
        liveRoomVM.value.getLiveNoticeAndRoom()
        recommendLiveInfo = liveInfo
        if (recommendObserved) return
        recommendObserved = true
        var liveRecommendData = liveRoomVM.value.liveRecommendData
        // Bound to the activity's lifecycle, not the view's. The notice is read as a current
        // value, so a notice arriving on its own does not trigger this block.
        liveRecommendData.observe(activity) {
            val liveInfo = recommendLiveInfo ?: return@observe
            var lives = liveRoomVM.value.liveRecommendData.value ?: emptyList()
            var match = liveRoomVM.value.liveNoticeData.value
            // Portrait also shows the recommend view when only a match notice exists
            if (activity.isPortrait()) {
                if (lives.isNullOrEmpty() && match == null) {
                    baseStatusShow().updateLiveStatus(liveInfo)
                } else {
                    recommendStatusPShow(liveInfo, lives, match)
                }
            } else {
                // Landscape ignores the match notice; an empty list shows the base view.
                if (lives.isEmpty()) {
                    baseStatusShow().updateLiveStatus(liveInfo)
                } else {
                    recommendStatusLShow(liveInfo, lives)
                }
            }
        }
    }

    private fun baseStatusShow() : LandLiveStatusBaseView {
        // Reuses the base view when it is already the first child. Otherwise it clears the
        // container, so the show methods keep at most one child in it.
        if (binding.liveStatusContainer.childCount != 0 && binding.liveStatusContainer[0] is LandLiveStatusBaseView) {
        } else {
            binding.liveStatusContainer.removeAllViews()
            binding.liveStatusContainer.addView(baseStatusView)
        }
        return baseStatusView
    }

    private fun recommendStatusPShow(liveInfo : LiveRoomInfo, lives : List<LiveRoomInfo>, match : MatchCommonEntity?) {
        // Returns without changing the container when the activity is not in portrait.
        if (!activity.isPortrait())
            return
        if (binding.liveStatusContainer.childCount != 0 && binding.liveStatusContainer[0] is LandLiveStatusRoomsPView) {
            recommendPView.updateRecommend(liveInfo, lives, match)
        } else {
            binding.liveStatusContainer.removeAllViews()
            // Fills the view with data before it is attached.
            recommendPView.updateRecommend(liveInfo, lives, match)
            binding.liveStatusContainer.addView(recommendPView)
        }
    }

    private fun recommendStatusLShow(liveInfo : LiveRoomInfo, lives : List<LiveRoomInfo>) {
        // Returns without changing anything in portrait, mirroring the guard in
        // recommendStatusPShow.
        if (activity.isPortrait())
            return
        if (binding.liveStatusContainer.childCount != 0 && binding.liveStatusContainer[0] is LandLiveStatusRoomsLView) {
            recommendLView.updateRecommend(liveInfo, lives)
        } else {
            binding.liveStatusContainer.removeAllViews()
            recommendLView.updateRecommend(liveInfo, lives)
            binding.liveStatusContainer.addView(recommendLView)
        }
    }

    /**
     * Passes the listener through to the base view's error state unchanged.
     */
    fun playerError(liveInfo : LiveRoomInfo, l : View.OnClickListener) {
        val item = liveInfo
        baseStatusShow().playerError(item, l)
    }

    fun netError(liveInfo : LiveRoomInfo) {
        val item = liveInfo
        baseStatusShow().netError(item)
    }

}
