/*
 * Routes king-kong items through GoToManager from a fresh main screen and checks which category
 * activity the resulting intent names. It then builds that activity from the intent and waits for
 * its server texts. The tests cover the all-categories page with a child tapped on it, a parent
 * page with its all tab and search action, a child without rooms that falls back to hot rooms, and
 * a failing server that gives a toast and no categories.
 */
package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.activity.LiveAllCategoryActivity;
import com.talreria.common.ui.home.activity.LiveChildCategoryActivity;
import com.talreria.common.ui.home.activity.LiveParentCategoryActivity;
import com.talreria.common.ui.home.activity.SearchActivity;
import com.talreria.common.ui.home.model.RecommendKingKongBean;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.CommonTitleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The all-categories page, a parent category's page and a child category's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class LiveCategoryTest {

    /**
     * Runs even when a test fails, so a failing switch set by one test never reaches the next.
     */
    @After
    public void reset() {
        StandIn.server().failing = false;
    }

    /** A king-kong icon's target, routed by the app's GoToManager from the main screen. */
    private static Intent route(int linkType, int linkPage, String name, String categoryId, String parentId) throws Exception {
        // A fresh main screen on top gives GoToManager an activity ready to start another.
        MainActivity main = Taps.main();
        // Only the link fields and the name are set; the item's other fields keep their defaults.
        RecommendKingKongBean.RecommendKingKong.KingKongInfo item = new RecommendKingKongBean.RecommendKingKong.KingKongInfo();
        item.setLinkType(linkType);
        item.setLinkPage(linkPage);
        item.setName(name);
        item.setLinkCategoryId(categoryId);
        item.setLinkCategoryParentId(parentId);
        GoToManager.getInstance().goToPages(item);
        // The started intent is looked up on the main screen first and then on the application.
        Intent next = Taps.next(main);
        assertNotNull("nothing started", next);
        return next;
    }

    @Test
    public void allCategoriesListHotAndParentsAndAChildOpensItsRooms() throws Exception {
        // Link type 2 with page 4 routes to the all-categories page, as the assertion below
        // checks; name and ids are left null.
        Intent intent = route(2, 4, null, null, null);
        assertEquals(LiveAllCategoryActivity.class.getName(), intent.getComponent().getClassName());
        LiveAllCategoryActivity all = Robolectric.buildActivity(LiveAllCategoryActivity.class, intent).setup().get();
        Seen.waitForText(all, "篮球");
        assertTrue(Seen.shows(all.getWindow().getDecorView(), "热门"));
        assertTrue(Seen.shows(all.getWindow().getDecorView(), "中超"));

        Thread.sleep(250); // the app drops a start within 200 ms of the one before
        Taps.tap(all, "西甲");
        Intent child = Taps.next(all);
        assertEquals(LiveChildCategoryActivity.class.getName(), child.getComponent().getClassName());
        // The child page is built from the tapped row's intent, so its room request carries that
        // child's category id, 12 here.
        LiveChildCategoryActivity page = Robolectric.buildActivity(LiveChildCategoryActivity.class, child).setup().get();
        Seen.waitForText(page, "西甲夜话 聊聊皇马");
        assertTrue(StandIn.server().requestsTo("dc-recommend/recommend/app/category-page").stream()
                .anyMatch(r -> "12".equals(r.getRequestUrl().queryParameter("categoryId"))));
    }

    @Test
    public void aParentCategoryPageHasAnAllTabWithItsChildrensRoomsAndASearch() throws Exception {
        // Link type 3 with parent id 0 routes to the parent page, while the same type with parent
        // 1 in the next test routes to the child page.
        Intent intent = route(3, 0, "足球", "1", "0");
        assertEquals(LiveParentCategoryActivity.class.getName(), intent.getComponent().getClassName());
        LiveParentCategoryActivity parent = Robolectric.buildActivity(LiveParentCategoryActivity.class, intent).setup().get();
        Seen.waitForText(parent, "西甲");
        Seen.waitForText(parent, "阿森纳vs切尔西 全场解说");
        Seen.waitForText(parent, "西甲夜话 聊聊皇马");
        assertTrue(Seen.shows(parent.getWindow().getDecorView(), "全部"));

        Thread.sleep(250);
        // The title view's right container holds the search action.
        UserTap.tap(((CommonTitleView) parent.findViewById(R.id.common_title)).rightContainer);
        assertEquals(SearchActivity.class.getName(), Taps.next(parent).getComponent().getClassName());
    }

    @Test
    public void aChildCategoryWithoutRoomsOffersTheLikedRooms() throws Exception {
        Intent intent = route(3, 0, "中超", "13", "1");
        assertEquals(LiveChildCategoryActivity.class.getName(), intent.getComponent().getClassName());
        LiveChildCategoryActivity page = Robolectric.buildActivity(LiveChildCategoryActivity.class, intent).setup().get();
        Seen.waitForText(page, "热门直播");
        Seen.waitForText(page, "湖人vs勇士 赛前分析");
    }

    @Test
    public void aFailingCategoryRequestShowsTheErrorAndNoCategories() {
        StandIn.server().failing = true;
        LiveAllCategoryActivity all = Robolectric.buildActivity(LiveAllCategoryActivity.class).setup().get();
        // The error shows only as a toast, so the test waits on the toast count instead of on a
        // text.
        Seen.waitFor("error toast", () -> ShadowToast.shownToastCount() > 0);
        assertFalse(Seen.shows(all.getWindow().getDecorView(), "篮球"));
    }
}
