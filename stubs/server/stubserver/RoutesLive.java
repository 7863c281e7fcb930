/* Part of the backend stand-in (see StandInServer): the live-room endpoints (jobs 9-22). */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RoutesLive {
    /** The rooms each user follows, by user id; the coins each user has left to send gifts with, by user id. */
    private static final Map<String, Set<String>> FOLLOWS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> COINS = new ConcurrentHashMap<>();

    private RoutesLive() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        JSONObject seed = s.seed;
        JSONObject live = seed.getJSONObject("live");

        // enter and watch a room (job 9): the user's entry report; the room's info with its play URLs
        s.onPrefix("dc-live/lives/enter/", c -> room(seed, c.last()) != null);
        s.onPrefix("dc-live/lives/", c -> {
            String rest = c.path.substring("dc-live/lives/".length());
            if (rest.contains("/")) throw new StandInServer.Fail(404, "接口不存在");
            JSONObject room = room(seed, rest);
            if (room == null) throw new StandInServer.Fail(404, "直播间不存在");
            return roomInfo(live, room, st.user(c.token()));
        });

        // chat (jobs 11/12): the word check answers true for a text holding a forbidden word
        s.on("dc-config/swords/check", c -> {
            String text = c.get("keywords");
            for (Object w : live.getJSONArray("forbiddenWords")) {
                if (text != null && text.contains((String) w)) return true;
            }
            return false;
        });

        // gifts (job 13): the panel's list, and sending with coins, which are taken from the user's coins
        s.onPrefix("dc-gift/gift/giftlist/mobile/", c -> live.get("gifts"));
        s.onPrefix("dc-gift/gift/send/", c -> {
            JSONObject user = st.user(c.token());
            if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
            JSONObject gift = gift(live, c.get("giftId"));
            if (gift == null) throw new StandInServer.Fail(3004, "礼物不存在");
            int cost = gift.getIntValue("giftCoin") * Math.max(1, c.getInt("giftNum", 1));
            int coins = COINS.getOrDefault(user.getString("id"), live.getIntValue("startCoins"));
            if (coins < cost) throw new StandInServer.Fail(3003, "余额不足");
            COINS.put(user.getString("id"), coins - cost);
            return true;
        });

        // follow the room's anchor (job 14): POST follows, DELETE unfollows
        for (String id : live.getJSONObject("rooms").keySet()) {
            s.on("dc-fans/follows/" + id, c -> {
                JSONObject user = st.user(c.token());
                if (user == null) throw new StandInServer.Fail(401, "登录已过期，请重新登录");
                Set<String> follows = FOLLOWS.computeIfAbsent(user.getString("id"), k -> ConcurrentHashMap.newKeySet());
                if ("DELETE".equals(c.request.getMethod())) follows.remove(id);
                else follows.add(id);
                return true;
            });
        }
    }

    /** The seed room of an id, or null. */
    static JSONObject room(JSONObject seed, String id) {
        for (Object o : seed.getJSONArray("liveRooms")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject gift(JSONObject live, String id) {
        for (Object t : live.getJSONArray("gifts")) {
            for (Object g : ((JSONObject) t).getJSONArray("giftRoomDTOS")) {
                JSONObject gift = ((JSONObject) g).getJSONObject("gift");
                if (gift.getString("id").equals(id)) return gift;
            }
        }
        return null;
    }

    /**
     * The room as the app's LiveRoomInfo reads it. Its play URLs (activityInfo) are three; the app
     * RSA-decrypts the third (RsaUtils.decryptRSA) and, holding no usable private key, keeps the text as it
     * is when that fails, so the URL is served in plain text. The app takes a URL with "auth_key=<time>-".
     */
    private static JSONObject roomInfo(JSONObject live, JSONObject room, JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.putAll(room);
        JSONObject extra = live.getJSONObject("rooms").getJSONObject(room.getString("id"));
        if (extra != null) out.putAll(extra);
        Set<String> follows = user == null ? null : FOLLOWS.get(user.getString("id"));
        if (follows != null && follows.contains(room.getString("id"))) out.put("followStatus", 1);
        JSONArray urls = new JSONArray();
        String url = "<base>live/" + room.getString("id") + ".m3u8?auth_key=" + (System.currentTimeMillis() / 1000 + 3600) + "-0-0-standin";
        urls.add(url);
        urls.add(url);
        urls.add(url);
        out.put("activityInfo", urls);
        return out;
    }
}
