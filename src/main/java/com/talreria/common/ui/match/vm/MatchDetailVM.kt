package com.talreria.common.ui.match.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.im.OnSystemMsgReceive
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchDetailEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import com.talreria.common.ui.match.model.MatchLineUpEntity
import com.talreria.common.ui.match.model.MatchOverviewEntity
import com.talreria.common.ui.match.model.MatchRedListSchemeEntity
import com.talreria.common.ui.match.model.MatchScoreEntity
import com.talreria.common.ui.match.model.MatchTextLiveEntity

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

	/**
	 * Each LiveData is created on first access, so observers and writers share one instance per
	 * view model.
	 */
	val matchPageDetailData by lazy { MutableLiveData<List<MatchDetailEntity>>() }

	val matchSchemeData by lazy { MutableLiveData<MatchRedListSchemeEntity.PageEntity>() }

	val matchLiveRoomsData by lazy { MutableLiveData<List<LiveRoomInfo>>() }

	val matchIntelligenceData by lazy { MutableLiveData<MatchIntelligenceBean.Data>() }

	val matchAiModelData by lazy { MutableLiveData<MatchAiModelInfoEntity>() }

	val basketballData by lazy { MutableLiveData<MatchBasketballEntity>() }

	val basketballBaseStatsData by lazy { MutableLiveData<List<Any>>() }

	val matchOverviewData by lazy { MutableLiveData<List<MatchOverviewEntity>>() }

	val matchSituationData by lazy { MutableLiveData<List<Any>>() }

	//文字直播tab
	val matchTextTabData by lazy { MutableLiveData<MatchTextLiveEntity>() }

	//文字直播数据
	val matchTextLiveData by lazy { MutableLiveData<List<Any>>() }

	val footballData by lazy { MutableLiveData<MatchFootballEntity>() }

	val footballLineupData by lazy { MutableLiveData<List<MatchLineUpEntity>>() }

	val matchScoreData by lazy { MutableLiveData<List<MatchScoreEntity>>() }

	init {
		// The cast succeeds only if OnLiveMsgReceive is a subtype of OnSystemMsgReceive; otherwise
		// constructing this view model throws ClassCastException. Messages are observed from
		// construction onward.
		LIMKit.getInstance().observeReceiveMessage(this as OnSystemMsgReceive, true)
	}

	/**
	 * Built on first access, then reused: every later read returns the same two entries, with the
	 * header first and then the body, along with the same config object.
	 */
	private val pageEntries: List<MatchDetailEntity> by lazy {
		ArrayList<MatchDetailEntity>().apply {
			//详情头部
			add(MatchDetailEntity(1001, 1))
			//详情展示
			add(MatchDetailEntity(1002, 1).apply {
				data = MatchDetailPageConfig()
			})
		}
	}

	var scheduleId = ""
	var chatId = ""
	private var currentTextTabIndex = 0
	var type = 0
	private var matchEntity: MatchCommonEntity? = null

	//文字直播、事件tab
	private val textLiveTab by lazy { StringUtils.getString(R.string.match_detail_tab_text_live) ?: "" }
	private val textEventTab by lazy { StringUtils.getString(R.string.match_detail_tab_event) ?: "" }

	//篮球
	private var quarter = 0
	private var quarterMaxTime = 0f
	private var starIng = false
	private val defaultTime = 600f
	private val defaultTime2 = 720f
}
