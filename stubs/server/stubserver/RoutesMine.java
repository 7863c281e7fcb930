/* Part of the backend stand-in (see StandInServer): the mine tab, wallet, noble/VIP, coupons and rankings (jobs 46-60, 77-79). */
package stubserver;

import com.alibaba.fastjson.JSONArray;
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

        // job 52: the message accounts with unread counts (per user: read-all clears them), their messages
        // (replaces the shared answer of Routes for a logged-in user)
        s.on("dc-push/message", c -> {
            JSONObject notices = (JSONObject) JSONObject.toJSON(seed.get("notices"));
            JSONObject user = st.user(c.token());
            if (user == null || !NOTICES_READ.contains(user.getString("id"))) return notices;
            JSONObject read = JSONObject.parseObject(notices.toJSONString());
            read.put("unReadNum", 0);
            for (Object a : read.getJSONArray("messageAccountList")) ((JSONObject) a).put("unReadNum", 0);
            return read;
        });
        s.on("dc-push/message/set-unread-message-to-read", c -> {
            NOTICES_READ.add(user(st, c).getString("id"));
            return true;
        });
        // the customer-service account's own unread check and read (not an account's messages)
        s.on("dc-push/message/judge-customer-service-center-unread-message", c -> false);
        s.on("dc-push/message/set-customer-service-center-unread-message-to-read", c -> true);
        s.onPrefix("dc-push/message/", c -> {
            user(st, c);
            JSONArray messages = seed.getJSONObject("mineNoticeMessages").getJSONArray(c.last());
            return messages == null || c.getInt("pageNum", 1) > 1 ? new JSONArray() : messages;
        });

        // job 53: level and privileges, daily tasks (a completed task's reward claimed once), the day's boxes
        s.on("dc-user-vip/user-level", c -> {
            JSONObject level = (JSONObject) seed.getJSONObject("mineLevel").clone();
            long exp = level.getLongValue("userExperience") + seed.getLongValue("mineTaskExperience") * claimed(user(st, c), "task").size();
            level.put("userExperience", exp);
            level.put("userToNextExperience", level.getLongValue("userExperienceLevel") - exp);
            return level;
        });
        s.on("dc-user-vip/user-level/privilege", c -> seed.get("mineLevelPrivileges"));
        s.on("dc-task/tasks/user", c -> {
            java.util.Set<String> done = claimed(user(st, c), "task");
            JSONArray tasks = new JSONArray();
            int undone = 0, receivable = 0;
            for (Object o : seed.getJSONArray("mineTasks")) {
                JSONObject task = (JSONObject) ((JSONObject) o).clone();
                task.put("isReceivedReward", done.contains(task.getString("id")));
                if (!task.getBooleanValue("isCompleted")) undone++;
                else if (!task.getBooleanValue("isReceivedReward")) receivable++;
                tasks.add(task);
            }
            JSONObject data = new JSONObject(true);
            data.put("undoneTaskNum", undone);
            data.put("canReceivedRewardNum", receivable);
            data.put("userTaskDTOList", tasks);
            return data;
        });
        s.on("dc-task/tasks/receive-task-reward", c -> {
            java.util.Set<String> done = claimed(user(st, c), "task");
            for (Object o : seed.getJSONArray("mineTasks")) {
                JSONObject task = (JSONObject) o;
                if (!task.getString("id").equals(c.get("taskId"))) continue;
                if (!task.getBooleanValue("isCompleted")) throw new StandInServer.Fail(3101, "任务未完成");
                if (!done.add(task.getString("id"))) throw new StandInServer.Fail(3102, "奖励已领取");
                return true;
            }
            throw new StandInServer.Fail(3100, "任务不存在");
        });
        s.on("dc-activity/box/user-day-box", c -> {
            java.util.Set<String> done = claimed(user(st, c), "box");
            JSONObject box = JSONObject.parseObject(seed.getJSONObject("mineDayBox").toJSONString());
            for (Object o : box.getJSONArray("boxDetailList")) {
                JSONObject detail = (JSONObject) o;
                detail.put("isReceiveReward", done.contains(detail.getString("id")));
            }
            return box;
        });
        s.on("dc-activity/box/receive-box-reward", c -> {
            java.util.Set<String> done = claimed(user(st, c), "box");
            for (Object o : seed.getJSONObject("mineDayBox").getJSONArray("boxDetailList")) {
                JSONObject detail = (JSONObject) o;
                if (!detail.getString("id").equals(c.get("boxDetailId"))) continue;
                if (!detail.getBooleanValue("isCompleted")) throw new StandInServer.Fail(3201, "宝箱未解锁");
                return done.add(detail.getString("id"));
            }
            throw new StandInServer.Fail(3200, "宝箱不存在");
        });

        // job 54: the user's invite code and invite totals
        s.on("dc-user/users/invite-code", c -> {
            JSONObject code = new JSONObject(true);
            code.put("code", "INV" + user(st, c).getString("id"));
            return code;
        });
        s.on("dc-user/users/invite/sum", c -> {
            user(st, c);
            return seed.get("mineInviteSum");
        });

        // job 57: coin, RMB and zhima records by type (paged lists; red packets and schemes come unpaged)
        s.on("dc-asset/zhima-coin/log/app", c -> records(st, c, seed.getJSONArray("mineZhimaRecords")));
        s.on("dc-asset/coin/log/recharge/app", c -> records(st, c, seed.getJSONArray("mineCoinRechargeRecords")));
        for (String path : new String[]{"dc-lottery/model/ai/select/coin/record", "dc-gift/gift/record/app", "dc-asset/coin/log/noble-vip/app",
                "dc-asset/coin/log/other/app", "dc-asset/rmb/log/rmb-exchange-coin/app", "dc-asset/rmb/log/rmb-redpacket/app",
                "dc-asset/rmb/log/noble-vip/app", "dc-asset/rmb/log/other/app"}) {
            s.on(path, c -> records(st, c, new JSONArray()));
        }
        s.on("dc-gift/prop-redpacket/record/coin/app", c -> {
            user(st, c);
            return new JSONArray();
        });
        s.on("dc-lottery/redlist/scheme/purchased/coin/record/app", c -> {
            user(st, c);
            return new JSONArray();
        });
        s.on("dc-asset/rmb/log/rmb-withdraw/app", c -> records(st, c, seed.getJSONArray("mineRmbWithdrawRecords")));

        // job 58: the user's VIP level and privileges; the exclusive-enter switch (its state is the path's last part)
        s.on("dc-user-vip/user-vip/info", c -> {
            JSONObject user = user(st, c);
            JSONObject info = JSONObject.parseObject(seed.getJSONObject("mineVipInfo").toJSONString());
            info.put("uid", user.getString("id"));
            info.put("nickname", user.getString("nickname"));
            info.put("figureUrl", user.getString("figureUrl"));
            boolean enter = VIP_ENTER.getOrDefault(user.getString("id"), false);
            for (Object o : info.getJSONArray("privilegeList")) ((JSONObject) o).put("userIsExclusiveEnter", enter);
            return info;
        });
        s.onPrefix("dc-user-vip/user-vip/exclusive-enter/", c -> {
            VIP_ENTER.put(user(st, c).getString("id"), Boolean.parseBoolean(c.last()));
            return true;
        });

        // job 60: owned decorations by type (1 pendant, 2 card, 3 enter effect); wearing one takes off the other of its type
        s.on("dc-user/dress/list", c -> {
            Map<String, String> worn = WORN.computeIfAbsent(user(st, c).getString("id"), k -> new ConcurrentHashMap<>());
            JSONArray owned = seed.getJSONObject("mineDresses").getJSONArray(c.get("code"));
            JSONArray list = JSONArray.parseArray(owned == null ? "[]" : owned.toJSONString());
            for (Object o : list) ((JSONObject) o).put("isUse", ((JSONObject) o).getString("id").equals(worn.get(c.get("code"))));
            return list;
        });
        s.on("dc-user/dress/wear", c -> {
            Map<String, String> worn = WORN.computeIfAbsent(user(st, c).getString("id"), k -> new ConcurrentHashMap<>());
            JSONArray owned = seed.getJSONObject("mineDresses").getJSONArray(c.get("code"));
            boolean owns = owned != null && owned.stream().anyMatch(o -> ((JSONObject) o).getString("id").equals(c.get("configId")));
            if (!owns) throw new StandInServer.Fail(3301, "未拥有该装扮");
            if (Boolean.parseBoolean(c.get("status"))) worn.put(c.get("code"), c.get("configId"));
            else worn.remove(c.get("code"), c.get("configId"));
            return true;
        });

        // job 77: backpack gifts and prop cards, and their in/out records
        s.on("dc-gift/gift/backpack/list", c -> {
            user(st, c);
            return seed.get("minePacketGifts");
        });
        s.on("dc-task/prop-card/backpack-list", c -> {
            user(st, c);
            return seed.get("minePropCards");
        });
        s.on("dc-gift/gift/backpack/backpack-record-page", c -> records(st, c, seed.getJSONArray("minePacketGiftRecords")));
        s.on("dc-task/prop-card/backpack-record-page", c -> records(st, c, seed.getJSONArray("minePropCardRecords")));

        // job 78: the user's coupons of one status (2 usable, 1 pending, 3 expired, 4 used)
        s.on("dc-lottery/redlist/user/coupon/list", c -> {
            user(st, c);
            JSONArray coupons = new JSONArray();
            for (Object o : seed.getJSONArray("mineCoupons")) {
                if (String.valueOf(((JSONObject) o).get("status")).equals(c.get("status"))) coupons.add(o);
            }
            return coupons;
        });

        // job 79: rank tables and their users (followed ones marked for the asking user); following a ranked anchor
        s.on("dc-rank/rank/rank-list", c -> seed.get("mineRankTabs"));
        s.onPrefix("dc-rank/v2/rank-total-user/", c -> {
            JSONObject user = st.user(c.token());
            java.util.Set<String> follows = user == null ? java.util.Collections.emptySet() : following(user);
            JSONArray users = JSONArray.parseArray(seed.getJSONArray("mineRankUsers").toJSONString());
            for (Object o : users) ((JSONObject) o).put("follow", follows.contains(((JSONObject) o).getString("uid")));
            JSONObject data = new JSONObject(true);
            data.put("remainingTime", 3600);
            data.put("explain", "榜单每小时更新");
            data.put("rankTotalUserVOList", users);
            return data;
        });
        for (Object o : seed.getJSONArray("mineRankUsers")) {
            String uid = ((JSONObject) o).getString("uid");
            s.on("dc-fans/follows/" + uid, c -> {
                java.util.Set<String> follows = following(user(st, c));
                if ("DELETE".equals(c.request.getMethod())) follows.remove(uid);
                else follows.add(uid);
                return true;
            });
        }

        // job 51: feedback types and feedback
        s.on("dc-user/feedback/type", c -> seed.get("mineFeedbackTypes"));
        s.on("dc-user/feedback", c -> {
            user(st, c);
            if (c.get("content") == null || c.get("content").isEmpty()) throw new StandInServer.Fail(1000, "请输入反馈内容");
            return true;
        });
    }

    /** Users who marked all their messages read (job 52). */
    static final java.util.Set<String> NOTICES_READ = ConcurrentHashMap.newKeySet();
    /** Claimed task and box rewards by user id and kind (job 53). */
    static final Map<String, java.util.Set<String>> CLAIMED = new ConcurrentHashMap<>();
    /** The exclusive-enter switch by user id (job 58). */
    static final Map<String, Boolean> VIP_ENTER = new ConcurrentHashMap<>();
    /** The worn decoration of each type by user id (job 60). */
    static final Map<String, Map<String, String>> WORN = new ConcurrentHashMap<>();
    /** Ranked anchors each user follows (job 79). */
    static final Map<String, java.util.Set<String>> FOLLOWING = new ConcurrentHashMap<>();

    private static java.util.Set<String> claimed(JSONObject user, String kind) {
        return CLAIMED.computeIfAbsent(user.getString("id") + "/" + kind, k -> ConcurrentHashMap.newKeySet());
    }

    private static java.util.Set<String> following(JSONObject user) {
        return FOLLOWING.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
    }

    /** A page of the logged-in user's records. */
    private static JSONObject records(State st, StandInServer.Call c, JSONArray list) {
        user(st, c);
        return StandInServer.page(list, c);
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
