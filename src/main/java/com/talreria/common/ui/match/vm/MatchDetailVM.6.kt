package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    var scheduleId: String? = null
    var type = 0
    private var starIng = false

    fun getMatchAiModel() {

        viewModelScope.launch {
            // The detail config is taken from the second page entry; with fewer than two entries
            // getOrNull yields null and nothing is loaded.
            val matchDetailEntry = getPageEntries().getOrNull(1) ?: return@launch
            val detailPageConfig = (matchDetailEntry.data as MatchDetailPageConfig?)
            if (detailPageConfig == null || !detailPageConfig.isHasModel) return@launch

            // Both requests are started before either result is awaited
            val aiModel = getMatchAiModel(this)
            val quotaConfigList = getAiQuotaConfig(this)

            // tryAwait returns null when a request fails, so one failed request does not stop the
            // other. Only the last quota config in the list is used.
            matchAiModelData.value =
                buildAiMatchModel(entity = aiModel.tryAwait(), quotaConfig = quotaConfigList.tryAwait()?.lastOrNull())
        }
    }

    private suspend fun getMatchAiModel(scope: CoroutineScope): Deferred<MatchAiModelInfoEntity> {
        return Api.getInstance().run {
            val url = "dc-match/sports/match/model/info"
            // Reads the scheduleId and type fields set by getMatchData, so both are unset until
            // that call succeeds.
            val params = mapOf("scheduleId" to scheduleId, "sportId" to type)

            RxHttp.get(url)
                .addAllQuery(params)
                .toAwait(BaseRxHttp.wrapResponseParser<MatchAiModelInfoEntity>(typeOf<MatchAiModelInfoEntity>().javaType))
                .async(scope)
        }
    }

    private suspend fun getAiQuotaConfig(scope: CoroutineScope): Deferred<MutableList<AiSchemeQuotaConfigEntity>?> {
        return Api.getInstance().run {
            val url = "dc-lottery/model/quota/perice/config/list"

            RxHttp.get(url)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<AiSchemeQuotaConfigEntity>>(typeOf<MutableList<AiSchemeQuotaConfigEntity>>().javaType))
                .async(scope)
        }
    }

    fun getMatchData(
        id: String?,
        keyIndex: String?,
        type: Int?,
        ) {
        // An invalid call returns before the fields change, so earlier scheduleId and type stay in
        // place.
        if (id.isNullOrEmpty() || type == null) return

        this.scheduleId = id
        this.type = type
        val index = keyIndex ?: "scheme"

        if (type == 1) {
            //足球
            getFootballData(id, index, type)
        } else if (type == 2) {
            //篮球
            getBasketballData(id, index, type)
        }

    }

    fun matchStar(type: Int?) {
        if (UserConfig.getInstance().checkNeedLogin()) return
        // starIng drops repeated taps while an appointment request is in flight; each star path
        // clears it when it finishes.
        if (starIng) return

        starIng = true
        viewModelScope.launch {
            // Any type other than 1, null included, takes the basketball path.
            if (type == 1) footballStar() else basketballStar()
        }
    }

    private suspend fun basketballStar() {
        val oldData = basketballData.value ?: run {
            starIng = false
            return
        }

        // The status sent depends on the current flag ("1" when already appointed, else "2"). The
        // flag is only toggled after the server succeeds.
        val appointmentType = if (oldData.isAppointment) "1" else "2"
        val appointmentAwait = Api.getInstance().run {
            val url = "dc-match/sports/basketball/schedule/appointment"
            val params = mapOf(
                    "scheduleId" to oldData.id,
                    "status" to appointmentType,
            )

            RxHttp.putForm(url)
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
        }
        val result: Result<Boolean> = try {
            Result.success(appointmentAwait.await())
        } catch (e: Throwable) {
            // Cancellation is rethrown instead of being wrapped as a failure, so a cancelled scope
            // shows no error toast.
            throwCancellationCause(e, coroutineContext)
            Result.failure(e)
        }
        result.onSuccess {
            // The same object is mutated and re-posted, so observers get the toggled flag without
            // a new copy.
            oldData.isAppointment = !oldData.isAppointment
            basketballData.postValue(oldData)

            val msg = if (oldData.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel
            ToastUtils.showShort(msg)
        }.onFailure {
            ToastUtils.showLong(it.message)
        }

        starIng = false
    }
    private suspend fun footballStar() {
        val oldData = footballData.value ?: run {
            starIng = false
            return
        }

        val appointmentType = if (oldData.isAppointment) "1" else "2"
        val appointmentAwait = Api.getInstance().run {
            val url = "dc-match/sports/footbal/appointment"
            val params = mapOf(
                    "groupId" to oldData.groupNum.toString(),
                    "scheduleId" to oldData.id,
                    "specialId" to "2",
                    "stageId" to oldData.scheduleId,
                    "status" to appointmentType,
            )

            RxHttp.putForm(url)
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
        }
        val result: Result<Boolean> = try {
            Result.success(appointmentAwait.await())
        } catch (e: Throwable) {
            throwCancellationCause(e, coroutineContext)
            Result.failure(e)
        }
        result.onSuccess {
            oldData.isAppointment = !oldData.isAppointment
            footballData.postValue(oldData)

            val msg = if (oldData.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel
            ToastUtils.showShort(msg)
        }.onFailure {
            ToastUtils.showLong(it.message)
        }

        starIng = false
    }

    /**************************直播间相关*************************************/

    fun getMatchLiveRooms() {

        viewModelScope.launch {
            getLiveRooms(scheduleId,type,this).tryAwait().let {
                // A failed or null response still posts an empty list, so observers always get an
                // update.
                val list = it ?: mutableListOf()
                matchLiveRoomsData.postValue(list)
            }
        }
    }

}
