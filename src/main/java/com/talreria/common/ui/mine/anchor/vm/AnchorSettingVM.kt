/*
 * Backs the anchor settings screen by loading the anchor's live room, loading the room's scheduled
 * match with a fallback hot match, uploading a cover image and saving settings. Each call runs in
 * viewModelScope, hands results to observers through the LiveData fields with postValue, and shows
 * failures as toasts. Changing the cover takes two requests in order: the image upload returns a
 * string, which is then saved as the coverAnchor setting. A successful settings save reloads the
 * room info rather than editing it locally.
 */
package com.talreria.common.ui.mine.anchor.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.mine.anchor.model.LiveMatchHotBean
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.entity.UpFile
import java.io.File

class AnchorSettingVM : ViewModel() {

    val liveRoomInfoData = MutableLiveData<LiveRoomInfo>()
    val liveMatchData = MutableLiveData<MatchCommonEntity>()
    /**
     * Posted only when the schedule request gives no match, so observers may see it alongside an
     * empty liveMatchData.
     */
    val liveMatchHotData = MutableLiveData<LiveMatchHotBean.LiveMatchHot>()

    /**
     * 更新封面暂存
     */
    val updateCoverData = MutableLiveData<String>()

    /**
     * 获取主播间数据
     */
    fun getLiveInfo() {
        viewModelScope.launch {

            Api.getInstance()
            val url = "dc-live/lives/app/live"
            RxHttp.get(url).toAwait<LiveRoomInfo>().awaitResult()
                .onSuccess {
                    liveRoomInfoData.postValue(it)
                }.onFailure {
                    ToastUtils.showShort(it.message)
                }

        }
    }

    /**
     * 获取赛程，无赛程时获取热门比赛
     */
    fun getMatchInfo() {
        viewModelScope.launch {

            var info: MatchCommonEntity? = null
            Api.getInstance()
            // The room is looked up by the current user's id.
            val roomId = UserConfig.getInstance().user.id
            val url = "dc-match/sports/footbal/schedule/live-room/v1/get-schedule"
            val body = mapOf("roomId" to roomId)
            val response = RxHttp.get(url)
                .addAllQuery(body)
                .toAwait<MatchCommonEntity>()
            // tryAwait yields null instead of throwing when the request fails, so a failed
            // schedule request also takes the hot match fallback below.
            info = response.async(this).tryAwait()

            if (info == null) {
                Api.getInstance()
                val hotUrl = "dc-score/match"
                val hot = RxHttp.get(hotUrl)
                    .toAwait<LiveMatchHotBean.LiveMatchHot>()
                    .async(this).tryAwait()
                // An empty default is posted when the hot match request fails too, so observers
                // still get a value.
                liveMatchHotData.postValue(hot ?: LiveMatchHotBean.LiveMatchHot())
            }

            // Posted on both paths; with no schedule, observers get an empty entity and should
            // check liveMatchHotData.
            liveMatchData.postValue(info ?: MatchCommonEntity())

        }
    }

    /**
     * 上传封面，成功后更新UI
     * @param cutPath: 裁剪图片本地路径
     */
    fun uploadCover(cutPath: String) {

        // An empty path returns before any request, so updateCoverData is not posted at all.
        if (StringUtils.isEmpty(cutPath)) return

        viewModelScope.launch {

            //1. 上传
            val url = "dc-pbs/single-upload-img"
            val api = Api.getInstance()
            val file = UpFile("file", File(cutPath), "coverAnchor.png")
            val body = mapOf("uploadFolder" to "client/coverAnchor/")
            val response = RxHttp.postForm(url)
                .addAll(body)
                .addFile(file)
                .toAwait<String?>()
            val result = response.async(this).tryAwait()
            // An empty upload result counts as failure; posting an empty string tells observers
            // the cover did not change.
            if (result.isNullOrEmpty()) {
                updateCoverData.postValue("")
                ToastUtils.showShort(R.string.file_upload_failed)
            } else {
                //2. 更新
                val updateUrl = "dc-live/lives/live-setting"
                val api = Api.getInstance()
                val updateBody = mapOf("coverAnchor" to result)
                RxHttp.putBody(updateUrl)
                    .setBody(api.createMapBody(updateBody))
                    .toAwait<Boolean>()
                    .awaitResult()
                    .onSuccess {
                        // The uploaded path is posted only after the server has saved it, so the
                        // UI never shows a cover that was not stored.
                        updateCoverData.postValue(result)
                    }.onFailure {
                        ToastUtils.showShort(it.message)
                        updateCoverData.postValue("")
                    }
            }

        }

    }

    /**
     * 更新设置，成功后更新数据
     */
    fun updateLiveSetting(map: Map<String, Any?>) {

        // An empty map sends no request and triggers no reload.
        if (map.isEmpty()) return

        viewModelScope.launch {
            val api = Api.getInstance()
            val url = "dc-live/lives/live-setting"
            RxHttp.putBody(url)
                .setBody(api.createMapBody(map))
                .toAwait<Boolean>()
                .awaitResult()
                .onSuccess {
                    //更新数据
                    getLiveInfo()
                }.onFailure {
                    ToastUtils.showShort(it.message)
                }
        }
    }

}
