/* Part of the backend stand-in (see StandInServer): guild, fans groups and popular groups (jobs 72-76). */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesGroups {
    /** Guild and popular-group applications sent to anchors, by apply id (copied from the seed's unionApplies and popularApplies). */
    static final Map<String, JSONObject> UNION_APPLIES = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> POPULAR_APPLIES = new ConcurrentHashMap<>();

    private RoutesGroups() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // the logged-in user's bound phone and names (the SMS checks of jobs 72 and 76 show the phone)
        s.on("dc-aggregate/aggregate/bind-info", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject info = new JSONObject(true);
            info.put("id", user.getString("id"));
            info.put("nickname", user.getString("nickname"));
            info.put("figureUrl", user.getString("figureUrl"));
            info.put("phone", user.getString("phone"));
            info.put("existUserPass", true);
            return info;
        });

        // job 72: a guild's join or exit request to the anchor, answered with the SMS code
        s.on("dc-union/anchor/apply/anchor/apply/info", c -> apply(UNION_APPLIES, seed.getJSONObject("unionApplies"), c.get("applyId"), st, c));
        s.on("dc-union/anchor/apply/anchor/add/audit", c -> answer(UNION_APPLIES, st, c, "unionId", 1, "status", 2, 3));
        s.on("dc-union/anchor/apply/anchor/exit/audit", c -> answer(UNION_APPLIES, st, c, "unionId", -1, "status", 2, 3));

        // job 76: a popular group's join or exit request to the anchor, answered the same way
        s.on("dc-popular/apply/anchor/apply-info", c -> apply(POPULAR_APPLIES, seed.getJSONObject("popularApplies"), c.get("applyId"), st, c));
        s.on("dc-popular/apply/anchor/add-audit", c -> answer(POPULAR_APPLIES, st, c, "popularGroupId", 1, "pass", 1, 2));
        s.on("dc-popular/apply/anchor/exit-audit", c -> answer(POPULAR_APPLIES, st, c, "popularGroupId", -1, "pass", 1, 2));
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
        String phone = RoutesExpert.phoneOf(st, user);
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
