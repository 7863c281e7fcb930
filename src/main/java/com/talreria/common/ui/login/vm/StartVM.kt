/*
 * Runs the startup network requests in viewModelScope: open-ad info, a domain config, a red-list
 * flag and a world-cup config, each started at once as an RxHttp Deferred and awaited afterwards.
 * handlerConfig writes the domain and red-list results into UserConfig before the ad result is
 * posted to openAdInfoData. switchEvent repeats only the config part and posts to switchEventData.
 * Most awaits are capped at two seconds, and a timeout or failed request falls back to null or a
 * default.
 */
package com.talreria.common.ui.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.login.model.OpenAdInfoBean
import com.talreria.common.ui.match.worldcup.model.WordCupConfigEntity
import com.talreria.common.user.UrlDomain
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.InitManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class StartVM : ViewModel() {
    /**
     * Every branch of a finished getOpenAdInfo call posts once here, with null whenever no ad
     * should be shown.
     */
    val openAdInfoData = MutableLiveData<OpenAdInfoBean.OpenAdInfo?>()

    /**
     * Set from the world-cup config; it stays false when that request yields null.
     */
    var isOverlay = false
    val switchEventData = MutableLiveData<Boolean>()

    // first 为 true 时不请求开屏广告
    fun getOpenAdInfo(first: Boolean) {
        viewModelScope.launch {
            // 广告
            val openAdInfo: Deferred<OpenAdInfoBean.OpenAdInfo>? = getAdInfo(first, this)
            // 域名
            val domain = getConfigUrl(this)
            // 红黑榜
            val openRedListDeferred = getRedLisOpen(this)
            // 世界杯状态
            val defWorldCup = getWordCupConfig(this)
            // All four requests start before this first await, so they run in parallel. This await
            // has no timeout and waits until the world-cup request ends.
            isOverlay = defWorldCup.tryAwait()?.isOverlay() == true
            // 域名和红黑榜处理
            handlerConfig(domain, openRedListDeferred)
            // 开屏广告
            val openAdInfoBean = try {
                // 请求超时两秒就不加载广告
                withTimeout(2000) {
                    // openAdInfo is null when first is true, so the result is null and no ad is
                    // shown.
                    openAdInfo?.tryAwait()
                }
            } catch (e: Exception) {
                null
            }
            // Both time bounds are exclusive: with startTime 1000 and endTime 5000, now 3000 posts
            // the ad, but now 5000 posts null.
            if (openAdInfoBean != null && !openAdInfoBean.adUrl.isNullOrEmpty() && openAdInfoBean.showTime > 0) {
                // 现在的时间
                val now = System.currentTimeMillis()
                // 如果在开始和结束时间中间才展示。否则不展示
                if (now > openAdInfoBean.startTime && now < openAdInfoBean.endTime) {
                    openAdInfoData.postValue(openAdInfoBean)
                } else {
                    openAdInfoData.postValue(null)
                }
            } else {
                openAdInfoData.postValue(null)
            }

        }
    }


    fun switchEvent() {
        viewModelScope.launch {
            val domain = getConfigUrl(this)
            val openRedListDeferred = getRedLisOpen(this)
            switchEventData.postValue(handlerConfig(domain, openRedListDeferred))
        }
    }

    private suspend fun handlerConfig(
        domain: Deferred<UrlDomain>,
        openRedList: Deferred<Boolean>?
    ): Boolean {
        // 域名请求超时则传空
        val urlDomain: UrlDomain? = try {
            // A timeout or failed request passes null to handlerBaseUrl. handlerConfig then always
            // returns true.
            withTimeout(2000) {
                domain.tryAwait()
            }
        } catch (e: Exception) {
            null
        }

        UserConfig.getInstance().handlerBaseUrl(urlDomain)

        handlerRedListOpen(openRedList)


        return true

    }

    // 处理红灰榜开关，如果超时就只在指定渠道打开
    private suspend fun handlerRedListOpen(openRedList: Deferred<Boolean>?) {
        // A null Deferred comes from getRedLisOpen when OPEN_LOG is set, and the switch is then
        // turned on.
        if (openRedList == null) {
            UserConfig.getInstance().setRedListOpen(true)
            return
        }
        UserConfig.getInstance().setRedListOpen(try {
            withTimeout(2000) {
                // The flag is inverted: only a response of false turns the switch on, while true
                // or a null result turns it off.
                openRedList.tryAwait() == false
            }
        } catch (e: Exception) {
            // Only the timeout reaches this branch, and the app channel then decides.
            listOf(
                "zhima-android-oppo",
                "zhima-android-main"
            ).contains(InitManager.getInstance().channel)
        })
    }

    // 获取广告内容
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getAdInfo(
        first: Boolean,
        scope: CoroutineScope
    ): Deferred<OpenAdInfoBean.OpenAdInfo>? {
        // first 为 true 时不请求广告
        return if (first) {
            null
        } else {
            // 广告
            Api.instance
            // The response is unwrapped by wrapResponseParser, and async starts the request in the
            // caller's scope.
            RxHttp.get("dc-recommend/app/open/ad")
                .toAwait(BaseRxHttp.wrapResponseParser<OpenAdInfoBean.OpenAdInfo>(typeOf<OpenAdInfoBean.OpenAdInfo>().javaType))
                .async(scope)
        }

    }

    // 获取配置，域名
    suspend fun getConfigUrl(scope: CoroutineScope): Deferred<UrlDomain> {
        Api.instance
        // The URL comes from UserConfig, and the body is parsed directly as UrlDomain without the
        // wrapping parser the other requests use.
        return RxHttp.get(
            UserConfig.getInstance().configUrl
        )
            .toAwait<UrlDomain>().async(scope)
    }

    // 获取世界杯配置
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getWordCupConfig(scope: CoroutineScope): Deferred<WordCupConfigEntity> {
        Api.instance
        return RxHttp.get(
            "dc-match/sports/special/2026-world-cup/config"
        )
            .toAwait(BaseRxHttp.wrapResponseParser<WordCupConfigEntity>(typeOf<WordCupConfigEntity>().javaType))
            .async(scope)
    }

    // 获取配置，判断灰榜是否打开
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getRedLisOpen(scope: CoroutineScope): Deferred<Boolean>? {
        // When OPEN_LOG is set, no request is made.
        if (UserConfig.getInstance().OPEN_LOG) {
            return null
        }
        Api.instance
        return RxHttp.get(
            "dc-lottery/api/lottery/check-hide"
        )
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .async(scope)
    }

}
