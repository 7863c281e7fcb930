/* Part of the backend stand-in (see StandInServer): expert centre. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesExpert {
    /** Each user's expert application by user id (the seed's expertApplications by phone hold earlier ones). */
    static final Map<String, JSONObject> APPLICATIONS = new ConcurrentHashMap<>();
    /** Each expert's profile, figures and reward money by user id, copied from the seed's expertProfile. */
    static final Map<String, JSONObject> EXPERTS = new ConcurrentHashMap<>();

    private RoutesExpert() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // the application form's choices, the kept application (its audit status) and the submit
        s.on("dc-lottery/redlist/expert/apply/main-refer", c -> seed.get("expertRefers"));
        s.on("dc-lottery/redlist/expert/apply/audit-stauts", c -> application(s, c));
        s.on("dc-lottery/redlist/expert/apply", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject kept = application(s, c);
            if (Integer.valueOf(0).equals(kept.getInteger("status"))) throw new StandInServer.Fail(1000, "申请审核中，请勿重复提交");
            for (String field : new String[]{"photoFront", "photoBack", "photoHand", "professionInfo", "mainRefer", "goodLeague", "introduction"}) {
                String value = c.get(field);
                if (value == null || value.isEmpty()) throw new StandInServer.Fail(1000, "请完善申请资料");
            }
            JSONObject application = new JSONObject(true);
            application.putAll(c.json);
            application.put("status", 0);
            APPLICATIONS.put(user.getString("id"), application);
            return true;
        });

        // the expert centre of a seeded expert (the seed's expertPhones)
        s.on("dc-lottery/redlist/expert-center/sign", c -> st.user(c.token()) != null && expert(s, c, false) != null);
        s.on("dc-lottery/v2/redlist/expert-center/basic-info", c -> {
            JSONObject expert = expert(s, c, true);
            JSONObject data = new JSONObject(true);
            data.put("expertDTO", expert.get("expertDTO"));
            data.put("dataDTO", expert.get("dataDTO"));
            data.put("anchorStatus", 0);
            data.put("liveStatus", 0);
            return data;
        });
        s.on("dc-lottery/v2/redlist/expert-center/data-statistics", c -> expert(s, c, true).get("statistics"));
        s.on("dc-lottery/v2/redlist/expert-center/expert-data", c -> expert(s, c, true).get("recent"));
        s.on("dc-lottery/v2/redlist/expert-center/message", c -> StandInServer.page(seed.getJSONArray("expertMessages"), c));
        s.on("dc-lottery/redlist/expert-center/update-info", c -> {
            JSONObject info = expert(s, c, true).getJSONObject("expertDTO");
            String introduction = c.get("introduction"), profession = c.get("professionInfo");
            if (profession == null || profession.isEmpty()) throw new StandInServer.Fail(1000, "请输入职业信息");
            if (introduction == null || introduction.length() < 20) throw new StandInServer.Fail(1000, "个人简介最少需要输入20个字");
            info.put("introduction", introduction);
            info.put("professionInfo", profession);
            return true;
        });
        s.on("dc-lottery/v2/redlist/expert/follow/page", c -> {
            JSONObject expert = expert(s, c, true);
            JSONObject page = StandInServer.page(seed.getJSONArray("expertFans"), c);
            page.put("fansNum", String.valueOf(expert.getJSONObject("dataDTO").getLongValue("fansNum")));
            page.put("todayAddFansNum", expert.getJSONObject("statistics").getString("todayFansNum"));
            return page;
        });
        // the expert's own schemes (the seed's expertSchemes and those released under the expert's id), by state and date
        s.on("dc-lottery/v2/redlist/expert-center/scheme-list-app", c -> {
            JSONObject expert = expert(s, c, true);
            JSONArray list = new JSONArray();
            for (Object o : ownSchemes(s, expert)) {
                JSONObject scheme = (JSONObject) o;
                if (schemeState(s, scheme).contains(c.get("status") == null ? "0" : c.get("status").trim()) && withinDate(scheme, c.get("date"))) list.add(scheme);
            }
            JSONObject data = new JSONObject(true);
            data.put("schemeList", StandInServer.page(list, c));
            data.put("expertData", expert.get("dataDTO"));
            return data;
        });
        s.on("dc-lottery/redlist/expert-center/scheme-list/count", c -> {
            JSONObject expert = expert(s, c, true);
            JSONObject count = new JSONObject(true);
            for (String k : new String[]{"totalNum", "sellingNum", "awaitDrawNum", "drawNum", "hitNum", "missNum"}) count.put(k, 0);
            for (Object o : ownSchemes(s, expert)) {
                JSONObject scheme = (JSONObject) o;
                java.util.List<String> state = schemeState(s, scheme);
                count.put("totalNum", count.getIntValue("totalNum") + 1);
                if (state.contains("3")) count.put("sellingNum", count.getIntValue("sellingNum") + 1);
                if (state.contains("10")) count.put("awaitDrawNum", count.getIntValue("awaitDrawNum") + 1);
                if (state.contains("9")) {
                    count.put("drawNum", count.getIntValue("drawNum") + 1);
                    String hit = scheme.getIntValue("hitStatusV2") == 1 ? "hitNum" : "missNum";
                    count.put(hit, count.getIntValue(hit) + 1);
                }
            }
            return count;
        });
        s.on("dc-lottery/v2/redlist/expert-center/sales-record-app", c -> {
            expert(s, c, true);
            JSONArray sales = new JSONArray();
            for (Object o : seed.getJSONArray("expertSales")) if (withinDate((JSONObject) o, c.get("date"))) sales.add(o);
            sales.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime"))); // newest first
            return StandInServer.page(sales, c);
        });
        // a scheme's buyers (查看详情 on its sales): the expert's sales of that scheme
        s.on("dc-lottery/redlist/expert-center/purchased-detail", c -> {
            expert(s, c, true);
            JSONArray buyers = new JSONArray();
            for (Object o : sales(s, c.get("schemeId"))) {
                JSONObject buyer = ((JSONObject) o).clone();
                buyer.put("nickname", buyer.getString("nickName"));
                buyers.add(buyer);
            }
            return StandInServer.page(buyers, c);
        });

        // reward money, its records, the bank card and the withdrawal (recorded as applied)
        s.on("dc-lottery/v2/redlist/expert-center/expert-asset-simple-info", c -> expert(s, c, true).get("salary"));
        s.on("dc-lottery/redlist/expert-center/expert-salary-app", c -> {
            expert(s, c, true);
            JSONArray days = new JSONArray();
            for (Object o : seed.getJSONArray("expertSalaries")) {
                JSONObject day = (JSONObject) o;
                day.put("dayStr", java.time.Instant.ofEpochMilli(day.getLongValue("createTime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
                if (withinDate(day, c.get("date"))) days.add(day);
            }
            days.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime"))); // newest first
            return StandInServer.page(days, c);
        });
        s.on("dc-lottery/redlist/expert-center/expert-salary-withdraw-record-app", c -> {
            JSONArray records = new JSONArray();
            for (Object o : expert(s, c, true).getJSONArray("withdrawals")) if (withinDate((JSONObject) o, c.get("date"))) records.add(o);
            return StandInServer.page(records, c);
        });
        s.on("dc-asset/auth/bankcard", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject expert = EXPERTS.get(user.getString("id"));
            if (expert == null) expert = expert(s, c, false);
            if (expert == null || expert.getJSONObject("bankcard") == null) throw new StandInServer.Fail(1408, "请先绑定银行卡");
            return expert.get("bankcard");
        });
        s.on("dc-lottery/redlist/expert-center/withdraw", c -> {
            JSONObject expert = expert(s, c, true);
            JSONObject salary = expert.getJSONObject("salary");
            java.math.BigDecimal amount, left = new java.math.BigDecimal(salary.getString("expertSalary"));
            try {
                amount = new java.math.BigDecimal(c.get("num"));
            } catch (RuntimeException e) {
                throw new StandInServer.Fail(1000, "请输入提取金额");
            }
            if (amount.signum() <= 0) throw new StandInServer.Fail(1000, "请输入提取金额");
            if (amount.compareTo(left) > 0) throw new StandInServer.Fail(1000, "可提取奖励金不足");
            RoutesAnchor.withinLimits(seed, "ExpertMeritSalary", amount); // the expert's limits, as the withdrawal screen shows them
            salary.put("expertSalary", left.subtract(amount).setScale(2).toPlainString());
            salary.put("totalSalaryWithdraw", new java.math.BigDecimal(salary.getString("totalSalaryWithdraw")).add(amount).setScale(2).toPlainString());
            JSONObject record = new JSONObject(true);
            record.put("id", st.nextId());
            record.put("applySalary", amount.setScale(2).toPlainString());
            record.put("num", amount.setScale(2).toPlainString());
            record.put("salaryType", "schemeSalary");
            record.put("status", "Checking");
            record.put("statusDesc", "审核中");
            record.put("createTime", System.currentTimeMillis());
            record.put("bankCardNo", expert.getJSONObject("bankcard").getString("bankCardNo"));
            expert.getJSONArray("withdrawals").add(0, record);
            return true;
        });
    }

    /** The expert's schemes: the seed's expertSchemes, then those released under the expert's id; each with its sales' count and total (10 coins a yuan, as the recharge packages). */
    private static JSONArray ownSchemes(StandInServer s, JSONObject expert) {
        JSONArray out = JSONArray.parseArray(s.seed.getJSONArray("expertSchemes").toJSONString());
        String id = expert.getJSONObject("expertDTO").getString("id");
        for (Object o : s.seed.getJSONArray("schemes")) if (id.equals(((JSONObject) o).getString("expertId"))) out.add(((JSONObject) o).clone());
        for (Object o : out) {
            JSONArray sold = sales(s, ((JSONObject) o).getString("id"));
            long coins = 0;
            for (Object sale : sold) coins += ((JSONObject) sale).getLongValue("realPayCoin");
            ((JSONObject) o).put("sellSchemeNum", String.valueOf(sold.size()));
            ((JSONObject) o).put("schemeSales", java.math.BigDecimal.valueOf(coins, 1).setScale(2) + "元");
        }
        return out;
    }

    /** An expert-centre expert's (E and its user id) own schemes under a status tab (3 on sale, 9 drawn, with their result), as its page on the red list lists them; none for an unknown one. */
    static JSONArray ownSchemes(StandInServer s, String expertId, String status) {
        JSONArray out = new JSONArray();
        JSONObject expert = EXPERTS.get(expertId.substring(1));
        if (expert != null && !expert.isEmpty()) for (Object o : ownSchemes(s, expert)) if (schemeState(s, (JSONObject) o).contains(status)) out.add(o);
        return out;
    }

    /** The seed's expertSales of the scheme, newest first. */
    private static JSONArray sales(StandInServer s, String schemeId) {
        JSONArray sold = new JSONArray();
        for (Object o : s.seed.getJSONArray("expertSales")) if (((JSONObject) o).getString("schemeId").equals(schemeId)) sold.add(o);
        sold.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
        return sold;
    }

    /** The status tabs a scheme falls under: all (0), on sale (3), waiting for the draw (10), drawn (9), or its audit state (1, 2, 6). */
    private static java.util.List<String> schemeState(StandInServer s, JSONObject scheme) {
        JSONObject result = s.seed.getJSONObject("redListDrawnSchemes").getJSONObject(scheme.getString("id"));
        if (result != null) scheme.putAll(result);
        boolean drawn = scheme.containsKey("hitStatusV2");
        boolean onSale = !drawn && scheme.getIntValue("sellStatus") == 1 && scheme.getLongValue("sellStopTime") > System.currentTimeMillis();
        int show = scheme.getIntValue("showStatus");
        if (show == 1 || show == 2 || show == 6) return java.util.List.of("0", String.valueOf(show));
        return java.util.List.of("0", drawn ? "9" : onSale ? "3" : "10");
    }

    /** Whether the record was created within the range asked (today, this week from Monday, this month from the 1st, three months; any case), or any range is asked. */
    static boolean withinDate(JSONObject scheme, String date) {
        boolean week = "week".equalsIgnoreCase(date);
        java.time.LocalDate first = "today".equalsIgnoreCase(date) ? java.time.LocalDate.now() : week || "month".equalsIgnoreCase(date) ? RoutesAnchor.periodStart(week)
                : "threemonth".equalsIgnoreCase(date) ? java.time.LocalDate.now().minusDays(90) : null;
        if (first == null) return true;
        long from = first.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return scheme.getLongValue("createTime") >= from;
    }

    /** The user's application: the one submitted here, else an earlier one of the seed for the user's phone, else none yet. */
    private static JSONObject application(StandInServer s, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(s.state, c);
        return APPLICATIONS.computeIfAbsent(user.getString("id"), id -> {
            JSONObject earlier = s.seed.getJSONObject("expertApplications").getJSONObject(RoutesAccount.phoneOf(s.state, user));
            return earlier == null ? new JSONObject(true) : earlier.clone();
        });
    }

    /** The user's expert record, or null (or the "not an expert" answer when required) for a user who is no expert. */
    static JSONObject expert(StandInServer s, StandInServer.Call c, boolean required) {
        JSONObject user = Routes.loggedIn(s.state, c);
        JSONObject expert = EXPERTS.computeIfAbsent(user.getString("id"), id -> {
            if (!s.seed.getJSONArray("expertPhones").contains(RoutesAccount.phoneOf(s.state, user))) return new JSONObject();
            JSONObject copy = com.alibaba.fastjson.JSON.parseObject(s.seed.getJSONObject("expertProfile").toJSONString());
            copy.getJSONObject("expertDTO").put("id", "E" + id);
            copy.getJSONObject("expertDTO").put("nickname", user.getString("nickname"));
            return copy;
        });
        if (expert.isEmpty()) {
            if (required) throw new StandInServer.Fail(1000, "您还不是专家");
            return null;
        }
        return expert;
    }

}
