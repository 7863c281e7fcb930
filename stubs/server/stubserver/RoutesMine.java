/* Part of the backend stand-in (see StandInServer): the mine tab, wallet, noble/VIP, coupons and rankings. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesMine {
    /** Each user's balance by user id, starting from the seed's mineBalance. */

    private RoutesMine() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // the AI quotas
        s.on("dc-lottery/model/quota/list", c -> seed.get("mineQuotas"));

        // the nickname change costs and the change itself, paid from the balance
        s.on("dc-user/users/change-name/costs", c -> seed.get("mineNameCosts"));
        s.on("dc-user/users/change-name/cost", c -> String.valueOf(nameCost(s, c)));
        s.on("dc-user/users/audit-nickname", c -> {
            user(st, c);
            return null;
        });
        s.on("dc-user/users/avatar/pending", c -> AVATARS_PENDING.contains(user(st, c).getString("id"))
                ? s.envelope(0, "头像审核中，请耐心等待", true) : false);
        // a new avatar waits for review; the gender (and other profile fields sent) are kept
        s.on("dc-pbs/update-avatar", c -> {
            JSONObject user = user(st, c);
            if (!c.request.getBody().clone().readUtf8().contains("filename=")) throw new StandInServer.Fail(1000, "请选择图片");
            AVATARS_PENDING.add(user.getString("id"));
            return s.envelope(0, "头像已提交，审核通过后生效", "<base>img/avatar-pending-" + user.getString("id") + ".png");
        });
        s.on("dc-user/users", c -> {
            JSONObject user = user(st, c);
            if (c.get("gender") != null) user.put("gender", c.getInt("gender", 0));
            return true;
        });
        s.on("dc-aggregate/aggregate/change-usernickname", c -> {
            JSONObject user = user(st, c);
            String phone = RoutesAccount.phoneOf(st, user);
            String code = st.codes.get(phone);
            if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
            JSONObject balance = balance(s, c);
            long coins = Long.parseLong(balance.getString("coins")), cost = nameCost(s, c);
            if (coins < cost) throw new StandInServer.Fail(2001, "鲸币不足");
            st.codes.remove(phone);
            balance.put("coins", String.valueOf(coins - cost));
            if (cost > 0) record(user, "dc-asset/coin/log/other/app", "desc", "昵称修改", "remark", "", "assetOperateType", "reduce", "num", String.valueOf(cost));
            user.put("nickname", c.get("nickname"));
            user.put("changeNameTimes", user.getIntValue("changeNameTimes") + 1);
            return true;
        });

        // recharge switches and packages, amount limits, Ping++ signing and orders (created unpaid)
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

        // RMB balance exchanged for coins (no payment: the amount moves between the balances), for the
        // user or for another user looked up by id (a package's coins and gift, or 10 coins a yuan typed, as the
        // recharge screen shows)
        s.on("dc-payment/rmb-exchange-coin/find-user", c -> {
            user(st, c);
            JSONObject other = byId(st, c.get("uid"));
            if (other == null) throw new StandInServer.Fail(4001, "用户不存在");
            JSONObject found = new JSONObject(true);
            found.put("uid", other.getString("id"));
            found.put("nickname", other.getString("nickname"));
            found.put("figureUrl", other.getString("figureUrl"));
            return found;
        });
        s.on("dc-payment/rmb-exchange-coin", c -> {
            JSONObject payer = balance(s, c);
            JSONObject to = c.get("toUid") == null ? user(st, c) : byId(st, c.get("toUid"));
            if (to == null) throw new StandInServer.Fail(4001, "用户不存在");
            BigDecimal rmb = new BigDecimal(c.get("rmb"));
            BigDecimal max = seed.getJSONObject("mineAmountLimits").getBigDecimal("RmbExchangeCoinMax");
            if (rmb.signum() <= 0 || rmb.multiply(BigDecimal.TEN).compareTo(max) > 0) throw new StandInServer.Fail(3002, "兑换金额有误");
            BigDecimal coins = rmb.multiply(BigDecimal.TEN);
            for (Object o : seed.getJSONArray("mineRechargePackages")) {
                JSONObject pack = (JSONObject) o; // a package chosen: its coins and gift for its price
                if (pack.getString("id").equals(c.get("rechargeConfigId"))) {
                    rmb = pack.getBigDecimal("payRmb");
                    coins = pack.getBigDecimal("coins").add(pack.getBigDecimal("giveCoins"));
                }
            }
            move(payer, "rmb", rmb.negate());
            move(st.balance(to, seed), "coins", coins);
            record(user(st, c), "dc-asset/rmb/log/rmb-exchange-coin/app", "id", st.nextId(), "typeDesc", "兑换球币", "statusDesc", "为" + to.getString("nickname") + "兑换" + coins.stripTrailingZeros().toPlainString() + "球币",
                    "assetOperateType", "reduce", "num", rmb.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record(to, "dc-asset/coin/log/recharge/app", "title", "余额兑换", "desc", "人民币余额" + rmb.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元", "coinNum", coins.stripTrailingZeros().toPlainString());
            return true;
        });

        // noble home, the levels with their prices and privileges
        s.on("dc-user-vip/noble-vip/home", c -> {
            JSONObject user = st.user(c.token());
            JSONArray levels = JSONArray.parseArray(seed.getJSONArray("mineNobleLevels").toJSONString());
            for (Object o : levels) {
                JSONObject level = (JSONObject) o; // the user's own level is renewed (open type 1)
                if (user != null && user.getLongValue("nobleVipLevel") == level.getLongValue("level")) {
                    level.getJSONObject("priceStatusConfig").put("openType", 1);
                    level.getJSONObject("priceStatusConfig").put("expireTime", user.getLongValue("nobleExpireTime"));
                }
            }
            return levels;
        });
        // the two hiding switches of the user's privileges (its own level: RoutesLiveActivities)
        s.on("dc-user-vip/noble-vip/privilege/detail", c -> {
            JSONObject status = new JSONObject(true);
            status.put("enterRoomHidden", NOBLE_HIDDEN.contains(user(st, c).getString("id") + "/enter"));
            status.put("rankHidden", NOBLE_HIDDEN.contains(user(st, c).getString("id") + "/rank"));
            return status;
        });
        s.onPrefix("dc-user-vip/noble-vip/rank/hidden/status/", c -> hide(user(st, c), "rank", "1".equals(c.last())));
        s.on("dc-user-vip/noble-vip/enter-room/hidden", c -> hide(user(st, c), "enter", "1".equals(c.get("status"))));
        // a level bought with coins or with the RMB balance (not a money payment): the price leaves the
        // balance, the level's gift comes in, and the user holds the level; Ping++ orders stay unpaid (Routes)
        s.on("dc-user-vip/noble-vip-pay/coin", c -> payNoble(s, c, true));
        s.on("dc-user-vip/noble-vip-pay/rmb", c -> payNoble(s, c, false));

        // the message accounts with unread counts (per user: read-all clears them), their messages
        // (an unread count kept per user)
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

        // level and privileges, daily tasks (a completed task's reward claimed once), the day's boxes
        s.on("dc-user-vip/user-level", c -> {
            JSONObject level = seed.getJSONObject("mineLevel").clone();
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
                JSONObject task = ((JSONObject) o).clone();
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

        // the user's invite code and invite totals
        s.on("dc-user/users/invite-code", c -> {
            JSONObject code = new JSONObject(true);
            code.put("code", "INV" + user(st, c).getString("id"));
            return code;
        });
        s.on("dc-user/users/invite/sum", c -> {
            user(st, c);
            return seed.get("mineInviteSum");
        });

        // coin, RMB and zhima records by type (paged lists; red packets and schemes come unpaged)
        s.on("dc-asset/zhima-coin/log/app", c -> records(st, c, seed.getJSONArray("mineZhimaRecords")));
        // (each kind the user's own movements, newest first, then the seed's mineRecords of its route)
        s.on("dc-asset/coin/log/recharge/app", c -> records(st, c, kept(s, c, "dc-asset/coin/log/recharge/app", seed.getJSONArray("mineCoinRechargeRecords"))));
        for (String path : new String[]{"dc-lottery/model/ai/select/coin/record", "dc-gift/gift/record/app", "dc-asset/coin/log/noble-vip/app",
                "dc-asset/coin/log/other/app", "dc-asset/rmb/log/rmb-exchange-coin/app", "dc-asset/rmb/log/rmb-redpacket/app",
                "dc-asset/rmb/log/noble-vip/app", "dc-asset/rmb/log/other/app"}) {
            s.on(path, c -> records(st, c, kept(s, c, path, seed.getJSONObject("mineRecords").getJSONArray(path))));
        }
        for (String path : new String[]{"dc-gift/prop-redpacket/record/coin/app", "dc-lottery/redlist/scheme/purchased/coin/record/app"}) {
            s.on(path, c -> within(st, c, kept(s, c, path, seed.getJSONObject("mineRecords").getJSONArray(path))));
        }
        s.on("dc-asset/rmb/log/rmb-withdraw/app", c -> {
            JSONArray list = new JSONArray(new java.util.ArrayList<>(WITHDRAWALS.getOrDefault(user(st, c).getString("id"), new JSONArray())));
            list.addAll(seed.getJSONArray("mineRmbWithdrawRecords"));
            return records(st, c, list);
        });

        // withdrawing to WeChat (real name and a bound WeChat first), the signing status, the bank card
        s.on("dc-user/users/check-withdraw-bind-wx", c -> {
            JSONObject user = user(st, c);
            JSONObject check = new JSONObject(true);
            check.put("realNameAuth", RoutesAccount.realNames.containsKey(user.getString("id")));
            check.put("hasBindAppWX", wechat(st, user) != null);
            check.put("hasBindWX", WITHDRAW_WX.containsKey(user.getString("id")));
            return check;
        });
        s.on("dc-user/users/withdraw-bind-wx", c -> {
            JSONObject user = user(st, c);
            if (c.get("openId") == null) throw new StandInServer.Fail(1000, "微信授权失败");
            WITHDRAW_WX.put(user.getString("id"), c.get("openId"));
            RoutesAccount.thirdNames.computeIfAbsent(RoutesAccount.phoneOf(st, user), k -> new ConcurrentHashMap<>())
                    .put("WECHAT", String.valueOf(c.get("nickname")));
            return true;
        });
        s.on("dc-asset/rmb/withdraw", c -> {
            JSONObject user = user(st, c);
            if (wechat(st, user) == null) throw new StandInServer.Fail(3004, "请先绑定微信");
            BigDecimal rmb = new BigDecimal(c.get("rmb"));
            JSONObject limits = seed.getJSONObject("mineAmountLimits");
            if (rmb.compareTo(limits.getBigDecimal("UserWithdrawMin")) < 0 || rmb.compareTo(limits.getBigDecimal("UserWithdrawMax")) > 0) {
                throw new StandInServer.Fail(3005, "提现金额需在" + limits.getString("UserWithdrawMin") + "-" + limits.getString("UserWithdrawMax") + "元之间");
            }
            move(balance(s, c), "rmb", rmb.negate());
            JSONObject record = new JSONObject(true);
            record.put("typeDesc", "提取到微信");
            record.put("statusDesc", "审核中");
            record.put("status", "Checking");
            record.put("assetOperateType", "reduce");
            record.put("num", rmb.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.put("createTime", System.currentTimeMillis());
            WITHDRAWALS.computeIfAbsent(user.getString("id"), k -> new JSONArray()).add(0, record);
            return true;
        });
        s.on("dc-asset/xz-sign/sign-front-status", c -> {
            JSONObject user = user(st, c);
            JSONObject status = new JSONObject(true);
            status.put("status", 0);
            status.put("signUrl", "<base>xz-sign/sign.html?uid=" + user.getString("id"));
            status.put("statusMsg", "待签约");
            return status;
        });
        s.on("dc-asset/auth/bankcard/name", c -> {
            String no = String.valueOf(c.get("bankCardNo"));
            for (Object o : seed.getJSONArray("mineBankBins")) {
                JSONObject bin = (JSONObject) o;
                if (no.startsWith(bin.getString("bin"))) {
                    JSONObject name = bin.clone();
                    name.remove("bin");
                    name.put("is_support", true);
                    return name;
                }
            }
            JSONObject unknown = new JSONObject(true);
            unknown.put("is_support", false);
            return unknown;
        });
        s.on("dc-asset/auth/bankcard", c -> {
            JSONObject user = user(st, c);
            JSONObject card = BANK_CARDS.get(user.getString("id"));
            if ("find".equals(c.get("operationType"))) {
                if (card == null) throw new StandInServer.Fail(3006, "尚未绑定银行卡");
                return card;
            }
            if (c.get("authCode") == null || c.get("authCode").isEmpty()) throw new StandInServer.Fail(1005, "请先验证身份");
            card = new JSONObject(true);
            card.put("id", c.get("id") != null ? c.get("id") : st.nextId());
            for (String key : new String[]{"bankCardNo", "bankCardName", "openBankCardName", "phone"}) card.put(key, c.get(key));
            BANK_CARDS.put(user.getString("id"), card);
            return card;
        });

        // the user's VIP level and privileges; the exclusive-enter switch (its state is the path's last part)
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

        // owned decorations by type (1 pendant, 2 card, 3 enter effect); wearing one takes off the other of its type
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

        // backpack gifts (RoutesLive keeps them) and prop cards, and their in/out records
        s.on("dc-task/prop-card/backpack-list", c -> {
            user(st, c);
            return seed.get("minePropCards");
        });
        s.on("dc-gift/gift/backpack/backpack-record-page", c -> records(st, c, seed.getJSONArray("minePacketGiftRecords")));
        s.on("dc-task/prop-card/backpack-record-page", c -> records(st, c, seed.getJSONArray("minePropCardRecords")));

        // the user's coupons of one status (2 usable, 1 pending, 3 expired, 4 used)
        s.on("dc-lottery/redlist/user/coupon/list", c -> {
            user(st, c);
            JSONArray coupons = new JSONArray();
            for (Object o : seed.getJSONArray("mineCoupons")) {
                if (String.valueOf(((JSONObject) o).get("status")).equals(c.get("status"))) coupons.add(o);
            }
            return coupons;
        });

        // rank tables and their users (followed ones marked for the asking user); following a ranked anchor
        s.on("dc-rank/rank/rank-list", c -> seed.get("mineRankTabs"));
        s.onPrefix("dc-rank/v2/rank-total-user/", c -> {
            JSONObject user = st.user(c.token());
            java.util.Set<String> follows = user == null ? java.util.Collections.emptySet() : following(user);
            JSONArray users = JSONArray.parseArray(seed.getJSONArray("mineRankUsers").toJSONString());
            for (Object o : users) ((JSONObject) o).put("follow", follows.contains(((JSONObject) o).getString("uid")));
            JSONObject data = new JSONObject(true);
            data.put("remainingTime", RoutesAnchor.periodEnd(c.last())); // the end of the period, in ms (RankRankingAdapter)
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

        // feedback types and feedback
        s.on("dc-user/feedback/type", c -> seed.get("mineFeedbackTypes"));
        s.on("dc-user/feedback", c -> {
            user(st, c);
            if (c.get("content") == null || c.get("content").isEmpty()) throw new StandInServer.Fail(1000, "请输入反馈内容");
            return true;
        });
    }

    /** Users whose new avatar waits for review. */
    static final java.util.Set<String> AVATARS_PENDING = ConcurrentHashMap.newKeySet();
    /** The WeChat openId bound for withdrawals, the withdrawals made and the bank card, by user id. */
    static final Map<String, String> WITHDRAW_WX = new ConcurrentHashMap<>();
    static final Map<String, JSONArray> WITHDRAWALS = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> BANK_CARDS = new ConcurrentHashMap<>();

    /** The noble privileges each user hides ("<id>/enter", "<id>/rank"). */
    static final java.util.Set<String> NOBLE_HIDDEN = ConcurrentHashMap.newKeySet();

    private static boolean hide(JSONObject user, String what, boolean hidden) {
        if (user.getLongValue("nobleVipLevel") <= 0) throw new StandInServer.Fail(3101, "开通贵族后可用");
        if (hidden) NOBLE_HIDDEN.add(user.getString("id") + "/" + what);
        else NOBLE_HIDDEN.remove(user.getString("id") + "/" + what);
        return true;
    }

    /** Users who marked all their messages read. */
    static final java.util.Set<String> NOTICES_READ = ConcurrentHashMap.newKeySet();
    /** Claimed task and box rewards by user id and kind. */
    static final Map<String, java.util.Set<String>> CLAIMED = new ConcurrentHashMap<>();
    /** The exclusive-enter switch by user id. */
    static final Map<String, Boolean> VIP_ENTER = new ConcurrentHashMap<>();
    /** The worn decoration of each type by user id. */
    static final Map<String, Map<String, String>> WORN = new ConcurrentHashMap<>();

    private static java.util.Set<String> claimed(JSONObject user, String kind) {
        return CLAIMED.computeIfAbsent(user.getString("id") + "/" + kind, k -> ConcurrentHashMap.newKeySet());
    }

    private static java.util.Set<String> following(JSONObject user) {
        return RoutesLive.FOLLOWS.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
    }

    /** A page of the logged-in user's records. */
    private static JSONObject records(State st, StandInServer.Call c, JSONArray list) {
        return StandInServer.page(within(st, c, list), c);
    }

    /** The user's records within the range asked: a date key (TODAY, or WEEK and MONTH as the last 7 and 30 days, as the
     *  records' tabs 近7天 and 近30天 read) or the times (ms) from startTime to endTime. */
    private static JSONArray within(State st, StandInServer.Call c, JSONArray list) {
        user(st, c);
        JSONArray asked = new JSONArray();
        int days = "week".equalsIgnoreCase(c.get("date")) ? 7 : "month".equalsIgnoreCase(c.get("date")) ? 30 : 0;
        long from = System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(days);
        for (Object o : list) {
            JSONObject record = (JSONObject) o;
            long time = time(record);
            if (c.get("startTime") != null && (time < Long.parseLong(c.get("startTime")) || time > Long.parseLong(c.get("endTime")))) continue;
            if (days > 0 ? time >= from : RoutesExpert.withinDate(record, c.get("date"))) asked.add(record);
        }
        asked.sort((a, b) -> Long.compare(time((JSONObject) b), time((JSONObject) a))); // newest first
        return asked;
    }

    private static long time(JSONObject record) {
        return record.containsKey("createTime") ? record.getLongValue("createTime") : record.getLongValue("useTime");
    }

    /** The coin and RMB records that the user's own movements left, by user id and the route that lists them. */
    private static final Map<String, JSONArray> RECORDS = new ConcurrentHashMap<>();

    /** Keeps a record, made now, of a movement of the user's coins or RMB, for the route that lists its kind; the fields
     *  are the row's (name, value, ...). */
    static void record(JSONObject user, String path, Object... fields) {
        JSONObject record = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) record.put((String) fields[i], fields[i + 1]);
        record.put("createTime", System.currentTimeMillis());
        RECORDS.computeIfAbsent(user.getString("id") + " " + path, k -> new JSONArray()).add(0, record);
    }

    /** The user's own records of the route, then the seed's. */
    private static JSONArray kept(StandInServer s, StandInServer.Call c, String path, JSONArray seeded) {
        JSONArray list = new JSONArray();
        list.addAll(RECORDS.getOrDefault(user(s.state, c).getString("id") + " " + path, new JSONArray()));
        list.addAll(seeded);
        return list;
    }

    /** Ping++ orders as created (never paid: the Ping++ stand-in answers unpaid). */
    static final java.util.List<JSONObject> ORDERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The price of the user's next nickname change, by how often it has changed (the seed's list of costs). */
    private static long nameCost(StandInServer s, StandInServer.Call c) {
        com.alibaba.fastjson.JSONArray costs = s.seed.getJSONArray("mineNameCosts");
        return costs.getJSONObject(Math.min(user(s.state, c).getIntValue("changeNameTimes"), costs.size() - 1)).getLongValue("costCoins");
    }

    /** Buys the noble level of the price config sent, from the coins or the RMB balance, for 30 days. */
    private static boolean payNoble(StandInServer s, StandInServer.Call c, boolean coins) {
        JSONObject user = user(s.state, c);
        for (Object o : s.seed.getJSONArray("mineNobleLevels")) {
            JSONObject level = (JSONObject) o, price = level.getJSONObject("priceStatusConfig");
            if (!price.getString("id").equals(c.get("priceConfigId"))) continue;
            boolean renew = user.getLongValue("nobleVipLevel") == level.getLongValue("level");
            String kind = renew ? "renew" : "open";
            JSONObject balance = s.state.balance(user, s.seed);
            String desc = (renew ? "续费" : "开通") + level.getString("name");
            if (coins) move(balance, "coins", price.getBigDecimal(kind + "OriginalPriceCoin").negate());
            else move(balance, "rmb", price.getBigDecimal(kind + "DiscountPriceRmb").negate());
            if (coins) record(user, "dc-asset/coin/log/noble-vip/app", "desc", desc, "remark", "", "icon", level.getString("icon"), "assetOperateType", "reduce", "num", price.getString(kind + "OriginalPriceCoin"));
            else record(user, "dc-asset/rmb/log/noble-vip/app", "desc", desc, "remark", "", "icon", level.getString("icon"), "assetOperateType", "reduce", "amount", price.getString(kind + "DiscountPriceRmb"));
            boolean giveCoins = price.getIntValue(kind + "GiveCoinType") == 1;
            move(balance, giveCoins ? "coins" : "wavesCoins", price.getBigDecimal(kind + "GiveCoin"));
            if (giveCoins) record(user, "dc-asset/coin/log/noble-vip/app", "desc", desc, "remark", "赠送", "icon", level.getString("icon"), "assetOperateType", "add", "num", price.getString(kind + "GiveCoin"));
            user.put("nobleVipLevel", level.getLongValue("level"));
            user.put("nobleVipIcon", level.getString("icon"));
            // a month from now, or a renewal's month from the expiry it still holds
            long from = renew ? Math.max(System.currentTimeMillis(), user.getLongValue("nobleExpireTime")) : System.currentTimeMillis();
            user.put("nobleExpireTime", from + java.util.concurrent.TimeUnit.DAYS.toMillis(30));
            return true;
        }
        throw new StandInServer.Fail(3100, "贵族等级不存在");
    }

    /** Adds the amount to a balance field (kept as a string, as the app reads it); nothing moves past zero. */
    private static void move(JSONObject balance, String field, BigDecimal amount) {
        BigDecimal now = new BigDecimal(balance.getString(field)).add(amount);
        if (now.signum() < 0) throw "coins".equals(field) ? new StandInServer.Fail(3003, "球币余额不足") : new StandInServer.Fail(3007, "余额不足");
        balance.put(field, "rmb".equals(field) ? now.setScale(2, RoundingMode.HALF_UP).toPlainString() : now.stripTrailingZeros().toPlainString());
    }

    /** The user of the id, whether logged in now or not. */
    private static JSONObject byId(State st, String id) {
        for (JSONObject user : st.phones.values()) {
            if (user.getString("id").equals(id)) return user;
        }
        return null;
    }

    /** The nickname of the WeChat account the user has bound, if any. */
    private static String wechat(State st, JSONObject user) {
        return RoutesAccount.thirdNames.getOrDefault(String.valueOf(RoutesAccount.phoneOf(st, user)), Map.of()).get("WECHAT");
    }

    /** The user as users/info answers it, with the count of usable coupons (status 2) that the mine tab and the coupons page show. */
    static JSONObject withCoupons(JSONObject user, JSONObject seed) {
        user.put("usableCouponsSize", seed.getJSONArray("mineCoupons").stream().filter(o -> ((JSONObject) o).getIntValue("status") == 2).count());
        return user;
    }

    /** Every balance as it stands, by user id (before a request, for assetChanged). */
    static Map<String, Object> balances(State st) {
        Map<String, Object> now = new java.util.HashMap<>();
        st.balances.forEach((id, balance) -> now.put(id, balance.clone()));
        return now;
    }

    /**
     * As the backend pushes each change of a user's coins or RMB: the asset-change message (type 20004, the fields
     * AssetChangeMsg reads) on the WebSocket of each user whose balance differs from before, which the app's screens
     * show the new balance from.
     */
    static void assetChanged(StandInServer s, Map<String, Object> before) {
        s.state.balances.forEach((id, balance) -> {
            if (balance.equals(before.getOrDefault(id, s.seed.getJSONObject("balance")))) return;
            JSONObject content = new JSONObject(true);
            content.put("uid", id);
            for (String key : new String[]{"coins", "rmb", "diamonds", "popularCoins", "wavesCoins"}) content.put(key, balance.getString(key));
            JSONObject salary = RoutesAnchor.SALARIES.get(id);
            if (salary != null) for (String key : new String[]{"liveSalary", "meritSalary"}) content.put(key, salary.getString(key));
            JSONObject body = new JSONObject(true);
            body.put("type", 20004);
            body.put("content", content.toJSONString());
            JSONObject frame = new JSONObject(true);
            frame.put("to", id);
            frame.put("toType", 1);
            frame.put("body", body.toJSONString());
            s.socketPaths.forEach((socket, path) -> { // the app connects to socket/<im-token>, im-token being "im-" + token
                JSONObject user = s.state.user(path.replaceFirst("^socket/im-", ""));
                if (user != null && id.equals(user.getString("id"))) socket.send(frame.toJSONString());
            });
        });
    }

    static JSONObject balance(StandInServer s, StandInServer.Call c) {
        return s.state.balance(user(s.state, c), s.seed);
    }

    static JSONObject user(State st, StandInServer.Call c) {
        JSONObject user = st.user(c.token());
        if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
        return user;
    }

}
