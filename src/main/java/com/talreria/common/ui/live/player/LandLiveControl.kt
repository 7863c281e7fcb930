/*
 * Builds and runs the live-room player screen: it inflates the layout into rootView, takes the
 * player's callbacks and shows their effects on a control overlay created on first use, and sends
 * each overlay button to a dialog or to a manager fetched from the host activity. Room data
 * arrives through updateLiveInfo and IM messages, which refresh liveRoomInfo, the overlay and the
 * anchor header, while LiveRoomVM carries follow, mute and tab-index state. Screen rotation stays
 * off until playback starts preparing and is turned off again on network or player errors. destroy
 * undoes the registrations made in init and by the danmu input manager.
 */
package com.talreria.common.ui.live.player

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.velvirel.base.rsdlna.RSDLNADMRModel
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.adapter.SimpleMapViewPagerAdapter
import com.talreria.common.databinding.ActivityLandsapceLiveBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.LiveHitsMsg
import com.talreria.common.im.message.LiveStatusMsg
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.ui.home.model.AppBarItem
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.LandscapeLiveActivity
import com.talreria.common.ui.live.active.anchoractive.AnchorTaskSeaActive
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener
import com.talreria.common.ui.live.active.fansclub.FansClubManager
import com.talreria.common.ui.live.active.matchscore.LiveMatchManager
import com.talreria.common.ui.live.anim.AnimManager
import com.talreria.common.ui.live.anim.QueueTrackManager
import com.talreria.common.ui.live.chat.ChatRoomFragment
import com.talreria.common.ui.live.fragment.LiveRoomsFragment
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.live.input.DanmuInputManager
import com.talreria.common.ui.live.player.danmu.EnterTrackManager
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl
import com.talreria.common.ui.live.player.dialog.PlayerRecommendLivesDialog
import com.talreria.common.ui.live.player.dialog.PlayerSettingDialog
import com.talreria.common.ui.live.player.rsdlna.RSDLNAManager
import com.talreria.common.ui.live.player.rsdlna.RSDLNAPlayListener
import com.talreria.common.ui.live.player.view.LandLiveControlView
import com.talreria.common.ui.live.tools.LiveToolsManger
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.youth.banner.Banner
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to the player, user updates, fans-club events, danmu input and screen casting for one
 * live room, and mainly passes each callback on to the overlay or a manager.
 */
class LandLiveControl(val activity: BaseActivity, val rootView: ViewGroup) : OnPlayerListener, OnUserUpdateListener, FansClubEventListener,
    DanmuInputManager.OnDanmuInput, RSDLNAPlayListener {
    /**
     * Inflated once, when the object is built; init puts its root into rootView at full size.
     */
    val binding = ActivityLandsapceLiveBinding.inflate(activity.layoutInflater)
    /**
     * Assigned in init from the binding's player view, after this object has registered as its
     * listener.
     */
    val player: LivePlayer
    /**
     * Null until the first updateLiveInfo, so share, refresh and the noble page do nothing before
     * then.
     */
    var liveRoomInfo: LiveRoomInfo? = null
    var follow = false
    /**
     * The player's control slot; updateControlView keeps the overlay as its only child.
     */
    val container: FrameLayout
    /**
     * Set while the settings dialog is open and cleared on dismiss, so a second open request is
     * ignored while one is showing.
     */
    private var mPlayerSettingDialog: PlayerSettingDialog? = null
    private var recommendDialog: PlayerRecommendLivesDialog? = null
    var danmuControl: PlayerDanmuControl? = null
    /**
     * Built on first use, normally the first setRotateEnable call, and bound to this player.
     */
    private val mOrientationUtils: OrientationUtils by lazy {
        OrientationUtils(activity, player)
    }

    /**
     * On first access it registers this object as a full-screen danmu input listener. The value is
     * null if the activity has no DanmuInputManager, and every call site handles that with a safe
     * call.
     */
    private val danmuInputManager by lazy {
        activeAreaInf.getManager(DanmuInputManager::class.java).apply {
            this?.registerDanmuInput(this@LandLiveControl, true)
        }
    }

    /**
     * The hosting activity must implement ActiveAreaInf. Otherwise the first lazy manager lookup
     * fails with a ClassCastException.
     */
    private val activeAreaInf: ActiveAreaInf by lazy {
        activity as ActiveAreaInf
    }

    /**
     * Holds the Lazy returned by viewModels, so every use reads .value.
     */
    private val liveRoomVM by lazy {
        activity.viewModels<LiveRoomVM>()
    }

    /**
     * Created on first access. Its initControl hook also runs initManager, so the danmu, casting,
     * track, animation and match managers exist once the overlay is set up.
     */
    private val controlView: LandLiveControlView by lazy {
        object : LandLiveControlView(activity) {
            override fun initControl() {
                super.initControl()
                initManager()
            }

        }.apply {
            //控制栏事件分发
            setOnControlEvent {
                // EVENT_MORE and EVENT_SHARE both open the share dialog.
                when (it) {
                    LandLiveControlView.EVENT_PLAY_PAUSE -> player.onVideoPause()
                    LandLiveControlView.EVENT_REFRESH -> retryRefresh()
                    LandLiveControlView.EVENT_BACK -> activity.onBackPressed()
                    LandLiveControlView.EVENT_FULLSCREEN -> fullScreen()
                    LandLiveControlView.EVENT_NOBLE -> gotoNoblePage()
                    LandLiveControlView.EVENT_GIFT -> showGiftDialog()
                    LandLiveControlView.EVENT_DANMU -> danmuShowHide()
                    LandLiveControlView.EVENT_FANS_GROUP -> showFansGroup()
                    LandLiveControlView.EVENT_SEND_DANMU -> showDanmuInput()
                    LandLiveControlView.EVENT_LE_CAST -> showLeCastDialog()
                    LandLiveControlView.EVENT_MORE -> showShareDialog()
                    LandLiveControlView.EVENT_SHARE -> showShareDialog()
                    LandLiveControlView.EVENT_PLAYER_SETTING -> showPlayerSetting()
                    LandLiveControlView.EVENT_FOLLOW -> followAnchor()
                    LandLiveControlView.EVENT_FORBID_END -> danmuInputManager?.updateUserForbid(false)
                    LandLiveControlView.EVENT_TOOLS -> showToolsMore()
                    LandLiveControlView.EVENT_RECOMMEND -> showRecommendDialog()
                    // Reads the lock state when the event arrives. Rotation is turned off while
                    // the screen is locked and back on once it is unlocked.
                    LandLiveControlView.EVENT_LOCK -> setRotateEnable(!isLockScreen())
                }
            }
        }
    }

    private val rsdlnaManager by lazy {
        activeAreaInf.getManager(RSDLNAManager::class.java)
    }

    private val toolsManger by lazy {
        activeAreaInf.getManager(LiveToolsManger::class.java)
    }

    private val fansClubManager by lazy {
        activeAreaInf.getManager(FansClubManager::class.java)
    }

    private val shareManager by lazy {
        activeAreaInf.getManager(ShareManager::class.java)
    }

    private val giftManager by lazy {
        activeAreaInf.getManager(GiftManager::class.java)
    }

    init {
        // Clears whatever rootView held, so this layout is its only content.
        rootView.removeAllViews()
        rootView.addView(binding.root, ViewGroup.LayoutParams(-1, -1))
        player = binding.livePlayer.apply {
            setOnPlayerListener(this@LandLiveControl)
            fitPlayerSize()
        }
        binding.liveAnchorInfoRoot.setOnClickListener {
            activeAreaInf.getManager(AnchorTaskSeaActive::class.java)?.showAnchorInfo()
        }
        // The overlay is added here later by updateControlView, not during init.
        container = player.getControlContainer()
        // Paired with the unregister in destroy; the same holds for the event-bus registration
        // below.
        UserConfig.getInstance().observeOnUserUpdate(this, true)
        UserConfig.getInstance().tipLookLiveLogin = false
        activity.registerEvent(this, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // For the first code, the pager jumps to page 0 without animation before the gift dialog
        // opens, which also makes checkGiftAnimShow show the gift area in portrait.
        if (event.msg.what == -1817117064) {
            binding.liveRoomBlewArea.setCurrentItem(0, false)
            showGiftDialog()
        } else if (event.msg.what == 1951540785) {
            // Writing to followResultData notifies its observers that the follow went through.
            liveRoomVM.value.followResultData.value = true
        }
    }

    private fun initManager() {
        // Created first so that showPlayerSetting can pass it to the settings dialog.
        danmuControl = PlayerDanmuControl(activity, binding.liveDanmuContainer).also {
            activeAreaInf.addManager(it)
        }
        activeAreaInf.addManager(RSDLNAManager(activity).apply {
            setRSDLNAPlayListener(this@LandLiveControl)
        })
        activeAreaInf.addManager(EnterTrackManager(activity, binding.playerEnterTrackDanmu))
        activeAreaInf.addManager(AnimManager(activity, binding.root))
        activeAreaInf.addManager(QueueTrackManager(activity, binding.root))
        activeAreaInf.addManager(LiveMatchManager(activity, binding.flMatchRecordContainer, binding.liveRoomMatchScoreSwitch))
        // Each mute update goes to both the overlay and the input manager; forbid == 1 means
        // muted.
        liveRoomVM.value.forbidData.observe(activity) {
            controlView.updateUserForbid(it)
            danmuInputManager?.updateUserForbid(it.forbid == 1)
        }
    }

    private fun fullScreen() {
        // In split-screen, a separate full-screen activity is opened for the same room id instead
        // of rotating.
        if (activity.isSplitMode()) {
            //如果分屏，就跳转到全屏页面
            LandscapeLiveActivity.startActivity(activity, liveRoomInfo?.id, "")
        } else {
            resolveByClick()
        }
    }

    private fun showRecommendDialog() {
        // Only one recommend dialog at a time; the reference is cleared on dismiss so the next tap
        // opens a new one.
        if (recommendDialog?.isShowing == true) return
        val dialog = PlayerRecommendLivesDialog.newInstance()
        recommendDialog = dialog
        dialog.addOnDismissListener {
            recommendDialog = null
        }
        dialog.show(activity.supportFragmentManager, "recommendDialog")
    }


    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        // Open recommend or settings dialogs are closed when the room changes.
        activity.closeDialog(recommendDialog, mPlayerSettingDialog)
    }

    private fun showLeCastDialog() {
        // In landscape the screen rotates first, and the device picker appears 500 ms later, once
        // the rotation has had time to settle.
        if (!activity.isPortrait()) {
            resolveByClick()
            activity.getHandler().postDelayed({
                rsdlnaManager?.checkInitSDK()
                rsdlnaManager?.showRSDevicesDialog()
            }, 500)
        } else {
            rsdlnaManager?.checkInitSDK()
            rsdlnaManager?.showRSDevicesDialog()
        }
    }

    private fun danmuShowHide() {
        // Shows or hides the container from the current danmuShow flag and tells the danmu control
        // the same value. The flag itself is not toggled here.
        binding.liveDanmuContainer.visibility = if (UserConfig.getInstance().danmuShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        danmuControl?.setDanmuShow(UserConfig.getInstance().danmuShow)
    }

    private fun showToolsMore() {
        toolsManger?.showTools()
    }

    private fun showFansGroup() {
        fansClubManager?.showFansGroupDialog()
    }

    fun gotoNoblePage() {
        liveRoomInfo?.let {
            // Passes the room id and nickname along, with -1 as the third argument.
            GoToManager.getInstance().gotoNobleHome(it.id, it.nickname, -1)
        }
    }

    private fun showPlayerSetting() {
        if (mPlayerSettingDialog?.isShowing == true) {
            return
        }
        mPlayerSettingDialog = PlayerSettingDialog.newInstance().apply {
            setPlayer(player, danmuControl)
            addOnDismissListener {
                mPlayerSettingDialog = null
            }
            show(this@LandLiveControl.activity.supportFragmentManager, "PlayerSettingDialog")
        }
    }

    private fun showShareDialog() {
        // Does nothing until room info is known.
        if (liveRoomInfo != null) {
            shareManager?.showShareDialog(liveRoomInfo!!)
        }
    }

    private fun retryRefresh() {
        if (liveRoomInfo != null) {
            // Shows loading at once, then asks the view model to fetch stream info again at the
            // player's current resolution.
            controlView.showLoading()
            liveRoomVM.value.getLivePullInfo(liveRoomInfo!!.id, player.getResolution())
        }
    }

    private fun followAnchor() {
        liveRoomVM.value.follow()
    }

    override fun handleMessages(messages: MutableList<BaseIMMessage>) {
        super.handleMessages(messages)
        // Unknown message types are skipped.
        messages.forEach {
            when (it.type) {
            //更新当前直播间的状态
                2001 -> {
                    val content = it.getContent<LiveStatusMsg>()
                    // Status updates are dropped while no room info is loaded; otherwise the
                    // shared liveRoomInfo object is changed in place and redrawn.
                    liveRoomInfo?.let { liveinfo ->
                        liveinfo.status = content.status
                        liveinfo.status = content.status
                        liveinfo.closeDesc = content.reason
                        liveinfo.closeExpireTime = content.expires
                        controlView.updateLiveStatus(liveinfo)
                    }
                }
            // 主播的热度消息
                20003 -> {
                    val content = it.getContent<LiveHitsMsg>()
                    controlView.updateHits(content)
                }
            }
        }
    }

    override fun onStartPrepared() {
        super.onStartPrepared()
        controlView.onStartPrepared()
        //到这初始化完成后可以旋转
        setRotateEnable(!isLockScreen())
    }

    private fun showGiftDialog() {
        giftManager?.showSendGift()
    }

    override fun touchDoubleUp() {
        super.touchDoubleUp()
        // A double tap rotates the screen unless it is locked.
        if (controlView.isLockScreen()) return
        resolveByClick()

    }


    private fun showDanmuInput() {
        // Reopens input with any draft the overlay saved through onSaveDanmu.
        danmuInputManager?.showDanmuInput(controlView.getSaveDanmu())
    }

    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        super.updateLiveInfo(liveInfo)
        // Stored before the helpers run, because updateFollowLayout reads the field rather than
        // the parameter.
        this.liveRoomInfo = liveInfo
        updateControlView(liveInfo)
        initLiveInfoPage()
        updateFollowLayout()
        updateAnchorInfo(liveInfo)
    }

    private fun updateAnchorInfo(liveRoomInfo: LiveRoomInfo) {
        GlideUtils.loadAvatarImage(binding.anchorAvatar.avatarView, liveRoomInfo.figureUrl)
        GlideUtils.loadImageNoDefault(
            binding.anchorAvatar.pendantView,
            liveRoomInfo.avatarPendantImg
        )
        // The avatar border is hidden when a pendant image is present.
        binding.anchorAvatar.hideBorder(!StringUtils.isEmpty(liveRoomInfo.avatarPendantImg))
        binding.liveAnchorNickname.text = liveRoomInfo.nickname
    }

    private fun initLiveInfoPage() {
        // Builds the tabs only once; later room updates keep the existing pager.
        if (binding.liveRoomBlewArea.adapter != null) return
        val tabsData = mutableListOf<AppBarItem>()
        // A LinkedHashMap keeps insertion order, so the pages line up with tabsData: chat at 0 and
        // recommend at 1. Two tabs with the same name would share one map entry.
        val fragMap = LinkedHashMap<String, Fragment>()
        AppBarItem().setBarName(StringUtils.getString(R.string.live_room_tab_chat))!!.apply {
            tabsData.add(this)
            fragMap[barName] = ChatRoomFragment.newInstance()
        }
        AppBarItem().setBarName(StringUtils.getString(R.string.live_room_tab_recommend))!!.apply {
            tabsData.add(this)
            fragMap[barName] = LiveRoomsFragment.newInstance()
        }
        binding.liveRoomBlewArea.adapter = SimpleMapViewPagerAdapter(
            activity.supportFragmentManager, fragMap, tabsData
        )
        val navigatorAdapter = MagicTabAdapter(tabsData).setTitlePadding(6, 0, 6, 0)
            .setTitleColors(R.color.tcs, R.color.tcp).setTitleTextSizes(14f, 14f)
            .setIndicatorColor(R.color.main_color)
            .setLineRoundRadius(0f)
            .setLineHeight(2f)
            .setIndicatorYOffset(7f)
            .setLineWidth(12f)
        binding.tabLayout.apply {
            navigator = CommonNavigator(activity).apply {
                setLeftPadding(SizeUtils.dp2px(6f))
                adapter = navigatorAdapter
            }
        }
        binding.liveRoomBlewArea.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Changing pages shows or hides the gift area.
                checkGiftAnimShow()
            }
        })
        MagicPageHelper.bind(navigatorAdapter, binding.tabLayout, binding.liveRoomBlewArea)
        // Lets the view model pick the visible page, without animation.
        liveRoomVM.value.currentContainerIndexData.observe(activity) {
            binding.liveRoomBlewArea.setCurrentItem(it, false)
        }
    }

    private fun updateControlView(liveRoomInfo: LiveRoomInfo) {
        updateControlView(controlView)
        controlView.updateLiveInfo(liveRoomInfo)
    }

    private fun updateControlView(view: View) {
        // Re-adds the view only when the slot is empty or holds another view, so repeated room
        // updates do not rebuild the overlay.
        if (container.childCount == 0 || container[0] != view) {
            container.removeAllViews()
            container.addView(view, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        controlView.onPrepared()
    }

    override fun netWorkError() {
        super.netWorkError()
        controlView.showNetError()
        // Rotation is turned off while the network error is on screen; onStartPrepared turns it
        // back on.
        setRotateEnable(false)
    }

    override fun onSaveDanmu(msg: String) {
        controlView.saveDanmu(msg)
    }

    fun isLockScreen(): Boolean {
        return controlView.isLockScreen()
    }

    fun onFitPlayerScale(width: Int) {
        // A non-zero width while the overlay is visible hides the controls before the player is
        // rescaled. Width 0 rescales without hiding them.
        if (width != 0 && container.visibility == View.VISIBLE){
            controlView.hideControl()
        }
        player.fitPlayerScale(width)
    }

    fun setRotateEnable(enable: Boolean) {
        // Changes OrientationUtils only when the enabled state really changes, keeping system
        // rotation and the enable flag together.
        if (mOrientationUtils.isEnable != enable) {
            mOrientationUtils.isRotateWithSystem = enable
            mOrientationUtils.isEnable = enable
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Taps only toggle the controls while playing, so error and loading screens stay visible.
        if (!player.isPlaying) {
            return
        }
        controlView.hideShowControl()
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        if (!player.isPlaying) {
            return
        }
        controlView.hideControl()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        controlView.showLoading()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        controlView.showPlayerError()
        setRotateEnable(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Everything runs inside a try, so a failure in one step skips the rest and is only
        // printed. In split mode nothing below the super call changes.
        try {
            super.onConfigurationChanged(newConfig)
            if (activity.isSplitMode()) return
            controlView.onScreenChanged(activity.isPortrait())
            // The bottom tab bar and the pager show only in portrait.
            binding.livePlayerBottomTab.visibility =
                if (activity.isPortrait()) View.VISIBLE else View.GONE
            binding.liveRoomBlewArea.visibility =
                if (activity.isPortrait()) View.VISIBLE else View.GONE
            checkGiftAnimShow()
            UserConfig.getInstance().onConfigurationChanged(newConfig)
            // Dialogs are closed so they do not stay open across the new orientation.
            activity.closeDialog(mPlayerSettingDialog, recommendDialog)
            player.fitPlayerSize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkGiftAnimShow() {
        //竖屏时只在第一页显示礼物动画
        if (activity.isPortrait()) {
            // In portrait, page 1 makes the gift area INVISIBLE and page 0 makes it VISIBLE. In
            // landscape it is always visible.
            val selectItem = binding.liveRoomBlewArea.currentItem
            binding.liveGiftContainerRoot.visibility = if (selectItem != 0) View.INVISIBLE else View.VISIBLE
        } else {
            binding.liveGiftContainerRoot.visibility = View.VISIBLE
        }
    }

    private fun updateFollowLayout() {
        liveRoomInfo?.let {
            // Any non-zero status counts as followed. For example, status 2 hides the follow
            // button and is stored back as 1.
            val followAnchor = it.followStatus != 0
            binding.liveAnchorFollowNum.text = TimeUtil.formatNumStr(it.fansNum)
            // The button closes over the state at update time. It only follows while the anchor
            // was unfollowed, and it is hidden otherwise.
            binding.liveAnchorOperate.setOnClickListener {
                if (!followAnchor)
                    this@LandLiveControl.followAnchor()
            }
            binding.liveAnchorOperate.visibility = if (followAnchor) View.GONE else View.VISIBLE
            binding.liveAnchorOperate.setBackgroundResource(if (followAnchor) R.drawable.shape_bg_ff6a6a_ffd186_radius_25
            else R.drawable.shape_bg_ff9933_ffd073_radius_25)

            it.followStatus = if (followAnchor) 1 else 0
        }
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // In landscape, back rotates to portrait and is consumed by returning true. In portrait it
        // returns false so the activity handles it.
        if (!activity.isPortrait()) {
            resolveByClick()
            return true
        }
        return false
    }

    private fun resolveByClick() {
        // Manual rotation is off in split-screen mode.
        if (activity.isSplitMode()) return
        mOrientationUtils.resolveByClick()
    }

    override fun destroy() {
        super.destroy()
        player.onDestroy()
        // Also closes the dialogs and undoes the registrations made in init and by the lazy input
        // manager. Note that reading danmuInputManager here creates it, and registers it, if it
        // was never used.
        activity.closeDialog(mPlayerSettingDialog, recommendDialog)
        activity.registerEvent(this, false)
        danmuInputManager?.registerDanmuInput(this, false)
        mOrientationUtils.releaseListener()
        UserConfig.getInstance().observeOnUserUpdate(this, false)
    }

    fun getActiveRoot(): RecyclerView {
        // Hands out the overlay's views for other code to fill.
        return controlView.getLiveActives()
    }

    fun getInteractive(): Banner<*, *> {
        return controlView.getInteractive()
    }

    fun getInteractiveGuide(): View {
        return binding.interactiveGuide
    }

    override fun onRSDLNAPlayStart(info: RSDLNADMRModel?) {
        controlView.onRSDLNAPlayStart()
    }

    override fun onRSDLNAPlaySuccess(info: RSDLNADMRModel?) {
        // When no device info is given, a fixed label is shown instead of a device name.
        val devName = info?.deviceName ?: "未知"
        controlView.onRSDLNAPlaySuccess(devName)
    }

    override fun onRSDLNAPlayFailed() {
        controlView.onRSDLNAPlayFailed()
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }


}
