/*
 * Builds the home screen's mixed list of booked schedules and browse history, and sends booking,
 * follow and clear-history requests. Each public method launches a coroutine in viewModelScope,
 * calls Api, and posts its result to one of three LiveData fields. getUserBooking and
 * getBrowserHistory both replace userBookingData, so whichever posts last is what observers see.
 * Booking and follow calls flip a field on the passed item only after the request succeeds, then
 * post that same object back. Other failures go first through throwCancellationCause and then
 * become toasts.
 */
package com.talreria.common.ui.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorCode
import com.talreria.common.api.kt.getErrorMsg
import com.talreria.common.ui.home.model.BrowseHistoryBean.BrowseHistory
import com.talreria.common.ui.home.model.BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo
import com.talreria.common.ui.home.model.UserBookingEntity
import kotlinx.coroutines.launch
import rxhttp.async
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * 订阅通知和浏览
 */
class UserBookingVM : ViewModel() {
    /**
     * Holds title strings, UserBookingEntity rows, BrowseHistory group headers and
     * BrowseHistoryInfo rows in display order.
     */
    val userBookingData: MutableLiveData<List<Any>> = MutableLiveData()
    val bookNoticeData: MutableLiveData<UserBookingEntity> = MutableLiveData()
    val historyFollowData: MutableLiveData<BrowseHistoryInfo> = MutableLiveData()

    fun getUserBooking() {
        viewModelScope.launch {
            // Both requests are started with async before either is awaited, so they run at the
            // same time.
            val bookingListTask =
                Api.getInstance().get("dc-match/sports/schedule/user/booking/list")
                    .toAwait<MutableList<UserBookingEntity>>().async(this)
            val browserHistoryTask = Api.getInstance().get("dc-live/timeline/app")
                .toAwait<MutableList<BrowseHistory>>().async(this)
            val dataList = mutableListOf<Any>()
            // tryAwait yields null on failure, so a failed request only drops its section. If both
            // fail, an empty list is posted.
            bookingListTask.tryAwait()?.let {
                if (it.isNotEmpty()) {
                    dataList.add(StringUtils.getString(R.string.booking_title))
                    dataList.addAll(it)
                }
            }
            browserHistoryTask.tryAwait()?.let {
                if (it.isNotEmpty()) {
                    dataList.add(StringUtils.getString(R.string.mine_browse_history))
                    it.forEach {
                        // A group with a null or empty list is skipped along with its header. For
                        // example, groups A with two entries and B with none produce: history
                        // title, A, a1, a2.
                        if (!it.list.isNullOrEmpty()){
                            dataList.add(it)
                            dataList.addAll(it.list!!)
                        }
                    }
                }
            }
            userBookingData.postValue(dataList)
        }
    }

    /**
     * Uses the same grouping as the history part of getUserBooking, but reads from the caller's
     * url and adds no section title.
     */
    fun getBrowserHistory(url: String) {
        viewModelScope.launch {
            val browserHistoryTask =
                Api.getInstance().get(url).toAwait<MutableList<BrowseHistory>>().async(this)
            val dataList = mutableListOf<Any>()
            browserHistoryTask.tryAwait()?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (!it.list.isNullOrEmpty()){
                            dataList.add(it)
                            dataList.addAll(it.list!!)
                        }
                    }
                }
            }
            userBookingData.postValue(dataList)
        }
    }

    fun bookNotice(item: UserBookingEntity) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["roomId"] = item.roomId
            params["scheduleId"] = item.id
            // Asks the server for the opposite of the current state, so a booked item sends false.
            params["status"] = !item.isBooking
            params["type"] = item.type
            // The stored matchTime is divided by 1000 before it is sent.
            params["matchTime"] = item.matchTime / 1000

            // The first onFailure lets cancellation escape before the later onFailure shows a
            // toast.
            runCatching {
                Api.getInstance().putForm("dc-match/sports/schedule/user/booking")
                    .addAll(params).toAwait<Boolean>().await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                item.isBooking = !item.isBooking
                bookNoticeData.postValue(item)
            }.onFailure {
                // Error code 30016 gets its own limit message. All other errors show the server's
                // message.
                if (it.getErrorCode() == 30016) { //预约数量已达上限
                    ToastUtils.showShort(R.string.book_notice_limit)
                } else {
                    ToastUtils.showShort(it.getErrorMsg())
                }
            }
        }
    }

    fun follow(item: BrowseHistoryInfo) {
        viewModelScope.launch {
            val roomId = item.roomId
            val url = "dc-fans/follows/${roomId}"

            // A followStatus of 0 sends a POST. Any other value sends a DELETE to the same url.
            val startMap =
                if (item.followStatus == 0) Api.getInstance()
                    .postForm(url)
                else Api.getInstance()
                    .deleteForm(url)

            runCatching {
                startMap.toAwait<Boolean>().await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // 0 becomes 1, and any nonzero value becomes 0, which matches the request chosen
                // above.
                item.followStatus = if (item.followStatus == 0) 1 else 0
                historyFollowData.postValue(item)
                ToastUtils.showShort(if (item.followStatus != 0) R.string.follow_success_tip else R.string.unfollow_success_tip)
            }.onFailure {
                ToastUtils.showShort(it.getErrorMsg())
            }
        }
    }

    fun clearBrowHistory() {
        viewModelScope.launch {
            runCatching {
                Api.getInstance().get("dc-live/clean").toAwait<Boolean>().await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // After a successful clear, the whole combined list is reloaded, so bookings are
                // fetched again too.
                getUserBooking()
            }.onFailure {
                ToastUtils.showShort(it.getErrorMsg())
            }
        }
    }

}
