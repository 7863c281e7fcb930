/*
 * Drives a live room's scheme features: the entry button with its count, a recommended scheme
 * guide card, and a horizontal strip of official lives, all fed by LiveSchemeVM LiveData.
 * updateLiveInfo stores the room id and screen mode, then asks the ViewModel to load. The
 * observers set up in init show or clear the views as results arrive. Clicks open history or
 * detail dialogs, which are kept in fields so a second copy is not opened while one is showing;
 * room switches, configuration changes and destroy close them.
 */
package com.talreria.common.ui.live.active.scheme

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutLiveSchemeGuideBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.scheme.dialog.LiveSchemeDialog
import com.talreria.common.ui.live.active.scheme.view.LiveSchemeGuideView
import com.talreria.common.ui.live.active.scheme.vm.LiveSchemeVM
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.match.adapter.MatchLiveOfficialAdapter
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.video.dialog.VideoSchemeDetailDialog
import com.talreria.common.ui.video.dialog.VideoSchemeDialog
import com.talreria.common.utils.GoToManager

/**
 * 直播间内红单相关 交互
 * 历史直播间红单，直播间推荐
 */
class SchemeMng(
    private var activity: BaseActivity,
    val rootView: View
) : ManagerInf {

    /**
     * True only when the room's screenMode is "vertical", and set only in updateLiveInfo. It
     * chooses the guide view type, the history dialog and which ViewModel load runs; before the
     * first update the non-vertical path is used.
     */
    private var screenModeP = false
    private var liveSchemeDialog: LiveSchemeDialog? = null
    private var detailDialog: VideoSchemeDetailDialog? = null

    /**
     * These views may be absent from rootView, so every use goes through a safe call and missing
     * views are simply skipped.
     */
    private val schemeEnter: View? = rootView.findViewById(R.id.live_anchor_scheme)
    private val schemeEnterNum: TextView? = rootView.findViewById(R.id.live_anchor_scheme_num)
    private val schemeGuide: FrameLayout? = rootView.findViewById(R.id.chat_room_scheme_guide)

    private val officialLives: RecyclerView? = rootView.findViewById(R.id.chat_room_official_live)
    private val officialLiveAdapter by lazy { MatchLiveOfficialAdapter() }

    /**
     * The cast runs when this manager is constructed, so activity must be a ComponentActivity. The
     * ViewModel is scoped to that activity.
     */
    private val liveSchemeVM by (activity as ComponentActivity).viewModels<LiveSchemeVM>()

    /**
     * Read once on first use and then cached. It is 0 when the activity does not implement
     * ActiveAreaInf, and it is passed to the guide view and to every dialog.
     */
    val activeAreaHeight: Int by lazy {
        (activity as? ActiveAreaInf)?.activeAreaHeight ?: 0
    }

    var liveId: String = ""

    init {
        // A count of 0 or less hides the entry, the count and the guide and empties the guide. A
        // count of 3 shows the entry with the text "3" and also makes the guide container visible,
        // although its content comes from the recommend observer.
        liveSchemeVM.schemeCountData.observe(activity) {
            if(it<=0){
                clearViewData()
            }else{
                schemeGuide?.visibility = View.VISIBLE
                schemeEnter?.visibility = View.VISIBLE
                schemeEnterNum?.visibility = View.VISIBLE
                schemeEnterNum?.text = it.toString()
            }

        }
        // Clearing first keeps at most one guide card in the container; null leaves it empty.
        liveSchemeVM.schemeRecommendData.observe(activity) {
            if (it == null) {
                schemeGuide?.removeAllViews()
            } else {
                schemeGuide?.removeAllViews()
                schemeGuide?.addView(buildSchemeView(it))
            }
        }
        liveSchemeVM.liveInfoData.observe(activity) {
            officialLives?.let { rv ->
                var visible = View.GONE
                if(!it.isNullOrEmpty()){
                    // The layout manager, click handler and adapter are attached only on the first
                    // non-empty list. Later emissions only submit the new data.
                    if(rv.adapter == null){
                        rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        officialLiveAdapter.setOnItemClickListener { _, _, position ->
                            val liveRoomInfo = officialLiveAdapter.getItem(position)
                            if (liveRoomInfo != null) {
                                GoToManager.getInstance().goToLive(liveRoomInfo.id, "live_official")
                            }
                        }
                        rv.adapter = officialLiveAdapter
                    }
                    officialLiveAdapter.submitList(it)
                    visible = View.VISIBLE
                }
                // A null or empty list hides the strip.
                rv.visibility = visible
            }
        }
        schemeEnter?.setOnClickListener {
            // The mode is read at click time, so it follows the latest updateLiveInfo.
            if(screenModeP){
                showMoreSchemeP()
            }else{
                showMoreScheme()
            }
        }
    }

    /**
     * Returns the view without attaching it; the recommend observer adds it. In the landscape
     * path, inflating with schemeGuide as parent but attachToRoot false gives correct layout
     * params without adding the view twice. Both close actions hide and empty the container.
     */
    private fun buildSchemeView(info: RedListSchemeInfo): View {
        if(screenModeP){
            val vGuide = LiveSchemeGuideView(activity)
            vGuide.setOnCloseListener {
                schemeGuide?.visibility = View.GONE
                schemeGuide?.removeAllViews()
            }
            vGuide.setData(info, activeAreaHeight)
            return vGuide
        }else{
            val binding = LayoutLiveSchemeGuideBinding.bind(
                activity.layoutInflater.inflate(R.layout.layout_live_scheme_guide, schemeGuide, false))
            binding.liveSchemeGuideClose.setOnClickListener {
                schemeGuide?.visibility = View.GONE
                schemeGuide?.removeAllViews()
            }
            binding.liveSchemeInfo.setData(info)
            binding.liveSchemeInfo.setOnSchemeClickListener(object :OnSchemeClickListener{
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    showSchemeDetailDialog(schemeInfo)
                }
            })
            return binding.root
        }
    }

    /**
     * 视频红单历史
     */
    private var videoSchemeDialog: VideoSchemeDialog? = null
    private fun showMoreSchemeP(){
        // Without a room id no dialog opens. Clearing the reference on dismiss lets the next click
        // create a fresh dialog.
        if (!TextUtils.isEmpty(liveId)) {
            if(videoSchemeDialog == null || videoSchemeDialog?.isShowing == false){
                videoSchemeDialog = VideoSchemeDialog.newInstance(activeAreaHeight, liveId, "live_detail")
                videoSchemeDialog?.show(activity.supportFragmentManager, "VideoSchemeDialog")
                videoSchemeDialog?.addOnDismissListener {
                    videoSchemeDialog = null
                }
            }
        }
    }

    /**
     * 直播间红单历史
     */
    private fun showMoreScheme() {
        if (!TextUtils.isEmpty(liveId)) {
            // No dismiss listener is set here, so the old instance stays in the field and
            // isShowing decides whether to create a new one. Scheme clicks inside it open the
            // detail dialog.
            if(liveSchemeDialog == null || liveSchemeDialog?.isShowing == false) {
                liveSchemeDialog = LiveSchemeDialog.newInstance(activeAreaHeight, liveId)
                liveSchemeDialog?.setOnSchemeClickListener(object :OnSchemeClickListener{
                    override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                        showSchemeDetailDialog(schemeInfo)
                    }
                })
                liveSchemeDialog?.show(activity.supportFragmentManager, "LiveSchemeDialog")
            }
        }
    }

    fun showSchemeDetailDialog(schemeInfo: RedListSchemeInfo) {
        // Also used by the guide card and the history dialog. goSchemeDetail returns the dialog it
        // shows, which is tracked until dismissed.
        if(detailDialog == null || detailDialog?.isShowing == false){
            detailDialog = GoToManager.getInstance().goSchemeDetail(
                activity.supportFragmentManager, schemeInfo.id, activeAreaHeight, "live_detail")
            detailDialog?.addOnDismissListener {
                detailDialog = null
            }
        }
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        // The id and mode are stored before the loads so later clicks use the current room.
        liveId = liveInfo.id
        screenModeP = "vertical" == liveInfo.screenMode
        liveInfo.matchInfo?.let {
            liveSchemeVM.getOfficialLive(it)
        }
        // Without match info no official lives are requested, so any strip left from a previous
        // room is hidden here.
        if (liveInfo.matchInfo == null) {
            if (officialLives?.visibility != View.GONE) {
                officialLives?.visibility = View.GONE
            }
        }
        // Vertical rooms load schemes with getSchemes and a second argument of 1; others use
        // getLiveSchemes.
        if (screenModeP) {
            liveSchemeVM.getSchemes(liveInfo.id,1)
        }else{
            liveSchemeVM.getLiveSchemes(liveInfo.id)
        }
    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        super.switchLiveRoom(liveInfo)
        // Hides the old room's entry and guide until the new room's data arrives; the official
        // strip is left to updateLiveInfo.
        clearViewData()
        activity.closeDialog(liveSchemeDialog, detailDialog, videoSchemeDialog)
    }

    private fun clearViewData() {
        schemeGuide?.visibility = View.GONE
        schemeEnter?.visibility = View.GONE
        schemeEnterNum?.visibility = View.GONE
        schemeGuide?.removeAllViews()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only the live history and detail dialogs are closed here, not the video history dialog.
        activity.closeDialog(liveSchemeDialog, detailDialog)
    }

    override fun destroy() {
        super.destroy()
        activity.closeDialog(liveSchemeDialog, detailDialog)
    }
}
