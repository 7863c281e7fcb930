/*
 * Loads a ranked list of anchors and sends follow or unfollow requests from the ViewModel's
 * coroutine scope, publishing results through LiveData. The rank request's anchors are split into
 * a header object holding the top three and plain list rows for the rest. Follow calls change the
 * item's followStatus in place and then post only its list position, so observers must re-read
 * that item themselves.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorMsg
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.redlist.model.RedListRankingAnchorHeader
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RedListRankVM : ViewModel() {

    /**
     * Element 0 is always a RedListRankingAnchorHeader; any later elements are LiveRoomInfo rows.
     */
    val anchorRankData by lazy { MutableLiveData<List<Any>>() }
    val followAnchorData by lazy { MutableLiveData<Int>() }


    @OptIn(ExperimentalStdlibApi::class)
    fun getAnchorRank() {
        viewModelScope.launch {
            Api.getInstance()
            // tryAwait yields null on failure, which becomes an empty list below, so a failed
            // request still publishes a header with all slots null.
            val nLevelList = RxHttp.get("dc-recommend/recommend/world-cup/hot/anchor")
                .toAwait(BaseRxHttp.wrapResponseParser<List<LiveRoomInfo>>(typeOf<List<LiveRoomInfo>>().javaType))
                .async(this)
                .tryAwait()
            val listData = ArrayList<Any>()
            (nLevelList ?: ArrayList()).let { li ->
                // Index 1 is shown in the first slot, index 0 in the second
                val header = RedListRankingAnchorHeader()
                header.firstRanking = li.getOrNull(1)
                header.secondRanking = li.getOrNull(0)
                header.thirdRanking = li.getOrNull(2)
                listData.add(header)
                // With five anchors, indexes 3 and 4 follow the header, giving a list of three
                // elements.
                if(li.size > 3) {
                    for (i in 3 until li.size) {
                        listData.add(li[i])
                    }
                }
                anchorRankData.value = listData
            }

        }
    }

    /**
     * 主播关注
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun anchorFollow(item: LiveRoomInfo?, position: Int) {
        if (item == null) return
        if (UserConfig.getInstance().checkNeedLogin()) return
        viewModelScope.launch {
            Api.getInstance()
            val url = "dc-fans/follows/" + item.id
            val parser = BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType)
            // A followStatus of 0 sends a POST form to follow; any other value sends a DELETE form
            // to unfollow.
            val result = if (item.followStatus == 0) RxHttp.postForm(url).toAwait(parser).awaitResult()
            else RxHttp.deleteForm(url).toAwait(parser).awaitResult()
            result.onSuccess {
                // The status flips only after the server succeeds, and any nonzero value becomes
                // 0.
                item.followStatus = if (item.followStatus != 0) 0 else 1
                followAnchorData.value = position
                ToastUtils.showShort(
                    if (item.followStatus != 0) R.string.follow_success_tip else R.string.unfollow_success_tip
                )
            }.onFailure {
                // On failure followStatus stays unchanged and no position is posted.
                ToastUtils.showShort(it.getErrorMsg())
            }
        }
    }


}
