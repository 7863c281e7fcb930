/* Part of the backend stand-in (see StandInServer): the live-room endpoints (jobs 9-22). */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class RoutesLive {
    private RoutesLive() {
    }

    static void register(StandInServer s) {
        JSONObject seed = s.seed;

        // enter and watch a room (job 9): the room's info with its play URLs. The third play URL is what
        // the app RSA-decrypts (RsaUtils.decryptRSA); the app holds no usable private key, so that call
        // keeps the text as it is, and the stand-in serves the URL in plain text.
        s.onPrefix("dc-live/lives/", c -> {
            if (c.path.substring("dc-live/lives/".length()).contains("/")) throw new StandInServer.Fail(404, "接口不存在");
            JSONObject room = room(seed, c.last());
            if (room == null) throw new StandInServer.Fail(404, "直播间不存在");
            return withPlayUrls(room);
        });
    }

    /** The seed room of an id, or null. */
    static JSONObject room(JSONObject seed, String id) {
        for (Object o : seed.getJSONArray("liveRooms")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject withPlayUrls(JSONObject room) {
        JSONObject out = new JSONObject(true);
        out.putAll(room);
        JSONArray urls = new JSONArray();
        String url = "<base>live/" + room.getString("id") + ".m3u8?auth_key=" + (System.currentTimeMillis() / 1000 + 3600) + "-0-0-standin";
        urls.add(url);
        urls.add(url);
        urls.add(url);
        out.put("activityInfo", urls);
        return out;
    }
}
