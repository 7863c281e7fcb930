/*
 * A live room screen. It reads the room id, gift id and source module from its intent and hands
 * the player, plugins, back presses and handler messages to LivePluginManger. Its view model
 * reports a missing room, which closes the screen, and delivers room info, which ends loading and
 * updates the id. bindView gives the source module to the manager before binding the player, then
 * requests room info. Most ActiveAreaInf calls are forwarded to the manager.
 */
package com.talreria.common.ui.live

import android.content.Intent
import android.content.res.Configuration
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.base.CommonSimpleCall
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.base.LiveResManager
import com.talreria.common.ui.live.base.ManagerInf
import com.talreria.common.ui.live.base.MngImi
import com.talreria.common.ui.live.vm.LiveRoomVM
import com.talreria.common.utils.UmengUtils

open class PortraitLiveActivity : BaseActivity(), ActiveAreaInf {
    private val liveRoomVM by viewModels<LiveRoomVM>()
    /**
     * Created on first use; it is protected so the landscape subclass can change its mode.
     */
    protected val livePluginManger by lazy { LivePluginManger(this) }

    var giftId: String? = ""
    var sourceModule: String? = ""
    var liveId: String? = ""

    override fun transparentBar() = trsBarDarkFont(true, false)

    override fun initIntent(intent: Intent) {
        giftId = intent.getStringExtra("giftId")
        sourceModule = intent.getStringExtra("sourceModule")
        liveId = intent.getStringExtra("liveId")

        // The reset runs for every intent, including those from onNewIntent, before the id is
        // checked.
        LiveResManager.getInstance().resetLiveDating()
        // A null or empty id finishes the screen, but the method still returns normally.
        if (StringUtils.isEmpty(liveId)) {
            finish()
        }
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // A null intent is ignored. Otherwise the new intent replaces the stored one and its id is
        // loaded.
        newIntent ?: return
        setIntent(newIntent)
        initIntent(newIntent)
        refreshLiveRoomInfo()
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        liveRoomVM.liveNotExistData.observe(this) {
            if (it) {
                finish()
            }
        }

        liveRoomVM.liveRoomInfoData.observe(this) {
            // Loading ends on every emission, including null. A non-null room replaces liveId,
            // which later refreshes and the onPause event then use.
            loadingFinish()
            it ?: return@observe
            liveId = it.id
        }

        // A null source module becomes an empty string. The cast below throws if the root is not a
        // ViewGroup.
        livePluginManger.sourceModule = sourceModule ?: ""
        livePluginManger.bindLivePlayer(rootView as ViewGroup)

        refreshLiveRoomInfo()

        // The callback is registered as enabled, so back presses go to the manager and not to the
        // default handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    livePluginManger.onBackPressed()
                }

            }
        )
    }

    override fun needLoading() = true
    override fun isShowTitleView() = false
    override fun getActiveAreaHeight() = livePluginManger.getActiveAreaHeight()
    override fun getManagerImi(): MngImi = livePluginManger.getManagerImi()
    override fun addManager(managerInf: ManagerInf) = livePluginManger.addManager(managerInf)
    override fun <T> getManager(clazz: Class<T>): T? = livePluginManger.getManagerImi().get(clazz)
    override fun followAnchor(call: CommonSimpleCall<Boolean>?) {
        super.followAnchor(call)
        // With no callback, the request is sent but no result is observed.
        if (call != null) {
            val resultData = liveRoomVM.followResultData
            // The stored earlier result is delivered during registration and skipped; the
            // observer removes itself after the first result of this request.
            var armed = false
            resultData.observe(this, object : Observer<Boolean?> {
                override fun onChanged(value: Boolean?) {
                    if (!armed) return
                    resultData.removeObserver(this)
                    // A null result removes the observer without calling onSuccess.
                    call.onSuccess(value ?: return)
                }
            })
            armed = true
        }
        // This call comes after armed is set, so its result reaches the observer registered above.
        liveRoomVM.follow()
    }

    override fun getRoomInfo(): LiveRoomInfo? = livePluginManger.getRoomInfo()

    fun refreshLiveRoomInfo() {
        // The local copy lets the mutable property be null-checked; a null or empty id skips the
        // refresh.
        val liveId = liveId
        if (!liveId.isNullOrEmpty()) {
            livePluginManger.refreshLiveRoomInfo(liveId, giftId)
        }
    }

    override fun onHandlerMessage(msg: Message) {
        super.onHandlerMessage(msg)
        livePluginManger.onHandlerMessage(msg)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        livePluginManger.onConfigurationChanged(newConfig)
    }

    override fun onFitPlayerScale(width: Int) {
        super.onFitPlayerScale(width)
        livePluginManger.onFitPlayerScale(width)
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause with the duration from getDuration; null source module and id become
        // empty strings.
        UmengUtils.getInstance()
            .onEventLiveDetail("BrowseLiveDetailPage", getDuration(), sourceModule ?: "", liveId ?: "")
    }
}
