/* Part of the backend stand-in (see StandInServer): the red list's scheme detail, expert info and the
 * purchase of a scheme with coins, the user's bought schemes and the list of all experts. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesRedList {
    /** The lottery types a scheme is released for (the path's code), with the name a scheme shows. */
    private static final Map<String, String> RELEASE_TYPES = Map.of("jczq", "竞彩足球", "jclq", "竞彩篮球", "bdzq", "北京单场", "rjsfc", "胜负彩");
    /** The plays a pick is made in (its key before "Select"), with the names the seeded schemes carry. */
    private static final Map<String, String> PLAYS = Map.of("spf", "胜平负", "rq", "让球", "bf", "比分", "bqc", "半全场", "jq", "总进球", "sf", "胜负", "rf", "让分胜负", "dxf", "大小分");

    private RoutesRedList() {
    }

    /** dc-lottery/v2/redlist/expert/follow/remind/{id}/{1|0}: the reminder of a followed expert, on (1) or off. */
    static Object remind(JSONObject seed, StandInServer.Call c) {
        String[] parts = c.path.split("/");
        for (Object o : seed.getJSONArray("experts")) {
            if (parts[parts.length - 2].equals(((JSONObject) o).getString("expertId"))) ((JSONObject) o).put("isRemind", "1".equals(c.last()) ? 1 : 0);
        }
        return true;
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // scheme detail: the full content only once the asking user has bought the scheme; its own expert
        // (the asking user its expertUid) is told so and gets the whole of it
        s.onPrefix("dc-lottery/redlist/scheme/recommend/expertself/judge/", c -> own(st, seed, c) != null);
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/expertself/detail/", c -> {
            JSONObject scheme = own(st, seed, c);
            if (scheme == null) throw new StandInServer.Fail(3000, "方案不存在");
            return scheme;
        });
        s.on("dc-lottery/v2/redlist/scheme/recommend/detail/recommend", c -> {
            JSONObject recommend = new JSONObject(true);
            recommend.put("otherSellingSchemeList", new JSONArray());
            recommend.put("hotRecommendSchemeList", new JSONArray());
            return recommend;
        });
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/detail/", c -> {
            JSONObject scheme = scheme(seed, c.last());
            JSONObject user = st.user(c.token());
            boolean bought = user != null && bought(st, user).contains(c.last());
            if (!bought) scheme.remove("content");
            // nor the matches' picks (spfSelect...), taken off copies of the seed's matches
            if (!bought) scheme.entrySet().forEach(e -> {
                if (!e.getKey().endsWith("SchemeDetailList")) return;
                JSONArray matches = new JSONArray();
                for (Object o : (JSONArray) e.getValue()) {
                    JSONObject match = ((JSONObject) o).clone();
                    match.keySet().removeIf(k -> k.endsWith("Select"));
                    matches.add(match);
                }
                e.setValue(matches);
            });
            scheme.put("isBuy", bought);
            return scheme;
        });
        s.on("dc-lottery/v2/redlist/expert/info", c -> {
            JSONObject expert = expert(s, c.get("expertId"));
            // the hit record: the expert's recent games, streak and best rates
            JSONObject data = new JSONObject(true);
            data.put("id", expert.getString("expertId"));
            data.put("expertUid", expert.getString("uid"));
            data.put("continuityRedNum", expert.getIntValue("continuityRedNum"));
            data.put("hitGamesNum", expert.getIntValue("lastGames"));
            data.put("hitGamesHitNum", expert.getIntValue("lastHitGames"));
            data.put("profitRateGamesNum", expert.getIntValue("lastGames"));
            data.put("profitRateGamesProfitRate", String.valueOf(expert.getIntValue("gamesProfitRate")));
            data.put("maxHitRate", expert.getIntValue("gamesHitRate"));
            data.put("maxProfitRate", expert.getIntValue("gamesProfitRate"));
            // the hit and profit rates over the last 20/15/10/7/5/3 games, and the last ten games: red (1) or black (2)
            data.put("last10GamesContinuityRedInfo", new JSONArray());
            data.putAll((JSONObject) seed.getJSONObject("expertHitRecords").getOrDefault(expert.getString("expertId"), expert.getOrDefault("record", new JSONObject())));
            // the best hit rate of those windows and its number of games, which the 近N中M line counts
            for (int n : new int[]{20, 15, 10, 7, 5, 3}) {
                float rate = data.getFloatValue("last" + n + "GamesHitRate");
                if (rate > data.getFloatValue("last" + data.getIntValue("maxHitRateGame") + "GamesHitRate")) {
                    data.put("maxHitRateGame", n);
                    data.put("maxHitRate", Math.round(rate));
                }
            }
            JSONObject detail = new JSONObject(true);
            detail.put("expertDTO", expert);
            detail.put("dataDTO", data);
            return detail;
        });
        // the user's usable coupons (of the coupon list) that apply to the scheme's price
        s.on("dc-lottery/redlist/expert/user-usable/coupon/list", c -> {
            Routes.loggedIn(st, c);
            long price = scheme(seed, c.get("schemeId")).getLongValue("realPayCoin");
            JSONArray usable = new JSONArray();
            for (Object o : seed.getJSONArray("mineCoupons")) {
                JSONObject coupon = (JSONObject) o;
                if (coupon.getIntValue("status") != 2 || discounted(coupon, price) >= price) continue;
                // what the coupon makes of this scheme's price
                JSONObject forScheme = new JSONObject(true);
                forScheme.putAll(coupon);
                forScheme.put("schemeOriginCoins", price);
                forScheme.put("schemeCouponDeductedCoins", price - discounted(coupon, price));
                forScheme.put("schemeRealPayCoins", discounted(coupon, price));
                usable.add(forScheme);
            }
            return usable;
        });

        // expert detail: the expert's schemes on sale, and the past ones as a page
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/new/", c -> {
            // the undrawn ones (the drawn are past); an expert-centre expert's from its own, those on sale
            if (c.last().startsWith("E")) return RoutesExpert.ownSchemes(s, c.last(), "3");
            JSONArray schemes = schemesOf(seed, c.last());
            schemes.removeIf(o -> seed.getJSONObject("redListDrawnSchemes").containsKey(((JSONObject) o).getString("id")));
            return schemes;
        });
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/past/", c -> {
            // the expert's drawn schemes (with their result) and its earlier ones; an expert-centre expert's own drawn ones
            if (c.last().startsWith("E")) return StandInServer.page(RoutesExpert.ownSchemes(s, c.last(), "9"), c);
            JSONArray past = new JSONArray();
            JSONObject results = seed.getJSONObject("redListDrawnSchemes");
            for (Object o : schemesOf(seed, c.last())) {
                JSONObject scheme = (JSONObject) o;
                if (!results.containsKey(scheme.getString("id"))) continue;
                scheme.putAll(results.getJSONObject(scheme.getString("id")));
                past.add(scheme);
            }
            JSONArray earlier = seed.getJSONObject("expertPastSchemes").getJSONArray(c.last());
            if (earlier != null) past.addAll(earlier);
            return StandInServer.page(past, c);
        });

        // my follows: the experts followed through dc-lottery/v2/redlist/expert/follow/{id}/{1|0}, as
        // followed (status 1) and with the reminder kept by remind below (isRemind 1 or 0)
        s.on("dc-lottery/v2/redlist/expert/follow/user/page", c -> {
            Routes.loggedIn(st, c);
            JSONArray followed = new JSONArray();
            for (Object o : experts(seed)) {
                if (!((JSONObject) o).getBooleanValue("isFollow")) continue;
                JSONObject expert = ((JSONObject) o).clone();
                expert.put("status", 1);
                expert.put("isRemind", expert.getIntValue("isRemind"));
                followed.add(expert);
            }
            return StandInServer.page(followed, c);
        });

        // my purchased schemes: the user's bought schemes, split by whether the seed has drawn them
        s.on("dc-lottery/v2/redlist/scheme/user-purchased-not-draw", c -> purchased(st, seed, Routes.loggedIn(st, c), false));
        s.on("dc-lottery/v2/redlist/scheme/user-purchased-has-draw", c -> StandInServer.page(purchased(st, seed, Routes.loggedIn(st, c), true), c));

        // all experts: the ranked experts as a page, with their recent red/black streak
        s.on("dc-lottery/v2/redlist/expert/raking/all", c -> {
            JSONArray experts = new JSONArray();
            for (Object o : experts(seed)) {
                JSONObject expert = new JSONObject(true);
                expert.putAll((JSONObject) o);
                JSONArray history = seed.getJSONObject("expertRedHistory").getJSONArray(expert.getString("expertId"));
                expert.put("continuityHistoryRedInfo", history == null ? new JSONArray() : history);
                experts.add(expert);
            }
            return StandInServer.page(experts, c);
        });

        // releasing a scheme: the matches on sale with their odds (kick-off relative to now) for each lottery
        // type the release screen offers, the price steps, the check of the picked matches, and the release, kept as
        // a scheme of the expert on sale (a logged-in expert of the expert centre releases under its own id)
        s.on("dc-lottery/v2/redlist/scheme/match/odds/jczq", c -> oddsGroups(seed.getJSONArray("releaseOdds")));
        s.on("dc-lottery/v2/redlist/scheme/match/odds/jclq", c -> oddsGroups(seed.getJSONArray("releaseOddsJclq")));
        s.on("dc-lottery/v2/redlist/scheme/match/odds/bdzq/spf", c -> oddsGroups(seed.getJSONArray("releaseOddsBdzq")));
        s.on("dc-lottery/v2/redlist/scheme/match/odds/bdzq/sf", c -> oddsGroups(seed.getJSONArray("releaseOddsBdzq")));
        s.on("dc-lottery/v2/redlist/scheme/match/odds/rjsfc", c -> {
            JSONArray issues = new JSONArray();
            for (Object o : seed.getJSONArray("releaseOddsRjsfc")) {
                JSONObject issue = new JSONObject(true);
                issue.putAll((JSONObject) o);
                issue.remove("startsIn");
                long end = System.currentTimeMillis() + ((JSONObject) o).getLongValue("startsIn");
                issue.put("startTime", end - 3 * 86400000L);
                issue.put("endTime", end);
                issue.put("drawTime", end + 86400000L);
                issues.add(issue);
            }
            return issues;
        });
        s.on("dc-lottery/redlist/scheme/price/config/v2", c -> seed.get("releasePrices"));
        for (String type : RELEASE_TYPES.keySet()) {
            s.on("dc-lottery/v2/redlist/scheme/check/param/" + type, c -> {
                Routes.loggedIn(st, c);
                checkRelease(s, c, type);
                return "";
            });
            s.on("dc-lottery/v2/redlist/scheme/" + type, c -> {
                Routes.loggedIn(st, c);
                JSONObject expert = checkRelease(s, c, type);
                String title = c.get("title");
                if (title == null || title.isEmpty()) throw new StandInServer.Fail(1000, "请输入方案标题");
                int coins = c.getInt("schemeCoin", 0);
                if (coins <= 0) throw new StandInServer.Fail(1000, "请选择方案价格");
                JSONObject scheme = new JSONObject(true);
                scheme.put("id", st.nextId());
                scheme.put("expertId", expert.getString("expertId"));
                scheme.put("expertUid", expert.getString("uid"));
                scheme.put("expertNickname", expert.getString("nickname"));
                scheme.put("figureUrl", expert.getString("figureUrl"));
                scheme.put("title", title);
                scheme.put("contentFree", c.get("contentFree"));
                scheme.put("content", c.get("content"));
                scheme.put("contentExist", c.get("content") != null && !c.get("content").isEmpty());
                // the seed's sport codes: 2 basketball, 1 football; the app's own lottery type and play type beside them
                scheme.put("lotteryType", "jclq".equals(type) ? "2" : "1");
                scheme.put("lotteryTypeDesc", "rj".equals(c.get("lotteryType")) ? "任选九场" : RELEASE_TYPES.get(type));
                if (c.get("playType") != null) scheme.put("playType", c.get("playType"));
                if (c.get("passType") != null) scheme.put("passType", c.get("passType"));
                // its play named as the seeded schemes name theirs: the pass (basketball's chosen one, a pool's own name, else each
                // match on its own) and the picks' plays
                scheme.put("passTypeDesc", "ecy".equals(c.get("passType")) ? "2串1" : "rjsfc".equals(type) ? scheme.getString("lotteryTypeDesc") : "单关");
                java.util.Set<String> plays = new java.util.TreeSet<>();
                for (Object o : picks(c, type)) PLAYS.forEach((play, name) -> {
                    if (((JSONObject) o).getJSONArray(play + "Select") != null && ((JSONObject) o).getJSONArray(play + "Select").contains(1)) plays.add(name);
                });
                scheme.put("playTypeDesc", String.join("，", plays));
                scheme.put("schemeCoin", coins);
                scheme.put("realPayCoin", coins);
                scheme.put("isFirstReturn", c.json.getBooleanValue("isFirstReturn"));
                scheme.put("sellStopTime", c.json.getLongValue("sellStopTime"));
                scheme.put("createTime", System.currentTimeMillis());
                scheme.put(type + "SchemeDetailList", picks(c, type));
                scheme.put("showStatus", 1);
                scheme.put("sellStatus", 1);
                scheme.put("isFree", false);
                scheme.put("buyNum", "0");
                scheme.put("viewNum", "0");
                seed.getJSONArray("schemes").add(scheme);
                // its detail reads its matches by the app's lottery code (jczq, jclq, bdzq, rj, sfc), kept with them as the seed's
                seed.getJSONObject("liveAct").getJSONObject("schemeMatches").put(scheme.getString("id"), new JSONObject(true).fluentPut("lotteryType", c.get("lotteryType")));
                return true;
            });
        }

        // buying a scheme with coins: the stand-in keeps the balance and the purchase
        s.onPrefix("dc-lottery/v2/redlist/scheme/buy/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String schemeId = c.last();
            JSONObject scheme = scheme(seed, schemeId);
            Set<String> bought = bought(st, user);
            if (bought.contains(schemeId)) throw new StandInServer.Fail(3001, "已购买该方案");
            long price = scheme.getLongValue("realPayCoin");
            JSONObject coupon = null;
            for (Object o : seed.getJSONArray("mineCoupons")) {
                if (((JSONObject) o).getString("couponGetRecordId").equals(c.get("couponGetRecordId"))) coupon = (JSONObject) o;
            }
            if (c.get("couponGetRecordId") != null && (coupon == null || coupon.getIntValue("status") != 2)) throw new StandInServer.Fail(3002, "优惠券不可用");
            if (coupon != null) price = discounted(coupon, price);
            JSONObject coins = st.balance(user, seed);
            long balance = coins.getLongValue("coins");
            if (balance < price) throw new StandInServer.Fail(3003, "金币余额不足");
            coins.put("coins", String.valueOf(balance - price));
            RoutesMine.record(user, "dc-lottery/redlist/scheme/purchased/coin/record/app", "desc", "购买方案", "schemeId", schemeId, "schemeTitle", scheme.getString("title"),
                    "assetOperateType", "reduce", "schemeCoin", String.valueOf(price));
            // a used coupon moves to the used ones (status 4)
            if (coupon != null) coupon.put("status", 4);
            bought.add(schemeId);
            return true;
        });
    }

    /** The experts of the seed, best first by a ranking's figure. */
    static JSONArray ranked(JSONObject seed, String key) {
        JSONArray experts = experts(seed);
        experts.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue(key), ((JSONObject) a).getIntValue(key)));
        return experts;
    }

    /** Copies of the seed's experts, each with its count of schemes on sale (sellNum), selected as the match lists count theirs. */
    static JSONArray experts(JSONObject seed) {
        JSONArray experts = new JSONArray();
        for (Object o : seed.getJSONArray("experts")) {
            JSONObject expert = new JSONObject(true);
            expert.putAll((JSONObject) o);
            expert.put("sellNum", seed.getJSONArray("schemes").stream().filter(scheme -> expert.getString("expertId").equals(((JSONObject) scheme).getString("expertId"))
                    && RoutesMatch.onSale(seed, (JSONObject) scheme)).count());
            experts.add(expert);
        }
        return experts;
    }

    /** A price after a coupon: "full_discount" takes its amount off a price of at least its limit, others always. */
    private static long discounted(JSONObject coupon, long price) {
        if ("full_discount".equals(coupon.getString("type")) && price < coupon.getLongValue("fullDiscountLimit")) return price;
        return Math.max(0, price - coupon.getLongValue("fullDiscountAmount"));
    }

    /**
     * The odds of a lottery type's matches, each kicking off startsIn ms from now (in seconds, as the odds model reads it) with
     * its weekday (1 Monday) and issue number (the weekday, then its number of the day, as the app numbers a release's
     * picks), grouped by the day they kick off: 今日, 明日 or the date, its weekday and its number of matches.
     */
    private static JSONArray oddsGroups(JSONArray seedGroups) {
        Map<java.time.LocalDate, JSONArray> byDay = new java.util.TreeMap<>();
        for (Object o : seedGroups) {
            for (Object m : ((JSONObject) o).getJSONArray("matchOddsList")) {
                JSONObject match = new JSONObject(true);
                match.putAll((JSONObject) m);
                long time = System.currentTimeMillis() + match.getLongValue("startsIn");
                match.remove("startsIn");
                match.put("matchTime", time / 1000);
                java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                match.put("matchWeekDay", day.getDayOfWeek().getValue());
                match.put("issueNum", day.getDayOfWeek().getValue() + match.getString("matchDayCode"));
                byDay.computeIfAbsent(day, k -> new JSONArray()).add(match);
            }
        }
        JSONArray groups = new JSONArray();
        byDay.forEach((day, matches) -> {
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), day);
            JSONObject group = new JSONObject(true);
            group.put("matchNum", String.valueOf(matches.size()));
            group.put("dayStr", days == 0 ? "今日" : days == 1 ? "明日" : day.getMonthValue() + "月" + day.getDayOfMonth() + "日");
            group.put("weekDesc", day.getDayOfWeek().getValue());
            group.put("matchOddsList", matches);
            groups.add(group);
        });
        return groups;
    }

    /** The picked matches of a release: the list the app sends under the lottery type's key. */
    private static JSONArray picks(StandInServer.Call c, String type) {
        return c.json.getJSONArray("rjsfc".equals(type) ? "matchList" : type + "List");
    }

    /** The expert a release names, once each picked match is on sale and has a pick; else the answer the app shows. */
    private static JSONObject checkRelease(StandInServer s, StandInServer.Call c, String type) {
        JSONObject expert = releasingExpert(s, c);
        JSONArray picks = picks(c, type);
        if (picks == null || picks.isEmpty()) throw new StandInServer.Fail(1000, "请选择比赛");
        for (Object o : picks) {
            JSONObject pick = (JSONObject) o;
            if (!onSale(s.seed, type, pick.getString("matchId"))) throw new StandInServer.Fail(3005, "比赛已停售");
            boolean picked = false;
            for (String key : new String[]{"spfSelect", "rqSelect", "bfSelect", "bqcSelect", "jqSelect", "sfSelect", "rfSelect", "dxfSelect"}) {
                picked |= pick.getJSONArray(key) != null && pick.getJSONArray(key).contains(1);
            }
            if (!picked) throw new StandInServer.Fail(1000, "请选择推荐选项");
        }
        return expert;
    }

    /** The expert releasing: a seed expert by the id sent, or the logged-in expert of the expert centre under its own id. */
    private static JSONObject releasingExpert(StandInServer s, StandInServer.Call c) {
        String expertId = String.valueOf(c.get("expertId"));
        for (Object o : s.seed.getJSONArray("experts")) {
            if (((JSONObject) o).getString("expertId").equals(expertId)) return (JSONObject) o;
        }
        JSONObject own = RoutesExpert.expert(s, c, false);
        if (own == null || !expertId.equals(own.getJSONObject("expertDTO").getString("id"))) throw new StandInServer.Fail(3000, "专家不存在");
        JSONObject user = Routes.loggedIn(s.state, c);
        JSONObject expert = new JSONObject(true);
        expert.put("expertId", expertId);
        expert.put("uid", user.getString("id"));
        expert.put("nickname", own.getJSONObject("expertDTO").getString("nickname"));
        expert.put("figureUrl", user.getString("figureUrl"));
        return expert;
    }

    /** Whether a match is among the seed's matches on sale for the lottery type. */
    private static boolean onSale(JSONObject seed, String type, String matchId) {
        if ("rjsfc".equals(type)) {
            for (Object i : seed.getJSONArray("releaseOddsRjsfc")) {
                for (Object m : ((JSONObject) i).getJSONArray("matcheList")) {
                    if (((JSONObject) m).getString("matchId").equals(matchId)) return true;
                }
            }
            return false;
        }
        String list = "jczq".equals(type) ? "releaseOdds" : "jclq".equals(type) ? "releaseOddsJclq" : "releaseOddsBdzq";
        for (Object g : seed.getJSONArray(list)) {
            for (Object m : ((JSONObject) g).getJSONArray("matchOddsList")) {
                if (((JSONObject) m).getString("matchId").equals(matchId)) return true;
            }
        }
        return false;
    }

    /** The user's bought schemes, drawn (those with a result in the seed) or not drawn, as the buyer sees them. */
    private static JSONArray purchased(State st, JSONObject seed, JSONObject user, boolean drawn) {
        JSONArray out = new JSONArray();
        JSONObject results = seed.getJSONObject("redListDrawnSchemes");
        for (Object o : seed.getJSONArray("schemes")) {
            String id = ((JSONObject) o).getString("id");
            if (!bought(st, user).contains(id) || results.containsKey(id) != drawn) continue;
            JSONObject scheme = scheme(seed, id);
            if (drawn) scheme.putAll(results.getJSONObject(id));
            scheme.put("isBuy", true);
            out.add(scheme);
        }
        return out;
    }

    private static JSONArray schemesOf(JSONObject seed, String expertId) {
        JSONArray schemes = new JSONArray();
        for (Object o : seed.getJSONArray("schemes")) {
            if (expertId.equals(((JSONObject) o).getString("expertId"))) schemes.add(scheme(seed, ((JSONObject) o).getString("id")));
        }
        return schemes;
    }

    /** The scheme of the path with its detail fields, when the asking user is its expert (its expertUid; an expert-centre expert's own expertSchemes); else null. */
    private static JSONObject own(State st, JSONObject seed, StandInServer.Call c) {
        JSONObject user = st.user(c.token()), expert = user == null ? null : RoutesExpert.EXPERTS.get(user.getString("id"));
        for (Object o : expert == null || expert.isEmpty() ? new JSONArray() : seed.getJSONArray("expertSchemes")) {
            if (c.last().equals(((JSONObject) o).getString("id"))) return scheme(seed, "expertSchemes", c.last()).fluentPut("expertId", "E" + user.getString("id")).fluentPut("expertUid", user.getString("id"));
        }
        JSONObject scheme = scheme(seed, c.last());
        return user != null && user.getString("id").equals(scheme.getString("expertUid")) ? scheme : null;
    }

    private static Set<String> bought(State st, JSONObject user) {
        return st.boughtSchemes.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
    }

    /** The seed scheme with its detail fields (sale state, content), or "not found". */
    private static JSONObject scheme(JSONObject seed, String id) {
        return scheme(seed, "schemes", id);
    }

    /** The scheme of a seed list (schemes, or the expert centre's expertSchemes) with its detail fields and matches, or "not found". */
    private static JSONObject scheme(JSONObject seed, String list, String id) {
        for (Object o : seed.getJSONArray(list)) {
            if (!id.equals(((JSONObject) o).getString("id"))) continue;
            JSONObject scheme = new JSONObject(true);
            scheme.putAll((JSONObject) o);
            JSONObject details = seed.getJSONObject("redListSchemeDetails").getJSONObject(id);
            scheme.putAll(details == null ? Collections.emptyMap() : details);
            JSONObject matches = seed.getJSONObject("liveAct").getJSONObject("schemeMatches").getJSONObject(id); // the scheme's matches
            scheme.putAll(matches == null ? Collections.emptyMap() : matches);
            return scheme;
        }
        throw new StandInServer.Fail(3000, "方案不存在");
    }

    /** A seed expert, or an expert of the expert centre (E and its user id) from its profile, with the user's avatar and its recent games as its record. */
    private static JSONObject expert(StandInServer s, String expertId) {
        for (Object o : s.seed.getJSONArray("experts")) {
            if (((JSONObject) o).getString("expertId").equals(expertId)) return (JSONObject) o;
        }
        JSONObject own = expertId != null && expertId.startsWith("E") ? RoutesExpert.EXPERTS.get(expertId.substring(1)) : null;
        if (own == null || own.isEmpty()) throw new StandInServer.Fail(3000, "专家不存在");
        JSONObject expert = new JSONObject(true);
        expert.putAll(own.getJSONObject("expertDTO"));
        expert.put("expertId", expertId);
        expert.put("uid", expertId.substring(1));
        expert.put("fansNum", own.getJSONObject("dataDTO").get("fansNum"));
        for (JSONObject user : s.state.phones.values()) if (user.getString("id").equals(expert.getString("uid"))) expert.put("figureUrl", user.getString("figureUrl"));
        expert.put("record", own.get("recent"));
        return expert;
    }
}
