/*
 * Loads a red-list scheme's detail page and buys a scheme, publishing the results through LiveData
 * for the page to observe. getSchemeDetailData first asks, for a logged-in user, whether they are
 * the scheme's expert. It uses that answer and the sale record to pick the detail URL and fetch
 * the scheme. It then starts the expert-info request and the optional recommendation request
 * together, and buildRedListDetailPage flattens all of it into one typed row list. schemeBuy posts
 * a purchase and reports the outcome, while the buying and dating flags drop repeat calls made
 * while a request is still running.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorCode
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.redlist.model.RedListDetailRecommendSchemesBean
import com.talreria.common.ui.redlist.model.RedListExpertDetail
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RedListSchemeDetailVM : ViewModel() {
    /**
     * Set when a purchase starts and cleared in both result branches, so a second tap during a
     * purchase is ignored.
     */
    private var buying = false
    /**
     * Guards getSchemeDetailData the same way. It is cleared before the expert and recommendation
     * replies are awaited, so a new load can begin while those are still pending.
     */
    var dating = false
    
    /** 购买结果回调 */
    val buySchemeData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /** 详情页数据 */
    val schemeDetailData: MutableLiveData<List<RedListSchemeInfo>> by lazy {
        MutableLiveData()
    }
    /** 方案详情 */
    val schemeInfoData: MutableLiveData<RedListSchemeInfo> by lazy {
        MutableLiveData()
    }
    /** 跳转到快速充值 */
    val quickRechargeData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    
    /**
     * 获取方案详情
     * @param schemeId 方案id
     * @param saleHistoryId 销售记录id
     * @param recommend 是否加载推荐方案
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getSchemeDetailData(
        schemeId: String, saleHistoryId: String, recommend: Boolean,
    ) {
        // A call made while a load is running returns at once with nothing posted.
        if (dating) {
            return
        }
        dating = true
        viewModelScope.launch {
            val isSales = !StringUtils.isEmpty(saleHistoryId)
            val isLogin = UserConfig.getInstance().isLogin
            //登录用户判断是否为专家本人
            val isExpert = if (isLogin) {
                Api.getInstance()
                RxHttp.get("dc-lottery/redlist/scheme/recommend/expertself/judge/$schemeId")
                    .toAwait<Boolean>(BaseRxHttp.wrapResponseParser(typeOf<Boolean>().javaType))
                    .async(this).tryAwait() == true
            } else {
                false
            }
            // The sale record id is only appended for an expert viewing a sale. For example,
            // schemeId 12 and saleHistoryId 7 give ".../expertself-from-sales/detail/12/7" for the
            // expert, but plain ".../recommend/detail/12" for anyone else.
            val detailUrl = when {
                isExpert -> {
                    if (isSales)
                        "dc-lottery/v2/redlist/scheme/recommend/expertself-from-sales/detail/"
                    else "dc-lottery/v2/redlist/scheme/recommend/expertself/detail/"
                }
                else -> "dc-lottery/v2/redlist/scheme/recommend/detail/"
            } + if (isExpert && isSales) { "$schemeId/$saleHistoryId" } else { schemeId }
            Api.getInstance()
            val scheme = RxHttp.get(detailUrl)
                .toAwait<RedListSchemeInfo>(BaseRxHttp.wrapResponseParser(typeOf<RedListSchemeInfo>().javaType))
                .async(this).tryAwait()
            // Stays null if the detail request failed; the later steps then send a null expertId
            // and the page builder returns an empty list.
            scheme?.isSelf = isExpert
            scheme?.let {
                // Posted before the full page list, so observers get the bare scheme first.
                schemeInfoData.postValue(scheme)
            }
            //专家信息
            Api.getInstance()
            // async starts this request without waiting. It runs alongside the recommendation
            // request, and both are awaited only when the page is built.
            val expertAwait = RxHttp.get("dc-lottery/v2/redlist/expert/info")
                .addAllQuery(hashMapOf("expertId" to scheme?.expertId))
                .toAwait<RedListExpertDetail>(BaseRxHttp.wrapResponseParser(typeOf<RedListExpertDetail>().javaType))
                .async(this)
            //推荐方案相关
            val schemeAwait: Deferred<RedListDetailRecommendSchemesBean.RedListDetailRecommend>? = if (recommend) {
                Api.getInstance()
                RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/detail/recommend")
                    .addAllQuery(hashMapOf("schemeId" to schemeId, "expertId" to scheme?.expertId))
                    .toAwait<RedListDetailRecommendSchemesBean.RedListDetailRecommend>(
                        BaseRxHttp.wrapResponseParser(typeOf<RedListDetailRecommendSchemesBean.RedListDetailRecommend>().javaType)
                    )
                    .async(this)
            } else {
                null
            }
            dating = false
            // The Deferred results are awaited here. tryAwait turns a failed reply into null, so
            // expert info or recommendations can be missing while the scheme rows still appear.
            schemeDetailData.postValue(buildRedListDetailPage(isExpert, isSales, scheme, expertAwait.tryAwait(), schemeAwait?.tryAwait()))
        }
    }
    //构建红单-方案详情页面模型
    private fun buildRedListDetailPage(
        isExpert: Boolean, isSales: Boolean, scheme: RedListSchemeInfo?,
        expertDetail: RedListExpertDetail?, detailRecommendInfo: RedListDetailRecommendSchemesBean.RedListDetailRecommend? ): List<RedListSchemeInfo>{
        // Row order is: base-info header, match info, an optional follow reminder, optional
        // other-on-sale title plus items, optional hot title plus items, and a closing tip. A
        // scheme with content, two other-on-sale items and no hot list gives seven rows.
        val data: MutableList<RedListSchemeInfo> = ArrayList()
        if (scheme == null) {
            return data
        }
        // Mutates the scheme's own match list: 1-based numbering, the total count, the end marker
        // on the last match, and a header row for rj and sfc.
        scheme.schemeDetails?.let {
            val lastOrNull = it.lastOrNull()
            //最后一条标记为结束
            lastOrNull?.isEnd = true
            val isBdzq = "bdzq" == scheme.lotteryType
            // Three matches get num 1, 2, 3 and selectRateSize 3. The header is added after this
            // loop, so it is neither numbered nor counted.
            for ((index, item) in it.withIndex()) {
                item.num = index + 1
                //方案中的场次总数
                item.selectRateSize = it.size
                //更新赔率配置
                updateMatchOddsConfig(scheme, item)
                if (isBdzq) {
                    //北单使用方案的玩法
                    item.playType = scheme.playType
                }
            }
            //任九、胜负彩在首位插入表头
            if ("rj" == scheme.lotteryType || "sfc" == scheme.lotteryType) {
                val header = RedListMatchOddsData().apply {
                    this.lotteryTypeDesc = scheme.lotteryTypeDesc
                    this.passTypeDesc = scheme.passTypeDesc
                    this.isShowBuyLimit = scheme.showDetailBuyLimit()
                }
                // Inserted at index 0, so three matches become a four-entry list.
                it.add(0, header)
            }
        }

        //设置专家本人标记
        scheme.isSelf = isExpert
        //历史购买（历史红单）标记
        scheme.isSales = isSales
        // Set before the clones below are taken, together with isSelf and isSales.
        scheme.extraData = expertDetail

        //实现方案详情头
        val headScheme = scheme.clone()
        //头部详情
        headScheme.setItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_BASE_INFO)
        data.add(headScheme)

        //实现方案详情尾
        val footerScheme = scheme.clone()
        //尾部详情
        footerScheme.setItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_MATCH_INFO)
        data.add(footerScheme)

        //3 跟投提醒
        if (scheme.isContentExist || scheme.showDetailBuyLimit()) {
            val remindScheme = scheme.clone()
            //跟投提醒
            remindScheme.setItemType(RedListSchemeInfo.ITEM_TYPE_HEADER_CONTENT_INFO)
            data.add(remindScheme)
        }
        //实现方案详情下面的其他推荐方案（同一专家在售）
        if (detailRecommendInfo != null) {
            val otherSellingSchemeList: List<RedListSchemeInfo> = detailRecommendInfo.otherSellingSchemeList
            // The title row carries the item count and the expert's nickname. The items themselves
            // are added with whatever item type they arrived with.
            if (otherSellingSchemeList.isNotEmpty()) {
                //用于插入头部展示数据
                val headerShow = RedListSchemeInfo()
                //头部其他推荐类型
                headerShow.setItemType(RedListSchemeInfo.ITEM_TYPE_TITLE)
                headerShow.otherSchemeNum = otherSellingSchemeList.size
                headerShow.expertNickname = expertDetail?.expertDTO?.nickname
                data.add(headerShow)
                data.addAll(otherSellingSchemeList)
            }
            val hotRecommendSchemeList: List<RedListSchemeInfo> = detailRecommendInfo.hotRecommendSchemeList
            if (hotRecommendSchemeList.isNotEmpty()) {
                val headerShow = RedListSchemeInfo()
                //头部热门推荐类型
                headerShow.setItemType(RedListSchemeInfo.ITEM_TYPE_RECOMMEND_TITLE)
                headerShow.otherSchemeNum = hotRecommendSchemeList.size
                headerShow.expertNickname = expertDetail?.expertDTO?.nickname
                data.add(headerShow)
                // Unlike the other-on-sale items, each hot item is retyped as a recommend row
                // before it is added.
                hotRecommendSchemeList.forEach { item ->
                    item.setItemType(RedListSchemeInfo.ITEM_TYPE_RECOMMEND)
                    data.add(item)
                }
            }
        }
        //实现方案详情下面的尾部
        val tipScheme = scheme.clone()
        //尾部详情
        tipScheme.setItemType(RedListSchemeInfo.ITEM_TYPE_TIP)
        data.add(tipScheme)
        return data
    }

    /**
     * Copies the scheme's lottery type, descriptions and buy-limit flag onto one match row so the
     * row can be drawn on its own.
     */
    private fun updateMatchOddsConfig(schemeInfo: RedListSchemeInfo, matchOdds: RedListMatchOddsData) {
        val isHit = schemeInfo.isShowHitTag
        matchOdds.lotteryType = schemeInfo.lotteryType
        matchOdds.lotteryTypeDesc = schemeInfo.lotteryTypeDesc
        matchOdds.passTypeDesc = schemeInfo.passTypeDesc
        matchOdds.isShowBuyLimit = schemeInfo.showDetailBuyLimit()
        when (schemeInfo.lotteryType) {
            "bdzq" -> {
                matchOdds.rateSpfOdds
                matchOdds.rateSfOdds
            }
            
            "jczq" -> {
                matchOdds.rateSpfOdds
                matchOdds.rateRqOdds
                matchOdds.rateBqcOdds
                matchOdds.rateJqOdds
                matchOdds.rateBfOdds
            }
            
            "jclq" -> {
                matchOdds.rateSfOdds
                matchOdds.rateRfOdds
                matchOdds.rateDxfOdds
            }
            
            "rj", "sfc" -> {
                matchOdds.rateSpfOdds
            }
        }
    }
    /**
     * 方案购买
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun schemeBuy(schemeId: String, couponGetRecordId: String?) {
        if (buying) {
            return
        }
        buying = true
        viewModelScope.launch {
            Api.getInstance()
            // A null or empty coupon id sends no query parameter.
            val query: Map<String, String> = if (couponGetRecordId.isNullOrEmpty()) {
                emptyMap()
            } else {
                mapOf("couponGetRecordId" to couponGetRecordId)
            }
            // awaitResult wraps the reply in a Result, so a failure is handled in onFailure below.
            val result = RxHttp.postForm("dc-lottery/v2/redlist/scheme/buy/$schemeId")
                .addAllQuery(query)
                .toAwait<Boolean>(BaseRxHttp.wrapResponseParser(typeOf<Boolean>().javaType))
                .awaitResult()
            result.onSuccess {
                // value is set directly because viewModelScope runs on the main thread.
                buySchemeData.value = true
                buying = false
                ToastUtils.showShort(R.string.red_list_scheme_buy_success)
                // Notifies other screens, via EventBus, which scheme was bought.
                EventBus.getDefault().post(CommonEvent(1363219783, schemeId))
            }.onFailure {
                // This error code sends the page to quick recharge in addition to the failure
                // toast and false result.
                if (it.getErrorCode() == 3003) {
                    //跳转到快速充值
                    quickRechargeData.value = true
                }
                ToastUtils.showShort(it.message)
                buySchemeData.value = false
                // The flag is cleared in both branches, so the user can retry after a failure.
                buying = false
            }
        }
    }
}
