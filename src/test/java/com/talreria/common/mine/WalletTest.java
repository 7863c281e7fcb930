package com.talreria.common.mine;

import static org.junit.Assert.assertTrue;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WalletTest {
    @Test
    public void walletShowsBalance() throws Exception {
        MineTests.login("13800000055");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(MineTests.shows(activity, "1280"));
        assertTrue(MineTests.shows(activity, "36.50"));
    }
}
