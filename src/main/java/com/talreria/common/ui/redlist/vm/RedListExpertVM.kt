/*
 * Loads and updates an expert's profile page, with the data exposed through LiveData fields.
 * getExpertData starts the info, new-scheme and first history-page requests together, then waits
 * on each in turn. Once the header arrives it makes one more request for live notices, keyed by
 * the expert's uid. It builds one flat multi-type list of header, title rows and schemes, and
 * posts it with the history paging meta. Further history pages, booking toggles and follow toggles
 * each post their result to their own LiveData.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorCode
import com.talreria.common.api.kt.getErrorMsg
import com.talreria.common.base.model.PageInfo
import com.talreria.common.ui.live.active.anchoractive.modle.UserLiveNoticeBean
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.redlist.model.RedListExpertDetail
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.model.RedListSchemesBean
import com.talreria.common.ui.redlist.model.RedListSchemesTitleEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait

@OptIn(ExperimentalStdlibApi::class)
class RedListExpertVM : ViewModel() {

    /**
     * Set once per getExpertData call with the combined list and its paging meta.
     */
    val expertData by lazy { MutableLiveData<RedListExpertData>() }
    /**
     * Blocks overlapping follow requests: expertFollow sets it before launching and clears it on
     * both success and failure.
     */
    var postIng = false

    /**
     * Receives later history pages; gets an empty RedListScheme when the request fails.
     */
    val expertSchemesData by lazy { MutableLiveData<RedListSchemesBean.RedListScheme>() }

    val bookNoticeData by lazy { MutableLiveData<MatchCommonEntity>() }
    val expertInfoData by lazy { MutableLiveData<RedListExpertInfo>() }

    /**
     * The three requests start before any await, so they run concurrently. The live-notice request
     * has to wait for the header because it needs the expert's uid.
     */
    fun getExpertData(expertId: String) {
        viewModelScope.launch {
            val expertInfo = getExpertInfo(expertId, this)
            val newScheme = getExpertNewSchemes(expertId, this)
            val history = getExpertHistory(expertId, 1, this)
            val data = mutableListOf<MultiItemEntity>()
            // tryAwait yields null on failure, so a failed info request drops the header and skips
            // the live-notice request entirely.
            val expertDetail = expertInfo.tryAwait()
            if (expertDetail != null) {
                expertDetail.setItemType(RedListSchemeInfo.ITEM_TYPE_HEADER)
                val anchorId = expertDetail.expertDTO.uid
                val notice = getExpertLiveNotice(anchorId, this).tryAwait()
                if (notice != null) {
                    val list = mutableListOf<MatchCommonEntity>()
                    // Flattens the booking records of every match item into one list, skipping
                    // null or empty ones; items holding 2 and 0 records give a list of 2.
                    if (notice.isNotEmpty()) {
                        for (mathItem in notice) {
                            val anchorBookingList = mathItem.anchorBookingUserRecordDtos
                            if (anchorBookingList != null && anchorBookingList.isNotEmpty()) {
                                list.addAll(mathItem.anchorBookingUserRecordDtos!!)
                            }
                        }
                    }
                    // Set only when the notice request succeeded, and may be an empty list when no
                    // item had records.
                    expertDetail.liveNotice = list
                }
                data.add(expertDetail)
            }
            val newSchemeEntity = newScheme.tryAwait()
            if (newSchemeEntity != null) {
                // The title row carries the count, so 3 new schemes produce a title showing 3
                // followed by those 3 items.
                if (newSchemeEntity.isNotEmpty()) {
                    data.add(
                        RedListSchemesTitleEntity(
                            R.string.red_list_scheme_new_title,
                            newSchemeEntity.size
                        )
                    )
                    data.addAll(newSchemeEntity)
                }
            }
            var pageInfo: PageInfo? = null
            val historyData = history.tryAwait()
            if (historyData != null) {
                val list = historyData.list
                if (list != null && list.isNotEmpty()) {
                    // History title is added with a count of 0 and only when the first page has
                    // entries.
                    data.add(RedListSchemesTitleEntity(R.string.red_list_scheme_history_title, 0))
                    data.addAll(list)
                }
                // Meta is kept even when the page list is empty, so paging state is still
                // reported.
                pageInfo = historyData.meta
            }
            // Posted even if every request failed, giving an empty list and a null pageInfo.
            expertData.postValue(RedListExpertData(data, pageInfo))
        }
    }

    /**
     * Requests one page of past schemes. Page size is fixed at 20, and the result Deferred runs in
     * the caller's scope.
     */
    private suspend fun getExpertHistory(
        expertId: String,
        pageNum: Int,
        cScope: CoroutineScope
    ): Deferred<RedListSchemesBean.RedListScheme> {
        val query = hashMapOf<String, Any>()
        query["pageNum"] = pageNum
        query["pageSize"] = "20"
        Api.getInstance()
        // async(cScope) starts the request right away in the given scope, so it runs in parallel
        // with its siblings until awaited.
        val schemeList: Deferred<RedListSchemesBean.RedListScheme> =
            RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/all/past/$expertId")
                .addAllQuery(query)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<RedListSchemesBean.RedListScheme>(
                        typeOf<RedListSchemesBean.RedListScheme>().javaType
                    )
                )
                .async(cScope)
        return schemeList
    }

    /**
     * Loads a later history page. Observers always get a value, because failure falls back to an
     * empty scheme object.
     */
    fun getExpertHistorySchemes(expertId: String, pageNum: Int) {
        viewModelScope.launch {
            val history = getExpertHistory(expertId, pageNum, this).tryAwait()
            val list = history ?: RedListSchemesBean.RedListScheme()
            expertSchemesData.postValue(list)
        }
    }

    /**
     * The roomId sent is the expert's uid taken from the info response.
     */
    private suspend fun getExpertLiveNotice(
        anchorId: String,
        cScope: CoroutineScope
    ): Deferred<List<UserLiveNoticeBean.MatchInfoData>> {
        val query = hashMapOf<String, Any>()
        query["roomId"] = anchorId
        Api.getInstance()
        val liveNotice: Deferred<List<UserLiveNoticeBean.MatchInfoData>> =
            RxHttp.get("dc-match/sports/schedule/user/booking")
                .addAllQuery(query)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MutableList<UserLiveNoticeBean.MatchInfoData>>(
                        typeOf<MutableList<UserLiveNoticeBean.MatchInfoData>>().javaType
                    )
                )
                .async(cScope)
        return liveNotice
    }

    /**
     * Toggles a match booking. The server receives the desired new state, which is the negation of
     * the current isBooking.
     */
    fun bookNotice(roomId: String, item: MatchCommonEntity) {
        viewModelScope.launch {
            val body = hashMapOf<String, Any>().apply {
                put("roomId", roomId)
                put("scheduleId", item.id)
                put("status", !item.isBooking)
                put("type", item.type)
                // Milliseconds are converted to whole seconds by integer division, e.g. 90500
                // becomes 90.
                put("matchTime", item.matchTime / 1000)
            }
            Api.getInstance()
            val result = RxHttp.putForm("dc-match/sports/schedule/user/booking")
                .addAll(body)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .awaitResult()
            // The item is flipped only after the server accepts, then the same instance is posted
            // so the list can rebind it.
            result.onSuccess {
                item.isBooking = !item.isBooking
                bookNoticeData.postValue(item)
            }
            result.onFailure {
                // Error code 30016 gets the booking-limit message; any other failure shows the
                // server's message.
                if (it.getErrorCode() == 30016) {
                    ToastUtils.showShort(R.string.book_notice_limit)
                } else {
                    ToastUtils.showShort(it.getErrorMsg())
                }
            }
        }
    }

    /**
     * Fetches the profile header. Its uid drives the live-notice request in getExpertData.
     */
    private suspend fun getExpertInfo(
        expertId: String,
        cScope: CoroutineScope
    ): Deferred<RedListExpertDetail> {
        val query = hashMapOf<String, Any>()
        query["expertId"] = expertId
        Api.getInstance()
        val expertDetail: Deferred<RedListExpertDetail> =
            RxHttp.get("dc-lottery/v2/redlist/expert/info")
                .addAllQuery(query)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<RedListExpertDetail>(
                        typeOf<RedListExpertDetail>().javaType
                    )
                )
                .async(cScope)
        return expertDetail
    }

    /**
     * Fetches the latest schemes with the expert id in the path and no query parameters.
     */
    private suspend fun getExpertNewSchemes(
        expertId: String,
        cScope: CoroutineScope
    ): Deferred<List<RedListSchemeInfo>> {
        Api.getInstance()
        val newSchemes: Deferred<List<RedListSchemeInfo>> =
            RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/all/new/$expertId")
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MutableList<RedListSchemeInfo>>(
                        typeOf<MutableList<RedListSchemeInfo>>().javaType
                    )
                )
                .async(cScope)
        return newSchemes
    }

    /**
     * Holds the assembled list plus history paging meta; pageInfo is null when the history request
     * failed.
     */
    class RedListExpertData(var data: List<MultiItemEntity>, var pageInfo: PageInfo?)

    /**
     * Does nothing when checkNeedLogin reports true or a follow request is already in flight.
     */
    fun expertFollow(data: RedListExpertInfo) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return
        }
        if (postIng) {
            return
        }
        postIng = true
        viewModelScope.launch {
            Api.getInstance()
            // The path ends in 1 to follow when not yet followed and 0 to unfollow.
            val url = "dc-lottery/v2/redlist/expert/follow/" + data.expertId + "/" +
                    (if (!data.isFollow) 1 else 0)
            val result = RxHttp.putForm(url)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .awaitResult()
            // Flips isFollow on the same object, posts it for observers, then releases the
            // in-flight guard.
            result.onSuccess {
                data.isFollow = !data.isFollow
                expertInfoData.postValue(data)
                postIng = false
            }
            result.onFailure {
                postIng = false
                ToastUtils.showShort(it.message)
            }
        }
    }
}
