/*
 * Loads pages of short videos and sends like, collect, forward and follow requests, publishing
 * results through LiveData. A loaded page goes to videoData. Action results change the passed
 * video object in place, then push it to videoAction or videoFollow. Both action methods share the
 * postIng flag, so a second action call made while one request is pending returns without doing
 * anything. All requests run in viewModelScope, and login is checked before any action.
 */
package com.talreria.common.ui.video.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.api.Api
import com.talreria.common.ui.video.model.VideoSchemeEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class VideoSchemeVM : ViewModel() {

    /**
     * Receives either the loaded page or, on failure, an empty VideoSchemeEntity, so observers get
     * a value on every load attempt.
     */
    val videoData by lazy {
        MutableLiveData<VideoSchemeEntity>()
    }

    val videoAction by lazy {
        MutableLiveData<VideoSchemeEntity.VideoSchemeInfo>()
    }
    val videoFollow by lazy {
        MutableLiveData<VideoSchemeEntity.VideoSchemeInfo>()
    }

    /**
     * Set before an action request is launched and cleared in both its success and failure
     * branches.
     */
    private var postIng = false

    /**
     * 获取短视频数据
     */
    fun getShortVideoData(page: Int) {
        viewModelScope.launch {
            // The page size is fixed at 40, and the caller's page number is sent as pageNum.
            val params = mapOf(
                "pageNum" to page,
                "pageSize" to 40,
            )
            // the Api singleton is obtained before the request is built
            Api.instance
            RxHttp.get("dc-activity/short/video/list")
                .addAllQuery(params)
                .toAwait<VideoSchemeEntity>(BaseRxHttp.wrapResponseParser(typeOf<VideoSchemeEntity>().javaType))
                .awaitResult()
                .onSuccess {
                    videoData.value = it
                }.onFailure {
                    videoData.value = VideoSchemeEntity()
                }
        }
    }

    /**
     *   操作 类型action 类型：1点赞 2收藏 3转发
     */
    fun shortVideoAction(type: Int, status: Boolean, video: VideoSchemeEntity.VideoSchemeInfo) {
        // When a login is needed the call returns before postIng is set, so the flag is not left
        // set.
        if (UserConfig.getInstance().checkNeedLogin()) return
        if (postIng) return
        postIng = true
        viewModelScope.launch {
            // status is the video's current state and is sent inverted: with status false (not yet
            // liked) the request carries 1, and on success likeStatus becomes true and likeCount
            // goes up by one.
            val params = mapOf(
                "type" to type,
                "status" to if (status) 0 else 1,
                "videoId" to video.id
            )
            // the Api singleton is obtained before the request is built
            Api.instance
            RxHttp.putForm("dc-activity/short/video/action")
                .addAllQuery(params)
                .toAwait<Boolean>(BaseRxHttp.wrapResponseParser(typeOf<Boolean>().javaType))
                .awaitResult()
                .onSuccess {
                    when (type) {
                        1 -> {
                            video.likeStatus = status.not()
                            if (status.not()) {
                                video.likeCount++
                            } else {
                                video.likeCount--
                            }
                        }
                        2 -> {
                            video.collectStatus = status.not()
                            if (status.not()) {
                                video.collectCount++
                            } else {
                                video.collectCount--
                            }
                        }
                        // Forwarding has no status field on the video, so only forwardCount
                        // changes.
                        3 -> {
                            if (status.not()) {
                                video.forwardCount++
                            } else {
                                video.forwardCount--
                            }
                        }
                    }
                    // The same instance that was passed in is posted after it has been changed.
                    videoAction.value = video
                    postIng = false
                }.onFailure {
                    postIng = false
                    // The flag is cleared before the toast, so the user can retry right away.
                    ToastUtils.showShort(it.message)
                }
        }
    }

    /**
     * 关注操作
     */
    fun shortVideoFollow(data: VideoSchemeEntity.VideoSchemeInfo) {
        if (UserConfig.getInstance().checkNeedLogin()) return
        if (postIng) return
        postIng = true
        viewModelScope.launch {
            // the Api singleton is obtained before the request is built
            Api.instance
            // The last path segment is 0 when the expert is already followed and 1 otherwise; the
            // local flag is flipped only after the server reports success.
            RxHttp.putForm("dc-lottery/v2/redlist/expert/follow/${data.expertId}/${if (data.isFollowStatus) 0 else 1}")
                .toAwait<Boolean>(BaseRxHttp.wrapResponseParser(typeOf<Boolean>().javaType))
                .awaitResult()
                .onSuccess {
                    data.isFollowStatus = data.isFollowStatus.not()
                    videoFollow.value = data
                    postIng = false
                }.onFailure {
                    postIng = false
                    ToastUtils.showShort(it.message)
                }
        }
    }
}
