/* Part of the backend stand-in (see StandInServer): the match tab, match detail, match live rooms and the AI schemes. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesMatch {
    /** Matches each user has starred, by user id. */
    static final Map<String, Set<String>> STARS = new ConcurrentHashMap<>();
    /** AI models each user has subscribed to, by user id. */
    private static final Map<String, Set<String>> SUBSCRIBED = new ConcurrentHashMap<>();
    /** AI picks each user has unlocked (bought with coins or a quota), by user id. */
    private static final Map<String, Set<String>> UNLOCKED = new ConcurrentHashMap<>();
    /** Each user's current AI quota order, by user id. */
    private static final Map<String, JSONObject> QUOTAS = new ConcurrentHashMap<>();

    private RoutesMatch() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;
        for (String key : new String[]{"aiSchemeLists", "aiSchemeHistory", "aiQuotaRecords", "aiSchemesZMJN"}) aiDays(seed.get(key), withFinished(seed, "matches"));
        aiDays(seed.getJSONObject("liveAct").get("schemeMatches"), new JSONArray());

        // the whole day's lists, the live-score chat rooms, the hot competitions of the filter, stars
        s.on("dc-match/sports/schedule/v2/basketball-all", c -> today(seed, "basketballMatches"));
        s.on("dc-match/sports/schedule/config/chat-room-info", c -> {
            JSONObject info = new JSONObject(true);
            info.put("scheduleChatRoomId", "match-" + c.getInt("type", 1));
            return info;
        });
        s.on("dc-match/sports/schedule/football-popular-competition", c -> competitions(seed.getJSONArray("matches")));
        s.on("dc-match/sports/schedule/basketball-popular-competition", c -> competitions(seed.getJSONArray("basketballMatches")));
        s.on("dc-match/sports/footbal/appointment", c -> star(st, c, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/appointment", c -> star(st, c, c.get("scheduleId")));
        s.on("dc-match/u8/schedule/football-appointment-ing", c -> starred(st, c, seed.getJSONArray("matches"), null));
        s.on("dc-match/u8/schedule/basketball-appointment-ing", c -> starred(st, c, seed.getJSONArray("basketballMatches"), null));
        s.on("dc-match/sports/schedule/football/appointment/daily", c -> starred(st, c, seed.getJSONArray("matches"), c.get("date")));
        s.on("dc-match/sports/schedule/basketball/appointment/daily", c -> starred(st, c, seed.getJSONArray("basketballMatches"), c.get("date")));
        s.on("dc-match/u8/schedule/football-appointment", c -> new JSONArray());
        s.on("dc-match/u8/schedule/basketball-appointment", c -> new JSONArray());

        // the detail header (scores as text), the rooms showing the match
        s.on("dc-match/sports/footbal/schedule/detail", c -> detail(st, c, seed, withFinished(seed, "matches"), c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/detail", c -> detail(st, c, seed, withFinished(seed, "basketballMatches"), c.get("id")));
        s.on("dc-match/sports/footbal/schedule/detail/living-room", c -> rooms(seed, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/detail/living-room", c -> rooms(seed, c.get("id")));

        // the detail tabs, from the match's entries in the seed (situation, text live, events, stats,
        // line-ups, overview, intelligence) and the schemes that pick the match
        s.on("dc-match/sports/footbal/schedule/detail/intelligence", c -> of(seed, "matchIntelligence", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/basketball/schedule/detail/intelligence", c -> of(seed, "matchIntelligence", c.get("scheduleId"), new JSONObject()));
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/v3/match-recommend-scheme/", c -> {
            JSONObject result = new JSONObject(true);
            result.put("page", StandInServer.page(schemes(seed, c.last()), c));
            return result;
        });
        s.on("dc-match/v2/sports/football/schedule/detail/detail-incidents", c -> {
            // each event comes as a JSON text, which the app parses itself
            JSONArray events = new JSONArray();
            for (Object o : (JSONArray) of(seed, "matchIncidents", c.get("scheduleId"), new JSONArray())) events.add(((JSONObject) o).toJSONString());
            return events;
        });
        s.on("dc-match/sports/footbal/schedule/detail/tlive", c -> of(seed, "matchTextLive", c.get("scheduleId"), new JSONArray()));
        s.on("dc-match/sports/footbal/schedule/detail/stats", c -> {
            JSONObject m = match(withFinished(seed, "matches"), c.get("scheduleId"));
            JSONObject stats = teams(seed, m);
            stats.put("statusId", m.getIntValue("statusId"));
            stats.put("sportsFootballStatsDtos", of(seed, "matchStats", c.get("scheduleId"), new JSONArray()));
            return stats;
        });
        s.on("dc-match/sports/footbal/schedule/detail/trend", c -> trend(seed, c.get("scheduleId")));
        s.on("dc-match/sports/footbal/schedule/detail/line-up", c -> {
            JSONObject m = match(withFinished(seed, "matches"), c.get("scheduleId"));
            JSONObject lineUp = teams(seed, m);
            lineUp.putAll((JSONObject) of(seed, "matchLineUps", c.get("scheduleId"), new JSONObject()));
            return lineUp;
        });
        s.on("dc-match/sports/footbal/schedule/detail/season-detail", c -> of(seed, "matchSeasons", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/footbal/schedule/detail/analysis", c -> meetings(seed, withFinished(seed, "matches"), c, false));
        s.on("dc-match/sports/footbal/schedule/detail/analysis/future", c -> meetings(seed, withFinished(seed, "matches"), c, true));
        s.on("dc-match/sports/basketball/schedule/detail/tlive", c -> of(seed, "basketballTextLive", c.get("scheduleId"), new JSONArray()));
        s.on("dc-match/sports/basketball/schedule/detail/score", c -> {
            // the quarters' scores of the match (its homeScores/awayScores: four quarters, then overtime)
            JSONObject m = match(withFinished(seed, "basketballMatches"), c.get("scheduleId"));
            JSONObject score = new JSONObject(true);
            score.put("homeName", m.getString("homeTeamName"));
            score.put("awayName", m.getString("awayTeamName"));
            score.put("homeLogo", m.getString("homeTeamLogo"));
            score.put("awayLogo", m.getString("awayTeamLogo"));
            String[] parts = {"One", "Two", "Three", "Four", "TimeOut"};
            for (String side : new String[]{"home", "away"}) {
                JSONArray quarters = m.getJSONArray(side + "Scores");
                for (int i = 0; i < parts.length; i++) score.put(side + parts[i] + "SectionScore", quarters != null && i < quarters.size() ? quarters.getIntValue(i) : 0);
                score.put(side + "SumScore", sum(quarters));
            }
            score.put("statusId", m.getIntValue("statusId"));
            score.put("statusDesc", m.getString("statusDesc"));
            return score;
        });
        s.on("dc-match/sports/basketball/schedule/detail/stats", c -> {
            JSONObject board = teams(seed, match(withFinished(seed, "basketballMatches"), c.get("scheduleId")));
            board.put("stats", of(seed, "basketballStats", c.get("scheduleId"), new JSONArray()));
            return board;
        });
        s.on("dc-match/sports/basketball/schedule/detail/team-stats", c -> of(seed, "basketballTeamStats", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/basketball/schedule/detail/player", c -> of(seed, "basketballPlayers", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/basketball/schedule/detail/best", c -> of(seed, "basketballBest", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/basketball/schedule/detail/shoot-point", c -> of(seed, "basketballShootPoints", c.get("scheduleId"), new JSONArray()));
        s.on("dc-match/sports/basketball/schedule/detail/trend", c -> trend(seed, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/detail/season-detail", c -> of(seed, "matchSeasons", c.get("scheduleId"), new JSONObject()));
        s.on("dc-match/sports/basketball/schedule/detail/analysis", c -> meetings(seed, withFinished(seed, "basketballMatches"), c, false));
        s.on("dc-match/sports/basketball/schedule/detail/analysis/future", c -> meetings(seed, withFinished(seed, "basketballMatches"), c, true));

        // the rooms bound to a match, read by the app as the whole body {code, data: [rooms]}
        s.on("dc-match/sports/footbal/schedule/page/living-room", c -> rooms(seed, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/living-room", c -> rooms(seed, c.get("id")));

        // a model's header (subscription state, prices) and its list; locked until subscribed
        s.on("dc-lottery/model/subscribe/users", c -> header(st, c, seed, c.get("model")));
        s.on("dc-match/sports/vzhan/internal/refer/list", c -> locked(st, c, "jinNang", seed.getJSONArray("aiSchemesZMJN")));
        s.on("dc-match/sports/vzhan/history/internal/refer/list", c -> StandInServer.page(seed.getJSONObject("aiSchemeHistory").getJSONArray("jinNang"), c));
        // the other models' lists (locked until subscribed; AI picks unlocked one by one), for the day asked
        s.on("dc-match/sports/vzhan/v2/ai/select/list", c -> {
            JSONObject user = st.user(c.token());
            JSONArray list = new JSONArray();
            for (Object o : aiList(seed, "aiZhiXuan").getJSONArray("list")) {
                JSONObject pick = ((JSONObject) o).clone();
                pick.put("isUnlock", user != null && UNLOCKED.getOrDefault(user.getString("id"), Set.of()).contains(pick.getString("id")));
                list.add(pick);
            }
            return day(c, "list", list);
        });
        s.on("dc-match/sports/vzhan/v2/margin/model/list", c -> day(c, "list", locked(st, c, "shenWangMoXing", aiList(seed, "shenWangMoXing").getJSONArray("list"))));
        s.on("dc-match/sports/vzhan/v2/radar/track/list", c -> day(c, "list", locked(st, c, "jiuWeiTianYan", aiList(seed, "jiuWeiTianYan").getJSONArray("list"))));
        s.on("dc-match/sports/vzhan/v2/same/odds/list", c -> day(c, "list", locked(st, c, "liShiTongPei", aiList(seed, "liShiTongPei").getJSONArray("list"))));
        s.on("dc-match/sports/vzhan/code/index/list", c -> {
            // the tab's flag (isHot, isJc or isBd = 1) keeps the matches that have it
            JSONObject lists = withHistory(st, c, "biLiZhuoLeng", aiList(seed, "biLiZhuoLeng"));
            for (String flag : new String[]{"isHot", "isJc", "isBd"}) {
                if ("1".equals(c.get(flag))) lists.getJSONArray("list").removeIf(o -> !"1".equals(((JSONObject) o).getString(flag)));
            }
            return lists;
        });
        s.on("dc-match/sports/vzhan/poisson/distribution/list", c -> withHistory(st, c, "jingZhunBiFen", aiList(seed, "jingZhunBiFen")));
        s.on("dc-match/sports/vzhan/v2/expert/distribution", c ->
                day(c, "result", withHistory(st, c, "zhuanJiaFenBu", aiList(seed, "zhuanJiaFenBu").getJSONObject("result"))));
        s.on("dc-match/sports/vzhan/odds/abnormal/list", c -> locked(st, c, "quShiYuJing", qsyj(seed.getJSONObject("aiSchemeLists").getJSONArray("quShiYuJing"))));
        s.on("dc-match/sports/vzhan/history/odds/abnormal/list", c -> qsyj(seed.getJSONObject("aiSchemeHistory").getJSONArray("quShiYuJing")));
        s.on("dc-lottery/model/stats/info", c -> seed.get("aiModelStats"));
        s.on("dc-lottery/model/comp/stats/page", c -> StandInServer.page(seed.getJSONArray("aiCompStats"), c));
        // AI picks' quota: its price steps, the user's current order
        s.on("dc-lottery/model/quota/perice/config/list", c -> seed.get("aiQuotaConfigs"));
        s.on("dc-lottery/model/quota/current", c -> quota(st, c));
        // a match's AI models, from the models' lists, each with its header
        s.on("dc-match/sports/match/model/info", c -> matchModels(st, c, seed, c.get("scheduleId")));

        // the usage records of one quota order
        s.on("dc-match/sports/vzhan/ai/select/quota/record", c -> {
            Routes.loggedIn(st, c);
            JSONArray records = seed.getJSONObject("aiQuotaRecords").getJSONArray(c.get("modelOrderId"));
            return records == null ? new JSONArray() : records;
        });

        // a match's red-packet rain and its rounds; none for other matches
        s.on("dc-activity/redPacketRain/match", c -> seed.getJSONObject("redPacketRains").get(c.get("matchId")));

        // the world-cup detail page: stages, the schedule by stage and round, the group standings
        s.on("dc-match/sports/special/2026-world-cup/season-stage-list", c -> seed.get("worldCupStages"));
        s.on("dc-match/sports/special/2026-world-cup/schedule-stage-list", c -> {
            JSONArray groups = new JSONArray();
            for (Object o : seed.getJSONArray("worldCupSchedule")) {
                JSONObject group = new JSONObject(true);
                group.put("stageName", ((JSONObject) o).getString("stageName"));
                group.put("roundNum", ((JSONObject) o).getIntValue("roundNum"));
                JSONArray list = new JSONArray();
                for (Object m : listed(seed, seed.getJSONArray("matches"))) {
                    if (((JSONObject) o).getJSONArray("matchIds").contains(((JSONObject) m).getString("id"))) list.add(detailStatus(scoresAsText((JSONObject) m)));
                }
                group.put("list", list);
                groups.add(group);
            }
            return groups;
        });
        s.on("dc-match/sports/special/2026-world-cup/integral-list", c -> seed.get("worldCupPoints"));

        // the special page: banners, entry tiles (their link types are one above GoToManager's), the
        // featured matches, the AI models of the special, news
        s.on("dc-match/sports/special/2026-world-cup/banner/top-list", c -> seed.get("worldCupTopBanners"));
        s.on("dc-match/sports/special/2026-world-cup/banner/operation-list", c -> seed.get("worldCupOperationBanners"));
        s.on("dc-match/sports/special/2026-world-cup/kingkong/configs", c -> seed.get("worldCupKingKongs"));
        s.on("dc-match/sports/special/2026-world-cup/schedule-list", c -> {
            JSONArray list = new JSONArray();
            for (Object m : listed(seed, seed.getJSONArray("matches"))) {
                if (seed.getJSONArray("worldCupScheduleIds").contains(((JSONObject) m).getString("id"))) list.add(detailStatus(scoresAsText((JSONObject) m)));
            }
            return list;
        });
        s.on("dc-match/sports/special/2026-world-cup/artifact-list", c -> {
            JSONArray models = new JSONArray();
            for (String key : seed.getJSONArray("worldCupArtifacts").toJavaList(String.class)) {
                JSONObject model = header(st, c, seed, key);
                // the card of AI智选 reads the model's recent and history stats from the list
                model.put("recentStats", seed.getJSONObject("aiModelStats").get("recentStats"));
                model.put("historyStats", seed.getJSONObject("aiModelStats").get("historyStats"));
                models.add(model);
            }
            return models;
        });
        s.on("dc-recommend/sports-news/app/custom-news-top3", c -> seed.get("worldCupNews"));

        // an AI pick bought with coins or with a quota; a quota bought with coins (an order of the user's quota list)
        s.onPrefix("dc-lottery/model/ai/select/buy/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject pick = aiPick(seed, c.last());
            pay(st, seed, user, pick.getLongValue("coins"));
            JSONObject match = pick.getJSONObject("matchDto");
            RoutesMine.record(user, "dc-lottery/model/ai/select/coin/record", "id", st.nextId(), "orderType", 1, "sportId", pick.getString("sportId"), "matchId", pick.getString("matchId"),
                    "homeTeamName", match.getString("homeCnName"), "awayTeamName", match.getString("awayCnName"), "assetOperateType", "reduce", "coinNum", pick.getString("coins"));
            return UNLOCKED.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet()).add(pick.getString("id"));
        });
        s.onPrefix("dc-lottery/model/quota/buy/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject pick = aiPick(seed, c.last());
            JSONObject order = quota(st, c);
            if (order.getIntValue("quotaNum") <= 0) throw new StandInServer.Fail(3006, "额度不足");
            order.put("quotaNum", order.getIntValue("quotaNum") - 1);
            // the use shows among the order's records
            JSONObject record = new JSONObject(true);
            record.put("id", st.nextId());
            record.put("matchId", pick.getString("matchId"));
            record.put("sportId", pick.getIntValue("sportId"));
            record.put("starNum", pick.getIntValue("starNum"));
            record.put("playType", "spf");
            record.put("buyTime", System.currentTimeMillis());
            record.put("isReturn", false);
            record.put("matchDto", pick.get("matchDto"));
            for (String key : new String[]{"spfOdds", "spfSelect", "rqNum", "rqOdds", "rqSelect"}) record.put(key, pick.get(key));
            JSONObject records = seed.getJSONObject("aiQuotaRecords");
            if (!records.containsKey(order.getString("modelOrderId"))) records.put(order.getString("modelOrderId"), new JSONArray());
            records.getJSONArray(order.getString("modelOrderId")).add(record);
            return UNLOCKED.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet()).add(pick.getString("id"));
        });
        s.on("dc-lottery/v2/model/quota/buy", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            JSONObject config = null;
            for (Object o : seed.getJSONArray("aiQuotaConfigs")) {
                JSONObject step = (JSONObject) o;
                if (step.getString("model").equals(c.get("model")) && step.getString("quota").equals(c.get("quota"))) config = step;
            }
            if (config == null || config.getIntValue("status") != 1) throw new StandInServer.Fail(1000, "套餐不存在");
            pay(st, seed, user, config.getLongValue("coinNum"));
            JSONObject order = new JSONObject(true);
            order.put("modelOrderId", "q-" + st.nextId());
            order.put("quotaNum", config.getIntValue("quota"));
            order.put("quotaNumTotal", config.getIntValue("quota"));
            order.put("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            QUOTAS.put(user.getString("id"), order);
            RoutesMine.record(user, "dc-lottery/model/ai/select/coin/record", "id", order.getString("modelOrderId"), "orderType", 2, "quotaNum", order.getString("quotaNum"),
                    "assetOperateType", "reduce", "coinNum", config.getString("coinNum"));
            seed.getJSONArray("mineQuotas").add(order);
            return true;
        });

        // subscribing pays with the user's coins; too few coins answers 3003, the app's recharge path
        s.onPrefix("dc-lottery/model/subscribe/", c -> {
            JSONObject user = st.user(c.token());
            if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
            String[] parts = c.path.split("/");
            String key = parts[parts.length - 2];
            int month = Integer.parseInt(parts[parts.length - 1]);
            JSONObject model = seed.getJSONObject("aiSchemeModels").getJSONObject(key);
            if (model == null) throw new StandInServer.Fail(1000, "模型不存在");
            long price = -1;
            for (Object o : model.getJSONArray("modelPriceMap")) {
                // the app shows (and the backend charges) ten coins per unit of the listed price
                if (((JSONObject) o).getIntValue("month") == month) price = ((JSONObject) o).getLongValue("price") * 10;
            }
            if (price < 0) throw new StandInServer.Fail(1000, "价格不存在");
            pay(st, seed, user, price);
            RoutesMine.record(user, "dc-asset/coin/log/other/app", "desc", "订阅" + model.getString("modelName"), "remark", month + "个月", "assetOperateType", "reduce", "num", String.valueOf(price));
            SUBSCRIBED.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet()).add(key);
            return true;
        });
    }

    /** The matches of a day list by the tab's status: "ing" under way, "end" finished (football 8, basketball 10), else all. */
    static JSONArray byStatus(JSONObject seed, String list, StandInServer.Call c) {
        String status = c.get("status");
        // a day's page: the matches from startTime to endTime (seconds, as matchTime); those under way, whatever day they began
        long from = Long.parseLong(c.params.getOrDefault("startTime", "0")), to = Long.parseLong(c.params.getOrDefault("endTime", "" + Long.MAX_VALUE));
        JSONArray out = new JSONArray();
        for (Object o : listed(seed, withFinished(seed, list))) {
            JSONObject m = (JSONObject) o;
            int id = m.getIntValue("statusId");
            boolean end = id == (m.getIntValue("type") == 2 ? 10 : 8);
            if ("end".equals(status) && !end || "ing".equals(status) && (id == 1 || end)) continue;
            if (!"ing".equals(status) && (m.getLongValue("matchTime") < from || m.getLongValue("matchTime") >= to)) continue;
            out.add(m);
        }
        return out;
    }

    /** 全部: the list's matches of today (the system's zone, as a day's page) and those under way, whatever day they began. */
    static JSONArray today(JSONObject seed, String list) {
        java.time.LocalDate day = java.time.LocalDate.now();
        long from = day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), to = day.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        JSONArray out = new JSONArray();
        for (Object o : listed(seed, seed.getJSONArray(list))) {
            JSONObject m = (JSONObject) o;
            int id = m.getIntValue("statusId");
            if (id != 1 && id != (m.getIntValue("type") == 2 ? 10 : 8) || m.getLongValue("matchTime") >= from && m.getLongValue("matchTime") < to) out.add(m);
        }
        return out;
    }

    /** Copies of matches as the lists send them: each with the rooms bound to it (livingRoom) and its count of schemes on sale. */
    static JSONArray listed(JSONObject seed, JSONArray matches) {
        JSONArray out = new JSONArray();
        for (Object o : matches) {
            JSONObject m = new JSONObject(true);
            m.putAll((JSONObject) o);
            m.put("livingRoom", rooms(seed, m.getString("id")));
            m.put("sellingSchemeNum", schemes(seed, m.getString("id")).stream().filter(scheme -> onSale(seed, (JSONObject) scheme)).count());
            out.add(m);
        }
        return out;
    }

    /** The schemes that recommend a match: those the seed lists for it and those that pick it. */
    private static JSONArray schemes(JSONObject seed, String matchId) {
        JSONArray list = new JSONArray();
        JSONArray ids = seed.getJSONObject("matchSchemes").getJSONArray(matchId);
        for (Object o : seed.getJSONArray("schemes")) {
            JSONObject scheme = (JSONObject) o;
            if (ids != null && ids.contains(scheme.getString("id")) || picks(scheme, matchId)) list.add(scheme);
        }
        return list;
    }

    /** Whether a scheme is on sale: for sale (sellStatus 1) until its stop time (ms), and not drawn. */
    static boolean onSale(JSONObject seed, JSONObject scheme) {
        return scheme.getIntValue("sellStatus") == 1 && scheme.getLongValue("sellStopTime") > System.currentTimeMillis()
                && !seed.getJSONObject("redListDrawnSchemes").containsKey(scheme.getString("id"));
    }

    /** A seed list of matches and the finished matches of its sport. */
    private static JSONArray withFinished(JSONObject seed, String list) {
        JSONArray all = new JSONArray();
        all.addAll(seed.getJSONArray(list));
        all.addAll(seed.getJSONObject("finishedMatches").getJSONArray(list));
        return all;
    }

    /** Takes coins from the user's balance; too few answers 3003, the app's recharge path. */
    private static void pay(State st, JSONObject seed, JSONObject user, long price) {
        JSONObject balance = st.balance(user, seed);
        long coins = balance.getLongValue("coins");
        if (coins < price) throw new StandInServer.Fail(3003, "余额不足");
        balance.put("coins", String.valueOf(coins - price));
    }

    private static JSONObject aiList(JSONObject seed, String key) {
        return seed.getJSONObject("aiSchemeLists").getJSONObject(key);
    }

    /** An AI pick of the seed by id, or "not found". */
    private static JSONObject aiPick(JSONObject seed, String id) {
        for (Object o : aiList(seed, "aiZhiXuan").getJSONArray("list")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new StandInServer.Fail(1000, "方案不存在");
    }

    /** A model's items, locked unless the asking user subscribed to the model. */
    private static JSONArray locked(State st, StandInServer.Call c, String key, JSONArray items) {
        JSONObject user = st.user(c.token());
        boolean subscribed = user != null && SUBSCRIBED.getOrDefault(user.getString("id"), Set.of()).contains(key);
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject item = ((JSONObject) o).clone();
            item.put("locked", !subscribed);
            out.add(item);
        }
        return out;
    }

    /** 趋势预警 items with their qsyjData as the JSON text "data", which AiSchemeQSYJEntity parses. */
    private static JSONArray qsyj(JSONArray items) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject item = ((JSONObject) o).clone();
            item.put("data", ((JSONObject) item.remove("qsyjData")).toJSONString());
            out.add(item);
        }
        return out;
    }

    /** A model's {list, historyList}, its items locked unless subscribed. */
    private static JSONObject withHistory(State st, StandInServer.Call c, String key, JSONObject lists) {
        JSONObject out = new JSONObject(true);
        out.put("list", locked(st, c, key, lists.getJSONArray("list")));
        out.put("historyList", lists.getJSONArray("historyList"));
        return out;
    }

    /**
     * Writes the AI items' matchDay and the weekday of their jcRound (周二001) from their match's time (matchTimestamp, ms), a
     * scheme match's matchDayCode weekday from its matchTime (s), and an AI item's match (matchDto) in the status (1 not started,
     * 2 under way, 3 finished) and score that the match lists give it.
     */
    private static void aiDays(Object o, JSONArray matches) {
        if (o instanceof JSONArray) for (Object e : (JSONArray) o) aiDays(e, matches);
        if (!(o instanceof JSONObject)) return;
        JSONObject item = (JSONObject) o;
        JSONObject dto = item.containsKey("matchTimestamp") ? item : item.getJSONObject("matchDto");
        long time = dto != null && dto.containsKey("matchTimestamp") ? dto.getLongValue("matchTimestamp") : item.getLongValue("matchTime") * 1000;
        if (time != 0) {
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (item.containsKey("matchDay")) item.put("matchDay", day.toString());
            for (String key : new String[]{"jcRound", "matchDayCode"}) {
                String round = item.getString(key);
                if (round != null && round.startsWith("周")) item.put(key, "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1) + round.substring(2));
            }
        }
        for (Object m : matches) {
            JSONObject match = (JSONObject) m;
            if (dto == null || !match.getString("id").equals(dto.getString("matchId"))) continue;
            int id = match.getIntValue("statusId");
            dto.put("status", id == 1 ? 1 : id == (match.getIntValue("type") == 2 ? 10 : 8) ? 3 : 2);
            for (String side : new String[]{"home", "away"}) {
                dto.put(side + "TeamScore", match.getString(side + "Score"));
                dto.put(side + "TeamNormalTimeScore", match.getString(side + "Score"));
                dto.put(side + "TeamHalfTimeScore", match.getString(side + "HalfScore"));
            }
        }
        for (Object v : item.values()) aiDays(v, matches);
    }

    /** An answer for the day asked (today when none): {matchDay, <field>}. */
    private static JSONObject day(StandInServer.Call c, String field, Object value) {
        String asked = c.get("matchDay");
        JSONObject out = new JSONObject(true);
        out.put("matchDay", asked == null || asked.isEmpty() ? java.time.LocalDate.now().toString() : asked);
        out.put(field, value);
        return out;
    }

    /** The user's current quota order (none yet: an empty one). */
    private static JSONObject quota(State st, StandInServer.Call c) {
        JSONObject user = Routes.loggedIn(st, c);
        JSONObject order = QUOTAS.get(user.getString("id"));
        if (order != null) return order;
        JSONObject none = new JSONObject(true);
        none.put("quotaNum", 0);
        none.put("quotaNumTotal", 0);
        return none;
    }

    /** A match's AI models as the detail's model tab reads them: each model with an item for the match, under its header. */
    private static JSONObject matchModels(State st, StandInServer.Call c, JSONObject seed, String matchId) {
        JSONObject user = st.user(c.token());
        String[][] parts = {{"aiSelect", "aiZhiXuan", "aiSelectModel"}, {"oddsAbnormal", "quShiYuJing", "oddsAbnormalModel"},
                {"radarTrack", "jiuWeiTianYan", "radarTrackModel"}, {"sameOods", "liShiTongPei", "sameOodsModel"},
                {"poissonDistribution", "jingZhunBiFen", "poissonDistributionModel"}, {"margin", "shenWangMoXing", "marginModel"},
                {"codeIndex", "biLiZhuoLeng", "codeIndex"}};
        JSONObject models = new JSONObject(true);
        for (String[] part : parts) {
            Object lists = seed.getJSONObject("aiSchemeLists").get(part[1]);
            JSONArray items = lists instanceof JSONArray ? (JSONArray) lists : ((JSONObject) lists).getJSONArray("list");
            if ("quShiYuJing".equals(part[1])) items = qsyj(items);
            JSONObject item = forMatch(locked(st, c, part[1], items), matchId);
            if (item == null) continue;
            JSONObject model = new JSONObject(true);
            model.put("modelShowSummary", header(st, c, seed, part[1]));
            model.put(part[2], item);
            if ("aiSelect".equals(part[0])) {
                item.put("isUnlock", user != null && UNLOCKED.getOrDefault(user.getString("id"), Set.of()).contains(item.getString("id")));
                if (user != null) model.put("modelQuotaUserDTO", quota(st, c));
                model.put("modelStatsInfo", seed.get("aiModelStats"));
            }
            models.put(part[0], model);
        }
        JSONObject info = new JSONObject(true);
        info.put("models", models);
        JSONArray refers = new JSONArray();
        for (Object o : locked(st, c, "jinNang", seed.getJSONArray("aiSchemesZMJN"))) {
            if (matchId.equals(((JSONObject) o).getString("matchId"))) refers.add(o);
        }
        if (!refers.isEmpty()) {
            JSONObject internalRefer = new JSONObject(true);
            internalRefer.put("modelShowSummary", header(st, c, seed, "jinNang"));
            internalRefer.put("internalReferItems", refers);
            info.put("internalRefer", internalRefer);
        }
        JSONObject distribution = forMatch(locked(st, c, "zhuanJiaFenBu", aiList(seed, "zhuanJiaFenBu").getJSONObject("result").getJSONArray("list")), matchId);
        if (distribution != null) {
            JSONObject expertDistribution = new JSONObject(true);
            expertDistribution.put("modelShowSummary", header(st, c, seed, "zhuanJiaFenBu"));
            expertDistribution.put("expertDistributionItem", distribution);
            info.put("expertDistribution", expertDistribution);
        }
        return info;
    }

    private static JSONObject forMatch(JSONArray items, String matchId) {
        for (Object o : items) {
            if (matchId.equals(((JSONObject) o).getString("matchId"))) return (JSONObject) o;
        }
        return null;
    }

    /** A model's header as the AI pages read it: the seed's model, its key, the asking user's subscription. */
    private static JSONObject header(State st, StandInServer.Call c, JSONObject seed, String key) {
        JSONObject model = seed.getJSONObject("aiSchemeModels").getJSONObject(key);
        if (model == null) throw new StandInServer.Fail(1000, "模型不存在");
        JSONObject header = new JSONObject(true);
        header.putAll(model);
        header.put("key", key);
        JSONObject user = st.user(c.token());
        header.put("subscriptionStatus", user != null && SUBSCRIBED.getOrDefault(user.getString("id"), Set.of()).contains(key));
        return header;
    }

    /** A match's entry of a seed map (by match id), or the empty answer when the seed has none for it. */
    private static Object of(JSONObject seed, String map, String id, Object none) {
        Object entry = seed.getJSONObject(map).get(String.valueOf(id));
        return entry == null ? none : entry;
    }

    private static JSONObject match(JSONArray matches, String id) {
        for (Object o : matches) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new StandInServer.Fail(1000, "赛程不存在");
    }

    /** The two teams of a match (ids, names, logos), as the detail models read them. */
    private static JSONObject teams(JSONObject seed, JSONObject m) {
        JSONObject teams = new JSONObject(true);
        teams.putAll((JSONObject) of(seed, "matchTeams", m.getString("id"), new JSONObject()));
        teams.put("homeTeamName", m.getString("homeTeamName"));
        teams.put("awayTeamName", m.getString("awayTeamName"));
        teams.put("homeTeamLogo", m.getString("homeTeamLogo"));
        teams.put("awayTeamLogo", m.getString("awayTeamLogo"));
        return teams;
    }

    private static int sum(JSONArray scores) {
        int sum = 0;
        if (scores != null) for (int i = 0; i < scores.size(); i++) sum += scores.getIntValue(i);
        return sum;
    }

    /** Whether a scheme (a released one keeps its picks) picks this match. */
    private static boolean picks(JSONObject scheme, String matchId) {
        for (String key : scheme.keySet()) {
            if (!key.endsWith("SchemeDetailList") || !(scheme.get(key) instanceof JSONArray)) continue;
            for (Object o : scheme.getJSONArray(key)) {
                if (o instanceof JSONObject && matchId.equals(((JSONObject) o).getString("matchId"))) return true;
            }
        }
        return false;
    }

    private static JSONObject trend(JSONObject seed, String id) {
        JSONObject trend = new JSONObject(true);
        trend.put("trend", of(seed, "matchTrend", id, null));
        return trend;
    }

    /** The teams' other matches (type 0: both teams', 1: the home team's, 2: the away team's), played before the match or still to come. */
    private static JSONArray meetings(JSONObject seed, JSONArray matches, StandInServer.Call c, boolean future) {
        JSONObject m = match(matches, c.get("scheduleId"));
        JSONObject teams = (JSONObject) of(seed, "matchTeams", m.getString("id"), new JSONObject());
        String home = teams.getString("homeTeamId");
        String away = teams.getString("awayTeamId");
        long time = seconds(m.getLongValue("matchTime"));
        int type = c.getInt("type", 0);
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("teamMatches")) {
            JSONObject row = (JSONObject) o;
            if (row.getLongValue("matchTime") > time != future) continue;
            Set<String> sides = Set.of(row.getString("homeTeamId"), row.getString("awayTeamId"));
            boolean fits = type == 1 ? sides.contains(home) : type == 2 ? sides.contains(away) : sides.contains(home) && sides.contains(away);
            if (fits) out.add(row);
        }
        return out;
    }

    /** A time of the seed in seconds, as the match models read it (they multiply by 1000). */
    private static long seconds(long time) {
        return time > 100_000_000_000L ? time / 1000 : time;
    }

    /** The distinct competitions of a list, in the {list} shape of the hot-competition answer. */
    private static JSONObject competitions(JSONArray matches) {
        JSONArray list = new JSONArray();
        Set<String> seen = ConcurrentHashMap.newKeySet();
        for (Object o : matches) {
            JSONObject m = (JSONObject) o;
            if (!seen.add(m.getString("competitionId"))) continue;
            JSONObject comp = new JSONObject(true);
            comp.put("competitionId", m.getString("competitionId"));
            comp.put("competitionName", m.getString("competitionName"));
            list.add(comp);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        return result;
    }

    private static Set<String> stars(State st, StandInServer.Call c) {
        JSONObject user = st.user(c.token());
        if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
        return STARS.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
    }

    /** status 2 stars the match, 1 takes the star away. */
    private static Object star(State st, StandInServer.Call c, String id) {
        if (id == null || id.isEmpty()) throw new StandInServer.Fail(1000, "赛程不存在");
        if ("2".equals(c.get("status"))) stars(st, c).add(id);
        else stars(st, c).remove(id);
        return true;
    }

    private static JSONArray starred(State st, StandInServer.Call c, JSONArray matches, String date) {
        Set<String> ids = stars(st, c);
        JSONArray out = new JSONArray();
        for (Object o : matches) {
            JSONObject m = new JSONObject(true);
            m.putAll((JSONObject) o);
            if (!ids.contains(m.getString("id"))) continue;
            // a day's starred matches: those kicking off on that date (yyyy-MM-dd, the app's own zone)
            if (date != null && !date.equals(java.time.Instant.ofEpochSecond(m.getLongValue("matchTime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString())) continue;
            m.put("isAppointment", true);
            out.add(m);
        }
        return out;
    }

    /** A match of the list as the detail models read it: the detail's status code, scores as text, the teams' ids, the star of the asking user. */
    private static JSONObject detail(State st, StandInServer.Call c, JSONObject seed, JSONArray matches, String id) {
        JSONObject m = match(matches, id);
        JSONObject d = scoresAsText(m);
        d.putAll((JSONObject) of(seed, "matchTeams", id, new JSONObject()));
        detailStatus(d);
        if (d.getIntValue("type") == 2) {
            // basketball's detail model reads its own names and the totals of the quarters
            d.put("homeTeamNameZh", d.getString("homeTeamName"));
            d.put("awayTeamNameZh", d.getString("awayTeamName"));
            d.put("competitionNameShortZh", d.getString("competitionName"));
            d.put("homeSumScores", String.valueOf(sum(m.getJSONArray("homeScores"))));
            d.put("awaySumScores", String.valueOf(sum(m.getJSONArray("awayScores"))));
        }
        d.put("scheduleChatRoomId", "match-" + id);
        JSONObject user = st.user(c.token());
        d.put("isAppointment", user != null && STARS.getOrDefault(user.getString("id"), Set.of()).contains(id));
        return d;
    }

    /** Football's detail and world-cup codes: 2 for a match under way (the list's 2-7: a half, half time, extra time, penalties). */
    private static JSONObject detailStatus(JSONObject d) {
        if (d.getIntValue("type") == 1 && d.getIntValue("statusId") > 1 && d.getIntValue("statusId") < 8) d.put("statusId", 2);
        return d;
    }

    /** A copy of a match whose football scores are text (the list's per-period arrays give way to the score). */
    private static JSONObject scoresAsText(JSONObject m) {
        JSONObject d = new JSONObject(true);
        d.putAll(m);
        if (d.getIntValue("type") == 1) {
            d.put("homeScores", d.getString("homeScore"));
            d.put("awayScores", d.getString("awayScore"));
        }
        return d;
    }

    private static JSONArray rooms(JSONObject seed, String matchId) {
        JSONArray out = new JSONArray();
        JSONArray ids = seed.getJSONObject("matchRooms").getJSONArray(String.valueOf(matchId));
        if (ids == null) return out;
        for (Object o : seed.getJSONArray("liveRooms")) {
            if (ids.contains(((JSONObject) o).getString("id"))) out.add(o);
        }
        return out;
    }
}
