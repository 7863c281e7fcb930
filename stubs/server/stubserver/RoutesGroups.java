/* Part of the backend stand-in (see StandInServer): guild, fans groups and popular groups. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesGroups {
    /** Guild and popular-group applications sent to anchors, by apply id (copied from the seed's unionApplies and popularApplies). */
    static final Map<String, JSONObject> UNION_APPLIES = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> POPULAR_APPLIES = new ConcurrentHashMap<>();

    /** The fans groups each user has joined, by user id (the seed's fansGroupsJoined by phone, then joins in rooms). */
    static final Map<String, JSONArray> JOINED = new ConcurrentHashMap<>();
    /** Each anchor's own fans group, by user id (copied from the seed's fansGroupOwn). */
    static final Map<String, JSONObject> OWN = new ConcurrentHashMap<>();
    /** The clubs of rooms the seed gives none, by room id (see club), and the price such a new club asks. */
    static final Map<String, JSONObject> CLUBS = new ConcurrentHashMap<>();
    private static final String NEW_CLUB_PRICE = "20";

    /** Each anchor's guild identity, by user id (empty in no guild); each user's popular group, by user id. */
    static final Map<String, JSONObject> IDENTITY = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> POPULAR = new ConcurrentHashMap<>();
    /** Each anchor's exit from its popular group, by user id: asked by the anchor (anchorApplyExit) or by the group (popularGroupApplyExit). */
    static final Map<String, JSONObject> EXITING = new ConcurrentHashMap<>();

    private RoutesGroups() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // the guild's and the popular group's SMS checks show the phone that bind-info (RoutesAccount) answers

        // a guild's join or exit request to the anchor, answered with the SMS code
        s.on("dc-union/anchor/apply/anchor/apply/info", c -> apply(UNION_APPLIES, seed.getJSONObject("unionApplies"), c.get("applyId"), st, c));
        s.on("dc-union/anchor/apply/anchor/add/audit", c -> {
            answer(UNION_APPLIES, st, c, "unionId", 1, "status", 2, 3);
            if ("true".equals(c.get("status"))) join(s, c); // agreed: the anchor is that guild's member
            return true;
        });
        s.on("dc-union/anchor/apply/anchor/exit/audit", c -> {
            answer(UNION_APPLIES, st, c, "unionId", -1, "status", 2, 3);
            if ("true".equals(c.get("status")) && c.get("unionId").equals(identity(s, c).getString("unionId"))) identity(s, c).clear(); // agreed: the anchor leaves that guild
            return true;
        });

        // a popular group's join or exit request to the anchor, answered the same way
        s.on("dc-popular/apply/anchor/apply-info", c -> apply(POPULAR_APPLIES, seed.getJSONObject("popularApplies"), c.get("applyId"), st, c));
        s.on("dc-popular/apply/anchor/add-audit", c -> answer(POPULAR_APPLIES, st, c, "popularGroupId", 1, "pass", 1, 2));
        s.on("dc-popular/apply/anchor/exit-audit", c -> answer(POPULAR_APPLIES, st, c, "popularGroupId", -1, "pass", 1, 2));
        // the anchor's own exit from its popular group: whether one is pending, and asking for it (then pending)
        s.on("dc-popular/apply/anchor/is-exiting", c -> exiting(s, c));
        s.on("dc-popular/apply/anchor/exit-popular-group", c -> {
            JSONObject exiting = exiting(s, c);
            if (exiting.getBooleanValue("anchorApplyExit") || exiting.getBooleanValue("popularGroupApplyExit")) throw new StandInServer.Fail(1000, "退团申请处理中");
            exiting.put("anchorApplyExit", true);
            return true;
        });

        // the popular group's coin package; recharging with money is signed here and never completes (Routes answers the order unpaid)
        s.on("dc-popular/recharge/info", c -> {
            Routes.loggedIn(st, c);
            return seed.get("popularRechargeInfo");
        });
        s.on("dc-popular/recharge/sign-key", c -> {
            Routes.loggedIn(st, c);
            JSONObject key = new JSONObject(true);
            key.put("version", "1");
            key.put("signKey", "stand-in-sign-key");
            return key;
        });

        // the user's fans-group badges: the list, wearing one (only one is worn), leaving a group, privileges
        s.on("dc-fans/fans-group/pendant-list", c -> joined(s, c));
        s.on("dc-fans/fans-group/privilege", c -> seed.get("fansGroupPrivileges"));
        s.on("dc-fans/fans-group/change-pendant", c -> {
            JSONObject group = joinedGroup(s, c);
            boolean wear = "true".equals(c.get("wear"));
            for (Object o : joined(s, c)) ((JSONObject) o).put("status", 0);
            group.put("status", wear ? 1 : 0);
            return true;
        });
        s.on("dc-fans/fans-group/quiet", c -> joined(s, c).remove(joinedGroup(s, c)));

        // a room's fans club: the user's standing in it, its price, joining with coins from the user's balance
        s.on("dc-fans/fans-group/price", c -> club(seed, c).getString("price"));
        s.on("dc-fans/fans-group/fans-level-info", c -> {
            JSONObject club = club(seed, c);
            JSONObject group = st.user(c.token()) == null ? null : inClub(s, c); // a guest is in no club
            JSONObject detail = new JSONObject(true);
            detail.put("inFansGroup", group != null);
            detail.put("fansGroupNum", club.getLongValue("fansGroupNum") + (group != null ? 1 : 0));
            detail.put("price", club.getString("price"));
            detail.put("nickname", club.getString("anchorNickname"));
            detail.put("gotDailyGiftBag", group != null && group.getBooleanValue("gotDailyGiftBag"));
            detail.put("dailyGiftBag", club.getString("dailyGiftBag"));
            detail.put("tasks", tasks(group));
            detail.put("privileges", seed.get("fansGroupPrivileges"));
            if (group != null) detail.put("fansLevelIntimacyInfo", group);
            return detail;
        });
        // a member's daily sign-in (once a day, adds intimacy) and daily gift bag (claimed once a day)
        s.on("dc-fans/fans-group/daily-signin", c -> {
            club(seed, c);
            JSONObject group = joinedGroup(s, c);
            String today = java.time.LocalDate.now().toString();
            if (today.equals(group.getString("signedDay"))) throw new StandInServer.Fail(1000, "今日已打卡");
            group.put("signedDay", today);
            group.put("intimacy", group.getLongValue("intimacy") + SIGN_IN_INTIMACY);
            group.put("dailyIntimacy", String.valueOf(Long.parseLong(group.getString("dailyIntimacy")) + SIGN_IN_INTIMACY));
            return null;
        });
        s.on("dc-fans/fans-group/daily-giftbag", c -> {
            club(seed, c);
            JSONObject group = joinedGroup(s, c);
            if (group.getBooleanValue("gotDailyGiftBag")) throw new StandInServer.Fail(1000, "今日礼包已领取");
            group.put("gotDailyGiftBag", true);
            JSONObject bag = new JSONObject(true);
            bag.put("freeGiftNum", 3);
            return bag;
        });
        // the room's fans rank: the users who joined the room's club, highest level first
        s.on("dc-fans/fans-group/fans-group-rank-v2", c -> {
            JSONArray rank = new JSONArray();
            for (JSONObject user : st.phones.values()) {
                JSONArray groups = JOINED.get(user.getString("id"));
                if (groups == null) continue;
                for (Object o : groups) {
                    JSONObject group = (JSONObject) o;
                    if (!group.getString("roomId").equals(c.get("roomId"))) continue;
                    JSONObject fans = new JSONObject(true);
                    fans.put("fansLevel", group.getLongValue("fansGroupLevel"));
                    fans.put("fansGroupName", group.getString("fansGroupName"));
                    fans.put("fansLevelBgColor", group.getString("bgColor"));
                    fans.put("fansLevelIcon", group.getString("icon"));
                    fans.put("fansRoomId", group.getString("roomId"));
                    JSONObject row = new JSONObject(true);
                    row.put("uid", user.getString("id"));
                    row.put("nickname", user.getString("nickname"));
                    row.put("figureUrl", user.getString("figureUrl"));
                    row.put("innerFansLevelInfo", fans);
                    rank.add(row);
                }
            }
            rank.sort((a, b) -> Long.compare(((JSONObject) b).getJSONObject("innerFansLevelInfo").getLongValue("fansLevel"),
                    ((JSONObject) a).getJSONObject("innerFansLevelInfo").getLongValue("fansLevel")));
            return rank;
        });
        s.on("dc-fans/fans-group/join-v2", c -> {
            JSONObject club = club(seed, c);
            JSONObject user = Routes.loggedIn(st, c);
            if (inClub(s, c) != null) throw new StandInServer.Fail(1000, "已加入该粉丝团");
            JSONObject balance = st.balance(user, seed);
            long coins = Long.parseLong(balance.getString("coins")), price = Long.parseLong(club.getString("price"));
            if (coins < price) throw new StandInServer.Fail(3003, "余额不足");
            balance.put("coins", String.valueOf(coins - price));
            RoutesMine.record(user, "dc-asset/coin/log/other/app", "desc", "加入粉丝团", "remark", club.getString("fansGroupName"), "assetOperateType", "reduce", "num", String.valueOf(price));
            JSONObject group = new JSONObject(true);
            group.put("roomId", c.get("roomId"));
            group.put("anchorNickname", club.getString("anchorNickname"));
            group.put("fansGroupName", club.getString("fansGroupName"));
            group.put("bgColor", club.getString("bgColor"));
            group.put("icon", club.getString("icon"));
            group.put("fansGroupLevel", 1);
            group.put("intimacy", 0);
            group.put("nextIntimacy", 100);
            group.put("nextLevel", "2");
            group.put("dailyIntimacy", "0");
            group.put("status", 0);
            group.put("livingStatus", 1);
            joined(s, c).add(group);
            JSONObject answer = new JSONObject(true);
            answer.put("uid", user.getString("id"));
            answer.put("nickname", user.getString("nickname"));
            answer.put("figureUrl", user.getString("figureUrl"));
            answer.put("roomId", c.get("roomId"));
            answer.put("fansGroupName", club.getString("fansGroupName"));
            answer.put("bgColor", club.getString("bgColor"));
            answer.put("icon", club.getString("icon"));
            return answer;
        });

        // the anchor's own fans group, its members and its renaming (the new name waits for review)
        s.on("dc-fans/fans-group/basic-info", c -> own(s, c));
        s.on("dc-fans/fans-group/member", c -> {
            own(s, c);
            return StandInServer.page(seed.getJSONArray("fansGroupMembers"), c);
        });
        s.on("dc-fans/fans-group/change-name", c -> {
            JSONObject group = own(s, c);
            String name = c.get("name");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Fail(1000, "请输入粉丝团名称");
            if (name.length() > 3) throw new StandInServer.Fail(1000, "粉丝团名称最多3个字");
            if (!group.getBooleanValue("canModify")) throw new StandInServer.Fail(1000, "暂不可修改");
            group.put("pendingName", name);
            group.put("inAudit", true);
            group.put("canModify", false);
            return null;
        });

        // the guild centre (the anchor's guild identity), the exit reasons and the anchor's own exit request (recorded, then shown as exiting)
        s.on("dc-union/union/identity", c -> identity(s, c).isEmpty() ? null : identity(s, c));
        s.on("dc-union/anchor/apply/union/author/exit/reason", c -> seed.get("unionExitReasons"));
        s.on("dc-union/anchor/apply/union/author/exit", c -> {
            JSONObject identity = identity(s, c);
            if (identity.isEmpty()) throw new StandInServer.Fail(1000, "您还未加入公会");
            String desc = c.get("desc");
            if (desc == null || desc.trim().isEmpty()) throw new StandInServer.Fail(1000, "请选择退出原因");
            if (identity.getIntValue("retreatStatus") != -1) throw new StandInServer.Fail(1000, "退会申请处理中");
            identity.put("retreatStatus", 0);
            identity.put("exitDesc", desc);
            return true;
        });

        // the popular group's anchors, its exit requests (approved or refused), removing an anchor, finding and inviting anchors
        s.on("dc-popular/apply/popular-group/anchor-list", c -> popular(s, c).getJSONArray("anchors"));
        s.on("dc-popular/apply/popular-group/exit-list", c -> popular(s, c).getJSONArray("exits"));
        s.on("dc-popular/apply/popular-group/exit-audit", c -> {
            JSONObject group = popular(s, c);
            for (Object o : group.getJSONArray("exits")) {
                JSONObject exit = (JSONObject) o;
                if (!exit.getString("id").equals(c.get("applyId"))) continue;
                group.getJSONArray("exits").remove(exit);
                if ("true".equals(c.get("pass"))) group.getJSONArray("anchors").removeIf(a -> ((JSONObject) a).getString("anchorUid").equals(exit.getString("anchorUid")));
                return true;
            }
            throw new StandInServer.Fail(1000, "申请已处理");
        });
        s.on("dc-popular/apply/popular-group/exit", c -> {
            JSONObject group = popular(s, c);
            for (Object o : group.getJSONArray("anchors")) {
                JSONObject anchor = (JSONObject) o;
                if (anchor.getString("anchorUid").equals(c.get("anchorUid"))) {
                    anchor.put("exitStatus", 1);
                    return true;
                }
            }
            throw new StandInServer.Fail(1000, "主播不在团内");
        });
        s.on("dc-popular/apply/find-anchor", c -> {
            JSONObject group = popular(s, c);
            for (Object o : seed.getJSONArray("popularFindAnchors")) {
                JSONObject anchor = JSON.parseObject(((JSONObject) o).toJSONString());
                if (!anchor.getString("anchorUid").equals(c.get("uid"))) continue;
                anchor.put("isEnterGroup", group.getJSONArray("invited").contains(anchor.getString("anchorUid")));
                return anchor;
            }
            throw new StandInServer.Fail(1000, "未找到该主播");
        });
        s.on("dc-popular/apply/popular-group/add", c -> {
            popular(s, c).getJSONArray("invited").add(c.get("anchorUid"));
            return true;
        });
    }

    private static final long SIGN_IN_INTIMACY = 10;

    /** A member's tasks: the daily sign-in, done when the member signed in today. */
    private static JSONArray tasks(JSONObject group) {
        JSONArray tasks = new JSONArray();
        if (group == null) return tasks;
        JSONObject sign = new JSONObject(true);
        sign.put("code", "dailySignIn");
        sign.put("title", "每日打卡");
        sign.put("desc", "每日打卡增加亲密度");
        sign.put("button", "去打卡");
        sign.put("num", String.valueOf(SIGN_IN_INTIMACY));
        sign.put("completed", java.time.LocalDate.now().toString().equals(group.getString("signedDay")));
        tasks.add(sign);
        return tasks;
    }

    static JSONArray joined(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c);
        return JOINED.computeIfAbsent(user.getString("id"), id -> {
            JSONArray seeded = s.seed.getJSONObject("fansGroupsJoined").getJSONArray(RoutesAccount.phoneOf(s.state, user));
            return seeded == null ? new JSONArray() : JSON.parseArray(seeded.toJSONString());
        });
    }

    /**
     * The fans club of the request's room: the seed's fansClubs by room id, else the room's own, made on first
     * use from the room (its anchor's name, the price of a new club, no members yet), since the app reads
     * every room's anchor as having a club.
     */
    private static JSONObject club(JSONObject seed, StandInServer.Call c) {
        String roomId = String.valueOf(c.get("roomId"));
        JSONObject club = seed.getJSONObject("fansClubs").getJSONObject(roomId);
        if (club != null) return club;
        JSONObject room = RoutesLive.room(seed, roomId);
        if (room == null) room = seed.getJSONObject("liveAct").getJSONObject("rooms").getJSONObject(roomId);
        if (room == null) room = RoutesAnchor.ROOMS.get(roomId);
        if (room == null) throw new StandInServer.Fail(1000, "该主播暂未开通粉丝团");
        String nickname = room.getString("nickname");
        return CLUBS.computeIfAbsent(roomId, id -> {
            JSONObject own = new JSONObject(true);
            own.put("anchorNickname", nickname);
            own.put("fansGroupName", nickname);
            own.put("price", NEW_CLUB_PRICE);
            own.put("fansGroupNum", 0);
            own.put("bgColor", "#FF7733");
            own.put("icon", "<base>img/fans-" + id + ".png");
            own.put("dailyGiftBag", "荧光棒x3");
            return own;
        });
    }

    /** The user's membership of the request's room's club, or null. */
    private static JSONObject inClub(StandInServer s, StandInServer.Call c) {
        for (Object o : joined(s, c)) {
            if (((JSONObject) o).getString("roomId").equals(c.get("roomId"))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject joinedGroup(StandInServer s, StandInServer.Call c) {
        for (Object o : joined(s, c)) {
            if (((JSONObject) o).getString("roomId").equals(c.get("roomId"))) return (JSONObject) o;
        }
        throw new StandInServer.Fail(1000, "未加入该粉丝团");
    }

    private static JSONObject own(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c);
        return OWN.computeIfAbsent(user.getString("id"), id -> JSON.parseObject(s.seed.getJSONObject("fansGroupOwn").toJSONString()));
    }

    /** The logged-in anchor's guild identity, kept per user: a copy of the seed's unionIdentity of the user's phone, else empty (in no guild). */
    private static JSONObject identity(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c);
        return IDENTITY.computeIfAbsent(user.getString("id"), id -> {
            JSONObject seeded = s.seed.getJSONObject("unionIdentity").getJSONObject(String.valueOf(RoutesAccount.phoneOf(s.state, user)));
            return seeded == null ? new JSONObject(true) : JSON.parseObject(seeded.toJSONString());
        });
    }

    /** The anchor's identity in the guild whose join request (the request's unionId) the anchor agreed to. */
    private static void join(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c), identity = identity(s, c);
        for (JSONObject apply : UNION_APPLIES.values()) {
            if (!apply.getString("unionId").equals(c.get("unionId")) || apply.getIntValue("applyType") != 1) continue;
            identity.clear();
            identity.put("uid", user.getString("id"));
            identity.put("nickname", user.getString("nickname"));
            identity.put("identity", "anchor");
            for (String k : new String[]{"unionId", "unionName", "unionDesc", "brokerName", "avatarUrl", "settleTypeDesc"}) identity.put(k, apply.get(k));
            identity.put("settleType", apply.getJSONObject("settleTypeDesc").getString(apply.getString("settleType")).split("：")[0]);
            identity.put("retreatStatus", -1);
        }
    }

    /** The logged-in user's popular group: its anchors, exit requests and invited anchor ids (a copy of the seed's popularGroup kept per user). */
    private static JSONObject popular(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c);
        return POPULAR.computeIfAbsent(user.getString("id"), id -> {
            JSONObject group = JSON.parseObject(s.seed.getJSONObject("popularGroup").toJSONString());
            group.put("invited", new JSONArray());
            return group;
        });
    }

    /** The logged-in anchor's exit state, kept per user (none pending at first). */
    private static JSONObject exiting(StandInServer s, StandInServer.Call c) {
        return EXITING.computeIfAbsent(Routes.loggedIn(s.state, c).getString("id"), id -> {
            JSONObject exiting = new JSONObject(true);
            exiting.put("anchorApplyExit", false);
            exiting.put("popularGroupApplyExit", false);
            return exiting;
        });
    }

    /** The request of the id, addressed to the logged-in anchor. */
    private static JSONObject apply(Map<String, JSONObject> kept, JSONObject seeded, String id, State st, StandInServer.Call c) {
        Routes.loggedIn(st, c);
        if (id == null || seeded.getJSONObject(id) == null) throw new StandInServer.Fail(1000, "申请不存在");
        return kept.computeIfAbsent(id, k -> JSON.parseObject(seeded.getJSONObject(id).toJSONString()));
    }

    /**
     * The anchor's answer to the pending request of the group (by the group field the app sends): the SMS code
     * sent to the anchor's phone must match; agreeing or refusing sets the request's status.
     */
    private static boolean answer(Map<String, JSONObject> kept, State st, StandInServer.Call c, String groupField, int type, String agreeField, int agreed, int refused) {
        JSONObject user = Routes.loggedIn(st, c);
        String phone = RoutesAccount.phoneOf(st, user);
        String code = st.codes.get(phone);
        if (code == null || !code.equals(c.get("authCode"))) throw new StandInServer.Fail(1001, "验证码错误");
        for (JSONObject apply : kept.values()) {
            String group = apply.containsKey("unionId") ? apply.getString("unionId") : apply.getString("groupId");
            if (!group.equals(c.get(groupField)) || Integer.signum(apply.getIntValue("applyType")) != type || apply.getIntValue("status") != 0) continue;
            st.codes.remove(phone);
            boolean agree = "true".equals(c.get(agreeField));
            apply.put("status", agree ? agreed : refused);
            apply.put("auditStatusDesc", agree ? "已同意" : "主播已拒绝");
            return true;
        }
        throw new StandInServer.Fail(1000, "申请已处理");
    }
}
