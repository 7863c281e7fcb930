/*
 * Sends batched like counts for a room and keeps the running total in likeHeartData. Local likes
 * raise the total by one, and each successful report replaces it with the value the server
 * returns.
 */
package com.talreria.common.ui.live.active.likeheart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

/**
 * 点赞管理器
 *
 */
class LiveLikeHeartVM : ViewModel() {

    //点赞上报间隔(计时次数)，默认30
    var defaultSpaceTime = 30
    //用户点赞累计数据
    val likeHeartData = MutableLiveData<Long>()
    fun likeHeart(liveId:String, num:Int) {
        // Without a room id the batch is dropped, and callers have already reset their count.
        if (liveId.isEmpty()) return
        viewModelScope.launch {
            val map = mapOf("liveId" to liveId, "num" to num)
            RxHttp.putForm("dc-activity/like/incr")
                .addAllQuery(map)
                .toAwait<Long>()
                .awaitResult()
                .onSuccess {
                    likeHeartData.postValue(it)
                }
        }
    }

    /**
     * 这里对点赞人数++
     */
    fun addCountPP() {
        // This sets value rather than posting, so it runs on the main thread; a null total counts
        // as 0.
        likeHeartData.value = (likeHeartData.value?:0) + 1
    }

}
