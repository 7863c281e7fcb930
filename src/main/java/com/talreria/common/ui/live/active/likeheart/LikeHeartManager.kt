/*
 * Handles viewer likes in a live room. Each heart the view accepts adds one to a local count and
 * to the total in the activity-scoped LiveLikeHeartVM. The pending count is sent on the shared
 * CommonCountDown tick, or earlier when the room is switched or the manager is destroyed. The room
 * id comes from updateLiveInfo. The tick registration made in init is removed in destroy.
 */
package com.talreria.common.ui.live.active.likeheart

import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.CommonCountDown.OnCountDownTick
import com.talreria.common.widget.LikeHeartView

/**
 * 用户点赞功能
 *
 */
class LikeHeartManager(activity: BaseActivity, rootView: View?) : ManagerInf, OnCountDownTick {

    var activity: BaseActivity = activity
    var rootView: View? = rootView
    /**
     * This ViewModel is scoped to the activity, so it is the same instance as any other
     * LiveLikeHeartVM the activity requests.
     */
    var liveLikeHeartVM: Lazy<LiveLikeHeartVM> = activity.viewModels()
    private val container: FrameLayout? = rootView?.findViewById(R.id.live_like_heart_container)
    private var likeHeartView: LikeHeartView? = null
    var liveId = ""
    // 尚未上报的点赞数
    private var curCount = 0
    // 距离下次上报剩余的计时次数
    private var curTime = 1

    init {
        if (container != null) {
            likeHeartView = LikeHeartView(this.activity)
            container.addView(likeHeartView, -1, -1)
        }
        CommonCountDown.getInstance().registerCountDownTick(this,true)
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        liveId = liveInfo.id
    }

    /**
     * 手动切换房间
     * @param liveInfo
     */
    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        super.switchLiveRoom(liveInfo)
        // Sends pending likes under the liveId that is current at this point.
        checkSaveData()
    }

    /**
     * 主动销毁
     */
    override fun destroy() {
        super.destroy()
        checkSaveData()
        likeHeartView?.release()
        CommonCountDown.getInstance().registerCountDownTick(this,false)
    }

    private fun checkSaveData() {
        if (curCount > 0) {
            liveLikeHeartVM.value.likeHeart(liveId, curCount)
            curCount = 0
        }
    }


    override fun onTick() {
        // curTime starts at 1, so the first report happens on the second tick. After that, a
        // report happens every defaultSpaceTime ticks: with 30, it counts down from 29 and sends
        // again 30 ticks later.
        if (curTime == 0) {
            curTime = liveLikeHeartVM.value.defaultSpaceTime
            liveLikeHeartVM.value.likeHeart(liveId, curCount)
            curCount = 0
        }
        curTime--
    }

    /**
     * 添加点赞
     */
    fun addLikeHeart() {
        if(container?.visibility != View.VISIBLE){
            container?.visibility = View.VISIBLE
        }
        // Only hearts the view accepts count. addCountPP raises the shown total at once, while
        // curCount holds the part not yet sent.
        if(likeHeartView?.addHeart() == true){
            curCount++
            liveLikeHeartVM.value.addCountPP()
        }
    }
}
