/* Part of the backend stand-in (see StandInServer): the mine tab, wallet, noble/VIP, coupons and rankings (jobs 46-60, 77-79). */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesMine {
    /** Each user's balance by user id, starting from the seed's mineBalance. */

    private RoutesMine() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // job 46/55: the logged-in user's own balance (replaces the shared answer of Routes)
        s.on("dc-asset/asset/balance", c -> balance(s, c));
        s.on("dc-lottery/model/quota/list", c -> seed.get("mineQuotas"));

        // job 47: SMS code for the logged-in user's own phone when none is sent (CHANGE_NICKNAME ...),
        // the nickname change costs and the change itself, paid from the balance
        // (replaces the route of Routes, whose answer for a sent phone number it keeps)
        s.on("dc-user/users/phone/code", c -> {
            String phone = c.get("phoneNum");
            if (phone == null && st.user(c.token()) != null) phone = phoneOf(st, user(st, c));
            if (phone == null || phone.isEmpty()) throw new StandInServer.Fail(1000, "请输入手机号");
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            st.codes.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        s.on("dc-user/users/change-name/costs", c -> seed.get("mineNameCosts"));
        s.on("dc-user/users/change-name/cost", c -> String.valueOf(nameCost(s, c)));
        s.on("dc-user/users/audit-nickname", c -> {
            user(st, c);
            return null;
        });
        s.on("dc-user/users/avatar/pending", c -> false);
        s.on("dc-aggregate/aggregate/change-usernickname", c -> {
            JSONObject user = user(st, c);
            String phone = phoneOf(st, user);
            String code = st.codes.get(phone);
            if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
            JSONObject balance = balance(s, c);
            long coins = Long.parseLong(balance.getString("coins")), cost = nameCost(s, c);
            if (coins < cost) throw new StandInServer.Fail(2001, "鲸币不足");
            st.codes.remove(phone);
            balance.put("coins", String.valueOf(coins - cost));
            user.put("nickname", c.get("nickname"));
            user.put("changeNameTimes", user.getIntValue("changeNameTimes") + 1);
            return true;
        });

        // job 56: recharge switches and packages, amount limits, Ping++ signing and orders (created unpaid)
        s.on("dc-config/configs/single/zhimaActivityUser", c -> seed.get("mineRechargeSwitch"));
        s.on("dc-asset/recharge-config/recharge/activity", c -> {
            JSONObject config = new JSONObject(true);
            config.put("riceRechargeConfigDTOs", seed.get("mineRechargePackages"));
            return config;
        });
        s.on("dc-asset/asset-quota-config/list-by-type", c -> seed.get("mineAmountLimits"));
        s.on("dc-payment/pingpp/sign-key", c -> {
            user(st, c);
            JSONObject key = new JSONObject(true);
            key.put("version", "1");
            key.put("signKey", "stand-in-sign-key");
            return key;
        });
        s.on("dc-payment/pingpp/create", c -> {
            user(st, c);
            JSONObject charge = new JSONObject(true);
            charge.put("id", "ch_" + st.nextId());
            charge.put("channel", c.get("channel"));
            charge.put("amount", c.get("amount"));
            charge.put("paid", false);
            ORDERS.add(charge);
            return charge.toJSONString();
        });

        // job 59: noble home, the levels with their prices and privileges
        s.on("dc-user-vip/noble-vip/home", c -> seed.get("mineNobleLevels"));

        // job 51: feedback types and feedback
        s.on("dc-user/feedback/type", c -> seed.get("mineFeedbackTypes"));
        s.on("dc-user/feedback", c -> {
            user(st, c);
            if (c.get("content") == null || c.get("content").isEmpty()) throw new StandInServer.Fail(1000, "请输入反馈内容");
            return true;
        });
    }

    /** Ping++ orders as created (never paid: the Ping++ stand-in answers unpaid). */
    static final java.util.List<JSONObject> ORDERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The price of the user's next nickname change, by how often it has changed (the seed's list of costs). */
    private static long nameCost(StandInServer s, StandInServer.Call c) {
        com.alibaba.fastjson.JSONArray costs = s.seed.getJSONArray("mineNameCosts");
        return costs.getJSONObject(Math.min(user(s.state, c).getIntValue("changeNameTimes"), costs.size() - 1)).getLongValue("costCoins");
    }

    static JSONObject balance(StandInServer s, StandInServer.Call c) {
        return s.state.balance(user(s.state, c), s.seed);
    }

    static JSONObject user(State st, StandInServer.Call c) {
        JSONObject user = st.user(c.token());
        if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
        return user;
    }

    private static String phoneOf(State st, JSONObject user) {
        for (Map.Entry<String, JSONObject> e : st.phones.entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        return null;
    }
}
