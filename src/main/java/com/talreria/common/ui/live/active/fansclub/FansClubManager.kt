/*
 * Tracks whether the signed-in user is a fan-club member of the current live room and drives the
 * dialogs around joining, level-ups and pendant switching. Room updates and user updates call
 * getFansInfo, which stores level detail, price and fan count, then chains into
 * updateFansGroupPendantSetting. That second request turns the pendant list into the isFans,
 * isSettingPendant and isHasPendant flags and notifies every registered FansClubEventListener. IM
 * messages, the join request and the recharge event all lead back into this refresh path.
 * resetFansGroupStatus clears the flags and the in-flight markers on logout, room switch and
 * destroy.
 */
package com.talreria.common.ui.live.active.fansclub

import android.content.res.Configuration

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.CommonSimpleCall
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.event.CommonEvent
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.FansGroupJoinedGiftMsg
import com.talreria.common.im.message.FansGroupJoinedRoomMsg
import com.talreria.common.im.message.FansGroupLevelChangeMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.dialog.FansClubPayDialog
import com.talreria.common.ui.live.active.fansclub.dialog.FansGroupDialog
import com.talreria.common.ui.live.active.fansclub.dialog.FansGroupJoinedTipDialog
import com.talreria.common.ui.live.active.fansclub.dialog.FansGroupPendantSwitchTipDialog
import com.talreria.common.ui.live.active.fansclub.dialog.FansGroupUpdateTipDialog
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupDetailBean
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupJoinedBean
import com.talreria.common.ui.live.active.noble.dialog.NobleJoinFansGroupTipDialog
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendantBean
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.User
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.TimeUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 粉丝管理器
 */
class FansClubManager(private var activity: BaseActivity,  private var liveId: String) : ManagerInf,  OnUserUpdateListener, FansClubInterface {
    //是否是粉丝
    var isFans = false
    //是否有粉丝飘屏设置 含其他直播间
    var isHasPendant = false
    /**
     * 是否正在 配置飘屏
     * 只有设置了 粉丝飘屏才可以播放飘屏
     * */
    var isSettingPendant = false
    /**
     * 是否检查 飘屏 true:已检查过的 只弹出一次
     * */
    var checkPendantSwitch :Boolean = false

    /**
     * Stored by updateLiveInfo; requests in this class send liveId, not this object.
     */
    var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Replaced on each successful fans-level-info response and null until the first one.
     */
    private var userFansGroupDetail: UserFansGroupDetailBean.UserFansGroupDetail? = null
    //粉丝飘屏
    private var fansGroupPendants: List<UserFansGroupPendant> = arrayListOf()

    /**
     * Each dialog reference is kept so that a second show call is ignored while one is visible,
     * and so that the close paths can dismiss it.
     */
    private var joinClubDialog: FansClubPayDialog? = null
    private var fansGroupDialog: FansGroupDialog? = null
    private var nobleJoinFansGroupTipDialog:NobleJoinFansGroupTipDialog? = null
    /**
     * Nulled by the 3000 ms delayed close in showFansLevelUpdateDialog, which lets the next level
     * message show a fresh dialog.
     */
    private var updateTipDialog: FansGroupUpdateTipDialog? = null
    /**
     * Nulled by the 3000 ms delayed close in showFansJoinedDialog, or by closeFansDialog.
     */
    private var joinedTipDialog: FansGroupJoinedTipDialog? = null
    private var switchTipDialog: FansGroupPendantSwitchTipDialog? = null

    //粉丝总人数
    private var fansNum: Long = 0
    //粉丝团报名费用
    var fansPrice: String = ""
    /**
     * Either injected by setGiftManager or looked up lazily from the activity in showQuickCharge
     * when still null.
     */
    private var giftManager: GiftManager?  = null
    //是否注册了事件
    private var registerEvent = false

    /**
     * Listeners get refreshFansState after each applied pendant list and after a non-destroy
     * reset, and get onClubStateChanged(true) after a join. Because it is a set, registering the
     * same listener twice leaves one entry.
     */
    private val fansClubEvents:HashSet<FansClubEventListener> = hashSetOf()

    /**
     * True while the pendant-list request is in flight. A call that arrives meanwhile returns
     * without sending a request, so that refresh is dropped rather than queued. It is cleared in
     * onCompleted or by resetFansGroupStatus.
     */
    var pendantDating = false
    /**
     * Same guard for getFansInfo. It is cleared in that request's onCompleted or by
     * resetFansGroupStatus.
     */
    var fansInfoDating = false
    //当前时间记录 用于缓存弹窗
    var currentDate: String? = ""
    /**
     * Prefix of the cache key for the switch tip. For a room "123" and a user "u9",
     * showFansPendantSwitchTip builds "FANS_GROUP_PENDANT_123u9".
     */
    var fansGroupPendantKey: String? = "FANS_GROUP_PENDANT_"

    init {
        // Subscribes to user updates, each of which reloads fan info through onUserUpdate. destroy
        // unsubscribes with false.
        UserConfig.getInstance().observeOnUserUpdate(this,true)
    }

    override fun destroy() {
        // Unsubscribes from EventBus first, so a late recharge event cannot trigger joinClub after
        // teardown.
        registerEvent(false)
        //清除粉丝状态 不通知
        resetFansGroupStatus(true)
        // The reset just before passes true, so listeners are not notified before they are dropped
        // here.
        fansClubEvents.clear()
        //关闭窗口
        closeFansDialog()
        UserConfig.getInstance().observeOnUserUpdate(this,false)
    }


    /**
     * Reloads fan info but leaves liveId unchanged. Requests keep using the id from the
     * constructor or from the last switchLiveRoom.
     */
    override fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        this.liveRoomInfo = liveInfo
        getFansInfo()
    }

    override fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        // Closes dialogs and takes the new room's id; the fan flags are cleared until
        // updateLiveInfo loads that room's fan info.
        activity.closeDialog(fansGroupDialog,switchTipDialog,updateTipDialog,joinedTipDialog)
        activity.closeDialog(joinClubDialog)
        liveId = liveInfo.getId()
        // Emptying currentDate makes showFansPendantSwitchTip reread the cached date under the new
        // room's key.
        currentDate = ""
        // Passes false, so listeners receive refreshFansState and see every flag as false.
        resetFansGroupStatus(false)
    }

    /**
     * 配置改变 关闭弹窗
     * */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        closeFansDialog()
    }

    /**
     * Closes the pay, group, joined-tip and switch-tip dialogs. The level-up and noble dialogs are
     * left to their own paths. fansGroupDialog keeps its reference, but showFansGroupDialog
     * replaces it once it is no longer showing.
     */
    private fun closeFansDialog(){
        joinClubDialog?.let{
            activity.closeDialog(it)
        }
        fansGroupDialog?.let{
            activity.closeDialog(it)
        }
        joinedTipDialog?.let{
            activity.closeDialog(it)
        }
        switchTipDialog?.let{
            activity.closeDialog(it)
        }
        joinClubDialog = null
        joinedTipDialog = null
        switchTipDialog = null
    }

    override fun handleMessages(messages: List<BaseIMMessage>?) {
        super.handleMessages(messages)
        messages?.forEach { message ->
            when (message.type) {
                // All four types refresh the pendant list, and only 110005 also shows the level-up
                // dialog first.
                110004, 110005, 110003, 110002 -> {
                    // 等级变化 弹出升级弹窗
                    if(message.type == 110005) {
                        showFansLevelUpdateDialog(message.getContent<FansGroupLevelChangeMsg>())
                    }
                    //更新飘屏设置
                    updateFansGroupPendantSetting()
                }
                20014 -> {
                    //触发 加入成功 在 当前房间 有数据为当前直播间消息
                    (message.getContent<FansGroupJoinedRoomMsg>()).run{
                        val currentUid = uid
                        // Acts only when the message names the signed-in user, and a null uid is
                        // ignored. For that user, the pendant list is reloaded rather than the
                        // success dialog being shown.
                        if(currentUid != null && currentUid == UserConfig.getInstance().user?.id){
                            updateFansGroupPendantSetting()
                        }
                    }
                }
                20017 -> {
                    // 送礼券 加粉丝团
                    (message.getContent<FansGroupJoinedGiftMsg>()).run{
                        // Copies the message fields into a join bean, so that this path shares the
                        // API join's success handling: tip dialog, fan-info reload and listener
                        // callbacks.
                        val joinedBean = UserFansGroupJoinedBean.UserFansGroupJoined()
                        joinedBean.fansGroupName = this.fansGroupName
                        joinedBean.bgColor = this.bgColor
                        joinedBean.figureUrl = this.figureUrl
                        joinedBean.roomId = this.roomId
                        joinedBean.nickname = this.nickname
                        joinedBean.uid = this.uid
                        joinedBean.icon = this.icon
                        handlerJoinClubSuccess(joinedBean)
                    }
                }
            }
        }
    }

    /**
     * 专场 贵族加 粉丝团扣费
     * */
    fun showNobleJoinFansGroupDialog(){
        // Offered only to non-fans, and only when no instance is visible. A dismissed instance is
        // replaced by a new one built with the current fansPrice.
        if(!isFans && (nobleJoinFansGroupTipDialog == null
                || (nobleJoinFansGroupTipDialog?.isShowing == false))) {
            nobleJoinFansGroupTipDialog = NobleJoinFansGroupTipDialog.newInstance(fansPrice)
            nobleJoinFansGroupTipDialog?.setOnListener {
                // Confirming runs the same join request as the pay dialog, including the
                // quick-recharge branch on low balance.
                joinClub()
            }
            nobleJoinFansGroupTipDialog?.show(activity.supportFragmentManager)
        }
    }

    /**
     * 升级弹窗
     * */
    private fun showFansLevelUpdateDialog(levelChangeMsg: FansGroupLevelChangeMsg){
        if(updateTipDialog != null && updateTipDialog?.isShowing == true) {
            return
        }
        updateTipDialog = FansGroupUpdateTipDialog.newInstance(levelChangeMsg)
        updateTipDialog?.show(activity.supportFragmentManager)
        // The delayed runnable closes whatever updateTipDialog holds after 3000 ms, then nulls it.
        activity.getHandler().postDelayed({
            activity.closeDialog(updateTipDialog)
            updateTipDialog = null
        },3000L)
    }

    /**
     * 加入成功弹窗
     * */
    private fun showFansJoinedDialog(fansGroupJoined : UserFansGroupJoinedBean.UserFansGroupJoined){
        if(joinedTipDialog != null && joinedTipDialog?.isShowing == true) {
            return
        }
        joinedTipDialog = FansGroupJoinedTipDialog.newInstance(fansGroupJoined)
        joinedTipDialog?.show(activity.supportFragmentManager)
        activity.getHandler().postDelayed({
            activity.closeDialog(joinedTipDialog)
            joinedTipDialog = null
        },3000L)
    }

    /**
     * Runs one request at a time. On success it stores detail, price and fan count, then starts
     * the pendant reload. Errors only show the message and keep the previous values.
     */
    private fun getFansInfo(){
        if(fansInfoDating) {
            return
        }
        fansInfoDating = true
        var map = hashMapOf<String,Any>()
        map.put("roomId",liveId)
        ApiJava.getInstance().get("dc-fans/fans-group/fans-level-info",map,object:SimpleCallBack<UserFansGroupDetailBean>{
            override fun onSuccess(response: UserFansGroupDetailBean) {
                setUserFansGroupDetail(response.data)
                fansPrice = response.data.price
                setFansNum(response.data.fansGroupNum)
                //加载飘屏
                updateFansGroupPendantSetting()
            }

            override fun onError(errorInfo: ErrorInfo) {
                errorInfo.show()
            }

            override fun onCompleted() {
                fansInfoDating = false
            }
        })
    }


    /**
     * 记录飘屏 状态到内存
     * */
    fun updateFansGroupPendantSetting(){
        // A logged-out user gets the flags cleared, listeners notified and no request sent.
        if(UserConfig.getInstance().isLogin().not()){
            resetFansGroupStatus(false)
            return
        }
        if(pendantDating) {
            return
        }
        pendantDating = true
        var map = hashMapOf<String,Any>()
        map.put("roomId",liveId)
        ApiJava.getInstance().get("dc-fans/fans-group/pendant-list",map,object: SimpleCallBack<UserFansGroupPendantBean>{
            override fun onSuccess(response: UserFansGroupPendantBean) {
                updateFansGroupPendantSetting(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                errorInfo.show()
            }

            override fun onCompleted() {
                pendantDating = false
            }


        })
    }



    /**
     * A pendant with status 1 becomes the global active pendant, and one marked isCurrentRoom
     * makes the user a fan here. When several match, the last one in the list wins. For example,
     * with [A status 1 in room X, B current room status 0], the active pendant is A, isFans is
     * true and isSettingPendant is true.
     */
    fun updateFansGroupPendantSetting(data:List<UserFansGroupPendant>) {
        fansGroupPendants = data
        var currentLivePendant:UserFansGroupPendant? = null
        //判断是否设置了粉丝飘屏
        UserConfig.getInstance().userFansGroupPendant = null
        for (tmpPendant in data) {
            if (tmpPendant.status == 1) {
                UserConfig.getInstance().userFansGroupPendant = tmpPendant
            }
            if(tmpPendant.isCurrentRoom) {
                //当前直播间
                currentLivePendant = tmpPendant
            }
        }
        //当前直播间是粉丝 且 飘屏设置在其他直播间时 提醒切换
        checkPendantSwitch(currentLivePendant)
        isFans = currentLivePendant != null
        isSettingPendant = UserConfig.getInstance().userFansGroupPendant != null
        isHasPendant = data.isNotEmpty()
        // 已检查
        checkPendantSwitch = true
        fansClubEvents.forEach {
            it.refreshFansState()
        }
    }



    /**
     * 检测粉丝团飘屏切换 如果有设置 不是当前直播间 提醒
     * */
    private fun checkPendantSwitch(currentLivePendant: UserFansGroupPendant?){
        // Set to true after the first applied list, so the tip is checked once until
        // resetFansGroupStatus re-arms it.
        if(checkPendantSwitch) {
            return
        }
        //如果设置了飘屏 不是当前直播间
        if(currentLivePendant != null &&
            UserConfig.getInstance().userFansGroupPendant != null
            && this.liveId.equals(UserConfig.getInstance().userFansGroupPendant?.roomId).not()
        ) {
            showFansPendantSwitchTip(currentLivePendant)
        }
    }

    /**
     * 显示切换
     * */
    private fun showFansPendantSwitchTip(currentLivePendant:UserFansGroupPendant){
        //判断是否需要提示飘屏
        val fansPendantKeyTmp = fansGroupPendantKey + this.liveId + UserConfig.getInstance().user.id // 每个直播间都有记录
        val currentTimeTmp = TimeUtil.getNow("yyyy-MM-dd")//当前直播间的 格式化 时间 每天一次
        // The cached date is read only when currentDate is empty, which is the state after
        // construction or switchLiveRoom. When checkDateReset returns false, no tip is shown.
        if(StringUtils.isEmpty(currentDate)) {
            currentDate = UserConfig.getInstance().getCacheDate(fansPendantKeyTmp)
        }
        if(UserConfig.getInstance().checkDateReset(fansPendantKeyTmp,currentTimeTmp,currentDate).not()) {
            return
        }
        // The local copy allows the smart cast for the isShowing check.
        val tempDialog = switchTipDialog
        if(tempDialog != null && tempDialog.isShowing) {
            return
        }
        switchTipDialog = FansGroupPendantSwitchTipDialog.newInstance(UserConfig.getInstance().userFansGroupPendant,currentLivePendant)
        switchTipDialog?.show(activity.supportFragmentManager)
    }

    /**
     * Clearing the in-flight markers lets the next getFansInfo or pendant call start at once, even
     * if an older request is still running. Clearing checkPendantSwitch re-arms the switch tip.
     */
    private fun resetFansGroupStatus(fromDestroy:Boolean) {
        pendantDating = false
        fansInfoDating = false
        isFans = false
        isHasPendant = false
        isSettingPendant = false
        checkPendantSwitch = false
        if(fromDestroy) {
            return
        }
        fansClubEvents.forEach {
            it.refreshFansState()
        }
    }

    fun registerClubStatus(listener: FansClubEventListener,register:Boolean){
        // ThreadUtils runs the block at once on the main thread and posts it otherwise, so the set
        // is only changed on the UI thread.
        ThreadUtils.runOnUiThread {
            if (register) {
                fansClubEvents.add(listener)
            } else {
                fansClubEvents.remove(listener)
            }
        }

    }

    override fun onUserUpdate(user: User) {
        getFansInfo()
    }

    fun getFansGroupPendants():List<UserFansGroupPendant>{
        return this.fansGroupPendants
    }

    fun setFansGroupPendants(fansGroupPendants:List<UserFansGroupPendant>) {
        this.fansGroupPendants = fansGroupPendants
    }

    fun getUserFansGroupDetail():UserFansGroupDetailBean.UserFansGroupDetail?{
        return this.userFansGroupDetail
    }

    fun setUserFansGroupDetail(userFansGroupDetail:UserFansGroupDetailBean.UserFansGroupDetail?) {
        this.userFansGroupDetail = userFansGroupDetail
    }

    fun showFansGroupDialog(){
        this.showFansGroupDialog(0)
    }


    fun showFansGroupDialog(initPageIndex:Int){
        // The login check runs first, so a logged-out user never opens the dialog.
        if(UserConfig.getInstance().checkNeedLogin()) {
            return
        }
        if(fansGroupDialog != null && (fansGroupDialog?.isShowing == true)) {
            return
        }
        // The height is 0 when the activity does not implement ActiveAreaInf.
        fansGroupDialog = FansGroupDialog.newInstance(getActiveAreaHeight(),liveId,initPageIndex)
        fansGroupDialog?.show(activity.supportFragmentManager)
    }

    private fun getActiveAreaHeight():Int{
        return if (activity is ActiveAreaInf) (activity as ActiveAreaInf).getActiveAreaHeight() else 0
    }

    fun getFansNum():Long {
        return fansNum
    }

    fun setFansNum(fansNum:Long) {
        this.fansNum = fansNum
    }


    /**
     * Rejects logged-out users, tells existing fans they already joined, and ignores the call
     * while a pay dialog is visible.
     */
    fun showFansPayDialog(){
        if(UserConfig.getInstance().checkNeedLogin()) {
            return
        }
        if(isFans) {
            ToastUtils.showShort(R.string.live_fans_club_alread_joined)
            return
        }
        if(joinClubDialog != null && (joinClubDialog?.isShowing == true)){
            return
        }
        joinClubDialog = FansClubPayDialog(activity, liveId)
        // The dialog calls back through FansClubInterface into joinClub, showQuickCharge and
        // onFansClubJoinCheck.
        joinClubDialog?.setClubCallBack(this)
        joinClubDialog?.show()
    }


    fun getGiftManager():GiftManager?{
        return giftManager
    }

    fun setGiftManager(giftManager:GiftManager?) {
        this.giftManager = giftManager
    }

    fun getRegisterEvent():Boolean{
        return this.registerEvent
    }

    fun setRegisterEvent(registerEvent:Boolean){
        this.registerEvent = registerEvent
    }
    /**
     * 立即充值
     * */
    override fun showQuickCharge(){
        // Does nothing unless the activity implements ActiveAreaInf. EventBus is registered before
        // the recharge dialog opens, so the success event reaches onRechargeEvent.
        if(activity is ActiveAreaInf){
            registerEvent(true)
            if(giftManager == null){
                giftManager = (activity as ActiveAreaInf).getManager(GiftManager::class.java)
            }
            giftManager?.showQuickRecharge()
        }
    }

    private fun registerEvent(register:Boolean){
        // The isRegistered checks make repeated register or unregister calls no-ops.
        if(register && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }else if(!register && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 充值成功
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeEvent(event: CommonEvent) {
        when(event.msg.what) {
            // Only this code stops listening, closes the recharge dialog and retries the join. Any
            // other code leaves the subscription in place.
            1325353547 -> {
                registerEvent(false)
                giftManager?.closeRechargeDialog()
                //重新申请加群
                joinClub()
            }
        }
    }


    /**
     * 点击会员
     * */
    override fun joinClub(){
        joinClub(null)
    }


    /**
     * 点击会员
     * */
    fun joinClub(callBack: CommonSimpleCall<Boolean>?){
        // callBack receives false when login is needed or the request fails, and true after the
        // success handling has run.
        if(UserConfig.getInstance().checkNeedLogin()) {
            callBack?.onSuccess(false)
            return
        }
        var map = hashMapOf<String,Any>()
        map.put("roomId",liveId)
        ApiJava.getInstance().get("dc-fans/fans-group/join-v2",map,object: SimpleCallBack<UserFansGroupJoinedBean> {
            override fun onSuccess(response: UserFansGroupJoinedBean) {
                handlerJoinClubSuccess(response.data)
                callBack?.onSuccess(true)
            }

            override fun onError(errorInfo: ErrorInfo) {
                callBack?.onSuccess(false)
                // On this code, quick recharge opens. A later recharge event then retries
                // joinClub, which forms the pay, recharge and retry loop.
                if(errorInfo.code == 3003) {
                    //余额不足
                    showQuickCharge()
                }else{
                    ToastUtils.showShort(errorInfo.errorMsg)
                }
            }

        })
    }

    /**
     * 检测 是否 加入成功
     * */
    override fun onFansClubJoinCheck(clubJoinComplete: Boolean) {
        // A false result leaves the state unchanged. A true result reloads fan info, which also
        // refreshes the pendants.
        if(clubJoinComplete) {
            //加入粉丝成功 的 房间 如果当前房间 可能 需要主动去拉一下
            getFansInfo()
        }
    }

    /**
     * 加入成功
     * */
    private fun handlerJoinClubSuccess(fansGroupJoined : UserFansGroupJoinedBean.UserFansGroupJoined){
        // Shows the joined tip, reloads fan info and pendants, and tells each listener the state
        // changed to joined.
        showFansJoinedDialog(fansGroupJoined)
        getFansInfo()
        fansClubEvents.forEach {
            it.onClubStateChanged(true)
        }
    }

}
