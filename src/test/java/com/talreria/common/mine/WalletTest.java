/*
 * Checks three wallet screens against the server's data: the wallet shows a coin balance and a
 * cash balance, the bank-card screen names the bank once a card number has been typed in full, and
 * the cash-withdrawal screen sends nothing for an amount that is only a decimal point.
 */
package com.talreria.common.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.mine.user.activity.BindBankCardActivity;
import com.talreria.common.ui.mine.wallet.activity.RmbDrawActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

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

    @Test
    public void bankNameIsLookedUpForACardNumberTypedKeyByKey() throws Exception {
        MineTests.login("13800000056");
        // An empty id and an auth code are the extras the card screen is opened with here.
        BindBankCardActivity activity = Robolectric.buildActivity(BindBankCardActivity.class,
                new Intent().putExtra("id", "").putExtra("authCode", "code-1")).setup().get();
        EditText number = activity.findViewById(R.id.bank_card_no);
        // Each appended digit is its own text change, as when keys are typed one by one.
        for (char digit : "6222021234567890".toCharArray()) number.append(String.valueOf(digit)); // typed within two seconds
        // Runs main-looper tasks due within the next 2.1 seconds, past the two seconds after the
        // last key, so the delayed lookup has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(MineTests.shows(activity, "中国工商银行"));
    }

    @Test
    public void withdrawalOfALoneDecimalPointIsNotSent() throws Exception {
        MineTests.login("13800000155");
        RmbDrawActivity draw = Robolectric.buildActivity(RmbDrawActivity.class).setup().get();
        assertTrue(MineTests.shows(draw, "36.50"));
        ((EditText) draw.findViewById(R.id.rmb_draw_value)).setText(".");
        UserTap.tap(draw.findViewById(R.id.rmb_draw_submit));
        // The condition is already true; the call only gives whatever waitFor runs before checking
        // it a turn, and its result is ignored.
        MineTests.waitFor(() -> true);
        assertFalse(draw.isFinishing());
        // No withdraw request and a screen still open show the lone "." was refused on screen.
        assertTrue(StandIn.server().requestsTo("dc-asset/rmb/withdraw").isEmpty());
    }
}
