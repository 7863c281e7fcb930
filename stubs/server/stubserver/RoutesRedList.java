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
            JSONObject detail = new JSONObject(true);
            detail.put("expertDTO", expert(seed, c.get("expertId")));
            detail.put("dataDTO", new JSONObject());
            return detail;
        });
        s.on("dc-lottery/redlist/expert/user-usable/coupon/list", c -> new JSONArray());

        // expert detail (job 30): the expert's schemes on sale, and the past ones as a page
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/new/", c -> schemesOf(seed, c.last()));
        s.onPrefix("dc-lottery/v2/redlist/scheme/recommend/all/past/", c -> StandInServer.page(new JSONArray(), c));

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

        // buying a scheme with coins: the stand-in keeps the balance and the purchase
        s.onPrefix("dc-lottery/v2/redlist/scheme/buy/", c -> {
            JSONObject user = Routes.loggedIn(st, c);
            String schemeId = c.last();
            JSONObject scheme = scheme(seed, schemeId);
            Set<String> bought = bought(st, user);
            if (bought.contains(schemeId)) throw new StandInServer.Fail(3001, "已购买该方案");
            long price = scheme.getLongValue("realPayCoin");
            String uid = user.getString("id");
            JSONObject coins = st.balance(user, seed);
            long balance = coins.getLongValue("coins");
            if (balance < price) throw new StandInServer.Fail(3003, "金币余额不足");
            coins.put("coins", String.valueOf(balance - price));
            bought.add(schemeId);
            return true;
        });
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
