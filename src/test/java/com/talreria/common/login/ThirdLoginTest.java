/*
 * Covers third-party login without going through the WeChat or QQ SDK for the bind step. The first
 * test taps the WeChat and QQ buttons and expects the not-installed toasts, with no 3rd/v2 request
 * sent. The next two build the intent that LoginActivity would pass to BindPhoneActivity, then
 * bind a phone on it. A new phone logs in directly and the mine header is laid out, while a phone
 * that already has an account is offered on AccountConnectActivity. The last test checks that a
 * short number is refused and that next-step without a requested code sends nothing.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.login.activity.AccountConnectActivity;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.login.model.BundleData;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.user.activity.BindPhoneActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;
import stubserver.State;

/**
 * WeChat/QQ login. The Umeng stand-in answers as a device without WeChat or QQ; the account the
 * SDK would hand over goes on to the bind-phone screen, as LoginActivity starts it when the server
 * asks for a phone, and a phone that has an account already is offered for association.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ThirdLoginTest {

    /** What AuthShareUtils.onComplete hands to LoginActivity.thirdLogin for a WeChat account. */
    private static Intent bindPhone(String openId) {
        // openId is checked later in the association request, and nickname becomes the name of a
        // newly bound account.
        Map<String, String> auth = new HashMap<>();
        auth.put("headImage", StandIn.server().url() + "img/wx.png");
        auth.put("nickname", "微信用户" + openId);
        auth.put("sex", "男");
        auth.put("openId", openId);
        auth.put("thirdPartyType", "WECHAT");
        Bundle bundle = new Bundle();
        // BundleData goes in as a Serializable under the key bundleData, which is the form the
        // bind screen reads from its extras.
        bundle.putSerializable("bundleData", new BundleData(auth));
        return new Intent().putExtras(bundle);
    }

    /** Types the phone, answers the image code, then types the SMS code the server sent and binds. */
    private static void bind(BindPhoneActivity screen, String phone) {
        State st = StandIn.server().state;
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        // Sending a code first brings up the image code, which has to be answered before the SMS
        // goes out.
        UserTap.tap(screen.findViewById(R.id.send_verification_code));
        Wait.imageCode(screen);
        Wait.until("SMS code", () -> !screen.findViewById(R.id.send_verification_code).isEnabled()); // the app has the answer
        ((EditText) screen.findViewById(R.id.edit_code)).setText(st.codes.get(phone));
        UserTap.tap(screen.findViewById(R.id.tv_next_step));
    }

    @Test
    public void wechatOrQqWithoutTheAppShowsTheSdksError() {
        Wait.agreed();
        // Earlier 3rd/v2 requests are counted first, since the server may already hold some, so
        // the final check sees only what this test adds.
        int sent = StandIn.server().requestsTo("dc-user/users/login/3rd/v2").size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTap.tap(login.findViewById(R.id.agreement_check));
        UserTap.tap(login.findViewById(R.id.wx_login));
        Wait.until("sdk error", () -> "未安装微信".equals(Wait.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the login progress is closed
        // loginType is set for each button even though the SDK fails, so it switches from WECHAT
        // to QQ below.
        assertEquals("WECHAT", UserConfig.getInstance().loginType);
        UserTap.tap(login.findViewById(R.id.qq_login));
        Wait.until("sdk error", () -> "未安装QQ".equals(Wait.toast()));
        assertEquals("QQ", UserConfig.getInstance().loginType);
        assertEquals(sent, StandIn.server().requestsTo("dc-user/users/login/3rd/v2").size());
    }

    @Test
    public void newWechatUserBindsAPhoneAndIsLoggedIn() {
        Wait.agreed();
        Robolectric.buildActivity(Activity.class).setup();
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bindPhone("wx-open-4401")).setup().get();
        bind(screen, "13800138441");
        Wait.until("bound", () -> "绑定成功".equals(Wait.toast()));
        assertTrue(UserConfig.getInstance().isLogin());
        assertEquals("微信用户wx-open-4401", UserConfig.getInstance().getUser().nickname);
        List<RecordedRequest> sent = StandIn.server().requestsTo("dc-user/users/login/3rd/v2");
        // clone() reads a copy of the recorded body, leaving the original buffer unread. The last
        // 3rd/v2 request is this bind's, and its areaCode must be +86.
        assertEquals("+86", JSON.parseObject(sent.get(sent.size() - 1).getBody().clone().readUtf8()).getString("areaCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // the mine header (hosted as in MineFragmentTest): the level and VIP icons beside the name, the ID below it
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // commitNow attaches MineFragment in place of the host's content before the wait begins.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        Wait.until("mine header", () -> host.findViewById(R.id.iv_level) != null && host.findViewById(R.id.iv_level).isShown() && host.findViewById(R.id.user_center_vip).isShown());
        TextView name = host.findViewById(R.id.user_center_name);
        assertEquals("微信用户wx-open-4401", name.getText().toString());
        int[] nameAt = new int[2], idAt = new int[2];
        name.getLocationOnScreen(nameAt);
        host.findViewById(R.id.user_center_id).getLocationOnScreen(idAt);
        // The ID's top must be at or below the name's bottom on screen, so the ID sits under the
        // name rather than beside it.
        assertTrue(idAt[1] >= nameAt[1] + name.getHeight());
    }

    @Test
    public void phoneWithAnAccountIsAssociated() throws Exception {
        Wait.agreed();
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", "13800138442").add("password", "pw").build()).build();
        // close() releases the response, which is not read. All that matters is the account this
        // password login makes for 13800138442.
        new OkHttpClient().newCall(request).execute().close(); // the phone's account, made earlier
        Robolectric.buildActivity(Activity.class).setup();
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bindPhone("wx-open-4402")).setup().get();
        bind(screen, "13800138442");

        Wait.until("association screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountConnectActivity.class.getName(), next.getComponent().getClassName());
        AccountConnectActivity connect = Robolectric.buildActivity(AccountConnectActivity.class, next).setup().get();
        // The offered account shows its nickname and the phone masked down to its first three and
        // last four digits.
        assertEquals("用户8442", ((TextView) connect.findViewById(R.id.nickname)).getText().toString());
        assertTrue(((TextView) connect.findViewById(R.id.connect_content)).getText().toString().contains("138****8442"));
        UserTap.tap(connect.findViewById(R.id.tv_connect));

        Wait.until("associated", () -> "绑定成功".equals(Wait.toast()));
        assertTrue(UserConfig.getInstance().isLogin());
        assertEquals("用户8442", UserConfig.getInstance().getUser().nickname);
        // The association request's JSON body must carry the openId that was handed to the bind
        // screen.
        assertEquals("wx-open-4402", JSON.parseObject(StandIn.server().requestsTo("dc-user/users/login/3rd/association").get(0).getBody().readUtf8()).getString("openId"));
    }

    @Test
    public void bindingWithoutACodeAsksForOne() {
        Wait.agreed();
        int sent = StandIn.server().requestsTo("dc-user/users/login/3rd/v2").size();
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bindPhone("wx-open-4403")).setup().get();
        // a +86 number cut short is sent no code
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("1354444");
        UserTap.tap(screen.findViewById(R.id.send_verification_code));
        Wait.imageCode(screen);
        Wait.until("refused", () -> "请输入正确的手机号".equals(Wait.toast()));
        // The server holds no code for the refused short number.
        assertNull(StandIn.server().state.codes.get("1354444"));
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13800138443");
        ((EditText) screen.findViewById(R.id.edit_code)).setText("123456");
        UserTap.tap(screen.findViewById(R.id.tv_next_step));
        // A code typed by hand, with none requested for 13800138443, is stopped in the app with a
        // tip, and the 3rd/v2 count stays unchanged.
        Wait.until("tip", () -> "请先获取验证码".equals(Wait.toast()));
        assertEquals(sent, StandIn.server().requestsTo("dc-user/users/login/3rd/v2").size());
    }
}
