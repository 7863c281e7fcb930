/* Part of the backend stand-in (see StandInServer): account and security, cancel account, settings. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesAccount {
    /** The third-party accounts (WECHAT / QQ -> its nickname) bound to each phone number. */
    static final Map<String, Map<String, String>> thirdNames = new ConcurrentHashMap<>();
    /** The real-name record (idNo, realname) of each user id. */
    static final Map<String, JSONObject> realNames = new ConcurrentHashMap<>();

    private RoutesAccount() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // what the account has bound
        s.on("dc-aggregate/aggregate/bind-info", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String phone = phoneOf(st, user);
            JSONObject info = new JSONObject(true);
            info.put("id", user.getString("id"));
            info.put("nickname", user.getString("nickname"));
            info.put("figureUrl", user.getString("figureUrl"));
            info.put("phone", user.getString("phone"));
            Map<String, String> thirds = thirdNames.getOrDefault(String.valueOf(phone), Map.of());
            info.put("weixinNickname", thirds.get("WECHAT"));
            info.put("qqNickname", thirds.get("QQ"));
            JSONObject real = realNames.get(user.getString("id"));
            if (real != null) info.putAll(real);
            info.put("existUserPass", phone != null && st.passwords.containsKey(phone));
            return info;
        });
        // the SMS code sent to the account's own phone (Routes answers phone/code without a number)
        s.on("dc-user/users/phone/check", c -> {
            code(st, phoneOf(st, Routes.loggedIn(st, c)), c.get("authCode"), false);
            return true;
        });
        s.on("dc-user/users/password", c -> {
            String phone = phoneOf(st, Routes.loggedIn(st, c));
            code(st, phone, c.get("authCode"), true);
            st.passwords.put(phone, c.get("newPassword"));
            return true;
        });
        // the new phone's code and the old phone's code; the account moves to the new number
        s.on("dc-user/users/phone/change", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String old = phoneOf(st, user), phone = c.get("phoneNum");
            if (st.phones.containsKey(phone)) throw new StandInServer.Fail(1004, "该手机号已注册");
            code(st, phone, c.get("newPhoneAuthCode"), true);
            code(st, old, c.get("oldPhoneAuthCode"), true);
            st.phones.put(phone, st.phones.remove(old));
            String password = st.passwords.remove(old);
            if (password != null) st.passwords.put(phone, password);
            Map<String, String> thirds = thirdNames.remove(old);
            if (thirds != null) thirdNames.put(phone, thirds);
            RoutesLogin.thirds.replaceAll((k, p) -> p.equals(old) ? phone : p);
            user.put("phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            return phone;
        });
        s.on("dc-asset/auth/realname", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String idNo = c.get("idNo");
            JSONObject result = new JSONObject(true);
            if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
                result.put("authStatus", "AuthFail");
                result.put("desc", "身份证号码有误，请重新填写");
                return result;
            }
            JSONObject real = new JSONObject(true);
            real.put("idNo", idNo.substring(0, 4) + "**********" + idNo.substring(14));
            real.put("realname", c.get("userRealName"));
            realNames.put(user.getString("id"), real);
            result.put("authStatus", "AuthSuccess");
            result.put("desc", "实名认证成功");
            return result;
        });
        s.onPrefix("dc-user/users/unbind/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            if (c.get("validateToken") == null || c.get("validateToken").isEmpty()) throw new StandInServer.Fail(1005, "请先验证身份");
            String phone = phoneOf(st, user);
            thirdNames.getOrDefault(phone, new ConcurrentHashMap<>()).remove(c.last());
            RoutesLogin.thirds.entrySet().removeIf(e -> e.getKey().startsWith(c.last() + ":") && e.getValue().equals(phone));
            return true;
        });
        s.onPrefix("dc-user/users/bind/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            code(st, phoneOf(st, user), c.get("authCode"), true);
            RoutesLogin.thirds.put(c.last() + ":" + c.get("openId"), phoneOf(st, user));
            thirdNames.computeIfAbsent(phoneOf(st, user), k -> new ConcurrentHashMap<>()).put(c.last(), c.get("nickname"));
            return true;
        });

        // cancelling the account takes the SMS code of its phone; the account and its sessions go
        s.on("dc-config/configs/accountCancelDesc", c -> seed.get("accountCancelDesc"));
        s.on("dc-user/users/account/cancel/reason", c -> seed.get("accountCancelReasons"));
        s.on("dc-aggregate/aggregate/account/cancel", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String phone = phoneOf(st, user);
            code(st, phone, c.get("authCode"), true);
            if (c.get("reason") == null || c.get("reason").isEmpty()) throw new StandInServer.Fail(1006, "请选择注销原因");
            st.phones.remove(phone);
            st.passwords.remove(phone);
            st.users.values().removeIf(u -> u == user);
            thirdNames.remove(phone);
            RoutesLogin.thirds.values().removeIf(p -> p.equals(phone));
            return true;
        });
    }

    /** The user's phone number (the user JSON only holds it masked). */
    static String phoneOf(State st, JSONObject user) {
        for (Map.Entry<String, JSONObject> e : st.phones.entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        return null;
    }

    /** Checks the SMS code last sent to the phone; a used code is dropped. */
    static void code(State st, String phone, String sent, boolean use) {
        String code = phone == null ? null : st.codes.get(phone);
        if (code == null || !code.equals(sent)) throw new StandInServer.Fail(1001, "验证码错误");
        if (use) st.codes.remove(phone);
    }
}
