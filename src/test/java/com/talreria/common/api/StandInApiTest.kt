package com.talreria.common.api

import com.talreria.common.StandIn
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.login.model.OpenAdInfoBean
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchRecommendEntity
import com.talreria.common.ui.match.worldcup.model.WordCupConfigEntity
import com.talreria.common.ui.redlist.model.RedListRecommendPage
import com.talreria.common.ui.video.model.VideoSchemeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The app's api layer (RxHttp with the app's ResponseParser, and its model classes) against the backend
 * stand-in, for the calls of the start path and the tabs' first lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInApiTest {

    @Before
    fun pointAtStandIn() {
        StandIn.writeSetting(RuntimeEnvironment.getApplication())
        // UserConfig restores BASE_URL from the setting just written; set it here the same way.
        BaseUrl.BASE_URL = RuntimeEnvironment.getApplication()
            .getSharedPreferences("CONFIG_KEY", 0).getString("CONFIG_URL", BaseUrl.BASE_URL)!!
    }

    @Test
    fun startPathCalls() = runBlocking {
        assertEquals(false, RxHttp.get("dc-lottery/api/lottery/check-hide").toAwait<Boolean>().await())
        val worldCup = RxHttp.get("dc-match/sports/special/2026-world-cup/config").toAwait<WordCupConfigEntity>().await()
        assertFalse(worldCup.isOverlay)
        val ad = RxHttp.get("dc-recommend/app/open/ad").toAwait<OpenAdInfoBean.OpenAdInfo>().await()
        assertEquals("0", ad.adType)
        assertTrue(ad.adUrl.startsWith(BaseUrl.BASE_URL + "img/"))
        assertEquals(3L, ad.showTime)
    }

    @Test
    fun tabLists() = runBlocking {
        val banners = RxHttp.get("dc-recommend/banner/app/recommend").toAwait<List<BannerBean.BannerItem>>().await()
        assertEquals("世界杯专题", banners[0].bannerName)
        val matches = RxHttp.get("dc-match/sports/home/page/schedule").toAwait<List<MatchCommonEntity>>().await()
        assertEquals("阿森纳", matches[0].homeTeamName)
        assertTrue(matches[0].isLive)
        val rooms = RxHttp.get("dc-recommend/recommend/hot/anchor/index").toAwait<List<LiveRoomInfo>>().await()
        assertEquals(1, rooms[0].status)
        val days = RxHttp.get("dc-match/sports/schedule/recommend/football/schedule").toAwait<List<MatchRecommendEntity>>().await()
        assertEquals("切尔西", days[0].schedules[0].awayTeamName)
        val page = RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert")
            .addQuery("pageNum", 1).addQuery("pageSize", 20).toAwait<RedListRecommendPage>().await()
        assertEquals(2, page.page.list.size)
        assertEquals(1, page.page.list[0].schemeList.size)
        val videos = RxHttp.get("dc-activity/short/video/list").addQuery("pageNum", 1).addQuery("pageSize", 40)
            .toAwait<VideoSchemeEntity>().await()
        assertEquals(2, videos.meta.total)
        assertEquals("三分钟看懂越位规则", videos.list!![0].title)
    }
}
