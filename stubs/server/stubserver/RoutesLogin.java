/* Part of the backend stand-in (see StandInServer): the login area's other endpoints (jobs 43, 45, 83, 86). */
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesLogin {
    /** The Getui client id each logged-in token reported (job 45). */
    static final Map<String, String> pushIds = new ConcurrentHashMap<>();

    private RoutesLogin() {
    }

    static void register(StandInServer s) {
        State st = s.state;

        // forgot password (job 43): the SMS code is checked, then the new password (MD5) replaces the old one
        s.on("dc-user/users/check/authcode", c -> {
            String code = st.codes.get(Routes.phone(st, c.get("phoneNum")));
            if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
            return true;
        });
        s.on("dc-user/users/reset/password", c -> {
            String phone = Routes.phone(st, c.get("phoneNum"));
            String code = st.codes.remove(phone);
            if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
            st.passwords.put(phone, c.get("newPassword"));
            return true;
        });

        // session (job 45): the push client id of the logged-in user
        s.on("dc-user/users/report-user-getui-device", c -> {
            if (st.user(c.token()) == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
            pushIds.put(c.token(), c.get("clientId"));
            return true;
        });

        // agreements by alias (job 83): the page's HTML
        s.onPrefix("dc-recommend/news/alias/", c -> {
            Map<String, Object> page = new ConcurrentHashMap<>();
            page.put("content", "<html><body><h1>" + c.last() + "</h1></body></html>");
            return page;
        });

        // chat text check (job 86): nothing is flagged
        s.on("dc-config/swords/check", c -> false);
    }
}
