/* Part of the backend stand-in (see StandInServer): the red list's scheme detail, expert info and the
 * purchase of a scheme with coins (jobs 28-33), the user's bought schemes and the list of all experts. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesRedList {
    private RoutesRedList() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;

        // scheme detail (job 31): the full content only once the asking user has bought the scheme
        s.onPrefix("dc-lottery/redlist/scheme/recommend/expertself/judge/", c -> false);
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
            scheme.put("isBuy", bought);
            return scheme;
        });
        s.on("dc-lottery/v2/redlist/expert/info", c -> {
            JSONObject expert = expert(seed, c.get("expertId"));
            // the hit record: the expert's recent games, streak and best rates
            JSONObject data = new JSONObject(true);
            data.put("id", expert.getString("expertId"));
            data.put("continuityRedNum", expert.getIntValue("continuityRedNum"));
            data.put("hitGamesNum", expert.getIntValue("lastGames"));
            data.put("hitGamesHitNum", expert.getIntValue("lastHitGames"));
            data.put("profitRateGamesNum", expert.getIntValue("lastGames"));
            data.put("profitRateGamesProfitRate", String.valueOf(expert.getIntValue("gamesProfitRate")));
            data.put("maxHitRate", expert.getIntValue("gamesHitRate"));
            data.put("maxProfitRate", expert.getIntValue("gamesProfitRate"));
            JSONObject detail = new JSONObject(true);
            detail.put("expertDTO", expert);
            detail.put("dataDTO", data);
            return detail;
        });
        // the user's usable coupons (job 78's list) that apply to the scheme's price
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

        // expert detail (job 30): the expert's schemes on sale, and the past ones as a page
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/new/", c -> schemesOf(seed, c.last()));
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/past/", c -> {
            // the expert's drawn schemes (with their result) and its earlier ones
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

        // my follows (job 39): the experts followed through dc-lottery/v2/redlist/expert/follow/{id}/{1|0}
        s.on("dc-lottery/v2/redlist/expert/follow/user/page", c -> {
            Routes.loggedIn(st, c);
            JSONArray followed = new JSONArray();
            for (Object o : seed.getJSONArray("experts")) {
                if (((JSONObject) o).getBooleanValue("isFollow")) followed.add(o);
            }
            return StandInServer.page(followed, c);
        });

        // my purchased schemes (job 32): the user's bought schemes, split by whether the seed has drawn them
        s.on("dc-lottery/v2/redlist/scheme/user-purchased-not-draw", c -> purchased(st, seed, Routes.loggedIn(st, c), false));
        s.on("dc-lottery/v2/redlist/scheme/user-purchased-has-draw", c -> StandInServer.page(purchased(st, seed, Routes.loggedIn(st, c), true), c));

        // all experts (job 29): the ranked experts as a page, with their recent red/black streak
        s.on("dc-lottery/v2/redlist/expert/raking/all", c -> {
            JSONArray experts = new JSONArray();
            for (Object o : seed.getJSONArray("experts")) {
                JSONObject expert = new JSONObject(true);
                expert.putAll((JSONObject) o);
                JSONArray history = seed.getJSONObject("expertRedHistory").getJSONArray(expert.getString("expertId"));
                expert.put("continuityHistoryRedInfo", history == null ? new JSONArray() : history);
                experts.add(expert);
            }
            return StandInServer.page(experts, c);
        });

        // releasing a scheme (job 33), jczq: the matches on sale with their odds (kick-off relative to now), the price
        // steps, the check of the picked matches, and the release, kept as a scheme of the expert on sale
        s.on("dc-lottery/v2/redlist/scheme/match/odds/jczq", c -> {
            JSONArray groups = new JSONArray();
            for (Object o : seed.getJSONArray("releaseOdds")) {
                JSONObject group = new JSONObject(true);
                group.putAll((JSONObject) o);
                JSONArray matches = new JSONArray();
                for (Object m : group.getJSONArray("matchOddsList")) matches.add(releaseMatch((JSONObject) m));
                group.put("matchOddsList", matches);
                groups.add(group);
            }
            return groups;
        });
        s.on("dc-lottery/redlist/scheme/price/config/v2", c -> seed.get("releasePrices"));
        s.on("dc-lottery/v2/redlist/scheme/check/param/jczq", c -> {
            Routes.loggedIn(st, c);
            checkRelease(seed, c);
            return "";
        });
        s.on("dc-lottery/v2/redlist/scheme/jczq", c -> {
            Routes.loggedIn(st, c);
            JSONObject expert = checkRelease(seed, c);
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
            scheme.put("lotteryType", "1");
            scheme.put("lotteryTypeDesc", "竞彩足球");
            scheme.put("schemeCoin", coins);
            scheme.put("realPayCoin", coins);
            scheme.put("isFirstReturn", c.json.getBooleanValue("isFirstReturn"));
            scheme.put("sellStopTime", c.json.getLongValue("sellStopTime"));
            scheme.put("createTime", System.currentTimeMillis());
            scheme.put("jczqSchemeDetailList", c.json.getJSONArray("jczqList"));
            scheme.put("showStatus", 1);
            scheme.put("sellStatus", 1);
            scheme.put("isFree", false);
            scheme.put("buyNum", "0");
            scheme.put("viewNum", "0");
            seed.getJSONArray("schemes").add(scheme);
            return true;
        });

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
            // a used coupon moves to the used ones (status 4)
            if (coupon != null) coupon.put("status", 4);
            bought.add(schemeId);
            return true;
        });
    }

    /** The experts of the seed, best first by a ranking's figure. */
    static JSONArray ranked(JSONObject seed, String key) {
        JSONArray experts = new JSONArray();
        experts.addAll(seed.getJSONArray("experts"));
        experts.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue(key), ((JSONObject) a).getIntValue(key)));
        return experts;
    }

    /** A price after a coupon: "full_discount" takes its amount off a price of at least its limit, others always. */
    private static long discounted(JSONObject coupon, long price) {
        if ("full_discount".equals(coupon.getString("type")) && price < coupon.getLongValue("fullDiscountLimit")) return price;
        return Math.max(0, price - coupon.getLongValue("fullDiscountAmount"));
    }

    /** A match on sale for a release, kicking off startsIn ms from now. */
    private static JSONObject releaseMatch(JSONObject seedMatch) {
        JSONObject match = new JSONObject(true);
        match.putAll(seedMatch);
        match.remove("startsIn");
        match.put("matchTime", System.currentTimeMillis() + seedMatch.getLongValue("startsIn"));
        return match;
    }

    /** The expert a release names, once each picked match is on sale and has a pick; else the answer the app shows. */
    private static JSONObject checkRelease(JSONObject seed, StandInServer.Call c) {
        JSONObject expert = expert(seed, String.valueOf(c.get("expertId")));
        JSONArray picks = c.json.getJSONArray("jczqList");
        if (picks == null || picks.isEmpty()) throw new StandInServer.Fail(1000, "请选择比赛");
        for (Object o : picks) {
            JSONObject pick = (JSONObject) o;
            JSONObject match = null;
            for (Object g : seed.getJSONArray("releaseOdds")) {
                for (Object m : ((JSONObject) g).getJSONArray("matchOddsList")) {
                    if (((JSONObject) m).getString("matchId").equals(pick.getString("matchId"))) match = (JSONObject) m;
                }
            }
            if (match == null) throw new StandInServer.Fail(3005, "比赛已停售");
            boolean picked = false;
            for (String key : new String[]{"spfSelect", "rqSelect", "bfSelect", "bqcSelect", "jqSelect"}) {
                picked |= pick.getJSONArray(key) != null && pick.getJSONArray(key).contains(1);
            }
            if (!picked) throw new StandInServer.Fail(1000, "请选择推荐选项");
        }
        return expert;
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

    private static Set<String> bought(State st, JSONObject user) {
        return st.boughtSchemes.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
    }

    /** The seed scheme with its detail fields (sale state, content), or "not found". */
    private static JSONObject scheme(JSONObject seed, String id) {
        for (Object o : seed.getJSONArray("schemes")) {
            if (!id.equals(((JSONObject) o).getString("id"))) continue;
            JSONObject scheme = new JSONObject(true);
            scheme.putAll((JSONObject) o);
            JSONObject details = seed.getJSONObject("redListSchemeDetails").getJSONObject(id);
            scheme.putAll(details == null ? Collections.emptyMap() : details);
            return scheme;
        }
        throw new StandInServer.Fail(3000, "方案不存在");
    }

    private static JSONObject expert(JSONObject seed, String expertId) {
        for (Object o : seed.getJSONArray("experts")) {
            if (((JSONObject) o).getString("expertId").equals(expertId)) return (JSONObject) o;
        }
        throw new StandInServer.Fail(3000, "专家不存在");
    }
}
