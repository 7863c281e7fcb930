/*
 * Robolectric tests of values derived from stored settings: the URLs BaseUrl holds once UserConfig
 * exists, and the headers HttpManager.getHeader gives before and after the agreement.
 */
package com.talreria.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class StoredSettingTest {

    @Test
    public void storedUrlsReplaceTheBuiltInHosts() {
        // Called only for its side effect; the BaseUrl checks below rely on UserConfig having been
        // created.
        UserConfig.getInstance();
        String base = StandIn.server().url();
        assertEquals(base, BaseUrl.BASE_URL);
        assertEquals(base.substring(0, base.length() - 1), BaseUrl.BASE_H5_URL);
        assertEquals("ws" + base.substring(4) + "socket", BaseUrl.BASE_WS_URL);
        assertFalse(UserConfig.getInstance().isLogin());
    }

    @Test
    public void headersCarryDeviceDataOnlyAfterTheAgreement() {
        Map<String, String> before = HttpManager.getHeader();
        assertEquals(new HashSet<>(Set.of("osName", "clientName", "appName")), before.keySet());

        UserConfig.getInstance().setShowAgreement(true);
        Map<String, String> after = HttpManager.getHeader();
        assertTrue(after.containsKey("deviceNo"));
        assertTrue(after.containsKey("channel"));
        assertTrue(after.containsKey("timestamp"));
        assertFalse(after.containsKey("token"));
    }
}
