/* Part of the backend stand-in (see StandInServer): the match tab, match detail, match live rooms and the AI schemes (jobs 23-27, 34-36). */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesMatch {
    /** Matches each user has starred, by user id. */
    private static final Map<String, Set<String>> STARS = new ConcurrentHashMap<>();
    /** AI models each user has subscribed to, by user id. */
    private static final Map<String, Set<String>> SUBSCRIBED = new ConcurrentHashMap<>();

    private RoutesMatch() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // job 23: the whole day's lists, the live-score chat rooms, the hot competitions of the filter, stars
        s.on("dc-match/sports/schedule/v2/basketball-all", c -> seed.get("basketballMatches"));
        s.on("dc-match/sports/schedule/config/chat-room-info", c -> {
            JSONObject info = new JSONObject(true);
            info.put("scheduleChatRoomId", "match-" + c.getInt("type", 1));
            return info;
        });
        s.on("dc-match/sports/schedule/football-popular-competition", c -> competitions(seed.getJSONArray("matches")));
        s.on("dc-match/sports/schedule/basketball-popular-competition", c -> competitions(seed.getJSONArray("basketballMatches")));
        s.on("dc-match/sports/footbal/appointment", c -> star(st, c, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/appointment", c -> star(st, c, c.get("scheduleId")));
        s.on("dc-match/u8/schedule/football-appointment-ing", c -> starred(st, c, seed.getJSONArray("matches")));
        s.on("dc-match/u8/schedule/basketball-appointment-ing", c -> starred(st, c, seed.getJSONArray("basketballMatches")));
        s.on("dc-match/u8/schedule/football-appointment", c -> new JSONArray());
        s.on("dc-match/u8/schedule/basketball-appointment", c -> new JSONArray());

        // job 24: the detail header (scores as text), the rooms showing the match
        s.on("dc-match/sports/footbal/schedule/detail", c -> detail(st, c, seed.getJSONArray("matches"), c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/detail", c -> detail(st, c, seed.getJSONArray("basketballMatches"), c.get("id")));
        s.on("dc-match/sports/footbal/schedule/detail/living-room", c -> rooms(seed, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/detail/living-room", c -> rooms(seed, c.get("id")));

        // job 25: the rooms bound to a match, read by the app as the whole body {code, data: [rooms]}
        s.on("dc-match/sports/footbal/schedule/page/living-room", c -> rooms(seed, c.get("scheduleId")));
        s.on("dc-match/sports/basketball/schedule/living-room", c -> rooms(seed, c.get("id")));

        // job 34: a model's header (subscription state, prices) and its list; locked until subscribed
        s.on("dc-lottery/model/subscribe/users", c -> {
            JSONObject model = seed.getJSONObject("aiSchemeModels").getJSONObject(c.get("model"));
            if (model == null) throw new StandInServer.Fail(1000, "模型不存在");
            JSONObject header = new JSONObject(true);
            header.putAll(model);
            header.put("key", c.get("model"));
            JSONObject user = st.user(c.token());
            header.put("subscriptionStatus", user != null && SUBSCRIBED.getOrDefault(user.getString("id"), Set.of()).contains(c.get("model")));
            return header;
        });
        s.on("dc-match/sports/vzhan/internal/refer/list", c -> seed.get("aiSchemesZMJN"));
        s.on("dc-match/sports/vzhan/history/internal/refer/list", c -> StandInServer.page(new JSONArray(), c));

        // job 36: the usage records of one quota order
        s.on("dc-match/sports/vzhan/ai/select/quota/record", c -> {
            Routes.loggedIn(st, c);
            JSONArray records = seed.getJSONObject("aiQuotaRecords").getJSONArray(c.get("modelOrderId"));
            return records == null ? new JSONArray() : records;
        });

        // job 26: a match's red-packet rain and its rounds; none for other matches
        s.on("dc-activity/redPacketRain/match", c -> seed.getJSONObject("redPacketRains").get(c.get("matchId")));

        // job 27: the world-cup detail page: stages, the schedule by stage and round, the group standings
        s.on("dc-match/sports/special/2026-world-cup/season-stage-list", c -> seed.get("worldCupStages"));
        s.on("dc-match/sports/special/2026-world-cup/schedule-stage-list", c -> {
            JSONArray groups = new JSONArray();
            for (Object o : seed.getJSONArray("worldCupSchedule")) {
                JSONObject group = new JSONObject(true);
                group.put("stageName", ((JSONObject) o).getString("stageName"));
                group.put("roundNum", ((JSONObject) o).getIntValue("roundNum"));
                JSONArray list = new JSONArray();
                for (Object m : seed.getJSONArray("matches")) {
                    if (((JSONObject) o).getJSONArray("matchIds").contains(((JSONObject) m).getString("id"))) list.add(m);
                }
                group.put("list", list);
                groups.add(group);
            }
            return groups;
        });
        s.on("dc-match/sports/special/2026-world-cup/integral-list", c -> seed.get("worldCupPoints"));

        // job 27: the special page: banners, entry tiles (their link types are one above GoToManager's), the
        // featured matches, news; AI models are none here
        s.on("dc-match/sports/special/2026-world-cup/banner/top-list", c -> seed.get("worldCupTopBanners"));
        s.on("dc-match/sports/special/2026-world-cup/banner/operation-list", c -> seed.get("worldCupOperationBanners"));
        s.on("dc-match/sports/special/2026-world-cup/kingkong/configs", c -> seed.get("worldCupKingKongs"));
        s.on("dc-match/sports/special/2026-world-cup/schedule-list", c -> {
            JSONArray list = new JSONArray();
            for (Object m : seed.getJSONArray("matches")) {
                if (seed.getJSONArray("worldCupScheduleIds").contains(((JSONObject) m).getString("id"))) list.add(m);
            }
            return list;
        });
        s.on("dc-match/sports/special/2026-world-cup/artifact-list", c -> new JSONArray());
        s.on("dc-recommend/sports-news/app/custom-news-top3", c -> seed.get("worldCupNews"));

        // job 35: subscribing pays with the user's coins; too few coins answers 3003, the app's recharge path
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
            JSONObject balance = st.balance(user, seed);
            long coins = balance.getLongValue("coins");
            if (coins < price) throw new StandInServer.Fail(3003, "余额不足");
            balance.put("coins", String.valueOf(coins - price));
            SUBSCRIBED.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet()).add(key);
            return true;
        });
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

    private static JSONArray starred(State st, StandInServer.Call c, JSONArray matches) {
        Set<String> ids = stars(st, c);
        JSONArray out = new JSONArray();
        for (Object o : matches) {
            JSONObject m = new JSONObject(true);
            m.putAll((JSONObject) o);
            if (!ids.contains(m.getString("id"))) continue;
            m.put("isAppointment", true);
            out.add(m);
        }
        return out;
    }

    /** A match of the list as the detail models read it: scores as text, the star of the asking user. */
    private static JSONObject detail(State st, StandInServer.Call c, JSONArray matches, String id) {
        for (Object o : matches) {
            if (!((JSONObject) o).getString("id").equals(id)) continue;
            JSONObject d = new JSONObject(true);
            d.putAll((JSONObject) o);
            if (d.getIntValue("type") == 1) {
                d.put("homeScores", d.getString("homeScore"));
                d.put("awayScores", d.getString("awayScore"));
            }
            d.put("scheduleChatRoomId", "match-" + id);
            JSONObject user = st.user(c.token());
            d.put("isAppointment", user != null && STARS.getOrDefault(user.getString("id"), Set.of()).contains(id));
            return d;
        }
        throw new StandInServer.Fail(1000, "赛程不存在");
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
