/* Part of the backend stand-in (see StandInServer): the login area's other endpoints and the image captcha's picture. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesLogin {
    /** The Getui client id each logged-in token reported. */
    static final Map<String, String> pushIds = new ConcurrentHashMap<>();
    /** The guest token handed to each device (deviceNo header) by the guest login: its IM token's owner. */
    static final Map<String, String> guestDevices = new ConcurrentHashMap<>();
    /** The phone number each third-party account ("WECHAT:openId", "QQ:openId") is bound to. */
    static final Map<String, String> thirds = new ConcurrentHashMap<>();

    private RoutesLogin() {
    }

    static void register(StandInServer s) {
        State st = s.state;

        // forgot password: the SMS code is checked, then the new password (MD5) replaces the old one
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

        // third-party login: a known WeChat/QQ account logs its phone's user in; a new one must
        // bind a phone (SMS code), and a phone that already has an account is offered for association
        for (Object o : s.seed.getJSONArray("accountThirdUsers")) {
            JSONObject third = (JSONObject) o;
            thirds.put(third.getString("thirdPartyType") + ":" + third.getString("openId"), third.getString("phone"));
            RoutesAccount.thirdNames.computeIfAbsent(third.getString("phone"), k -> new ConcurrentHashMap<>())
                    .put(third.getString("thirdPartyType"), third.getString("nickname"));
        }
        s.on("dc-user/users/login/3rd/phone/code", c -> {
            String phone = c.get("phoneNum");
            if (phone == null || phone.isEmpty()) throw new StandInServer.Fail(1000, "请输入手机号");
            Routes.mainland(c, phone);
            riskChecked(c);
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            st.codes.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        s.on("dc-user/users/login/3rd/v2", c -> {
            String key = c.get("thirdPartyType") + ":" + c.get("openId");
            if (c.get("openId") == null || c.get("openId").isEmpty()) throw new StandInServer.Fail(1007, "授权信息无效");
            JSONObject result = new JSONObject(true);
            String phone = thirds.get(key);
            if (phone != null) {
                result.put("token", login(st, phone, c.get("nickname")));
                return result;
            }
            phone = c.get("phoneNum");
            if (phone == null || phone.isEmpty()) {
                result.put("needBindPhone", true);
                return result;
            }
            RoutesAccount.code(st, phone, c.get("authCode"), false);
            if (st.phones.containsKey(phone)) {
                result.put("needAssociationPhone", true);
                result.put("associationPhoneUser", st.phones.get(phone));
                return result;
            }
            st.codes.remove(phone);
            result.put("token", login(st, phone, c.get("nickname")));
            result.put("regist", true);
            bind(key, phone, c.get("thirdPartyType"), c.get("nickname"));
            return result;
        });
        s.on("dc-user/users/login/3rd/association", c -> {
            String phone = c.get("phoneNum");
            if (!st.phones.containsKey(phone)) throw new StandInServer.Fail(1008, "关联账号不存在");
            RoutesAccount.code(st, phone, c.get("authCode"), true);
            bind(c.get("thirdPartyType") + ":" + c.get("openId"), phone, c.get("thirdPartyType"), c.get("nickname"));
            return login(st, phone, null);
        });

        // session: the push client id of the logged-in user
        s.on("dc-user/users/report-user-getui-device", c -> {
            if (st.user(c.token()) == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
            pushIds.put(c.token(), c.get("clientId"));
            return true;
        });

        // interest tags: the chosen tags become the user's (replaces the answer of Routes)
        s.on("dc-user/users/put-user-interest-tag", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONArray names = new JSONArray();
            for (Object id : c.json.getJSONArray("tags")) {
                for (Object t : s.seed.getJSONArray("interestTags")) {
                    if (String.valueOf(id).equals(((JSONObject) t).getString("id"))) names.add(((JSONObject) t).getString("tag"));
                }
            }
            user.put("userInterestTags", names);
            return true;
        });

        // teen-mode home: the live rooms the seed marks as youth rooms, of one category or (0) all
        s.on("dc-recommend/recommend/app/category-page/youth/", c -> {
            JSONArray rooms = new JSONArray();
            for (Object o : s.seed.getJSONArray("liveRooms")) {
                JSONObject room = (JSONObject) o;
                if (s.seed.getJSONArray("youthRoomIds").contains(room.getString("id"))
                        && (c.getInt("categoryId", 0) == 0 || room.getString("categoryId").equals(c.get("categoryId")))) rooms.add(room);
            }
            return rooms;
        });

        // agreements by alias: the page's HTML
        s.onPrefix("dc-recommend/news/alias/", c -> {
            Map<String, Object> page = new ConcurrentHashMap<>();
            page.put("content", "<html><body><h1>" + c.last() + "</h1></body></html>");
            return page;
        });
    }

    /** A phone-code request sent with the risk switch on (riskValidateSwitch=true) carries the token that the
     *  captcha made when the user passed it; an empty one is refused. With the switch off nothing more is checked. */
    static void riskChecked(StandInServer.Call c) {
        if ("true".equals(c.get("riskValidateSwitch")) && (c.get("validateToken") == null || c.get("validateToken").isEmpty())) {
            throw new StandInServer.Fail(1003, "请先完成安全验证");
        }
    }

    /** An image captcha's picture (img/captcha-{codeId}.png): its code drawn in dark digits on a light ground. */
    static byte[] captcha(String text) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF0F0F0));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x333333));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.drawString(text, 22, 33);
        g.dispose();
        return StandInServer.png(image);
    }

    private static void bind(String key, String phone, String type, String nickname) {
        thirds.put(key, phone);
        RoutesAccount.thirdNames.computeIfAbsent(phone, k -> new ConcurrentHashMap<>()).put(type, nickname == null ? "" : nickname);
    }

    /** Logs the phone's user in, creating it (named after the third-party account) for a new phone; returns the token. */
    private static String login(State st, String phone, String nickname) {
        boolean made = !st.phones.containsKey(phone);
        String token = Routes.login(st, phone);
        if (made && nickname != null) st.phones.get(phone).put("nickname", nickname);
        return token;
    }
}
