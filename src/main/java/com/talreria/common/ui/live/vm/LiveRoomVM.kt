/*
 * Holds the state of a live-room screen as LiveData fields and fills them from network calls
 * launched in viewModelScope. Calling getLiveRoomInfo stores the room id, which the recommendation
 * and booking calls then reuse. A play address comes either from a room's activity info or from a
 * pull request. Both paths go through the same URL rewrite, which also records the two forbid
 * flags and switches the player core. The flags are only set from room info, so
 * parseRealPlayUrl(LiveRoomInfo) must run before getLivePullInfo if the pull endpoint and the
 * audio-only suffix are to reflect them.
 */
package com.talreria.common.ui.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorCode
import com.talreria.common.api.kt.getErrorMsg
import com.talreria.common.ui.follow.model.FollowsDetail
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.anchoractive.modle.UserLiveNoticeBean
import com.talreria.common.ui.live.forbid.modle.ForbidBean
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.InitManager
import com.talreria.common.utils.RsaUtils
import kotlinx.coroutines.launch
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

/**
 * 直播间页面 viewModel
 */
class LiveRoomVM : ViewModel() {
    val bookNoticeData by lazy { MutableLiveData<MatchCommonEntity>() }//直播预约 返回类型
    val followResultData by lazy { MutableLiveData<Boolean>() }//关注主播 返回类型
    val liveRoomInfoData by lazy { MutableLiveData<LiveRoomInfo>() }//直播间详细数据
    val liveNotExistData by lazy { MutableLiveData<Boolean>() }//直播间不存在
    val liveRecommendData by lazy { MutableLiveData<List<LiveRoomInfo>>() }//推荐直播间数据
    //关注直播间信息
    val liveFollowLivesData by lazy { MutableLiveData<List<LiveRoomInfo>>() }
    val liveFollowLivesStatusData by lazy { MutableLiveData<Boolean>() }
    val liveNoticeData by lazy { MutableLiveData<MatchCommonEntity>() }//赛事预约通知信息
    val currentContainerIndexData by lazy { MutableLiveData<Int>() }//当前所在容器下标
    //直播播放数据
    val livePlayerEvent by lazy { MutableLiveData<PlayerEvent>() }
    val forbidData by lazy { MutableLiveData<ForbidBean.UserForbid>() }//用户禁止信息

    /**
     * Set only by getRealPlayUrl(LiveRoomInfo), and true only when the room reports animation
     * forbid with status 3; it selects the pull endpoint and adds the audio-only parameters.
     */
    private var animForbid = false
    private var lightForbid = false

    /**
     * Empty until getLiveRoomInfo runs; the recommendation methods return early while it is empty,
     * but bookNotice sends it as it is.
     */
    private var liveId: String = ""

    /**
     * 获取房间信息
     */
    fun getLiveRoomInfo(liveId: String, videoResolution: String? = null) {
        this.liveId = liveId
        viewModelScope.launch {
            val liveInfo = Api.getInstance()
                .get("dc-live/lives/$liveId")
                .addAllQuery(mapOf("videoResolution" to getResolution(videoResolution), "imBan" to 2))
                .toAwaitResponse<LiveRoomInfo?>()
                .async(this)
                .tryAwait()
            // A null result, from a failed request or an empty body, shows the not-exist toast and
            // sets liveNotExistData instead of updating liveRoomInfoData.
            liveInfo?.let {
                liveRoomInfoData.value = liveInfo
            } ?: let {
                ToastUtils.showShort(R.string.live_room_not_exist)
                liveNotExistData.value = true
            }
        }
    }

    private fun getResolution(mres: String?): String {
        // An explicit resolution always wins; otherwise the login check picks "lsd" when it
        // returns true and "lhd" when it returns false.
        return mres ?: if (UserConfig.getInstance().checkTipLookLiveLogin(false)) "lsd" else "lhd"
    }

    /**
     * 获取 m3u8 地址
     */
    fun getLivePullInfo(liveId: String, videoResolution: String? = null) {
        viewModelScope.launch {
            val resolution = getResolution(videoResolution)
            // The request code joins the room id with the second character of the resolution, so
            // liveId "88" with "lhd" gives "88h"; a null result posts a failed PlayerEvent.
            val pullUrls = Api.getInstance()
                .postJson(
                    getPullUrl()
                )
                .addAll(
                    mapOf(
                        "code" to liveId + resolution[1],
                        "videoResolution" to resolution,
                        "categoryId" to 2
                    )
                )
                .toAwaitResponse<MutableList<String>>()
                .async(this)
                .tryAwait()
            pullUrls?.let {
                parseRealPlayUrl(pullUrls, liveId)
            } ?: run { livePlayerEvent.value = PlayerEvent(false) }
        }
    }

    private fun getPullUrl(): String {
        // Either forbid flag switches to the activity endpoint; the flags hold whatever the last
        // room-info parse left, and are false before any parse.
        return if (lightForbid || animForbid) {
            "dc-live/lives/anchor/activity"
        } else {
            "dc-live/lives/anchor/notice"
        }
    }

    private fun getRealPlayUrl(liveRoomInfo: LiveRoomInfo): String {
        // Both flags are recomputed on every call, so a room whose status is not 3 clears them.
        lightForbid = liveRoomInfo.isLightForbid && liveRoomInfo.status == 3
        animForbid = liveRoomInfo.isAnimationForbid && liveRoomInfo.status == 3
        return getRealPlayUrl(getPlayUrl(liveRoomInfo))
    }

    private fun getPlayUrl(liveRoomInfo: LiveRoomInfo): List<String> {
        return when {
            // activityInfo is the source list of play URLs; without it the empty list makes the
            // rewrite return "".
            liveRoomInfo.activityInfo != null -> {
                liveRoomInfo.activityInfo!!
            }

            else -> {
                emptyList()
            }
        }
    }

    private fun getRealPlayUrl(orgUrls: List<String>): String {
        // Only a list of exactly three entries is used, and only its third entry is RSA-decrypted
        // into the URL.
        if (orgUrls.size != 3) return ""
        val orgUrl = RsaUtils.getInstance().decryptRSA(orgUrls[2])
        return getRealPlayUrl(orgUrl)
    }

    private fun getRealPlayUrl(orgUrl: String): String {
        if (StringUtils.isEmpty(orgUrl)) {
            return ""
        }
        //处理获取的视频地址，取得正常播放url
        var mTempUrl = orgUrl
        // If the text after "auth_key=" has no "-" or is not a Long, the exception is caught and
        // mTempUrl keeps the original URL.
        try {
            // The digits between "auth_key=" and the next "-" are read as a Long and replaced by
            // that value minus 18, so "auth_key=1000-x" becomes "auth_key=982-x"; a URL without
            // auth_key yields "".
            if (orgUrl.contains("auth_key=")) {
                val url1 = orgUrl.substring(orgUrl.indexOf("auth_key=") + "auth_key=".length)
                val url = url1.substring(0, url1.indexOf("-"))
                val time = java.lang.Long.valueOf(url)
                mTempUrl = orgUrl.replace("auth_key=$url", "auth_key=" + (time - 18))
            } else {
                mTempUrl = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Under either flag, a non-empty URL gets both audio-only parameters unless it already
        // contains "&onlyaudio=1", and the player core is switched with true; otherwise the core
        // is switched with its default.
        if (animForbid || lightForbid) {
            mTempUrl = if (mTempUrl.isNotEmpty() && !mTempUrl.contains("&onlyaudio=1")) {
                "$mTempUrl&onlyaudio=1" + "&only-audio=1"
            } else {
                mTempUrl
            }
            InitManager.getInstance().changePlayerCore(true)
        } else {
            InitManager.getInstance().changePlayerCore()
        }
        return mTempUrl
    }

    /**
     * Public entry for play URLs taken from room info; the match URL falls back to "" when
     * matchInfo or mliveUrl is null.
     */
    fun parseRealPlayUrl(liveRoomInfo: LiveRoomInfo) {
        val playUrl = getRealPlayUrl(liveRoomInfo)
        postLiveEvent(true, playUrl, liveRoomInfo.matchInfo?.mliveUrl ?: "")
    }

    private fun parseRealPlayUrl(urls: List<String>, roomId: String) {
        val playUrl = getRealPlayUrl(urls)
        // The match URL comes from the last room info stored, so it is "" if getLiveRoomInfo has
        // not delivered yet.
        postLiveEvent(true, playUrl, liveRoomInfoData.value?.matchInfo?.mliveUrl ?: "")
    }

    private fun postLiveEvent(status: Boolean, playUr: String, mUrl: String = "") {
        // postValue lets this be called from any thread; the event carries the forbid flags as
        // they stand after the URL rewrite.
        livePlayerEvent.postValue(PlayerEvent(status, playUr, mUrl, animForbid, lightForbid))
    }

    /**
     * 关注 取消关注
     */
    fun follow() {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return
        }
        // Does nothing until room info is loaded; the stored object is the one mutated on success.
        val data = liveRoomInfoData.value ?: return
        viewModelScope.launch {
            // A followStatus of 0 sends a POST to follow, and any other value sends a DELETE.
            val result = if (data.followStatus == 0) {
                Api.getInstance().postForm("dc-fans/follows/${data.id}").toAwaitResponse<Boolean>().awaitResult()
            } else {
                Api.getInstance().deleteForm("dc-fans/follows/${data.id}").toAwaitResponse<Boolean>().awaitResult()
            }
            result.onSuccess {
                //取反
                data.followStatus = if (data.followStatus != 0) 0 else 1
                followResultData.postValue(data.followStatus != 0)
            }.onFailure {
                ToastUtils.showShort(it.getErrorMsg())
            }
        }
    }

    /**
     * 推荐直播间
     */
    fun getLiveRecommend() {
        if (liveId.isEmpty()) return
        viewModelScope.launch {
            val recommendList = Api.getInstance()
                .get("dc-recommend/recommend/room/inside/${liveId}")
                .toAwaitResponse<MutableList<LiveRoomInfo>>()
                .async(this)
                .tryAwait()
            // A failed request posts an empty list instead of null.
            liveRecommendData.postValue(recommendList ?: ArrayList())
        }
    }

    fun getLiveNoticeAndRoom() {
        if (liveId.isEmpty()) return
        viewModelScope.launch {
            // The recommendation request is started first with async, so it runs while the booking
            // request is awaited, and it is only awaited at the end.
            val recommendRequest = Api.getInstance().get("dc-recommend/recommend/room/inside/${liveId}")
                .toAwaitResponse<MutableList<LiveRoomInfo>>()
                .async(this)
            //赛事预约
            val userLiveNotice = Api.getInstance()
                .get("dc-match/sports/schedule/user/booking")
                .addAllQuery(hashMapOf("roomId" to liveId))
                .toAwaitResponse<MutableList<UserLiveNoticeBean.MatchInfoData>>()
                .async(this)
                .tryAwait()
            // When the booking request yields null, liveNoticeData keeps its previous value; an
            // empty list or an empty record list sets it to null; otherwise the first record of
            // the first entry is used.
            userLiveNotice?.let {
                if (userLiveNotice.isNotEmpty()) {
                    val noticeInfo = userLiveNotice.get(0)
                    noticeInfo.anchorBookingUserRecordDtos?.let {
                        if (it.isNotEmpty()) {
                            val scheduleBean = it[0]
                            liveNoticeData.value = scheduleBean
                        } else {
                            liveNoticeData.value = null
                        }
                    } ?: run { liveNoticeData.value = null }
                } else {
                    liveNoticeData.value = null
                }
            }
            val recommendList = recommendRequest
                .tryAwait()
            liveRecommendData.postValue(recommendList ?: ArrayList())
        }
    }

    fun bookNotice(item: MatchCommonEntity) {
        viewModelScope.launch {
            // status sends the opposite of the current booking state, and matchTime uses integer
            // division by 1000, so 1500 becomes 1.
            val bookNotice = Api.getInstance()
                .putForm("dc-match/sports/schedule/user/booking")
                .addAll(hashMapOf(
                    "roomId" to liveId,
                    "scheduleId" to item.id,
                    "status" to !item.isBooking,
                    "type" to item.type,
                    "matchTime" to (item.matchTime / 1000),
                    )
                )
                .toAwaitResponse<Boolean>()
                .awaitResult()
            // On success the item's own flag is flipped and the same object is posted.
            bookNotice.onSuccess {
                item.isBooking = !item.isBooking
                bookNoticeData.postValue(item)
            }.onFailure {
                // Error code 30016 shows the booking limit message; every other failure shows the
                // server's message.
                if (it.getErrorCode() == 30016) {
                    ToastUtils.showShort(R.string.book_notice_limit)
                } else {
                    ToastUtils.showShort(it.getErrorMsg())
                }
            }
        }
    }

    fun getFollowLivesStatus() {
        viewModelScope.launch {
            val status = Api.getInstance()
                .get("dc-fans/follows/live/status")
                .toAwaitResponse<Boolean>()
                .async(this)
                .tryAwait()
            // A null result from a failed request is posted as false.
            liveFollowLivesStatusData.postValue(status == true)
        }
    }


    /**
     * 关注主播直播间
     */
    fun getFollowLives() {
        viewModelScope.launch {
            val bean = Api.getInstance()
                .get("dc-fans/follows/living-booking")
                .toAwaitResponse<FollowsDetail.DataBean>()
                .async(this)
                .tryAwait()
            val retList = ArrayList<LiveRoomInfo>()
            bean?.run {
                // Each living entry becomes a new LiveRoomInfo with only seven fields copied; a
                // null bean or list posts an empty list.
                livingList?.forEach {
                    val liveRoomInfo = LiveRoomInfo()
                    liveRoomInfo.id = it.id
                    liveRoomInfo.hits = it.popularity
                    liveRoomInfo.name = it.liveName
                    liveRoomInfo.nickname = it.nickname
                    liveRoomInfo.isHaveCyjRedPacket = it.isHaveCyjRedPacket
                    liveRoomInfo.isHavePropRedPacket = it.isHavePropRedPacket
                    liveRoomInfo.appCover = it.appCover
                    retList.add(liveRoomInfo)
                }
            }
            liveFollowLivesData.postValue(retList)
        }
    }

    /**
     * A status of false marks a failed pull; liveUlr may still be "" when status is true, because
     * the rewrite returns "" for unusable URLs.
     */
    data class PlayerEvent(
        var status: Boolean = false,//拉流状态
        var liveUlr: String = "",//播放地址
        val mUrl: String? = "",
        val animForbid: Boolean = false,
        val lightForbid: Boolean = false,
    )
}
