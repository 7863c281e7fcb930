/*
 * Each test starts a plain host activity, asks the app to open a web page in one of three ways
 * (the direct launch call, the JS bridge object a page's script would call, and the privacy page's
 * companion launch), then takes the intent the host started and builds the target activity from it
 * under Robolectric. The checks read the URL the shadow WebView last loaded and search the window
 * for the title text, so the page is judged by what the screen holds rather than by the intent's
 * extras. Page URLs sit on the StandIn server's root.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.base.activity.PrivacyWebActivity;
import com.talreria.common.base.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** WebViewActivity.launch, and a page's JS bridge, open the page in the app's web screen under the given title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WebPageTest {

    @Test
    public void launchLoadsThePageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String page = StandIn.server().url() + "h5/activity.html";
        WebViewActivity.launch(host, "活动中心", page);
        assertOpens(shadowOf(host).getNextStartedActivity(), page, "活动中心");
    }

    @Test
    public void pageBridgeOpensANewPageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String page = StandIn.server().url() + "h5/rules.html";
        new CommonJSObject(host).openNewPage("活动规则", page); // what a page's script calls
        // The bridge call can leave work posted to the main looper, so the looper is idled before
        // the host's next started intent is read.
        ShadowLooper.idleMainLooper();
        assertOpens(shadowOf(host).getNextStartedActivity(), page, "活动规则");
    }

    @Test
    public void privacyPageGivenAFileNameLoadsItFromThePrivacyHost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyWebActivity.Companion.launch(host, "隐私政策", "privacy.html");
        PrivacyWebActivity web = Robolectric.buildActivity(PrivacyWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The expected URL joins BASE_PRIVACY_URL, "/policy/" and the bare file name, so
        // "privacy.html" must load as BASE_PRIVACY_URL + "/policy/privacy.html".
        assertEquals(BaseUrl.BASE_PRIVACY_URL + "/policy/privacy.html", shadowOf(find(web.findViewById(R.id.web_container))).getLastLoadedUrl());
    }

    private static void assertOpens(Intent next, String page, String title) {
        // The web screen is built from the very intent the launch produced, so any extra the
        // launch forgets to set shows up as a wrong URL or a missing title.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView view = find(web.findViewById(R.id.web_container));
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertTrue(shows(web.getWindow().getDecorView(), title));
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares against any CharSequence, so a title set as styled text still
        // matches; the walk is depth-first and stops at the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first WebView found depth-first, or null when the subtree has none, in which
     * case the shadowOf call on the result fails the test.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
