/*
 * Loads a chat room's message history and publishes a filtered list through historyMessageData.
 * fetchHistoryMessage pulls up to 100 messages up to the current time from LIMKit. On success,
 * fetchBatchMuteList keeps messages of type 1001, asks the server which of their senders are
 * chat-banned in the live room, and drops messages from those senders and any whose text contains
 * a digit. Empty results and failures post an empty list, but a call that finds queryIng already
 * set posts nothing.
 */
package com.talreria.common.ui.live.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.talreria.common.api.Api
import com.talreria.common.im.LIMCall
import com.talreria.common.im.LIMKit
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.CommChatRoomMsg
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class ChatLiveVM : ViewModel() {
    val historyMessageData =
        MutableLiveData<List<BaseIMMessage>>()

    /**
     * Matches any text that contains at least one digit; for example, "call 123" matches and
     * "hello" does not.
     */
    private val regNumber = ".*[0-9]{1,}.*"

    /**
     * Set before the pull starts and not cleared here, so every later call posts an empty list at
     * once.
     */
    var fetchHistory = false
    /**
     * Set when the batch query begins and not cleared here.
     */
    private var queryIng = false

    public fun fetchHistoryMessage(chatRoomId: String, liveId: String) {
        if (fetchHistory) {
            historyMessageData.postValue(ArrayList())
            return
        }
        fetchHistory = true
        LIMKit.getInstance().pullMessageHistory(chatRoomId, TimeUtils.getNowMills(),
            100, object : LIMCall<List<BaseIMMessage>> {
                override fun onSuccess(messages: List<BaseIMMessage>) {
                    fetchBatchMuteList(liveId, messages)
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    historyMessageData.postValue(ArrayList())
                }
            })
    }

    private fun fetchBatchMuteList(
        liveId: String,
        messages: List<BaseIMMessage>
    ) {
        viewModelScope.launch {
            // Messages of other types are dropped entirely, not just left out of the ban check.
            val list = messages.filter { it.type == 1001 }
            val uidList = ArrayList<String>()
            list.forEach {
                if (!it.uid.isNullOrEmpty()) {
                    uidList.add(it.uid)
                }
            }
            // With no sender ids there is nothing to check, so an empty list is posted.
            if (uidList.isEmpty()) {
                historyMessageData.postValue(ArrayList())
                return@launch
            }
            if (queryIng) return@launch
            queryIng = true
            //查询是否被禁言
            RxHttp.postBody("dc-live/lives/judge/chatban/batch")
                .setBody(
                    Api.getInstance().createMapBody(
                        mapOf(
                            "roomId" to liveId,
                            "uidList" to uidList
                        )
                    )
                ).toAwaitResponse<MutableList<String>>().awaitResult()
                .onSuccess { res ->
                    val data = list.filter { msg ->
                        !res.contains(msg.uid) && !RegexUtils.isMatch(
                            regNumber,
                            (msg.getContent<CommChatRoomMsg>()).messageTxt
                        )
                    }
                    // For example, if the server returns ["u2"] and the messages are u1 "hi", u2
                    // "yo" and u1 "call 555", only u1 "hi" is posted.
                    historyMessageData.postValue(data.toMutableList())
                }
                .onFailure {
                    // A failed ban query posts an empty list rather than the unfiltered messages.
                    historyMessageData.postValue(ArrayList())
                }
        }
    }
}
