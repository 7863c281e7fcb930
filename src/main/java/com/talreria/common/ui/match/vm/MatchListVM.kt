/*
 * Toggles the user's appointment on a football or basketball match by sending a form PUT, then
 * flips the item's flag and publishes the item through LiveData. Both methods follow the same
 * path: check login, skip if a request is in flight, build the parameter map, send it, and on the
 * result clear the in-flight flag. Callers observe matchStarOptionData or matchAppointData to get
 * the updated item.
 */
package com.talreria.common.ui.match.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class MatchListVM : ViewModel() {

    /**
     * Shared by both methods, so a pending request from either one blocks the other until its
     * result arrives; it is set only when an endpoint was chosen.
     */
    var pointIng = false
    val matchStarOptionData by lazy { MutableLiveData<MatchEntity>() }
    val matchAppointData by lazy { MutableLiveData<MatchCommonEntity>() }

    //关注状态（item 本身在操作成功的时候进行更新）
    fun matchStar(item: MatchEntity) {
        if (UserConfig.getInstance().checkNeedLogin()) return
        viewModelScope.launch {
            if (pointIng) return@launch
            val map = hashMapOf<String, Any>()
            var apiMatch = ""
            // Type 1 adds the football extras and endpoint, type 2 only picks the basketball
            // endpoint, and any other type leaves apiMatch empty so nothing is sent.
            when (item.type) {
                1 -> {
                    map["groupId"] = item.groupNum
                    map["specialId"] = "2"
                    map["stageId"] = item.id
                    apiMatch = "dc-match/sports/footbal/appointment"
                }
                2 -> {
                    apiMatch = "dc-match/sports/basketball/schedule/appointment"
                }
            }
            map["scheduleId"] = item.id
            // The status comes from the current flag: an item with isAppointment true sends "1",
            // and on success becomes false and shows the cancel toast.
            map["status"] = if (item.isAppointment) {
                "1"
            } else {
                "2"
            }
            if (!StringUtils.isEmpty(apiMatch)) {
                pointIng = true
                RxHttp.putForm(apiMatch).addAll(map).toAwaitResponse<Boolean>()
                    .awaitResult()
                    .onSuccess {
                        // The item is changed in place only on success, so a failed request leaves
                        // its flag as it was.
                        item.isAppointment = !item.isAppointment
                        matchStarOptionData.value = item
                        pointIng = false
                        ToastUtils.showShort(if (item.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel)
                    }.onFailure {
                        pointIng = false
                    }
            }
        }
    }

    //关注状态（item 本身在操作成功的时候进行更新）
    fun matchAppoint(item: MatchCommonEntity) {
        if (UserConfig.getInstance().checkNeedLogin()) return
        viewModelScope.launch {
            if (pointIng) return@launch
            val map = hashMapOf<String, Any>()
            var apiMatch = ""
            when (item.type) {
                1 -> {
                    map["groupId"] = item.groupNum
                    map["specialId"] = "2"
                    // Here stageId takes scheduleId, while the scheduleId field sent below takes
                    // id.
                    map["stageId"] = item.scheduleId
                    apiMatch = "dc-match/sports/footbal/appointment"
                }
                2 -> {
                    apiMatch = "dc-match/sports/basketball/schedule/appointment"
                }
            }
            map["scheduleId"] = item.id
            map["status"] = if (item.isAppointment) {
                "1"
            } else {
                "2"
            }
            if (!StringUtils.isEmpty(apiMatch)) {
                pointIng = true
                RxHttp.putForm(apiMatch).addAll(map).toAwaitResponse<Boolean>()
                    .awaitResult()
                    .onSuccess {
                        item.isAppointment = !item.isAppointment
                        matchAppointData.value = item
                        pointIng = false
                        ToastUtils.showShort(if (item.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel)
                    }.onFailure {
                        pointIng = false
                        // Unlike matchStar, a failure here also shows a toast.
                        ToastUtils.showShort(R.string.option_failed)
                    }
            }
        }
    }
}
