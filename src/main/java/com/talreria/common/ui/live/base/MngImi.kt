/*
 * Groups a set of ManagerInf objects under one Lifecycle and passes host events on to each of
 * them: activity results, configuration changes, handler messages, network connects, IM messages,
 * room info updates, room switches and ticks. The instance observes the lifecycle from
 * construction, and each manager added is registered on that same lifecycle. At ON_DESTROY all
 * managers are unregistered and dropped. Only destroy() also calls each manager's own destroy().
 */
package com.talreria.common.ui.live.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.NetworkUtils
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.base.ActiveInf

class MngImi(private val lifecycle: Lifecycle) :
    LifecycleEventObserver {
    /**
     * Membership follows equals and hashCode, and the iteration order of a HashSet is not defined,
     * so the fan-out methods reach managers in no fixed order.
     */
    private val mngs: HashSet<ManagerInf> by lazy { HashSet() }

    init {
        lifecycle.addObserver(this)
    }

    fun add(mng: ManagerInf) {
        // Returns early for a manager already held, so it is registered on the lifecycle only
        // once.
        if (mngs.contains(mng)) return
        mngs.add(mng)
        lifecycle.addObserver(mng)
    }

    fun remove(mng: ManagerInf) {
        mngs.remove(mng)
        lifecycle.removeObserver(mng)
    }

    private fun removeAll() {
        mngs.forEach {
            lifecycle.removeObserver(it)
        }
        mngs.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Managers are unregistered and cleared here without having their destroy() called.
            removeAll()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mngs.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        mngs.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun onHandlerMessage(msg: Message) {
        mngs.forEach {
            it.onHandlerMessage(msg)
        }
    }

    fun onConnected(networkType: NetworkUtils.NetworkType) {
        mngs.forEach {
            it.onConnected(networkType)
        }
    }

    fun handleMessages(messages: List<BaseIMMessage>) {
        mngs.forEach {
            it.handleMessages(messages)
        }
    }

    fun updateLiveInfo(liveInfo: LiveRoomInfo) {
        mngs.forEach {
            it.updateLiveInfo(liveInfo)
        }
    }

    fun onTick() {
        mngs.forEach {
            // Only managers that also implement ActiveInf receive ticks; the rest are skipped.
            if (it is ActiveInf) {
                it.onTick()
            }
        }
    }

    fun <T> get(clazz: Class<T>): T? {
        // Compares the exact runtime class, so asking for an interface or a superclass finds
        // nothing; for example, get(ManagerInf::class.java) returns null.
        val inf = mngs.firstOrNull { it.javaClass == clazz } ?: return null
        return clazz.cast(inf)
    }

    fun destroy() {
        mngs.forEach {
            lifecycle.removeObserver(it)
            it.destroy()
        }
        mngs.clear()
    }

    /**
     * 切换直播间
     */
    fun switchLiveRoom(liveInfo: LiveRoomInfo) {
        mngs.forEach {
            it.switchLiveRoom(liveInfo)
        }
    }
}
