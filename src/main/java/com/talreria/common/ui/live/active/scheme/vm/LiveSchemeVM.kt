/*
 * Loads red-list scheme recommendations for a live room and the official live rooms for a match,
 * awaiting RxHttp requests inside viewModelScope and publishing the results through LiveData.
 * getSchemes and getLiveSchemes share the dating flag, so while one of their requests is running,
 * any further call to either is dropped. Both also return at once when the red list is turned off
 * in UserConfig. Request failures are turned into empty, zero or null values, while coroutine
 * cancellation is rethrown.
 */
package com.talreria.common.ui.live.active.scheme.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.live.active.scheme.model.LiveSchemesEntity
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

class LiveSchemeVM : ViewModel() {

    val schemeData = MutableLiveData<List<RedListSchemeInfo>>()
    val schemeCountData = MutableLiveData<Int>()
    val liveSchemeData = MutableLiveData<List<Any>>()
    val liveInfoData = MutableLiveData<List<LiveRoomInfo>>()
    val schemeRecommendData = MutableLiveData<RedListSchemeInfo>()
    /**
     * Set just before a scheme request starts and cleared on both success and failure. It is only
     * touched inside viewModelScope coroutines, which run on the main dispatcher.
     */
    private var dating = false

    fun getSchemes(roomId: String?, onlySelf: Int = 0) {
        if (!UserConfig.getInstance().isRedListOpen) {
            return
        }
        viewModelScope.launch {
            // A null or empty roomId posts nothing and leaves the flag unchanged.
            if (dating || StringUtils.isEmpty(roomId)) {
                return@launch
            }
            dating = true
            val map = HashMap<String, Any>()
            // The query parameter is sent only for 1, so 0 or any other value requests the full
            // list.
            if (onlySelf == 1) {
                map["onlySelf"] = onlySelf
            }
            Api.getInstance()
            val url = "dc-lottery/v2/redlist/scheme/recommend/room/$roomId"
            val await: Await<List<RedListSchemeInfo>> = RxHttp.get(url).addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser(typeOf<MutableList<RedListSchemeInfo>>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Rethrows when the coroutine itself was cancelled, so a cleared ViewModel posts
                // no failure values.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                // This is set directly, while the first item and the count are posted and arrive
                // later.
                schemeData.value = it
                // An empty list posts a null recommendation and a count of 0.
                schemeRecommendData.postValue(it.firstOrNull())
                schemeCountData.postValue(it.size)
                dating = false
            }.onFailure {
                dating = false
                schemeRecommendData.postValue(null);schemeCountData.postValue(0)
            }
        }

    }

    fun getLiveSchemes(roomId: String?) {
        if (!UserConfig.getInstance().isRedListOpen) {
            return
        }
        viewModelScope.launch {
            if (dating || StringUtils.isEmpty(roomId)) {
                return@launch
            }
            dating = true
            Api.getInstance()
            val url = "dc-lottery/v2/redlist/scheme/recommend/room/collect/$roomId"
            val await: Await<LiveSchemesEntity> = RxHttp.get(url)
                .toAwait(BaseRxHttp.wrapResponseParser(typeOf<LiveSchemesEntity>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Builds one mixed list of header strings and scheme items. For example, 2 self and 3
            // other schemes give 7 entries: "title&&2", the 2 self schemes, the other header, and
            // the 3 other schemes. The count is 5 and the recommendation is the first self scheme.
            result.onSuccess {
                dating = false
                var schemeCount = 0
                var recommendScheme: RedListSchemeInfo? = null
                val schemes = ArrayList<Any>()
                if (!it.selfSchemeList.isNullOrEmpty()) {
                    schemeCount += it.selfSchemeList.size
                    recommendScheme = it.selfSchemeList[0]
                    // Section header: title and count joined by "&&"
                    schemes.add("${StringUtils.getString(R.string.live_self_scheme)}&&${it.selfSchemeList.size}")
                    schemes.addAll(it.selfSchemeList)
                }
                if (!it.otherSchemeList.isNullOrEmpty()) {
                    schemeCount += it.otherSchemeList.size
                    // The first other scheme is used only when there are no self schemes.
                    if (recommendScheme == null) {
                        recommendScheme = it.otherSchemeList[0]
                    }
                    schemes.add(StringUtils.getString(R.string.live_other_hot_scheme))
                    schemes.addAll(it.otherSchemeList)
                }
                schemeCountData.postValue(schemeCount)

                liveSchemeData.postValue(schemes)
                schemeRecommendData.postValue(recommendScheme)
            }.onFailure {
                dating = false
                // On failure, the list is cleared, the recommendation becomes null and the count
                // becomes 0, so observers can reset their views.
                liveSchemeData.postValue(arrayListOf())
                schemeRecommendData.postValue(null);schemeCountData.postValue(0)
            }
        }


    }

    /**
     * This request uses neither the dating flag nor the red-list check, so overlapping calls each
     * post their own result.
     */
    fun getOfficialLive(match: MatchCommonEntity) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            // Type 1 uses the football endpoint with a scheduleId query. Any other type uses the
            // basketball endpoint, sending the same value as id.
            val url = if (match.type == 1) {
                map["scheduleId"] = match.scheduleId
                "dc-match/sports/footbal/schedule/detail/living-room"
            } else {
                map["id"] = match.scheduleId
                "dc-match/sports/basketball/schedule/detail/living-room"
            }
            Api.getInstance()
            val await: Await<List<LiveRoomInfo>> = RxHttp.get(url).addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser(typeOf<MutableList<LiveRoomInfo>>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                liveInfoData.postValue(it)
            }.onFailure {
                // On failure, an empty list is posted so observers drop any earlier rooms.
                liveInfoData.postValue(emptyList())
            }
        }

    }
}
